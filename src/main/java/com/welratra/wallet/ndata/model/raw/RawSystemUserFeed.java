package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.Model;

import io.realm.RealmObject;
import io.realm.RealmSchema;

public class RawSystemUserFeed extends RealmObject {

    private long id;

    private String rawData;

    private int location;

    private int template;

    private int isClose;

    Object mData;

    public static RawSystemUserFeed$Query createQuery(Context context, Account account) {
        return new RawSystemUserFeed$Query(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    public static RawSystemUserFeed$Update createUpdate(Context context, Account account) {
        return new RawSystemUserFeed$Update(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    public static Object loadReference(RawSystemUserFeed old) {
        RawSystemUserFeed rawSystemUserFeed = null;
        if (old == null) {
            rawSystemUserFeed = null;
        } else {
            rawSystemUserFeed = new RawSystemUserFeed();
            rawSystemUserFeed.id = old.getId();
            rawSystemUserFeed.rawData = old.getRawData();
            rawSystemUserFeed.location = old.getLocation();
            rawSystemUserFeed.template = old.getTemplate();
            rawSystemUserFeed.isClose = old.getIsClose();
        }
        return rawSystemUserFeed;
    }

    public static void migrateV7(RealmSchema schema) {
        //固定传2个参数
        schema.get("RawSystemUserFeed").setNullable("rawData", true);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRawData() {
        return rawData;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

    public Object getmData() {
        return mData;
    }

    public void setmData(Object mData) {
        this.mData = mData;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public int getTemplate() {
        return template;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public int getIsClose() {
        return isClose;
    }

    public void setIsClose(int isClose) {
        this.isClose = isClose;
    }

}
