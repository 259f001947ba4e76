/*
 * Builds the login and logout messages sent over the socket. The private constructor forces use of
 * the two factories, which fix the event name and always set version to "1".
 */
package com.welratra.wallet.websocket;

public class AuthMessage extends Message {

    private AuthMessage(String event, String sessionUserId, String sessionId) {
        this.event = event;
        this.sessionUserId = sessionUserId;
        this.sessionId = sessionId;
        this.version = "1";
    }

    public String sessionUserId;
    public String sessionId;
    public String version;

    public static AuthMessage getLoginMsg(String sessionUserId, String sessionId) {
        return new AuthMessage(Message.EVENT_LOGIN, sessionUserId, sessionId);
    }

    public static AuthMessage getLogoutMsg(String sessionUserId, String sessionId) {
        return new AuthMessage(Message.EVENT_LOGOUT, sessionUserId, sessionId);
    }

    /**
     * Leaves out the inherited event field, so logs show only the two ids and the version.
     */
    @Override
    public String toString() {
        return "AuthMessage{" +
                "sessionUserId='" + sessionUserId + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
}
