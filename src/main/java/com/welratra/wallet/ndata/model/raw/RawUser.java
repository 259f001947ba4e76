/*
 * Stores a user's profile in the current account's database file: id, nickname, realName, picture,
 * the realNameAuthed and shopKeeper flags, countryCode, phone, updatedTime and creditLevel.
 * createQuery and createUpdate pick the file from account.getId() and open Query and Update
 * helpers with DefaultSchema and 9. loadReference makes an unmanaged copy of all ten fields, and
 * migrateV7 marks the five String columns nullable in existing databases.
 */
package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.DefaultSchema;
import com.welratra.wallet.ndata.model.Model;

import io.realm.RealmObject;
import io.realm.RealmSchema;

public class RawUser extends RealmObject {

    private long id;

    private String nickname;//昵称

    private String realName;//真实姓名

    private String picture;//头像

    private boolean realNameAuthed;//真实姓名已认证

    private boolean shopKeeper;//是否是商人
    private String countryCode;//国家码
    private String phone;//手机号

    private long updatedTime;//更新时间
    private double creditLevel;//信用等级

    /**
     * account must be non-null because its id names the database file; createUpdate builds its
     * Update the same way.
     */
    public static Query createQuery(Context context, Account account) {
        return new Query(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    public static Update createUpdate(Context context, Account account) {
        return new Update(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    /**
     * Returns null for null input; otherwise copies each of the ten fields from old through its
     * getters into a new unmanaged RawUser, so no stored data is lost in the copy.
     */
    public static Object loadReference(RawUser old) {
        RawUser rawUser = null;
        if (old == null) {
            rawUser = null;
        } else {
            rawUser = new RawUser();
            rawUser.id = old.getId();
            rawUser.nickname = old.getNickname();
            rawUser.realName = old.getRealName();
            rawUser.picture = old.getPicture();
            rawUser.realNameAuthed = old.getRealNameAuthed();
            rawUser.shopKeeper = old.isShopKeeper();
            rawUser.countryCode = old.getCountryCode();
            rawUser.phone = old.getPhone();
            rawUser.updatedTime = old.getUpdatedTime();
            rawUser.creditLevel = old.getCreditLevel();
        }
        return rawUser;
    }

    /**
     * Chains setNullable over nickname, realName, picture, countryCode and phone; the primitive
     * fields cannot be null, so only these String columns may hold null after migration.
     */
    public static void migrateV7(RealmSchema schema) {
        //固定传2个参数
        schema.get("RawUser").setNullable("nickname", true).setNullable("realName", true).setNullable("picture", true).setNullable("countryCode", true).setNullable("phone", true);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public boolean getRealNameAuthed() {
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

    public long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public double getCreditLevel() {
        return creditLevel;
    }

    public void setCreditLevel(double creditLevel) {
        this.creditLevel = creditLevel;
    }

    public static class Query extends RealmQuery<RawUser> {

        Query(Context context, String fileName) {
            // Query and Update both use DefaultSchema and 9 on the per-account file, matching the
            // other per-account raw models.
            super(context, fileName, new DefaultSchema(), 9);
        }

    }

    public static class Update extends RealmUpdate<RawUser> {

        Update(Context context, String fileName) {
            super(context, fileName, new DefaultSchema(), 9);
        }

    }
}
