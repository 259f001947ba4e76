/*
 * Interface with no members; implementing it adds no behavior.
 */
package com.welratra.wallet.widget;

public interface WidgetMarker {
}
