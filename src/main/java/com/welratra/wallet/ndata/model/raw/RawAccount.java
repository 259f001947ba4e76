/*
 * Realm-persisted login account record: id, login type, names, avatar picture, country code and
 * phone, session id, stored password with its remember flag, and a few status values. createQuery
 * and createUpdate open Query and Update helpers on the common database file, which is not chosen
 * per user. Both helpers pass a CommonSchema and 6 to their base classes. loadReference copies a
 * stored object field by field into a new standalone instance. migrateV2, migrateV4 and migrateV5
 * reshape the "RawAccount" schema class, so a new persisted field needs a matching migration step
 * here and a copy line in loadReference.
 */
package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.CommonSchema;
import com.welratra.wallet.ndata.model.Model;

import io.realm.RealmObject;
import io.realm.RealmSchema;

public class RawAccount extends RealmObject {
    private long id;

    private int loginType;

    private String nickname;
    private String realname;
    private boolean realNameAuthed;
    /**
     * Column added by migrateV5.
     */
    private boolean shopKeeper;
    private String picture;

    private String countryCode; // 国家编码
    private String phone;
    /**
     * New instances start with an empty session id rather than null; loadReference overwrites it
     * with the source value, which migrateV4 allows to be null.
     */
    private String userSessionId = "";

    private String password;
    private boolean rememberPassword;
    private long lastLoginTime;

    /**
     * Column added by migrateV2.
     */
    private int serverVersion;

    /**
     * Column added by migrateV4.
     */
    private int facialStatus;

    public RawAccount() {
    }

    /**
     * Uses the shared common database file, unlike the per-user asset records, so no Account
     * argument is needed.
     */
    public static Query createQuery(Context context) {
        return new Query(context, Model.getCommonDbFilename());
    }

    public static Update createUpdate(Context context) {
        return new Update(context, Model.getCommonDbFilename());
    }

    /**
     * Returns null for null input; otherwise a new instance built with setters, detached from any
     * Realm. All 15 declared fields are copied, so a field left out here would read as its default
     * in the copy. The return type is Object, so callers cast.
     */
    public static Object loadReference(RawAccount object) {
        RawAccount result;
        if(object == null) {
            result = null;
        } else {
            result = new RawAccount();
            result.setId(object.getId());
            result.setLoginType(object.getLoginType());
            result.setNickname(object.getNickname());
            result.setRealname(object.getRealname());
            result.setRealNameAuthed(object.isRealNameAuthed());
            result.setShopKeeper(object.isShopKeeper());
            result.setPicture(object.getPicture());
            result.setCountryCode(object.getCountryCode());
            result.setPhone(object.getPhone());
            result.setUserSessionId(object.getUserSessionId());
            result.setPassword(object.getPassword());
            result.setRememberPassword(object.isRememberPassword());
            result.setLastLoginTime(object.getLastLoginTime());

            result.setServerVersion(object.getServerVersion());
            result.setFacialStatus(object.getFacialStatus());
        }
        return result;
    }

    /**
     * Adds the serverVersion int column to an existing "RawAccount" class; it fails if that class
     * is missing from the schema.
     */
    public static void migrateV2(RealmSchema builder) {
        builder.get("RawAccount")
                .addField("serverVersion", Integer.TYPE, new int[0]);
    }

    /**
     * Marks seven string columns nullable so that null names, phone, session id, country code or
     * password can be stored, then adds facialStatus.
     */
    public static void migrateV4(RealmSchema builder) {
        builder.get("RawAccount")
                .setNullable("nickname", true)
                .setNullable("realname", true)
                .setNullable("picture", true)
                .setNullable("phone", true)

                .setNullable("userSessionId", true)
                .setNullable("countryCode", true)
                .setNullable("password", true);

        builder.get("RawAccount").addField("facialStatus",Integer.TYPE, new int[0]);
    }

    /**
     * Adds the shopKeeper boolean column.
     */
    public static void migrateV5(RealmSchema builder) {
        builder.get("RawAccount")
                .addField("shopKeeper", Boolean.TYPE, new int[0]);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public boolean isRealNameAuthed() {
        return realNameAuthed;
    }

    public void setRealNameAuthed(boolean realNameAuthed) {
        this.realNameAuthed = realNameAuthed;
    }

    public boolean isShopKeeper() {
        return shopKeeper;
    }

    public void setShopKeeper(boolean shopKeeper) {
        this.shopKeeper = shopKeeper;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserSessionId() {
        return userSessionId;
    }

    public void setUserSessionId(String userSessionId) {
        this.userSessionId = userSessionId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isRememberPassword() {
        return rememberPassword;
    }

    public void setRememberPassword(boolean rememberPassword) {
        this.rememberPassword = rememberPassword;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public int getServerVersion() {
        return serverVersion;
    }

    public void setServerVersion(int serverVersion) {
        this.serverVersion = serverVersion;
    }

    public int getFacialStatus() {
        return facialStatus;
    }

    public void setFacialStatus(int facialStatus) {
        this.facialStatus = facialStatus;
    }

    /**
     * The constructor is package-private, so outside code obtains instances only through
     * createQuery.
     */
    public static class Query extends RealmQuery<RawAccount> {

        Query(Context context, String filename) {
            // Common schema with 6, the same pair Update passes.
            super(context, filename, new CommonSchema(), 6);
        }
    }

    /**
     * The constructor is package-private, so outside code obtains instances only through
     * createUpdate.
     */
    public static class Update extends RealmUpdate<RawAccount> {

        Update(Context context, String filename) {
            // Same schema and number as Query; change both together.
            super(context, filename, new CommonSchema(), 6);
        }
    }
}
