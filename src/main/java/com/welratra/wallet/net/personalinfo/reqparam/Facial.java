/*
 * Face-recognition state inside UserAuthentication. It holds a status equal to one of the five
 * constants, plus used and remaining counts.
 */
package com.welratra.wallet.net.personalinfo.reqparam;

public class Facial {

    public static final int NONE = 0;
    public static final int CHECKING = 1;
    public static final int FAIL = 2;
    public static final int OK = 3;
    public static final int NO_PIC = 4;

    /** 0:不进行人脸识别 1:进行人脸识别但没识别中，2：进行人脸识别失败，3：进行人频识别通过  4.有图片就行  */
    public int status;
    public int used_count;
    public int remaining_count;



}
