/*
 * Implemented by a Context to supply the LoadingManager that LoadingManager.forContext returns.
 */
package com.welratra.wallet.common.loading;

public interface LoadingOwner {
    LoadingManager getLoadingManager();
}
