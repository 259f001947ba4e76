/*
 * Shape of an incoming socket message: the inherited event plus a result string that is compared
 * against the result constants.
 */
package com.welratra.wallet.websocket;

public class DataMessage extends Message {

    public String result;

}
