package com.welratra.wallet.net.app.rechargewithdrawal;

public class CheckRealnameApi$CheckRealnameResult {
    /**
     * Codes mirror the header. Only CHECK_FAIL and CHECK_SUCCESS are end states; 0 and 1 mean the
     * check has not finished.
     */
    public static final int CHECK_TODO = 0;
    public static final int CHECK_ING = 1;
    public static final int CHECK_FAIL = 2;
    public static final int CHECK_SUCCESS = 3;
    /**
     * status : NUMBER 校验状态：0-待检查；1-检查中；2-检查失败；3-检查通过
     */
    public int status;
    public String msg;
}
