package com.welratra.wallet.ndata.model.raw;

import io.realm.RealmObject;
import io.realm.RealmSchema;

/**
 * The smallest stored form of a user: id and nickname. Stored only inside other records.
 */
public class RawUserCore extends RealmObject {
    private long id;
    private String nickname;

    /**
     * Copies every field into a new detached object, or returns null for a null refer.
     */
    public static Object loadReference(RawUserCore refer) {
        if (refer == null)
            return null;
        RawUserCore userCore = new RawUserCore();
        userCore.id = refer.getId();
        userCore.nickname = refer.getNickname();
        return userCore;
    }

    /**
     * The strings must match the class and field names. Rename them together.
     */
    public static void migrateV7(RealmSchema realm) {
        realm.get("RawUserCore")
                .setNullable("nickname", true);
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
}
