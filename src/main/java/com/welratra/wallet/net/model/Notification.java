/*
 * Plain notification record holding an id, creation time, message, type string and url.
 */
package com.welratra.wallet.net.model;

public class Notification {

    public long id;
    public long created_time;
    public String message;
    public String type;
    public String url;
}
