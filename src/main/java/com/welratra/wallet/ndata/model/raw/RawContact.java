/*
 * Stores one contact record as a Realm object and provides the same helpers as the other
 * per-account models: an unmanaged copy through loadReference, a migration step, and Query and
 * Update factories that open the account's database file with DefaultSchema and 9. The record
 * holds only strings, an int relationship and a boolean, with no links, so loadReference copies
 * all twelve fields directly without recursion. migrateV7 tightens one column: phone becomes
 * required while eight other strings become nullable.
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

public class RawContact extends RealmObject {
    /**
     * Initialised to 0, the same as the long default, so a new contact has id 0 until setId runs.
     */
    private long id=0;
    private String nickname;
    private String picture;
    private String country_code;
    private String phone;
    private String phone_md5;
    private String contact_name;
    /**
     * relationship is a plain int with no constants or checks here; loadReference copies it
     * unchanged.
     */
    private int relationship;
    private String label;
    private String pinyin;
    private boolean isUpLoaded;
    private String tag;

    /**
     * Null gives null; otherwise every field is read through o's getters into a fresh unmanaged
     * RawContact. The order of the assignments does not matter, since each copies one independent
     * value.
     */
    public static Object loadReference(final RawContact o) {
        RawContact copy = null;
        if (o != null) {
            copy = new RawContact();

            copy.phone = o.getPhone();
            copy.phone_md5 = o.getPhone_md5();
            copy.country_code = o.getCountry_code();
            copy.contact_name = o.getContact_name();
            copy.label = o.getLabel();
            copy.pinyin = o.getPinyin();
            copy.isUpLoaded = o.isUpLoaded();

            copy.id = o.getId();
            copy.nickname = o.getNickname();
            copy.picture = o.getPicture();
            copy.relationship = o.getRelationship();
            copy.tag = o.getTag();

        }
        return copy;
    }

    /**
     * phone is the only column passed false, so after this step each stored contact needs a
     * non-null phone and a null phone is rejected when written; the other eight listed strings
     * accept null.
     */
    public static void migrateV7(final RealmSchema schema) {
        schema.get("RawContact")
                .setNullable("phone", false)
                .setNullable("phone_md5", true)
                .setNullable("country_code", true)
                .setNullable("contact_name", true)
                .setNullable("label", true)
                .setNullable("pinyin", true)
                .setNullable("tag", true)
                .setNullable("nickname", true)
                .setNullable("picture", true)
        ;
    }

    /**
     * Public no-argument constructor, which Realm needs in order to create instances of the model.
     */
    public RawContact() {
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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }


    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone_md5() {
        return phone_md5;
    }

    public void setPhone_md5(String phone_md5) {
        this.phone_md5 = phone_md5;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public boolean isUpLoaded() {
        return isUpLoaded;
    }

    /**
     * Setter uses the setIs prefix while the getter is isUpLoaded.
     */
    public void setIsUpLoaded(boolean isUpLoaded) {
        this.isUpLoaded = isUpLoaded;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Reads account.getId() immediately, so account must not be null; Query and Update for one
     * account share a filename.
     */
    public static Query createQuery(final Context context, final Account account) {
        return new Query(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    public static Update createUpdate(final Context context, final Account account) {
        return new Update(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    public static class Query
        extends RealmQuery<RawContact>
    {
        /**
         * Public, unlike the RawCFProject constructors, so code in other packages can build it
         * directly. DefaultSchema and 9 match Update.
         */
        public Query(
                final Context context,
                final String dbFilename)
        {
            super(
                    context,
                    dbFilename,
                    new DefaultSchema(),
                    9
            );
        }


    }

    public static class Update
        extends RealmUpdate<RawContact>
    {

        /**
         * Public as well, with the same DefaultSchema and 9 as Query and the other
         * per-account models.
         */
        public Update(final Context context, final String dbFilename) {
            super(
                    context,
                    dbFilename,
                    new DefaultSchema(),
                    9
            );
        }


    }
}
