package com.garvetor.SuperReal.api;

/**
 * 认证结果回调，result 为服务端返回的 json 字符串
 */
public interface OnResultListener {
    void onResult(String result);
}
