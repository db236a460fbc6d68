package com.config.online.store;

/**
 * 配置信息侦听器接口
 */
public interface ConfigListener {
}
