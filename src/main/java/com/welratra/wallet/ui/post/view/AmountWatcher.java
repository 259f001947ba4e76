/*
 * Keeps the host's min-greater-than-max warning in step with the two amount fields, re-checking
 * after every edit to either one.
 */
package com.welratra.wallet.ui.post.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class AmountWatcher implements TextWatcher
{
    final BasePostView host;

    AmountWatcher(BasePostView host)
    {
        this.host = host;
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after)
    {

    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int count, int after)
    {

    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        final long min = host.parseAmount(host.fromInput);
        final long max = host.parseAmount(host.toInput);
        // Example: from 500 and to 100 shows the warning, while an empty to field parses as
        // Long.MAX_VALUE and hides it.
        if (min > max)
        {
            host.warningText.setVisibility(View.VISIBLE);
        } else
        {
            host.warningText.setVisibility(View.GONE);
        }
    }
}
