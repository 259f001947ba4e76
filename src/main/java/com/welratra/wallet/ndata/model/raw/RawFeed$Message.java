package com.welratra.wallet.ndata.model.raw;

/**
 * Payload for type 0. fastjson matches JSON keys to these field names, so renaming a field stops
 * it from being filled.
 */
public class RawFeed$Message {
    public String message;
    public String image;
}
