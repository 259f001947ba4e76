/*
 * Realm-stored summary of a user (id, nickname, real name, picture, real-name verified flag,
 * shop-keeper flag and an integer relationship code), plus static steps that reshape the stored
 * "RawUserRealMini" class during schema migration. Each migrate method takes the RealmSchema being
 * upgraded and changes only this class. A step can depend on fields added by earlier steps, so the
 * caller runs them in version order. loadReference turns a stored instance into a plain copy that
 * is not bound to any Realm.
 */
package com.welratra.wallet.ndata.model.raw;

import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealmObject;

/**
 * Simple raw user information with user real name field
 */
public class RawUserRealMini extends RealmObject {
    private long id;
    private String nickname;
    private String realName;
    /**
     * User's profile picture
     */
    private String picture;
    private boolean realNameAuthed;
    private boolean shopKeeper;
    /**
     * Integer code whose meaning is set by the callers. Rows that existed before migrateCommonV6
     * or migrateDefaultV9 added the field read it as 0.
     */
    private int relationShip;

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

    public int getRelationShip() {
        return relationShip;
    }

    public void setRelationShip(int relationShip) {
        this.relationShip = relationShip;
    }

    // ---- ---- Migrations ---- ----

    public static void migrateV1(RealmSchema migration) {
        // Assumes the class already exists in the schema. RealmSchema.get returns null for an
        // unknown class, so the next call would throw.
        RealmObjectSchema rawUserRealMini = migration.get("RawUserRealMini");
        rawUserRealMini.getFieldNames();

        //noinspection ConstantConditions
        if (rawUserRealMini.getFieldNames().isEmpty()) {
            rawUserRealMini
                    .addField("id", int.class)
                    .addField("nickname", String.class)
                    .addField("realName", String.class)
                    .addField("picture", String.class)
                    .addField("realNameAuthed", boolean.class);
        }

        // Needs an "id" field that is present and holds a distinct value in every existing row,
        // since a primary key cannot hold duplicates.
        rawUserRealMini.addPrimaryKey("id");
    }

    /**
     * Lets the three string fields store null, so a user with no nickname, real name or picture
     * can be saved.
     */
    public static void migrateV4(RealmSchema migration) {
        //noinspection ConstantConditions
        migration.get("RawUserRealMini").setNullable("nickname", true).setNullable("realName", true).setNullable("picture", true);
    }

    /**
     * Adds the shopKeeper flag, then deletes every row of the class, so no old row carries the
     * default false. The table is empty after this step.
     */
    public static void migrateV5(RealmSchema migration) {
        migration.get("RawUserRealMini")
                .addField("shopKeeper", boolean.class);

        //noinspection ConstantConditions
        migration.get("RawUserRealMini").transform(new RealmObjectSchema.Function() {
            @Override
            public void apply(DynamicRealmObject immutableRealmObject) {
                immutableRealmObject.removeFromRealm();
            }
        });
    }

    /**
     * Applies the same nullable change to the string fields as migrateV4.
     */
    public static void migrateV7(RealmSchema migration) {
        //noinspection ConstantConditions
        migration.get("RawUserRealMini").setNullable("nickname", true).setNullable("realName", true).setNullable("picture", true);
    }

    /**
     * Adds relationShip. migrateDefaultV9 adds the same field, so only one of the two may run
     * against a given schema.
     */
    public static void migrateCommonV6(RealmSchema migration) {
        RealmObjectSchema rawUserRealMini = migration.get("RawUserRealMini");
        //noinspection ConstantConditions
        rawUserRealMini.addField("relationShip", int.class);
    }

    public static void migrateDefaultV9(RealmSchema migration) {
        RealmObjectSchema rawUserRealMini = migration.get("RawUserRealMini");
        //noinspection ConstantConditions
        rawUserRealMini.addField("relationShip", int.class);
    }

    /**
     * Returns null for null input. Otherwise it copies all seven fields into an instance built
     * with new, which is not tied to any Realm, so the copy can still be read after the source
     * Realm closes. The source must still be valid while its getters run.
     */
    public static Object loadReference(RawUserRealMini rawUserRealMini) {
        if (rawUserRealMini == null) {
            return null;
        } else {
            RawUserRealMini loaded = new RawUserRealMini();
            loaded.setId(rawUserRealMini.getId());
            loaded.setNickname(rawUserRealMini.getNickname());
            loaded.setRealName(rawUserRealMini.getRealName());
            loaded.setPicture(rawUserRealMini.getPicture());
            loaded.setRealNameAuthed(rawUserRealMini.getRealNameAuthed());
            loaded.setShopKeeper(rawUserRealMini.isShopKeeper());
            loaded.setRelationShip(rawUserRealMini.getRelationShip());
            return loaded;
        }
    }
}
// endof RawUserRealMini
