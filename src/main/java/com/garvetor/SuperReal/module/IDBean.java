/*
 * Request fields for identity-card calls: card images as base64, token, notify address, photo flag
 * and mobile auth, plus the inherited user and key.
 */
package com.garvetor.SuperReal.module;

public class IDBean extends BaseBean {
    //身份证正面照片base64
    public String front_card;
    //身份证反面照片base64
    public String back_card;
    //登录许可Token
    public String token;
    //当调用活体探测结果确认接口后，系统将回调该地址
    public String url_notify;
    //该字段标志是否采集照片回传(采集:1;不采集:0)
    public String photo_get;
    //点测标志
    public String mobile_auth;
}
