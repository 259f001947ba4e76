/*
 * Single-method callback that RequestBus.dispatchPending hands each pending item to.
 */
package com.welratra.wallet.ui.my.loan.b;

public abstract class ItemConsumer<T>{
    public abstract void accept(T item);
}
