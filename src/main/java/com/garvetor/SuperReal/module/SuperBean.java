/*
 * Request fields for the live-face calls: notify address, holder name and number, token, timer and
 * photo strings, and mobile auth, added to the inherited user and key.
 */
package com.garvetor.SuperReal.module;

public class SuperBean extends BaseBean {
    //当调用活体探测商户系统接口后，系统将回调该地址
    public String url_notify;
    public String timer_active;
    public String timer_living;
    //持证人姓名
    public String id_name;
    //持证人身份证号码
    public String id_no;
    public String token;
    public String photo_active;
    public String photo_living;
    public String second_living;
    //点测标志
    public String mobile_auth;
}
