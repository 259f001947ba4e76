/*
 * Holds a friend request and its sender as public fields, with the sender nested in RequestUser.
 * The request converts to and from the flat RawFriendRequest storage record. The constructor and
 * toRaw map the same fields in opposite directions, so a round trip keeps every value.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.ndata.model.raw.RawFriendRequest;
import com.o.android.io.INoProguard;

public class FriendRequest implements INoProguard{
    public long id;
    public int type;
    public RequestUser from;
    public String message;
    public int status;
    public long created_time;
    /**
     * The read flag starts false for a new object and is copied both ways with the raw record.
     */
    public boolean isRead = false;


    /**
     * The sender's fields are flattened into RawFriendRequest columns, and the sender's id maps to
     * user_id.
     */
    public static class RequestUser {
        public long id;
        public String country_code;
        public String nickname;
        public String phone;
        public String picture;
        public int relationship;
    }

    /**
     * The no-arg constructor leaves from null, and toRaw dereferences from, so from must be
     * assigned before calling toRaw.
     */
    public FriendRequest(){}

    /**
     * A new RequestUser is always allocated here, so from is never null after this constructor.
     */
    public FriendRequest(RawFriendRequest rawFriendRequest) {
        this.id = rawFriendRequest.getId();
        this.type = rawFriendRequest.getType();
        this.from = new RequestUser();
        this.from.country_code = rawFriendRequest.getCountry_code();
        this.from.nickname = rawFriendRequest.getNickname();
        this.from.phone = rawFriendRequest.getPhone();
        this.from.picture = rawFriendRequest.getPicture();
        this.from.relationship = rawFriendRequest.getRelationship();
        this.from.id = rawFriendRequest.getUser_id();
        this.message = rawFriendRequest.getMessage();
        this.status = rawFriendRequest.getStatus();
        this.created_time = rawFriendRequest.getCreated_time();
        this.isRead = rawFriendRequest.isRead();
    }

    public RawFriendRequest toRaw() {
        RawFriendRequest rawFriendRequest = new RawFriendRequest();
        rawFriendRequest.setId(id);
        rawFriendRequest.setType(type);
        rawFriendRequest.setCountry_code(from.country_code);
        rawFriendRequest.setNickname(from.nickname);
        rawFriendRequest.setPhone(from.phone);
        rawFriendRequest.setPicture(from.picture);
        rawFriendRequest.setRelationship(from.relationship);
        rawFriendRequest.setUser_id(from.id);
        rawFriendRequest.setMessage(message);
        rawFriendRequest.setStatus(status);
        rawFriendRequest.setCreated_time(created_time);
        rawFriendRequest.setIsRead(isRead);
        return rawFriendRequest;
    }

}
