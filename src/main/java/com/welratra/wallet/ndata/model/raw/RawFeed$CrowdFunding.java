package com.welratra.wallet.ndata.model.raw;

/**
 * Payload for type 4. fastjson matches JSON keys to these field names, so keep the names,
 * including aynonymous.
 */
public class RawFeed$CrowdFunding {
    public double amount;
    public double interest_rate;
    public int lifetime;
    public String message;
    public String title;
    public String image;
    public double crowdfundingAmount;
    public boolean aynonymous;
}
