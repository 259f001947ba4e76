/*
 * Base for socket messages. fastjson reads and writes the public event field as JSON, and the
 * constants list the event and result values it is compared against.
 */
package com.welratra.wallet.websocket;

import com.o.android.io.INoProguard;

public class Message implements INoProguard {
    public String event;

    public static final String EVENT_LOGIN = "login";
    public static final String EVENT_LOGOUT = "logout";
    public static final String EVENT_KICK_OUT = "deactive";

    public static final String RESULT_MSG_NORMAL = "msg";
    public static final String RESULT_SUCCESS = "success";
    public static final String RESULT_FAIL = "stamp_fail"; //登录失败，稍后重试
}
