/*
 * Stores one system feed entry in the shared common database as raw JSON text plus three int
 * fields: location, template and isClose. createQuery and createUpdate return Query and Update
 * helpers that both open the common database file with CommonSchema and the number 6.
 * Query.doExecute runs the base query. Then, for each returned row, it parses rawData into the
 * bean class picked by template and keeps the result in mData. loadReference makes an unmanaged
 * copy of the stored fields, and migrateV1 and migrateV4 adjust the stored schema for older
 * databases.
 */
package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.CommonSchema;
import com.welratra.wallet.ndata.model.Model;
import com.welratra.wallet.net.common.MaoAPIBeans;

import io.realm.RealmObject;
import io.realm.RealmSchema;

import java.lang.reflect.InvocationTargetException;

public class RawSystemNullFeed extends RealmObject {

    private long id;

    private String rawData;

    private int location;

    /**
     * Picks the bean class that Query.doExecute parses rawData into; values 1 through 10 map to
     * Data1 through Data10.
     */
    private int template;

    private int isClose;

    /**
     * Parsed form of rawData, set only by Query.doExecute; loadReference does not copy it, so a
     * copy has mData null.
     */
    Object mData;

    /**
     * Uses the common database filename rather than a per-account one, so no Account is needed,
     * unlike the user-scoped feed model.
     */
    public static Query createQuery(Context context) {
        return new Query(context, Model.getCommonDbFilename());
    }

    public static Update createUpdate(Context context) {
        return new Update(context, Model.getCommonDbFilename());
    }

    /**
     * Returns null for null input; otherwise builds a new unmanaged RawSystemNullFeed, copies id,
     * rawData, location, template and isClose through the getters of old, and leaves mData unset.
     */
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

    /**
     * Adds the int column isClose to the stored RawSystemNullFeed class; the class is looked up by
     * its name as a string, so renaming the class means changing this string too.
     */
    public static void migrateV1(RealmSchema schema) {
        schema.get("RawSystemNullFeed").addField("isClose", int.class, new int[0]);
    }

    /**
     * Lets rawData hold null in existing databases, so rows read after this step may carry a null
     * rawData.
     */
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

    public static class Query extends RealmQuery<RawSystemNullFeed> {

        Query(Context context, String fileName) {
            // Passes CommonSchema and 6 to RealmQuery; Update passes the same pair for the same
            // file.
            super(context, fileName, new CommonSchema(), 6);
        }

        @Override
        protected RawSystemNullFeed[] doExecute(com.welratra.wallet.ndata.Query query) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Runs the base query first, then fills in each returned object in place and returns
            // that same array.
            RawSystemNullFeed[] rawSystemNullFeeds = super.doExecute(query);
            for (RawSystemNullFeed rawNotifyPresent : rawSystemNullFeeds) {
                // Example: a row with template 4 has its rawData parsed by fastjson into a Data4
                // bean; template 11 or 0 hits default, and mData keeps its prior value.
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
            return rawSystemNullFeeds;
        }
    }

    public static class Update extends RealmUpdate<RawSystemNullFeed> {

        /**
         * Uses the same schema and number as Query, so reads and writes target one file with
         * matching settings.
         */
        Update(Context context, String fileName) {
            super(context, fileName, new CommonSchema(), 6);
        }

    }
}
