package com.lenovo.doctor.net;

import com.lenovo.doctor.base.BaseLogger;

/**
 * 基础消息类
 */
@SuppressWarnings("serial")
public class MessageBase extends BaseLogger {

}
