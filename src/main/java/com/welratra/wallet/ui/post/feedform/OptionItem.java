/*
 * Data for one option row. compareTo puts unpinned items before pinned ones and treats all other
 * pairs as equal, so a stable sort keeps their order.
 */
package com.welratra.wallet.ui.post.feedform;

public final class OptionItem<T> implements Comparable {
    public String label;
    public String subtitle;
    public String hint;
    public T value;
    public boolean hasIcon = false;
    public boolean pinned = false;

    @Override
    public final int compareTo(Object obj) {
        OptionItem item = (OptionItem) obj;
        return !pinned && item.pinned ? -1 : pinned && !item.pinned ? 1 : 0;
    }
}
