package com.config.online.store;

/**
 * 在线配置快照
 */
public class ConfigSnapshot {
}
