/*
 * Identity-card response fields on top of BaseResponse: token and holder details such as name,
 * number, issuer, card start date, address, birth date and sex flag.
 */
package com.garvetor.SuperReal.module;

public class IDResponse extends BaseResponse {
    public String token;
    //持证人姓名
    public String id_name;
    //持证人身份证号
    public String id_no;
    //签发机关
    public String branch_issued;
    //身份证有效起始日期
    public String start_card;
    //住址
    public String addr_card;
    //出生日期
    public String date_birthday;
    public String state_id;
    //性别标识位
    public String flag_sex;
}
