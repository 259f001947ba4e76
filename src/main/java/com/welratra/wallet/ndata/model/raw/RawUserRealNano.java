package com.welratra.wallet.ndata.model.raw;

import io.realm.RealmObject;
import io.realm.RealmSchema;

/**
 * Stored user with real name and picture but no nickname. Stored only inside other records.
 */
public class RawUserRealNano extends RealmObject {
    private long id;
    private String realName;
    private String picture;

    /**
     * Copies every field into a new detached object, or returns null for a null refer.
     */
    public static Object loadReference(RawUserRealNano refer) {
        if (refer == null)
            return null;
        RawUserRealNano userRealNano = new RawUserRealNano();
        userRealNano.id = refer.getId();
        userRealNano.realName = refer.getRealName();
        userRealNano.picture = refer.getPicture();
        return userRealNano;
    }

    /**
     * The strings must match the class and field names. Rename them together.
     */
    public static void migrateV7(RealmSchema realm) {
        realm.get("RawUserRealNano")
                .setNullable("realName", true)
                .setNullable("picture", true);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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
}
