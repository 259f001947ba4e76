package com.welratra.wallet.ui.app.friendmoney.view;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface LikeItemClickListener {
}
