package com.welratra.wallet.net;

/**
 * Set last update's update id of specified update query
 */
public interface UpdateIdSetter {
    /**
     * @param updateId last update's update id
     */
    void setUpdateId(long updateId);
}
// endof UpdateIdSetter
