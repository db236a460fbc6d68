/*
 * Holds key strings for the last config time, report policy and online config, plus a listener, a
 * snapshot and a last-config timestamp, which start as null or zero.
 */
package com.config.online.store;

/**
 * 配置信息存储器
 */
public class ConfigStore {

    private final String        lastConfigTimeKey = "last_config_time";
    private final String        reportPolicyKey   = "report_policy";
    private final String        onlineConfigKey   = "online_config";

    private ConfigListener listener          = null;
    private ConfigSnapshot configSnapshot    = null;

    private long                lastConfigTime    = 0;

}
