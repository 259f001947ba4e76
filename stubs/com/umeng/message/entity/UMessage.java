// Stand-in for the Umeng push SDK's UMessage: one push message.
package com.umeng.message.entity;

public class UMessage {

    /** The custom content of the message; the app reads it as a URL to open. */
    public String custom;
}
