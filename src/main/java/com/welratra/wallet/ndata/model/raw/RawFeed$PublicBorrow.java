package com.welratra.wallet.ndata.model.raw;

/**
 * Payload for type 6. fastjson matches JSON keys to these field names, so keep the names,
 * including aynonymous.
 */
public class RawFeed$PublicBorrow {
    public double amount;
    public double interest_rate;
    public int lifetime;
    public String message;
    public String image;
    public boolean aynonymous;
}
