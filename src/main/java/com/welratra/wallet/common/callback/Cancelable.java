/*
 * Single-method contract for an operation that its holder can cancel.
 */
package com.welratra.wallet.common.callback;

public interface Cancelable {
    void cancel();
}
