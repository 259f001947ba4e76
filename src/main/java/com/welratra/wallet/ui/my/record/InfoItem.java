/*
 * One row of the deal-record detail list: a type code plus the object that InfoAdapter casts data
 * to for that code. Each constructor fixes the pair, so the type is chosen by which overload is
 * called.
 */
package com.welratra.wallet.ui.my.record;

import com.welratra.wallet.ndata.model.DealRecord;

final class InfoItem {

    final MyDealRecordInfoActivity activity;

    public int type; //1 => DealRecord, 2 => String, 3 => Ex, 4 => empty
    public Object data;

    public InfoItem(final MyDealRecordInfoActivity activity, final DealRecord record) {
        this.activity = activity;
        this.type = 1;
        this.data = record;
    }

    public InfoItem(final MyDealRecordInfoActivity activity, final String title) {
        this.activity = activity;
        this.type = 2;
        this.data = title;
    }

    public InfoItem(final MyDealRecordInfoActivity activity, final DealRecord.Ex data) {
        this.activity = activity;
        this.type = 3;
        this.data = data;
    }

    public InfoItem(final MyDealRecordInfoActivity activity) {
        this.activity = activity;
        this.type = 4;
        // The space row carries no payload; InfoAdapter never reads this boxed zero.
        this.data = 0;
    }
}
