package com.welratra.wallet.ui.my.loan.subpage;

/**
 * Option模型。
 *
 */
public final class OptionItem<T> {
    public T value; // 选项对应的值
    public String name; // 选项名称
    /**
     * Set by OptionItemClickListener so only the tapped item is true; the adapter draws the check
     * icon from it.
     */
    public boolean selected; // 选项是否射中
}
