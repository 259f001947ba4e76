package com.garvetor.SuperReal.module;

/**
 * 照片上传响应，filename 为服务端保存的文件名
 */
public class SendFileResponse extends BaseResponse {
    public String filename;
}
