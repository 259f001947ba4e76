/*
 * Request body for update_company; UpdateCompanyApi.start fills its single company field.
 */
package com.welratra.wallet.net.personalinfo.reqparam;

public class UpdateCompanyParam {
    public String company;
}
