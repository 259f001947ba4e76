/*
 * Describes the find_people call, which looks someone up by a phone number string; a success
 * decodes as one Contact.
 */
package com.welratra.wallet.net.friend;

import com.welratra.wallet.ndata.model.Contact;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class SearchFriendApi extends MaoAPI<SearchFriendApi.PhoneNumber,Contact,MaoAPIBeans.CommonError> {

    public static class PhoneNumber {
        public String phone;

        public PhoneNumber(String phone) {
            this.phone = phone;
        }
    }

    @Override
    public String getName() {
        return "find_people";
    }

    /**
     * Wraps the number unchanged; no formatting or checking is done here.
     */
    public PhoneNumber generatePara(String number) {
        return new PhoneNumber(number);
    }
}
