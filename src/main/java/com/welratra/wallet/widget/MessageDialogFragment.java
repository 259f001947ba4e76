package com.welratra.wallet.widget;

/**
 * Notice with a success or fail icon and one button; see TipsDialogFragment.
 */
public class MessageDialogFragment extends TipsDialogFragment {
}
