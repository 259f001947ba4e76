/*
 * An empty class that the two text watchers in this package hold.
 */
package com.welratra.wallet.device;

public final class EditTextHost {

}
