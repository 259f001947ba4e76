/*
 * Restarts the owner's wrapped locator; LocationRetryer posts it one second after an error.
 */
package com.o.android.geo.base;

final class RetryTask implements Runnable {
    final LocationRetryer owner;

    RetryTask(LocationRetryer locationRetryer) {
        this.owner = locationRetryer;
    }

    @Override
    public final void run() {
        this.owner.locator.start();
    }
}
