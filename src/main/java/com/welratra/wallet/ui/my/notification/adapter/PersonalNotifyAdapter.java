/*
 * Binds PersonalNotify items to the shared notification list adapter. Each getter reads the
 * matching field of the item, and getIds gives the adapter the id list passed in by the creator.
 */
package com.welratra.wallet.ui.my.notification.adapter;

import android.content.Context;

import com.welratra.wallet.ndata.model.PersonalNotify;

import java.util.ArrayList;
import java.util.List;

public final class PersonalNotifyAdapter  extends BaseNotifyAdapter<PersonalNotify>{

    private List<Long> ids = new ArrayList<>();
    @Override
    protected long getCreatedTime(PersonalNotify item) {
        return item.getCreated_time();
    }

    @Override
    protected String getMessage(PersonalNotify item) {
        return item.getMessage();
    }

    @Override
    protected String getUrl(PersonalNotify item) {
        return item.getUrl();
    }

    @Override
    protected int getType(PersonalNotify item) {
        return item.getType();
    }

    @Override
    protected long getId(PersonalNotify item) {
        return item.getId();
    }

    /**
     * The caller's list is stored by reference, not copied, so later changes to it show up in
     * getIds.
     */
    public PersonalNotifyAdapter(Context context,List ids) {
        super(context);
        this.ids = ids;
    }

    @Override
    protected List<Long> getIds() {
        return ids;
    }
}
