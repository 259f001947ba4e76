/*
 * Shows the screen where the user picks who a loan or protocol post is hidden from, with three
 * option rows and an icon marking the current choice. The field count holds that choice: 1, 2 or 3
 * marks the matching row, and any other value marks none. It starts at 5 and is replaced by the
 * draft's flag when a draft is present. PrivacyClickListener changes it on clicks and
 * FriendPickerResultListener through setCount, and updateIcons redraws after each change and on
 * every resume.
 */
package com.welratra.wallet.ui.post.feedform;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.post.PostFeedParam;
import com.welratra.wallet.ui.post.request.PostType;

public class PrivacyFragment extends BaseFragment {
    /**
     * Public and set by the caller before display. LOAN and PROTOCOL choose the header, title and
     * postTypeTxt; any other value keeps the generic title and an empty postTypeTxt.
     */
    public int postType;
    /**
     * Its flag seeds count, and it is passed unchanged to the picker and to the next post step.
     */
    public PostFeedParam postData;
    /**
     * enabledIcon marks rows that are not chosen and selectedIcon the one whose number equals
     * count.
     */
    private Drawable enabledIcon;
    private Drawable selectedIcon;

    private TextView optionOneText;
    private TextView optionTwoText;
    private TextView optionThreeText;


    /**
     * The default 5 matches no option, so no row is marked until a click, the picker or the
     * draft's flag sets a value from 1 to 3.
     */
    int count = 5;

    /**
     * Called by the picker's result listener, so the icons are redrawn while the picker still
     * covers this screen.
     */
    public final void setCount(int count) {
        this.count = count;
        updateIcons();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_privacy, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView titleText = (TextView) view.findViewById(R.id.title_text);
        // This generic title is overwritten below when the post type is LOAN or PROTOCOL.
        titleText.setText(getStringSafely(R.string.feed_post_no_show_label));

        TextView headerText = (TextView) view.findViewById(R.id.header);

        TextView optionOneTitle = (TextView) view.findViewById(R.id.text1);
        TextView optionTwoTitle = (TextView) view.findViewById(R.id.text3);
        TextView optionThreeTitle = (TextView) view.findViewById(R.id.text5);

        TextView optionOneSubtitle = (TextView) view.findViewById(R.id.text2);
        TextView optionTwoSubtitle = (TextView) view.findViewById(R.id.text4);
        TextView optionThreeSubtitle = (TextView) view.findViewById(R.id.text6);

        optionOneText = (TextView) view.findViewById(R.id.text_one);
        optionTwoText = (TextView) view.findViewById(R.id.text_two);
        optionThreeText = (TextView) view.findViewById(R.id.text_three);

        // Bounds are set by hand because setCompoundDrawables draws a drawable with the bounds it
        // already has.
        enabledIcon = this.getResources().getDrawable(R.drawable.exposure_selector);
        if (enabledIcon != null) {
            enabledIcon.setBounds(0, 0, enabledIcon.getMinimumWidth(), enabledIcon.getMinimumHeight());
        }

        selectedIcon = this.getResources().getDrawable(R.drawable.feed_select);
        if (selectedIcon != null) {
            selectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(), selectedIcon.getMinimumHeight());
        }

        PrivacyClickListener clickListener = new PrivacyClickListener(this);

        View optionOne = view.findViewById(R.id.option_1);
        optionOne.setOnClickListener(clickListener);

        View optionTwo = view.findViewById(R.id.option_2);
        optionTwo.setOnClickListener(clickListener);

        View optionThree = view.findViewById(R.id.option_3);
        optionThree.setOnClickListener(clickListener);

        // Stays empty for other post types, so the empty string is formatted into all three
        // subtitles.
        String postTypeTxt = "";
        if (postType == PostType.LOAN) {
            postTypeTxt = getStringSafely(R.string.loan);
            headerText.setText(getStringSafely(R.string.who_not_show_my_loan));
            titleText.setText(getStringSafely(R.string.not_show_loan));
        } else if (postType == PostType.PROTOCOL) {
            postTypeTxt = getStringSafely(R.string.protocol);
            headerText.setText(getStringSafely(R.string.who_not_show_my_protocol));
            titleText.setText(getStringSafely(R.string.not_show_protocol));
        }

        optionOneTitle.setText(getStringSafely(R.string.a_specific_company));
        optionOneSubtitle.setText(getFormattedStringSafely(R.string.privacy_specific_company_info, postTypeTxt));
        optionTwoTitle.setText(getStringSafely(R.string.a_specific_people));
        optionTwoSubtitle.setText(getFormattedStringSafely(R.string.privacy_specific_people_info, postTypeTxt));
        optionThreeTitle.setText(getStringSafely(R.string.privacy_feed_post));
        optionThreeSubtitle.setText(getFormattedStringSafely(R.string.privacy_feed_post_info, postTypeTxt));

        // The draft's flag replaces the default; the icons show it once onResume calls
        // updateIcons.
        if (this.postData != null) {
            count = this.postData.flag;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        updateIcons();
    }

    void updateIcons() {
        // setCount can run before the view exists; this check skips the redraw then, and onResume
        // redraws later.
        if (optionOneText != null && optionTwoText != null && optionThreeText != null) {
            // Example: with count 2, row two gets selectedIcon and rows one and three get
            // enabledIcon.
            optionOneText.setCompoundDrawables(null, null, count == 1 ? selectedIcon : enabledIcon, null);
            optionTwoText.setCompoundDrawables(null, null, count == 2 ? selectedIcon : enabledIcon, null);
            optionThreeText.setCompoundDrawables(null, null, count == 3 ? selectedIcon : enabledIcon, null);
        }
    }
}
