package com.welratra.wallet.ui.qzg.view;

/**
 * Callbacks for the action buttons of {@link QzgProductItemView}.
 */
public interface QzgProductActionListener {

    /**
     * Delete button, status 4 only.
     */
    public void onDelete();

    /**
     * Delete button, any other status.
     */
    public void onQuit();

    /**
     * Edit button.
     */
    public void onEditAgain();
}
