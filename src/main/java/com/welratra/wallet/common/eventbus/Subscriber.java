/*
 * Callback that EventBus.post invokes; no event payload is passed.
 */
package com.welratra.wallet.common.eventbus;

public interface Subscriber {
    void onEvent();
}
