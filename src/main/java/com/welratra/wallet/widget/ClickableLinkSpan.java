/*
 * Span that forwards a click to one slot of a shared callback array and draws its text in the
 * owning view's highlight color without an underline.
 */
package com.welratra.wallet.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class ClickableLinkSpan extends ClickableSpan {
    final ClickableTextView textView;
    final ClickCallback[] links;
    final int index;

    ClickableLinkSpan(ClickableTextView textView, ClickCallback[] links, int index) {
        this.textView = textView;
        this.links = links;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // The slot is read at click time, so a callback stored after construction is used, and an
        // empty slot makes the click do nothing.
        if (this.links[this.index] != null) {
            this.links[this.index].onSpanClicked();
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);

        ds.setColor(this.textView.highlightColor);
        ds.setUnderlineText(false);
    }
}
