/*
 * Holds one deal record as public fields that mirror RawDealRecords field for field. The
 * RawDealRecords constructor copies every getter into a field, and toRaw builds a fresh
 * RawDealRecords through the matching setters, so a round trip gives back the same values. A field
 * added to one side must also be added to both the constructor and toRaw, or it is dropped on
 * conversion.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.ndata.model.raw.RawDealRecords;
import com.o.android.io.INoProguard;

public class DealRecords implements INoProguard {

    public long id;
    public int io;

    public long user_id;
    public String user_name;
    public String user_picture;
    public boolean user_real_name_authed;

    public int type;

    public int status;


    public String type_name;
    public String status_name;
    public String status_color;


    public int currency;
    public double amount;
    public long created_time;

    /**
     * Leaves every field at its Java default (0, false or null), for callers that fill the public
     * fields directly.
     */
    public DealRecords() {
    }

    public DealRecords(RawDealRecords deal){
        this.id = deal.getId();
        this.io = deal.getIo();

        this.user_id = deal.getUser_id();
        this.user_name = deal.getUser_name();
        this.user_picture = deal.getUser_picture();
        this.user_real_name_authed = deal.isUser_real_name_authed();

        this.type = deal.getType();
        this.status = deal.getStatus();

        this.type_name = deal.getType_name();
        this.status_name = deal.getStatus_name();
        this.status_color = deal.getStatus_color();

        this.currency = deal.getCurrency();
        this.amount = deal.getAmount();
        this.created_time = deal.getCreated_time();
    }

    /**
     * Returns a new RawDealRecords on each call and does not change this object.
     */
    public RawDealRecords toRaw(){
        RawDealRecords dealRawData = new RawDealRecords();
        dealRawData.setId(this.id);
        dealRawData.setIo(this.io);

        dealRawData.setUser_id(user_id);
        dealRawData.setUser_name(user_name);
        dealRawData.setUser_picture(user_picture);
        dealRawData.setUser_real_name_authed(user_real_name_authed);

        dealRawData.setType(this.type);
        dealRawData.setStatus(this.status);

        dealRawData.setType_name(this.type_name);
        dealRawData.setStatus_name(this.status_name);
        dealRawData.setStatus_color(this.status_color);

        dealRawData.setCurrency(this.currency);
        dealRawData.setAmount(this.amount);
        dealRawData.setCreated_time(this.created_time);

        return dealRawData;
    }

}
