package com.welratra.wallet.net.mynotification;

/**
 * Range of one events page: entries after the update id {@code after}, bounded by {@code after_id},
 * at most {@code limit} of them.
 */
public class EventsApi$Parameter {
    public long after;
    public long after_id;
    public int limit;
}
