/*
 * Full-screen single-choice dialog. Callers fill options, and optionally title and listener,
 * before the view is created. onCreateView removes the window's title, background and padding and
 * stretches the window to fill the screen. onViewCreated wires up the title, the close button and
 * the list. Row taps go to OptionItemClickListener, which updates the selected flags and refreshes
 * through the adapter kept here.
 */
package com.welratra.wallet.ui.my.loan.subpage;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.FragmentHelper;

import java.util.List;

/**
 * 一个支持单选的对话框，值监听选项的射中变化，不适合复杂的选项组合。
 *
 */
public final class OptionDialogFragment<T> extends DialogFragment {

    /**
     * Must be set before onViewCreated; if it is null, the list gets no adapter and stays empty.
     */
    public List<OptionItem> options;
    public String title;
   public TextView titleView;
    private ListView listView;
    OptionAdapter adapter;
    public OnOptionSelectedListener listener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // 设置dialog的显示大小 铺满屏幕
        Window window = getDialog().getWindow();
        // requestFeature has to run before content is added to the window, so it comes first in
        // onCreateView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing the decor padding lets the layout reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog fills the screen in both directions.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return inflater.inflate(R.layout.dialog_option, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 拦截触摸事件，防止下层视图接收
        view.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());
        titleView = (TextView) view.findViewById(R.id.title_tv);
        // Without a title, the layout's own text stays.
        if (title != null) {
            titleView.setText(title);
        }
        // 设置关闭按钮的监听
        view.findViewById(R.id.back_btn).setOnClickListener(new DismissClickListener(this));
        // 选项的射中
        listView = (ListView) view.findViewById(R.id.lv_dialog_option_container);
        // The adapter stays null when options is null, and then no item click listener is set
        // either.
        if (options != null && !isDetached()) {
            adapter = new OptionAdapter(this, getActivity(), options);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new OptionItemClickListener(this));
        }
    }

}
