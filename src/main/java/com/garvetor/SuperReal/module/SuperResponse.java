package com.garvetor.SuperReal.module;

/**
 * 人证比对响应，token 用于继续下一步认证
 */
public class SuperResponse extends BaseResponse {
    public String token;
}
