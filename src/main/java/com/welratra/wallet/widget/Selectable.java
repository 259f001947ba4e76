/*
 * Empty marker interface that declares no methods.
 */
package com.welratra.wallet.widget;

public abstract interface Selectable {
}
