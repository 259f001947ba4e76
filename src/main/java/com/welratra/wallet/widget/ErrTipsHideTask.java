package com.welratra.wallet.widget;

/**
 * Posted after an error tip is shown: puts the tip back into its hide mode.
 */
public final class ErrTipsHideTask implements Runnable {
    private final ErrTipsView tipsView;

    public ErrTipsHideTask(ErrTipsView tipsView) {
        this.tipsView = tipsView;
    }

    @Override
    public final void run() {
        tipsView.applyHideMode();
    }
}
