package com.welratra.wallet.ndata.manager;

// Lazily created singleton holder for FilterGroupManager.
class FilterGroupManager$Holder {
    static final FilterGroupManager INSTANCE;

    static {
        INSTANCE = new FilterGroupManager();
    }

    private FilterGroupManager$Holder() {
    }
}
