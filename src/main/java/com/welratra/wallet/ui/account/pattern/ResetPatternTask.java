/*
 * Points the shared pattern settings at the current account. With no current account the settings
 * are reset; otherwise they are loaded under the account id as a string. finish() is called in
 * both cases.
 */
package com.welratra.wallet.ui.account.pattern;

import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.task.BaseTask;
import com.android.ui.pattern.PatternSettings;

public final class ResetPatternTask extends BaseTask {

    @Override
    protected void doExecute() {
        OApplication app = OApplication.getApplication();
        PatternSettings settings = app.patternSettings;

        AccountSet accountSet = AccountSet.getInstance();
        Account current = accountSet.getCurrentAccount();
        if (current == null) {
            settings.reset();

        } else {
            settings.load(OApplication.getApplication(),
                    String.valueOf(current.getId()));
        }

        finish();
    }
}
