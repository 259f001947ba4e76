/*
 * Request body for update_school; UpdateSchoolApi.start fills its school field.
 */
package com.welratra.wallet.net.personalinfo.reqparam;

public class UpdateSchoolParam {
    public String school;
}
