/*
 * Describes the upload_contacts call, which sends a list of phone numbers and returns an Integer
 * on success; it overrides needSSL to return true.
 */
package com.welratra.wallet.net.friend;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

public class UploadContactsApi extends MaoAPI<UploadContactsApi.Parameter, Integer, MaoAPIBeans.CommonError> {

    public static class Parameter {
        public ArrayList<String> phones;
        public boolean encrypted;
        public Parameter(ArrayList<String> phones) {
            this.phones = phones;
            // This constructor sets the flag to false; the field is public, so a caller can change
            // it afterwards.
            encrypted = false;
        }
    }

    @Override
    public String getName() {
        return "upload_contacts";
    }
    @Override
    public boolean needSSL() { return true; }

    public Parameter generatePara(ArrayList<String> phones) {
        return new Parameter(phones);
    }
}
