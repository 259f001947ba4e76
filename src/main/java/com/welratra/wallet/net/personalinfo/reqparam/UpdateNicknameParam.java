/*
 * Request body for update_nickname; UpdateNickNameApi.start fills its nickname field.
 */
package com.welratra.wallet.net.personalinfo.reqparam;

/**
 * 修改昵称
 */
public class UpdateNicknameParam {
    public String nickname;
}
