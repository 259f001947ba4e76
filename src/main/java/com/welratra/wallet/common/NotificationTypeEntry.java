/*
 * Pairs one notification type code with its listener and recorded class.
 */
package com.welratra.wallet.common;

public final class NotificationTypeEntry {
    public NotificationListener listener;
    public Class notificationType;

    NotificationTypeEntry() {
        super();
    }
}
