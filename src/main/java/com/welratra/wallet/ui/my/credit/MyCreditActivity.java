/*
 * Credit screen with a tab strip and a fragment frame, both starting at index 0. Each reports
 * index changes to its own listener: TabSelectListener for the tabs and IndexChangeListener for
 * the frame. The back and share buttons get MyCreditCloseListener and ShareClickListener, and the
 * back key is offered to FragmentHelper first.
 */
package com.welratra.wallet.ui.my.credit;

import android.os.Bundle;
import android.view.KeyEvent;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.o.android.ui.OFragmentFrame;
import com.o.android.ui.OTab;
import com.o.android.ui.OTabItem;

public class MyCreditActivity extends LoginStatusActivity {

    protected OTab tabs;
    protected OFragmentFrame fragmentFrame;
    protected OTabItem tabItemOne;
    protected OTabItem tabItemTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycredit);

        tabs = (OTab) findViewById(R.id.tab_mycredit);
        fragmentFrame = (OFragmentFrame) findViewById(R.id.fragment_frame);
        tabItemOne = (OTabItem) findViewById(R.id.btn_see_my_ctedit);
        tabItemTwo = (OTabItem) findViewById(R.id.btn_see_show_ctedit);
        findViewById(R.id.back_mycredit).setOnClickListener(new MyCreditCloseListener(this));
        findViewById(R.id.share_mycredit).setOnClickListener(new ShareClickListener(this));

        // Listeners are attached before setSelectedIndex(0), so if selecting an index notifies the
        // listener, the initial selection is handled too.
        tabs.setOnSelectedIndexChangedListener(new TabSelectListener(this));
        tabs.setSelectedIndex(0);
        fragmentFrame.setOnSelectedIndexChangedListener(new IndexChangeListener(this));
        fragmentFrame.setSelectedIndex(0);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A true result means the key was used there, so the activity's default key handling is
        // skipped.
        if (FragmentHelper.handleBackKey(this, keyCode)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
