/*
 * Gives an item a long id so DataPoolMixer can key and merge it.
 */
package com.welratra.wallet.ndata.model.datapool;

public interface IdOwner {
    long getId();
}
