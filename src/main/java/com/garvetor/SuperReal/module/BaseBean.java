/*
 * Serializable base for request beans; auth_key copies SuperAgent.AUTH_KEY once, when each
 * instance is created.
 */
package com.garvetor.SuperReal.module;

import com.garvetor.SuperReal.api.SuperAgent;

import java.io.Serializable;

public class BaseBean implements Serializable {
    //终端用户ID
    public String user_id;
    //终端授权码，用户必须授权用户生物信息采集
    public String auth_key = SuperAgent.AUTH_KEY;
}
