package com.welratra.wallet.ndata.model.raw;

/**
 * Payload for type 5. fastjson matches JSON keys to these field names, mshop_id included.
 */
public class RawFeed$Mshop {
    public String message;
    public String title;
    public long mshop_id;
    public String image;
}
