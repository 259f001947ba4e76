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
 * Stored transaction record of one account, in the fields of the server's record.
 */
public class RawDealRecords extends RealmObject {
    private long id;
    private int io;
    private long user_id;
    private String user_name;
    private String user_picture;
    private boolean user_real_name_authed;
    private int type;
    private int status;
    private String type_name;
    private String status_name;
    private String status_color;
    private int currency;
    private double amount;
    private long created_time;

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
    public static Object loadReference(RawDealRecords refer) {
        if (refer == null)
            return null;
        RawDealRecords dealRecords = new RawDealRecords();
        dealRecords.id = refer.getId();
        dealRecords.io = refer.getIo();
        dealRecords.user_id = refer.getUser_id();
        dealRecords.user_name = refer.getUser_name();
        dealRecords.user_picture = refer.getUser_picture();
        dealRecords.user_real_name_authed = refer.isUser_real_name_authed();
        dealRecords.type = refer.getType();
        dealRecords.status = refer.getStatus();
        dealRecords.type_name = refer.getType_name();
        dealRecords.status_name = refer.getStatus_name();
        dealRecords.status_color = refer.getStatus_color();
        dealRecords.currency = refer.getCurrency();
        dealRecords.amount = refer.getAmount();
        dealRecords.created_time = refer.getCreated_time();
        return dealRecords;
    }

    /**
     * The strings must match the class and field names. Rename them together.
     */
    public static void migrateV7(RealmSchema realm) {
        realm.get("RawDealRecords")
                .setNullable("user_name", true)
                .setNullable("user_picture", true)
                .setNullable("type_name", true)
                .setNullable("status_name", true)
                .setNullable("status_color", true);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIo() {
        return io;
    }

    public void setIo(int io) {
        this.io = io;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_picture() {
        return user_picture;
    }

    public void setUser_picture(String user_picture) {
        this.user_picture = user_picture;
    }

    public boolean isUser_real_name_authed() {
        return user_real_name_authed;
    }

    public void setUser_real_name_authed(boolean user_real_name_authed) {
        this.user_real_name_authed = user_real_name_authed;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getStatus_color() {
        return status_color;
    }

    public void setStatus_color(String status_color) {
        this.status_color = status_color;
    }

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getCreated_time() {
        return created_time;
    }

    public void setCreated_time(long created_time) {
        this.created_time = created_time;
    }

    /**
     * Works on the file named by dbFilename, with the same schema and 9 as Update.
     */
    public static class Query extends RealmQuery<RawDealRecords> {
        Query(Context context, String dbFilename) {
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }

    /**
     * Works on the file named by dbFilename, with the same schema and 9 as Query.
     */
    public static class Update extends RealmUpdate<RawDealRecords> {
        Update(Context context, String dbFilename) {
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }
}
