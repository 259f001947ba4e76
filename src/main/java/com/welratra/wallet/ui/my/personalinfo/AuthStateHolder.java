/*
 * Holds authentication state shared between pages in one lazily created static instance. update
 * copies a server AuthenticationState into it, mapping each raw status code 0 to 3 to an
 * ApplyStatus value and the type code 0 or 1 to an AccountType value. It then marks the current
 * account as shopkeeper when the overall status maps to SUCCESS. update writes to instance without
 * creating it, so getInstance must run first. ClearAuthStateTask sets instance back to null, and
 * the next getInstance then starts again from default zero values.
 */
package com.welratra.wallet.ui.my.personalinfo;

import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.common.MaoAPIBeans;

/**
 * 内存状态持有器
 * <p/>
 * 将页面之间要共享的状态存在这里。
 */
public final class AuthStateHolder {
    String refusalReason;
    /**
     * ApplyStatus values for the licence and real-name checks; package-visible, and 0 until the
     * first update.
     */
    int businessLicenseStatus, realNameStatus;
    /**
     * accountType holds an AccountType code, the other two hold ApplyStatus values; public so
     * pages outside this package can read them.
     */
    public int accountType, accountStatus, idCardStatus;
    BusinessRegistration businessRegistration;

    /**
     * Package-visible so ClearAuthStateTask can discard it; null until the first getInstance call.
     */
    static AuthStateHolder instance;

    private AuthStateHolder() {

    }

    public static AuthStateHolder getInstance() {
        // Created on the first call; the same object is returned until instance is set back to
        // null.
        if (instance == null) instance = new AuthStateHolder();
        return instance;
    }

    /**
     * Each switch leaves its field unchanged for codes it does not list, so an unknown status
     * keeps the value from an earlier update. Requires a non-null instance, as no getInstance call
     * happens here.
     */
    public static void update(MaoAPIBeans.AuthenticationState state) {
        switch (state.status) {
            case 0:
                instance.accountStatus = ApplyStatus.NOT_APPLIED;
                break;
            case 1:
                instance.accountStatus = ApplyStatus.AUDITING;
                break;
            case 2:
                instance.accountStatus = ApplyStatus.FAILED;
                break;
            case 3:
                instance.accountStatus = ApplyStatus.SUCCESS;
                break;
            default:
                break;
        }

        // The server counts types from 0 and AccountType from 1, so the code is shifted by one:
        // type 1 stores ENTERPRISE, which is 2.
        switch (state.type) {
            case 0:
                instance.accountType = AccountType.PERSONAL;
                break;
            case 1:
                instance.accountType = AccountType.ENTERPRISE;
                break;
            default:
                break;
        }

        // A new BusinessRegistration replaces the old one on every update; when the server sends
        // none, it keeps status 0 and null strings, not the previous values.
        BusinessRegistration br = new BusinessRegistration();
        if (state.business_registration != null) {
            switch (state.business_registration.status) {
                case 0:
                    br.status = ApplyStatus.NOT_APPLIED;
                    break;
                case 1:
                    br.status = ApplyStatus.AUDITING;
                    break;
                case 2:
                    br.status = ApplyStatus.FAILED;
                    break;
                case 3:
                    br.status = ApplyStatus.SUCCESS;
                    break;
                default:
                    break;
            }
            br.companyName = state.business_registration.company_name;
            br.registrationNumber = state.business_registration.registration_number;
            br.organizationNumber = state.business_registration.organization_number;
        }
        instance.businessRegistration = br;

        switch (state.business_license) {
            case 0:
                instance.businessLicenseStatus = ApplyStatus.NOT_APPLIED;
                break;
            case 1:
                instance.businessLicenseStatus = ApplyStatus.AUDITING;
                break;
            case 2:
                instance.businessLicenseStatus = ApplyStatus.FAILED;
                break;
            case 3:
                instance.businessLicenseStatus = ApplyStatus.SUCCESS;
                break;
            default:
                break;
        }

        switch (state.real_name_verification) {
            case 0:
                instance.realNameStatus = ApplyStatus.NOT_APPLIED;
                break;
            case 1:
                instance.realNameStatus = ApplyStatus.AUDITING;
                break;
            case 2:
                instance.realNameStatus = ApplyStatus.FAILED;
                break;
            case 3:
                instance.realNameStatus = ApplyStatus.SUCCESS;
                break;
            default:
                break;
        }

        switch (state.id_card_verification) {
            case 0:
                instance.idCardStatus = ApplyStatus.NOT_APPLIED;
                break;
            case 1:
                instance.idCardStatus = ApplyStatus.AUDITING;
                break;
            case 2:
                instance.idCardStatus = ApplyStatus.FAILED;
                break;
            case 3:
                instance.idCardStatus = ApplyStatus.SUCCESS;
                break;
            default:
                break;
        }

        // Overwritten on every update, even with null.
        instance.refusalReason = state.reason_for_refusing;

        // Reads accountStatus after the mapping above, so SUCCESS sets shopkeeper and any other
        // status clears it; LicenseFetchTask then skips fetching for a shopkeeper.
        AccountSet.getInstance().getCurrentAccount().setShopKeeper(instance.accountStatus == ApplyStatus.SUCCESS);
    }
}
