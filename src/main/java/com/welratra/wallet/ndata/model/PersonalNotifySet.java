/*
 * Plugs personal notifications into the generic MDataSet by supplying conversions between
 * PersonalNotify items and RawPersonalNotify rows, id lookups for both forms, and per-account
 * database query and update objects. The bean type is Void: the bean conversion and both response
 * hooks return null, and both request hooks add nothing. The database helpers and the two row
 * conversions carry all the data this set handles.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.model.raw.RawPersonalNotify;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;

import java.util.List;

public class PersonalNotifySet extends
        MDataSet<PersonalNotify, RawPersonalNotify, Void> {
    public PersonalNotifySet(Context context) {
        super(context);
    }

    @Override
    protected PersonalNotify convertRawToItem(RawPersonalNotify raw) {
        // Both row conversions delegate to PersonalNotify, which holds the field mapping in each
        // direction.
        return PersonalNotify.valueOf(raw);
    }

    @Override
    protected RawPersonalNotify convertItemToRaw(PersonalNotify item) {
        return item.toRawPersonalNotify();
    }

    @Override
    protected PersonalNotify convertBeanToItem(Void n) {
        return null;
    }

    @Override
    protected RawPersonalNotify[] createRawItemArray(int size) {
        return new RawPersonalNotify[size];
    }

    @Override
    protected void addRefreshApi(MaoAPIRequest request) {

    }

    @Override
    protected void addLoadMoreApi(MaoAPIRequest request) {

    }

    @Override
    protected long getIdOfItem(PersonalNotify item) {
        return item.getId();
    }

    @Override
    protected long getIdOfRawItem(RawPersonalNotify raw) {
        return raw.getId();
    }

    @Override
    protected List<Void> onRefreshResponse(MaoAPIResponse response) {
        return null;
    }

    @Override
    protected List<Void> onLoadMoreResponse(MaoAPIResponse response) {
        return null;
    }

    @Override
    protected DBQuery createDbQuery(Account account, Context context) {
        // Both database helpers are built fresh on each call from the account and context the
        // caller supplies.
        return RawPersonalNotify.createQuery(context, account);
    }

    @Override
    protected DBUpdate createDbUpdate(Account account, Context context) {
        return RawPersonalNotify.createUpdate(context, account);
    }

    @Override
    protected ValidationResult validate(PersonalNotify item) {
        // No item is ever rejected, because validation returns VALID unconditionally.
        return ValidationResult.VALID;
    }

}
