/*
 * A picker with two options, agree and refuse, that marks the chosen one with a check icon. The
 * caller sets title, selected and listener before the view is created, because onViewCreated reads
 * them to fill the title and place the first mark. A choice calls the listener, moves the mark and
 * pops the back stack, in that order.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;

public final class ChoiceDialogFragment extends BaseFragment
        implements View.OnClickListener
{
    /**
     * Null makes onViewCreated use the default title string resource.
     */
    String title = null;
    /**
     * Which option holds the check mark; selectOption keeps this in step with the icon.
     */
    boolean selected;

    TextView titleView = null;
    private TextView agreeView;
    private TextView refuseView;
    /**
     * Optional; when null, a choice only moves the mark and pops.
     */
    ChoiceDialogListener listener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_anonymous_borrow, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        FragmentHelper helper = FragmentHelper.getInstance();
        view.setOnTouchListener(helper.createTouchListener());
        titleView = (TextView) view.findViewById(R.id.navigation_title);
        if (title == null)
        {
            titleView.setText(getStringSafely(2131231877));
        }
        else
        {
            titleView.setText(title);
        }
        view.findViewById(R.id.navigation_back).setOnClickListener(new DismissClickListener(this));
// 关闭
        view.findViewById(R.id.navigation_back).setOnClickListener(this);
// 确定
        agreeView = (TextView) view.findViewById(R.id.txt_yes);
        agreeView.setOnClickListener(this);
// 取消
        refuseView = (TextView) view.findViewById(R.id.txt_no);
        refuseView.setOnClickListener(this);
// 选中
        selectOption(selected);
    }

    @Override
    public final void onClick(View v)
    {
        // Taps that arrive after the fragment has left its activity change nothing.
        if (getActivity() == null)
        {
            return;
        }
        int id = v.getId();
        if (id == R.id.navigation_back)
        {
            if (!isDetached())
            {
                getFragmentManager().popBackStack();
            }
        }
        else if (id == R.id.txt_yes)
        {
            // The listener is called before the mark moves and before the back stack pops.
            if (listener != null)
            {
                listener.onConfirm();
            }
            selectOption(true);
            getFragmentManager().popBackStack();
        }
        else if (id == R.id.txt_no)
        {
            if (listener != null)
            {
                listener.onCancel();
            }
            selectOption(false);
            getFragmentManager().popBackStack();
        }
    }

    /**
     * Clears the icon from both options, then puts it on the right side of agreeView when agree is
     * true and of refuseView otherwise, and records the choice in selected. The bounds come from
     * the drawable's minimum size because setCompoundDrawables draws with whatever bounds the
     * drawable already has. This needs agreeView and refuseView, so it works only after
     * onViewCreated has found them.
     */
    private void selectOption(boolean agree)
    {
        Drawable drawable = getResources().getDrawable(R.drawable.icon_duigou);
        if (drawable != null)
        {
            drawable.setBounds(0, 0,
                    drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        agreeView.setCompoundDrawables(null, null, null, null);
        refuseView.setCompoundDrawables(null, null, null, null);
        TextView option = agree ? agreeView : refuseView;
        selected = agree;
        option.setCompoundDrawables(null, null, drawable, null);
    }
}
