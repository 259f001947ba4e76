/*
 * Declares an empty final class with no fields or methods.
 */
package com.welratra.wallet.ui.account.share;

public final class ShareDefaults {
}
