/*
 * On each throttled apply click, creates a fresh RealNameChecker and starts a check;
 * RealNameCallback receives the same checker so it can show that checker's dialogs.
 */
package com.welratra.wallet.ui.app.qzg;

import com.welratra.wallet.ui.my.realname.RealNameChecker;

import rx.functions.Action1;

final class RealNameClickAction implements Action1 {
    final ProductDetailFragment owner;

    RealNameClickAction(ProductDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object o) {
        RealNameChecker checker = new RealNameChecker();
        checker.checkRealName(new RealNameCallback(owner, checker));
    }
}
