package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.DefaultSchema;
import com.welratra.wallet.ndata.model.Model;

import io.realm.RealmObject;
import io.realm.RealmSchema;

/**
 * Stored friend request of one account, with the requesting user's fields flattened into it.
 */
public class RawFriendRequest extends RealmObject {
    private long id;
    private int type;
    private long user_id;
    private String country_code;
    private String nickname;
    private String phone;
    private String picture;
    private int relationship;
    private String message;
    private int status;
    private long created_time;
    private boolean isRead;

    /**
     * owner must not be null: its id picks the per-account file, the same one createUpdate writes.
     */
    public static Query createQuery(Context context, Account owner) {
        return new Query(context, Model.getDefaultDbFilenameByUserId(owner.getId()));
    }

    public static Update createUpdate(Context context, Account owner) {
        return new Update(context, Model.getDefaultDbFilenameByUserId(owner.getId()));
    }

    /**
     * Copies every field into a new detached object, or returns null for a null refer.
     */
    public static Object loadReference(RawFriendRequest refer) {
        if (refer == null)
            return null;
        RawFriendRequest friendRequest = new RawFriendRequest();
        friendRequest.id = refer.getId();
        friendRequest.type = refer.getType();
        friendRequest.user_id = refer.getUser_id();
        friendRequest.country_code = refer.getCountry_code();
        friendRequest.nickname = refer.getNickname();
        friendRequest.phone = refer.getPhone();
        friendRequest.picture = refer.getPicture();
        friendRequest.relationship = refer.getRelationship();
        friendRequest.message = refer.getMessage();
        friendRequest.status = refer.getStatus();
        friendRequest.created_time = refer.getCreated_time();
        friendRequest.isRead = refer.isRead();
        return friendRequest;
    }

    /**
     * The strings must match the class and field names. Rename them together.
     */
    public static void migrateV7(RealmSchema realm) {
        realm.get("RawFriendRequest")
                .setNullable("country_code", true)
                .setNullable("nickname", true)
                .setNullable("phone", true)
                .setNullable("picture", true)
                .setNullable("message", true);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreated_time() {
        return created_time;
    }

    public void setCreated_time(long created_time) {
        this.created_time = created_time;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    /**
     * Works on the file named by dbFilename, with the same schema and 9 as Update.
     */
    public static class Query extends RealmQuery<RawFriendRequest> {
        Query(Context context, String dbFilename) {
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }

    /**
     * Works on the file named by dbFilename, with the same schema and 9 as Query.
     */
    public static class Update extends RealmUpdate<RawFriendRequest> {
        Update(Context context, String dbFilename) {
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }
}
