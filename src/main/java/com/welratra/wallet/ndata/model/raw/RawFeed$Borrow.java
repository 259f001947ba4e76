package com.welratra.wallet.ndata.model.raw;

/**
 * Payload for type 1. fastjson maps JSON keys onto these fields by name, so keep the names,
 * including aynonymous.
 */
public class RawFeed$Borrow {
    public double amount;
    public double interest_rate;
    public int lifetime;
    public String message;
    public String image;
    public boolean aynonymous;
}
