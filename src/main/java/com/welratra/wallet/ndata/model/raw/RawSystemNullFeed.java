package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.model.Model;

import io.realm.RealmObject;
import io.realm.RealmSchema;

public class RawSystemNullFeed extends RealmObject {

    private long id;

    private String rawData;

    private int location;

    private int template;

    private int isClose;

    Object mData;

    public static RawSystemNullFeed$Query createQuery(Context context) {
        return new RawSystemNullFeed$Query(context, Model.getCommonDbFilename());
    }

    public static RawSystemNullFeed$Update createUpdate(Context context) {
        return new RawSystemNullFeed$Update(context, Model.getCommonDbFilename());
    }

    public static Object loadReference(RawSystemNullFeed old) {
        RawSystemNullFeed rawSystemNullFeed = null;
        if (old == null) {
            rawSystemNullFeed = null;
        } else {
            rawSystemNullFeed = new RawSystemNullFeed();
            rawSystemNullFeed.id = old.getId();
            rawSystemNullFeed.rawData = old.getRawData();
            rawSystemNullFeed.location = old.getLocation();
            rawSystemNullFeed.template = old.getTemplate();
            rawSystemNullFeed.isClose = old.getIsClose();
        }
        return rawSystemNullFeed;
    }

    public static void migrateV1(RealmSchema schema) {
        schema.get("RawSystemNullFeed").addField("isClose", int.class, new int[0]);
    }

    public static void migrateV4(RealmSchema schema) {
        //固定传2个参数
        schema.get("RawSystemNullFeed").setNullable("rawData", true);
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
