/*
 * Lays out ten labelled home entries, four of which are clickable, and switches their text, top
 * icons and actions between a shopkeeper and a non-shopkeeper arrangement. setItems reads the
 * session's current account to choose the arrangement and stores a number in each clickable
 * entry's tag. onClick turns that number into a navigation call. The fragment calls setItems on
 * every resume, and setItems must run before any click because onClick unboxes the tag.
 */
package com.welratra.wallet.ui.app;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ui.my.personalinfo.verification.PersonalInfoFragment;
import com.welratra.wallet.ui.post.PostNavigator;

public class AppHomeItemArea extends LinearLayout implements View.OnClickListener {
    /**
     * Null until the first setItems call, which forces that call to relabel; after that it holds
     * the arrangement currently shown.
     */
    Boolean shopKeeper;

    TextView firstLabel;
    TextView secondLabel;
    TextView thirdLabel;
    TextView fourthLabel;
    TextView fifthLabel;
    TextView sixthLabel;
    TextView seventhLabel;
    TextView eighthLabel;
    TextView ninthLabel;
    TextView tenthLabel;

    {
        // Instance initializer blocks run in source order after super() in every constructor, so
        // the layout is inflated before the lookups here and in the next block.
        inflate(getContext(), R.layout.view_app_home_item_area, this);
        firstLabel = (TextView) findViewById(R.id.first_label);
        secondLabel = (TextView) findViewById(R.id.second_label);
        thirdLabel = (TextView) findViewById(R.id.third_label);
        fourthLabel = (TextView) findViewById(R.id.fourth_label);
        fifthLabel = (TextView) findViewById(R.id.fifth_label);

        sixthLabel = (TextView) findViewById(R.id.sixth_label);
        seventhLabel = (TextView) findViewById(R.id.seventh_label);
        eighthLabel = (TextView) findViewById(R.id.eighth_label);
        ninthLabel = (TextView) findViewById(R.id.ninth_label);
        tenthLabel = (TextView) findViewById(R.id.tenth_label);
    }

    View firstEntry;
    View secondEntry;
    View thirdEntry;
    View fourthEntry;

    {
        // Only these four views are given this click listener.
        firstEntry = findViewById(R.id.first);
        firstEntry.setOnClickListener(this);
        secondEntry = findViewById(R.id.second);
        secondEntry.setOnClickListener(this);
        thirdEntry = findViewById(R.id.third);
        thirdEntry.setOnClickListener(this);
        fourthEntry = findViewById(R.id.fourth);
        fourthEntry.setOnClickListener(this);
    }

    public AppHomeItemArea(Context context) {
        super(context);
    }

    public AppHomeItemArea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppHomeItemArea(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // relabels the entries only when the shopkeeper state changes; the tag selects the action in onClick
    void setItems() {
        // No active session counts as not a shopkeeper.
        boolean shopKeeper = false;
        if (SessionController.getInstance().isSessionActive()) {
            shopKeeper = AccountSet.getInstance().getCurrentAccount().isShopKeeper();
        }
        // Comparing with the cached Boolean skips relabeling when the arrangement is unchanged,
        // for example two resumes in a row for the same non-shopkeeper account.
        if (this.shopKeeper == null || shopKeeper != this.shopKeeper) {
            this.shopKeeper = shopKeeper;
            if (this.shopKeeper) {
                firstLabel.setText(R.string.a_crowd_raising);
                secondLabel.setText(R.string.gift_sell);
                // The top drawable is replaced only on the labels handled here; the other labels
                // keep the icon they already have.
                secondLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_gift_sell_no_bg, 0, 0);
                thirdLabel.setText(R.string.payment);
                fourthLabel.setText(R.string.my_plates);
                fourthLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_shop_home_no_bg, 0, 0);
                fifthLabel.setText(R.string.my_wallets);

                sixthLabel.setText(R.string.consume);
                seventhLabel.setText(R.string.lottery);
                seventhLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_lottery_no_bg, 0, 0);
                eighthLabel.setText(R.string.recharge);
                ninthLabel.setText(R.string.publish);
                ninthLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_publish_no_bg, 0, 0);
                tenthLabel.setText(R.string.my_crowd_fundings);

                // Shopkeeper tags: the first entry (4) opens the shop home, the second (2) opens
                // post type 2, the third (1) opens post type 3 and the fourth (0) opens post type
                // 4.
                firstEntry.setTag(4);
                secondEntry.setTag(2);
                thirdEntry.setTag(1);
                fourthEntry.setTag(0);
            } else {
                firstLabel.setText(R.string.consume);
                secondLabel.setText(R.string.publish);
                secondLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_publish_no_bg, 0, 0);
                thirdLabel.setText(R.string.my_crowd_fundings);
                fourthLabel.setText(R.string.lottery);
                fourthLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_lottery_no_bg, 0, 0);
                fifthLabel.setText(R.string.recharge);

                sixthLabel.setText(R.string.a_crowd_raising);
                seventhLabel.setText(R.string.my_plates);
                seventhLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_shop_home_no_bg, 0, 0);
                eighthLabel.setText(R.string.my_wallets);

                ninthLabel.setText(R.string.userGuide);
                ninthLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_userguide_gray, 0, 0);
                tenthLabel.setText(R.string.userGuide_title);

                // Non-shopkeeper tags: the first entry (0) opens post type 4, the second (1) opens
                // type 3, the third (2) opens type 2 and the fourth (3) opens verification.
                firstEntry.setTag(0);
                secondEntry.setTag(1);
                thirdEntry.setTag(2);
                fourthEntry.setTag(3);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Unboxing throws NullPointerException if setItems has not yet tagged the entry. Tags
        // outside 0 to 4 do nothing.
        int index = (Integer) v.getTag();
        switch (index) {
            case 0:
                PostNavigator.openPostByType(getContext(), 4, null);
                break;

            case 1:
                PostNavigator.openPostByType(getContext(), 3, null);
                break;

            case 2:
                PostNavigator.openPostByType(getContext(), 2, null);
                break;

            case 3:
                // The view's context must be a FragmentActivity, or this cast throws
                // ClassCastException.
                PersonalInfoFragment.openVerification((FragmentActivity) getContext());
                break;

            case 4:
                PostNavigator.openShopHome(getContext(), false);
                break;
        }
    }
}
