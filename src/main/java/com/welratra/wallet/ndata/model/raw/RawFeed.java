/*
 * Stores an account's feed entries in that account's Realm file and turns their stored JSON into
 * typed payloads when read. createQuery and createUpdate both name the file from the owner's id,
 * so reads and writes for one account meet in one file, which the other raw models here also use.
 * Query.doExecute runs the base query, then parses rawContent into one of six payload classes
 * chosen by type and puts the result in content. loadReference copies a stored row, with its
 * nested sender, likes and comments, into a plain RawFeed built with the no-arg constructor.
 * migrateV7 makes two string columns nullable during a schema migration.
 */
package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.DefaultSchema;
import com.welratra.wallet.ndata.model.Model;
import com.welratra.wallet.net.common.MaoAPIBeans;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmSchema;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stored feed entry for one account. type, content and rawContent are package-private so
 * Query can fill content after a read. Nothing in this class sets content.
 */
public class RawFeed extends RealmObject {
    private long id;
    private int version;
    private RawUserRealMini from;
    private long objectId;
    private String encryptedObjectId;
    int type;
    /**
     * Decoded payload, set only by Query.doExecute; its class depends on type, so check type
     * before casting, and it stays as it was for any type the switch does not list.
     */
    Object content;
    String rawContent;
    /**
     * Only loadReference assigns likes and comments, so they are null on any other instance;
     * rawLikes and rawComments are the lists that go to the database.
     */
    private List<RawUserCore> likes;
    /**
     * Starts as an empty RealmList, so getRawLikes on a new RawFeed returns an empty list rather
     * than null; setRawLikes can still put null here, which loadReference checks for.
     */
    private RealmList<RawUserCore> rawLikes = new RealmList<>();
    private List<RawComment> comments;
    private RealmList<RawComment> rawComments = new RealmList<>();
    private long createdTime;

    /**
     * owner must be non-null; its id picks the database file, the same file that createUpdate and
     * the other raw models in this package use for that account.
     */
    public static Query createQuery(Context context, Account owner) {
        return new Query(context, Model.getDefaultDbFilenameByUserId(owner.getId()));
    }

    public static Update createUpdate(Context context, Account owner) {
        return new Update(context, Model.getDefaultDbFilenameByUserId(owner.getId()));
    }

    /**
     * Called with the schema during a migration; the string must equal the class name, and after
     * this step stored rows may hold null in both columns.
     */
    public static void migrateV7(RealmSchema realm) {
        realm.get("RawFeed")
                .setNullable("encryptedObjectId", true)
                .setNullable("rawContent", true);
    }

    /**
     * loadReference builds its copies with this no-argument constructor.
     */
    public RawFeed() {
    }

