/*
 * Holds a user's verification state as returned by the authentication call: real name,
 * face-recognition details, several verified flags, a friend count, and basic profile fields.
 */
package com.welratra.wallet.net.personalinfo;

import android.text.TextUtils;

import com.welratra.wallet.net.personalinfo.reqparam.Facial;

public class UserAuthentication {

    /** 用户真名 */
    public String real_name;

    /**
     * Trims surrounding whitespace and writes the result back into the field, so later reads and
     * isRealNamed see the trimmed value; null stays null.
     */
    public String getRealName(){
        if(real_name!=null){
            real_name = real_name.trim();
        }
        return real_name;
    }
    public void setRealName(String real_name){
        this.real_name = real_name;
    }

    /**
     * Reads the raw field, so "  " counts as named until getRealName trims it to "", after which
     * this returns false.
     */
    public boolean isRealNamed(){
        return !TextUtils.isEmpty(real_name);
    }


    /** 是否进行人脸识别 */
    public Facial facial_recognition;
    /** 身份证验证 */
    public boolean id_card_authed;
    /** 验证银行卡 */
    public boolean bank_card_authed;
    /** 认证视频 */
    public boolean video_authed;
    /** 认证经历(学校) */
    public boolean education_authed;
    public boolean friend_authed;
    public int friend_authed_count;

    public int gender;
    public long birthday;
    public String phone;

}
