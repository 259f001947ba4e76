/*
 * Immutable comment value built either from a stored row or from a network bean, and turned back
 * into a stored row by toRawComment(). Both factories copy id, message and creation time directly
 * and resolve sender and recipient through the shared UserSet, leaving either one null when the
 * source has none.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.ndata.model.raw.RawComment;
import com.welratra.wallet.net.common.MaoAPIBeans;

public final class Comment {
    private long mId;
    private User mFrom;
    private User mTo;
    private String mMessage;
    private long mCreatedTime;

    public final long getId() {
        return mId;
    }

    public final User getFrom() {
        return mFrom;
    }

    public final User getTo() {
        return mTo;
    }

    public final String getMessage() {
        return mMessage;
    }

    public final long getCreatedTime() {
        return mCreatedTime;
    }

    /**
     * Private so that instances come only from the factories.
     */
    private Comment() {}

    public static Comment valueOf(RawComment from) {
        UserSet userSet = UserSet.getInstance();
        Comment to = new Comment();
        to.mId = from.getId();
        if (from.getFrom() != null) {
            to.mFrom = userSet.get(from.getFrom());
        }
        if (from.getTo() != null) {
            to.mTo = userSet.get(from.getTo());
        }
        to.mMessage = from.getMessage();
        to.mCreatedTime = from.getCreatedTime();

        return to;
    }

    public static Comment valueOf(MaoAPIBeans.Comment from) {
        UserSet userSet = UserSet.getInstance();
        Comment to = new Comment();
        to.mId = from.id;
        if (from.from != null) {
            to.mFrom = userSet.get(from.from);
        }
        if (from.to != null) {
            to.mTo = userSet.get(from.to);
        }
        to.mMessage = from.message;
        to.mCreatedTime = from.created_time;

        return to;
    }

    /**
     * Reverse of valueOf(RawComment): users are written in their core raw form, and a null user
     * stays unset on the row.
     */
    public final RawComment toRawComment() {
        RawComment to = new RawComment();
        to.setId(mId);
        if (mFrom != null) {
            to.setFrom(mFrom.toRawUserCore());
        }
        if (mTo != null) {
            to.setTo(mTo.toRawUserCore());
        }
        to.setMessage(mMessage);
        to.setCreatedTime(mCreatedTime);

        return to;
    }
}
