/*
 * Holds one nearby feed entry as a Realm object in the shared common database, not in a
 * per-account one, opened with CommonSchema at version 6. The feed body is stored as JSON text in
 * rawContent along with an int type, and after each query Query.doExecute decodes it into content,
 * picking the bean class from type. loadReference builds a detached copy, with the sender copied
 * through RawUserRealMini.loadReference. The migration steps create the columns on an empty schema
 * (migrateV3), make the string columns nullable (migrateV4) and remove every stored entry
 * (migrateV5).
 */
package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.CommonSchema;
import com.welratra.wallet.ndata.model.Model;
import com.welratra.wallet.net.common.MaoAPIBeans;

import io.realm.RealmFieldType;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.internal.Table;

import java.lang.reflect.InvocationTargetException;

public class RawNearbyFeed extends RealmObject {

    /**
     * Stored columns; migrateV3 creates them on an empty schema, with id as the primary key and
     * displayId indexed.
     */
    private long id;
    private RawUserRealMini from;
    private long objectId;
    private String encryptedObjectId;
    /**
     * Package-private so Query can read type and rawContent and write content
     * directly.
     */
    int type;
    /**
     * Set only by Query after a query, decoded from rawContent according to type.
     * loadReference never copies it.
     */
    Object content;
    /**
     * JSON text of the feed body, read according to type; Query.doExecute decodes it into content.
     */
    String rawContent;
    private long createdTime;
    private String address;
    private String distance;
    private int displayId;

    /**
     * Takes no Account, unlike RawLend and RawLoan: every feed is read from the common database
     * file.
     */
    public static Query createQuery(Context context) {
        return new Query(context, Model.getCommonDbFilename());
    }

    /**
     * Write side on the same common file, with CommonSchema at version 6.
     */
    public static Update createUpdate(Context context) {
        return new Update(context, Model.getCommonDbFilename());
    }

    //MARK: - 提取关联关系

    public static Object loadReference(RawNearbyFeed feed) {
        if (feed == null) {
            return null;
        }
        // Unmanaged copy; type and rawContent are copied together, so the copy still holds
        // everything needed to decode its body.
        RawNearbyFeed target = new RawNearbyFeed();
        target.setId(feed.getId());
        // loadReference on the user returns Object, hence the cast.
        RawUserRealMini from = (RawUserRealMini) RawUserRealMini.loadReference(feed.getFrom());
        target.setFrom(from);
        target.setObjectId(feed.getObjectId());
        target.setEncryptedObjectId(feed.getEncryptedObjectId());
        target.setType(feed.getType());
        target.setRawContent(feed.getRawContent());
        target.setCreatedTime(feed.getCreatedTime());
        target.setAddress(feed.getAddress());
        target.setDistance(feed.getDistance());
        target.setDisplayId(feed.getDisplayId());
        return target;
    }

    //MARK: - 数据库升级

    public static void migrateV5(RealmSchema schema) {
        // Version 5 step. It applies NearbyFeedRemoveTransform, whose apply calls removeFromRealm on each
        // object passed in.
        schema.get("RawNearbyFeed")
                .transform(new NearbyFeedRemoveTransform());
    }

    public static void migrateV3(RealmSchema schema) {
        // The result is used without a null check, so the schema must already contain
        // RawNearbyFeed when this step runs.
        RealmObjectSchema builder = schema.get("RawNearbyFeed");
        builder.getFieldNames();
        // The field block runs only when builder.getFieldNames() returns an empty collection.
        if (builder.getFieldNames().isEmpty()) {
            // The Java field is long, but Realm stores int and long in the same integer column
            // type, so int.class here also serves id, objectId and createdTime.
            RealmObjectSchema feedSchema = builder.addField("id", int.class);
            RealmObjectSchema userSchema = schema.get("RawUserRealMini");
            // Checks the name, and checks that no column named from exists yet, before the link
            // column to RawUserRealMini is added straight on the table; that table is found by
            // Table.TABLE_PREFIX plus the class name.
            RealmObjectSchema.checkLegalName("from");
            feedSchema.checkFieldNameIsAvailable("from");
            // "from" is stored as a single object link to RawUserRealMini
            feedSchema.table.addColumnLink(RealmFieldType.OBJECT, "from", feedSchema.transaction.getTable(Table.TABLE_PREFIX + userSchema.getClassName()));
            // The remaining columns are added in declaration order; the String columns stay
            // non-nullable until migrateV4.
            feedSchema.addField("objectId", int.class)
                    .addField("encryptedObjectId", String.class)
                    .addField("type", int.class)
                    .addField("rawContent", String.class)
                    .addField("createdTime", int.class)
                    .addField("address", String.class)
                    .addField("distance", String.class)
                    .addField("displayId", int.class);
        }
        // These two calls run on both paths, so a schema that already had fields must already
        // contain id and displayId.
        builder.addPrimaryKey("id");
        builder.addIndex("displayId");
    }

