/*
 * Stores one system feed entry for a single account in that account's own database file, as raw
 * JSON text with location, template and isClose ints. createQuery and createUpdate derive the
 * filename from account.getId() and open Query and Update helpers with DefaultSchema and the
 * number 9. Query.doExecute runs the base query, then parses each row's rawData into the bean
 * class chosen by template and keeps the result in mData. loadReference copies the stored fields
 * into an unmanaged instance, and migrateV7 makes rawData nullable.
 */
package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.DefaultSchema;
import com.welratra.wallet.ndata.model.Model;
import com.welratra.wallet.net.common.MaoAPIBeans;

import io.realm.RealmObject;
import io.realm.RealmSchema;

import java.lang.reflect.InvocationTargetException;

public class RawSystemUserFeed extends RealmObject {

    private long id;

    private String rawData;

    private int location;

    /**
     * Selects Data1 through Data10 for values 1 to 10 in Query.doExecute; other values leave mData
     * alone.
     */
    private int template;

    private int isClose;

    /**
     * Holds the parsed bean after a query; loadReference does not copy it, so a copy starts with
     * it null.
     */
    Object mData;

    /**
     * The account must be non-null, since its id is read to pick the database file by user id.
     */
    public static Query createQuery(Context context, Account account) {
        return new Query(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    public static Update createUpdate(Context context, Account account) {
        return new Update(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    /**
     * Returns null for null input; otherwise returns a new unmanaged instance with id, rawData,
     * location, template and isClose copied from old through its getters.
     */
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

    /**
     * Makes the rawData column nullable in databases migrated through this step, so later reads
     * must allow a null rawData.
     */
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

    public static class Query extends RealmQuery<RawSystemUserFeed> {

        Query(Context context, String fileName) {
            // Passes DefaultSchema and 9 here, where the common-database feed passes CommonSchema
            // and 6; Update passes the same pair.
            super(context, fileName, new DefaultSchema(), 9);
        }

        @Override
        protected RawSystemUserFeed[] doExecute(com.welratra.wallet.ndata.Query query) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Fetches rows through the base query, then sets mData on each element of the returned
            // array, which is also the return value.
            RawSystemUserFeed[] RawSystemUserFeeds = super.doExecute(query);
            for (RawSystemUserFeed rawNotifyPresent : RawSystemUserFeeds) {
                // Example: template 7 parses rawData into Data7 with fastjson; templates outside 1
                // to 10, including the default 0, fall to default and set nothing.
                int temp = rawNotifyPresent.getTemplate();
                // parse rawData into the bean type matching the template
                switch (temp) {
                    case 1:
                        rawNotifyPresent.mData = JSONObject.parseObject(rawNotifyPresent.getRawData(), MaoAPIBeans.Feed.System.Data1.class);
                        break;
                    case 2:
                        rawNotifyPresent.mData = JSONObject.parseObject(rawNotifyPresent.getRawData(), MaoAPIBeans.Feed.System.Data2.class);
                        break;
                    case 3:
                        rawNotifyPresent.mData = JSONObject.parseObject(rawNotifyPresent.getRawData(), MaoAPIBeans.Feed.System.Data3.class);
                        break;
                    case 4:
                        rawNotifyPresent.mData = JSONObject.parseObject(rawNotifyPresent.getRawData(), MaoAPIBeans.Feed.System.Data4.class);
                        break;
                    case 5:
                        rawNotifyPresent.mData = JSONObject.parseObject(rawNotifyPresent.getRawData(), MaoAPIBeans.Feed.System.Data5.class);
                        break;
                    case 6:
                        rawNotifyPresent.mData = JSONObject.parseObject(rawNotifyPresent.getRawData(), MaoAPIBeans.Feed.System.Data6.class);
                        break;
                    case 7:
                        rawNotifyPresent.mData = JSONObject.parseObject(rawNotifyPresent.getRawData(), MaoAPIBeans.Feed.System.Data7.class);
                        break;
                    case 8:
                        rawNotifyPresent.mData = JSONObject.parseObject(rawNotifyPresent.getRawData(), MaoAPIBeans.Feed.System.Data8.class);
                        break;
                    case 9:
                        rawNotifyPresent.mData = JSONObject.parseObject(rawNotifyPresent.getRawData(), MaoAPIBeans.Feed.System.Data9.class);
                        break;
                    case 10:
                        rawNotifyPresent.mData = JSONObject.parseObject(rawNotifyPresent.getRawData(), MaoAPIBeans.Feed.System.Data10.class);
                        break;
                    default:
                        break;
                }
                new StringBuilder("getId = ").append(rawNotifyPresent.getId());
                new StringBuilder("getTemplate = ").append(rawNotifyPresent.getTemplate());
                new StringBuilder("getLocation = ").append(rawNotifyPresent.getLocation());
                new StringBuilder("getmData = ").append(rawNotifyPresent.getmData());
            }
            return RawSystemUserFeeds;
        }
    }

    public static class Update extends RealmUpdate<RawSystemUserFeed> {

        Update(Context context, String fileName) {
            // Uses the same schema and number as Query, so writes go to the same per-account file
            // that Query reads.
            super(context, fileName, new DefaultSchema(), 9);
        }

    }
}
