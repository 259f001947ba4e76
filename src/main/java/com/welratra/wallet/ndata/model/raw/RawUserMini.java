/*
 * Holds a compact user summary as a Realm object: id, nickname, picture, realNameAuthed and
 * mshopId. Unlike the other raw models here, it declares no Query or Update helpers and no
 * database filename. loadReference returns null or an unmanaged copy of all five fields, and
 * migrateV7 lets the two String columns hold null.
 */
package com.welratra.wallet.ndata.model.raw;

import io.realm.RealmObject;
import io.realm.RealmSchema;

public class RawUserMini extends RealmObject {

    private long id;

    private String nickname;//昵称

    private String picture;//头像

    private boolean realNameAuthed;//真实姓名已认证

    private long mshopId;//商家id

    /**
     * Null input yields null; otherwise each of the five fields is copied from old through its
     * getters into a new instance.
     */
    public static Object loadReference(RawUserMini old) {
        RawUserMini rawUserMini = null;
        if (old == null) {
            rawUserMini = null;
        } else {
            rawUserMini = new RawUserMini();
            rawUserMini.id = old.getId();
            rawUserMini.nickname = old.getNickname();
            rawUserMini.picture = old.getPicture();
            rawUserMini.realNameAuthed = old.getRealNameAuthed();
            rawUserMini.mshopId = old.getMshopId();
        }
        return rawUserMini;
    }

    /**
     * Only nickname and picture become nullable; id, realNameAuthed and mshopId are primitives and
     * stay non-null.
     */
    public static void migrateV7(RealmSchema schema) {
        //固定传2个参数
        schema.get("RawUserMini").setNullable("nickname", true).setNullable("picture", true);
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

    public boolean getRealNameAuthed() {
        return realNameAuthed;
    }

    public void setRealNameAuthed(boolean realNameAuthed) {
        this.realNameAuthed = realNameAuthed;
    }

    public long getMshopId() {
        return mshopId;
    }

    public void setMshopId(long mshopId) {
        this.mshopId = mshopId;
    }
}