    public static void migrateV4(RealmSchema schema) {
        // Makes four String columns nullable; they exist only after migrateV3, so V3 has to run
        // before V4.
        schema.get("RawNearbyFeed")
                .setNullable("encryptedObjectId", true)
                .setNullable("rawContent", true)
                .setNullable("address", true)
                .setNullable("distance", true);
    }

    //****** 以下是Getter Setter *******

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public RawUserRealMini getFrom() {
        return from;
    }

    public void setFrom(RawUserRealMini from) {
        this.from = from;
    }

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public String getEncryptedObjectId() {
        return encryptedObjectId;
    }

    public void setEncryptedObjectId(String encryptedObjectId) {
        this.encryptedObjectId = encryptedObjectId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getContent() {
        return content;
    }

    public String getRawContent() {
        return rawContent;
    }

    public void setRawContent(String rawContent) {
        this.rawContent = rawContent;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getDisplayId() {
        return displayId;
    }

    public void setDisplayId(int displayId) {
        this.displayId = displayId;
    }

    public static class Query extends RealmQuery<RawNearbyFeed> {
        Query(Context context, String dbFilename) {
            // Uses CommonSchema at version 6, the same pair as Update.
            super(context, dbFilename, new CommonSchema(), 6);
        }

        /**
         * Runs the base query, then sets content on each returned feed by decoding rawContent into
         * the bean class for its type. Example: a feed whose type is TYPE_LEND ends with content
         * holding a RawFeed.Lend. Exceptions thrown by the base query pass straight through.
         */
        @Override
        protected RawNearbyFeed[] doExecute(com.welratra.wallet.ndata.Query query)
                throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            RawNearbyFeed[] data = super.doExecute(query);
            for (RawNearbyFeed feed : data) {
                switch (feed.type) {
                    case MaoAPIBeans.Feed.TYPE_MESSAGE:
                        feed.content = JSON.parseObject(feed.rawContent, RawFeed.Message.class);
                        break;
                    case MaoAPIBeans.Feed.TYPE_BORROW:
                        feed.content = JSON.parseObject(feed.rawContent, RawFeed.Borrow.class);
                        break;
                    case MaoAPIBeans.Feed.TYPE_LEND:
                        feed.content = JSON.parseObject(feed.rawContent, RawFeed.Lend.class);
                        break;
                    case MaoAPIBeans.Feed.TYPE_CROWD_FUND:
                        feed.content = JSON.parseObject(feed.rawContent, RawFeed.CrowdFunding.class);
                        break;
                    case MaoAPIBeans.Feed.TYPE_MSHOP:
                        feed.content = JSON.parseObject(feed.rawContent, RawFeed.Mshop.class);
                        break;
                    case MaoAPIBeans.Feed.TYPE_PUBLIC_BORROW:
                        feed.content = JSON.parseObject(feed.rawContent, RawFeed.PublicBorrow.class);
                        break;
                    // Any other type leaves content untouched, so getContent returns whatever the
                    // base query left there.
                    default:
                        break;
                }
            }
            // Returns the same array, its elements changed in place.
            return data;
        }
    }

    /**
     * Write helper for feeds in the common file; it adds nothing to RealmUpdate beyond fixing the
     * schema and version, and has no decoding step.
     */
    public static class Update extends RealmUpdate<RawNearbyFeed> {
        Update(Context context, String dbFilename) {
            // Uses CommonSchema at version 6, matching Query.
            super(context, dbFilename, new CommonSchema(), 6);
        }
    }
}
