/*
 * Runnable that reruns UserProofFragment.loadProofView; it is posted with a delay while settings
 * are not yet available.
 */
package com.welratra.wallet.ui.common;

/* package */final class ProofRetryRunnable implements Runnable {
    final UserProofFragment fragment;

	/* package */ProofRetryRunnable(UserProofFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		fragment.loadProofView();
	}
}