    /**
     * Builds a detached copy, or returns null for a null refer. likes and comments are always
     * non-null here, and empty when the RealmLists are null. content is not copied and stays null.
     */
    public static Object loadReference(RawFeed refer) {
        if (refer == null)
            return null;
        RawFeed feed = new RawFeed();
        feed.id = refer.getId();
        feed.version = refer.getVersion();
        feed.from = (RawUserRealMini) RawUserRealMini.loadReference(refer.getFrom());
        feed.objectId = refer.getObjectId();
        feed.encryptedObjectId = refer.getEncryptedObjectId();
        feed.type = refer.getType();
        feed.rawContent = refer.getRawContent();
        feed.likes = new ArrayList<>();
        RealmList<RawUserCore> rawLikes = refer.getRawLikes();
        if (rawLikes != null) {
            // The copied likes and comments keep the order of the RealmLists they come from.
            for (RawUserCore l : rawLikes) {
                feed.likes.add((RawUserCore) RawUserCore.loadReference(l));
            }
        }
        feed.comments = new ArrayList<>();
        RealmList<RawComment> rawComments = refer.getRawComments();
        if (rawComments != null) {
            for (RawComment l : rawComments) {
                feed.comments.add((RawComment) RawComment.loadReference(l));
            }
        }
        feed.createdTime = refer.getCreatedTime();
        return feed;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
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

    public void setRawContent(String content) {
        this.rawContent = content;
    }

    public List<RawUserCore> getLikes() {
        return likes;
    }

    public RealmList<RawUserCore> getRawLikes() {
        return rawLikes;
    }

    public void setRawLikes(RealmList<RawUserCore> rawLikes) {
        this.rawLikes = rawLikes;
    }

    public List<RawComment> getComments() {
        return comments;
    }

    public RealmList<RawComment> getRawComments() {
        return rawComments;
    }

    public void setRawComments(RealmList<RawComment> comments) {
        this.rawComments = comments;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public static class Query extends RealmQuery<RawFeed> {
        Query(Context context, String dbFilename) {
            super(context, dbFilename, new DefaultSchema(), 9);
        }

        @Override
        protected RawFeed[] doExecute(com.welratra.wallet.ndata.Query query) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // The base query runs first; the loop below changes the returned objects in place, so
            // the same array is handed back.
            RawFeed[] rawFeeds = super.doExecute(query);

            // decode the stored JSON content into the payload class for the feed type
            for (RawFeed rawFeed : rawFeeds) {
                // Example: a row with type TYPE_MESSAGE and rawContent {"message":"hi"} ends with
                // content holding a Message whose message is "hi" and whose image is null.
                switch (rawFeed.type) {
                    case MaoAPIBeans.Feed.TYPE_MESSAGE:
                        rawFeed.content = JSON.parseObject(rawFeed.rawContent, Message.class);
                        break;
                    case MaoAPIBeans.Feed.TYPE_BORROW:
                        rawFeed.content = JSON.parseObject(rawFeed.rawContent, Borrow.class);
                        break;
                    case MaoAPIBeans.Feed.TYPE_LEND:
                        rawFeed.content = JSON.parseObject(rawFeed.rawContent, Lend.class);
                        break;
                    case MaoAPIBeans.Feed.TYPE_CROWD_FUND:
                        rawFeed.content = JSON.parseObject(rawFeed.rawContent, CrowdFunding.class);
                        break;
                    case MaoAPIBeans.Feed.TYPE_MSHOP:
                        rawFeed.content = JSON.parseObject(rawFeed.rawContent, Mshop.class);
                        break;
                    case MaoAPIBeans.Feed.TYPE_PUBLIC_BORROW:
                        rawFeed.content = JSON.parseObject(rawFeed.rawContent, PublicBorrow.class);
                        break;
                    default:
                        break;
                }
            }

            return rawFeeds;
        }
    }

    /**
     * Writes RawFeed rows. It passes the same schema and 9 as Query, which opens the same
     * file.
     */
    public static class Update extends RealmUpdate<RawFeed> {
        Update(Context context, String dbFilename) {
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }

    /**
     * fastjson fills these public fields by name, so each field name must match the stored JSON
     * key exactly, including aynonymous and the underscored names; a renamed field stays at its
     * default when older rows are parsed.
     */
    public static class Message {
        public String message;
        public String image;
    }

    /**
     * Borrow, Lend and PublicBorrow have identical fields but are separate classes, so the class
     * of content tells the three cases apart just as type does.
     */
    public static class Borrow {
        public double amount;
        public double interest_rate;
        public int lifetime;
        public String message;
        public String image;
        public boolean aynonymous;
    }

    public static class Lend {
        public double amount;
        public double interest_rate;
        public int lifetime;
        public String message;
        public String image;
        public boolean aynonymous;
    }

    /**
     * Has the Borrow fields plus title and crowdfundingAmount.
     */
    public static class CrowdFunding {
        public double amount;
        public double interest_rate;
        public int lifetime;
        public String message;
        public String title;
        public String image;
        public double crowdfundingAmount;
        public boolean aynonymous;
    }

    public static class Mshop {
        public String message;
        public String title;
        public long mshop_id;
        public String image;
    }

    public static class PublicBorrow {
        public double amount;
        public double interest_rate;
        public int lifetime;
        public String message;
        public String image;
        public boolean aynonymous;
    }
}
