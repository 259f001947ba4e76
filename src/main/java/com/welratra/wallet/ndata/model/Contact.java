package com.welratra.wallet.ndata.model;

import com.welratra.wallet.ndata.model.raw.RawContact;

/**
 * A person of the phone's address book or of a friend search: the phone and address-book name,
 * and, once the server knows the number, the account's id, nickname, picture and relationship.
 * Server results are parsed into it by field name (id, nickname, picture, country_code, phone,
 * relationship).
 */
public class Contact {
    private long id;
    private String nickname;
    private String picture;
    private String country_code;
    private String phone;
    private String phone_md5;
    private String contact_name;
    private int relationship;
    private String label;
    private String pinyin;
    private boolean isUpLoaded;
    private String tag;

    public Contact() {
    }

    /** A contact as it was stored. */
    public Contact(RawContact raw) {
        id = raw.getId();
        nickname = raw.getNickname();
        picture = raw.getPicture();
        country_code = raw.getCountry_code();
        phone = raw.getPhone();
        phone_md5 = raw.getPhone_md5();
        contact_name = raw.getContact_name();
        relationship = raw.getRelationship();
        label = raw.getLabel();
        pinyin = raw.getPinyin();
        isUpLoaded = raw.isUpLoaded();
        tag = raw.getTag();
    }

    /** A number that no account has, shown under the given name (as an address-book name). */
    public Contact(String phone, String contactName) {
        this.phone = phone;
        this.contact_name = contactName;
    }

    /** The stored form of this contact. */
    public RawContact contact2raw() {
        RawContact raw = new RawContact();
        raw.setId(id);
        raw.setNickname(nickname);
        raw.setPicture(picture);
        raw.setCountry_code(country_code);
        raw.setPhone(phone);
        raw.setPhone_md5(phone_md5);
        raw.setContact_name(contact_name);
        raw.setRelationship(relationship);
        raw.setLabel(label);
        raw.setPinyin(pinyin);
        raw.setIsUpLoaded(isUpLoaded);
        raw.setTag(tag);
        return raw;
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

    public void setIsUpLoaded(boolean isUpLoaded) {
        this.isUpLoaded = isUpLoaded;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
