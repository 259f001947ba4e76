/*
 * Handles a row tap in the option dialog. When a listener is set, it marks only the tapped option
 * as selected, refreshes the list and reports the option. In either case it then closes the dialog
 * unless the dialog is detached.
 */
package com.welratra.wallet.ui.my.loan.subpage;

import android.view.View;
import android.widget.AdapterView;

final class OptionItemClickListener implements AdapterView.OnItemClickListener {
    final OptionDialogFragment<?> dialog;
    OptionItemClickListener(OptionDialogFragment<?> dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> arg0, View view,
            int position, long id) {
        if (dialog.listener != null) {
            for (OptionItem item : dialog.options) {
                item.selected = false;
            }
            // All flags are cleared first to keep a single choice; for example, tapping row 2
            // after row 0 leaves only row 2 set.
            dialog.options.get(position).selected = true;// 设置当前的射中状态
            dialog.adapter.notifyDataSetChanged(); // 刷新界面
            dialog.listener.onOptionSelected(dialog.options.get(position)); // 上层对话框通知选项的射中监听
        }
        if (!dialog.isDetached()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
