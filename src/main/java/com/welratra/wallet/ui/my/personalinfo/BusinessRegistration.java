/*
 * Company registration details and their ApplyStatus, filled in by AuthStateHolder.update from the
 * server state.
 */
package com.welratra.wallet.ui.my.personalinfo;

/**
 * 营业注册登记状态
 *
 */
public final class BusinessRegistration {

    public int status;
    public String companyName, registrationNumber, organizationNumber;
}
