/*
 * Builds and caches three DataPoolMixer views. Each pairs a pool whose items already implement
 * IdOwner, passed through by Mixer.TRANSFER, with an order pool whose QzgOrder items are wrapped
 * by an OrderBasePool mixer. Each view is stored in SMixers under a string key, so repeated calls
 * return the same instance.
 */
package com.welratra.wallet.ndata.model.datapool;

import com.welratra.wallet.ndata.model.MyBorrowPool;
import com.welratra.wallet.ndata.model.MyBorrowRequsetPool;
import com.welratra.wallet.ndata.model.OthersBorrowRequsetPool;

import java.util.HashMap;
import java.util.Map;

public class PoolMixerFactory {


    public static Map<String, DataPoolMixer> SMixers = new HashMap<>();

    /**
     * The order pool's initInstance must run first. Otherwise getInstance returns null and
     * addDataPooler throws a NullPointerException when it calls getResetTask on it.
     */
    public static DataPoolMixer getMyBorrowRequsetMixer() {
        DataPoolMixer mix = SMixers.get("my_borrow_request");
        if (mix == null) {
            mix = new DataPoolMixer();
            mix.addDataPooler(MyBorrowRequsetPool.getInstance(), DataPoolMixer.Mixer.TRANSFER);
            mix.addDataPooler(MyBorrowRequestOrderPool.getInstance(), OrderBasePool.sBorrowRequsetMixer);
            SMixers.put("my_borrow_request", mix);
        }

        return mix;
    }

    public static DataPoolMixer getOthersBorrowRequsetMixer() {
        DataPoolMixer mix = SMixers.get("others_borrow_request");
        if (mix == null) {
            mix = new DataPoolMixer();
            mix.addDataPooler(OthersBorrowRequsetPool.getInstance(), DataPoolMixer.Mixer.TRANSFER);
            mix.addDataPooler(OthersBorrowRequestOrderPool.getInstance(), OrderBasePool.sBorrowRequsetMixer);
            SMixers.put("others_borrow_request", mix);
        }

        return mix;
    }

    /**
     * Pairs MyBorrowPool with orders wrapped as BorrowOrder rather than BorrowRequest.
     */
    public static DataPoolMixer getBorrowOrderMixer() {
        DataPoolMixer mix = SMixers.get("borrow_order");
        if (mix == null) {
            mix = new DataPoolMixer();
            mix.addDataPooler(MyBorrowPool.getInstance(), DataPoolMixer.Mixer.TRANSFER);
            mix.addDataPooler(MyBorrowOrderPool.getInstance(), OrderBasePool.sBorrowOrderMixer);
            SMixers.put("borrow_order", mix);
        }

        return mix;
    }
}
