/*
 * Callback reporting a chosen OptionItem together with an integer id.
 */
package com.welratra.wallet.ui.post.feedform;

public interface OptionSelectListener<T> {

    void onOptionSelected(int id, OptionItem<T> item);
}
