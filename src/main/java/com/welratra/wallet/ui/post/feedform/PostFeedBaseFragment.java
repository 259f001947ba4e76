/*
 * Builds the shared form for posting a borrow or lend feed to a chosen scope, filling one
 * PostFeedReqParam as the user edits amount, term, repayment and message. onCreate must run before
 * onLayoutReady and onNextClicked, because it creates feedParams and restores any savedDraft.
 * onLayoutReady inserts a FriendsPostView, wires keyboard handling, shows the recipients or the
 * private-scope text, and adds recipients to requestData.to. On Next, amounts at or above the
 * signature threshold go to SignatureConfirmFragment; smaller ones are sent at once by a lend or
 * borrow task. returnWithDraft copies the entries back to an earlier picker screen and navigates
 * back.
 */
package com.welratra.wallet.ui.post.feedform;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.Contact;
import com.welratra.wallet.ndata.model.Friend;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ndata.model.UserSet;
import com.welratra.wallet.net.hyq.reqparam.PostFeedReqParam;
import com.welratra.wallet.task.api.PostBorrowTask;
import com.welratra.wallet.task.api.PostFeedParams;
import com.welratra.wallet.task.api.PostLendTask;
import com.welratra.wallet.task.api.PostFeedTask;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.common.keyboard.EditTextKeyboardHelper;
import com.welratra.wallet.ui.friend.contactlist.FriendItem;
import com.welratra.wallet.ui.post.AmountLimits;
import com.welratra.wallet.ui.post.PostFeedParam;
import com.welratra.wallet.ui.post.request.PostAmounts;
import com.welratra.wallet.ui.post.request.PostType;
import com.welratra.wallet.ui.post.view.FriendsPostView;

import java.util.ArrayList;
import java.util.List;

public abstract class PostFeedBaseFragment extends PublishBaseFragment {
    /**
     * Holds the request body together with recipients, feed kind and scope; it is created in
     * onCreate and handed as the same object to SignatureConfirmFragment.
     */
    PostFeedParams feedParams;

    /**
     * Scope selector: 1 lists friends, 2 lists contacts, and 3 shows fixed private-scope text and
     * hides the change button; on submit it becomes to_type.
     */
    int friendType = 3;
    /**
     * Copied into require_video_sign_from_borrower for lend posts at or above
     * PostAmounts.videoThreshold; ConfirmClickListener also passes it to the preview.
     */
    boolean requireVideoSign = true;
    /**
     * Linked into feedParams.recipients only inside onCreate, so it must be assigned before that
     * runs.
     */
    List<FriendItem> selectedFriends;
    /**
     * Read only in onCreate to prefill the request, so it has effect only when set before then.
     */
    PostFeedParam savedDraft;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedParams = new PostFeedParams();
        PostFeedReqParam param = new PostFeedReqParam();
        feedParams.requestData = param;

        // New posts start as loan_type 1, not anonymous, with visibility 0; FeedRequestCallback
        // handles loan_type 0 on a separate path.
        param.loan_type = 1;
        param.is_anonymous = false;
        param.visibility = 0;
        feedParams.recipients = selectedFriends;
        // A draft replaces the blank amount, term, rate, repayment type and message, so the user's
        // earlier entries reappear.
        if (savedDraft != null) {
            param.amount = savedDraft.amount;
            param.lifetime = savedDraft.months;
            param.interest_rate = savedDraft.interestRate;
            param.repayment_type = savedDraft.repaymentType;
            param.message = savedDraft.content;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.custom_lay).setOnClickListener(new PostClickListener(this));
        agreementView.setVisibility(View.VISIBLE);
        // Next stays disabled until refreshSubmitState finds agreement, a message and an amount of
        // at least 1.
        disableNext();
    }

    protected abstract String getTitle();

    /**
     * The feed kind stored in feedParams.count; a subclass returning LEND switches the labels, the
     * task class and the video-sign rule.
     */
    protected int getFeedType() {
        return PostType.BORROW;
    }

    @Override
    protected final void onAgreementChanged(boolean v) {
        // Ticking or unticking the agreement re-evaluates whether Next is allowed.
        refreshSubmitState();
    }

    @Override
    protected final void onLayoutReady(LinearLayout layout, DisplayMetrics dm) {
        super.onLayoutReady(layout, dm);
        final FriendsPostView postView = new FriendsPostView(layout.getContext());
        layout.addView(postView, 0);

        final PostFocusListener focusListener = new PostFocusListener(this);
        // The message field's own focus listener is captured before the keyboard helper is set up,
        // and passed to it together with PostFocusListener.
        final View.OnFocusChangeListener contentFocusListener = postView.getInputMsgView().getOnFocusChangeListener();
        postView.getInputMsgView().setMaxLength(50);

        EditTextKeyboardHelper helper = new EditTextKeyboardHelper(getActivity());
        helper.bindViews(nextButton, layout, postView.getEdtAmount(), postView.getEdtMsg());
        helper.setFocusListeners(focusListener, contentFocusListener);

        postView.getEdtAmount().setCursorVisible(true);
        // Focus lands on the amount field and the keyboard is toggled so typing can start at once.
        postView.getEdtAmount().requestFocus();
        FragmentHelper.getInstance().toggleKeyboard();

        postView.setChangeClickListener(new PostSubmitClickListener(this));
        // Scope 3 has no recipient list to change, so the change button is hidden for it.
        if (this.friendType == 3) {
            postView.setChangeBtnShowState(View.GONE);
        } else {
            postView.setChangeBtnShowState(View.VISIBLE);
        }

        // count must be set here because onNextClicked reads it to pick the lend or borrow rules
        // and task.
        feedParams.count = getFeedType();

        postView.getEdtMsg().setHint(getFormattedStringSafely(2131231571, getTitle()));

        PostFeedReqParam reqParam = feedParams.requestData;
        if (getFeedType() == PostType.BORROW) {
            postView.setTxtFriendsTypeName(getStringSafely(2131231084));
            // Only the first argument differs by kind (4 for borrow, 2 for lend); the rest restore
            // the current request values, including any draft.
            postView.updateData(4, reqParam.amount, reqParam.lifetime,
                    reqParam.repayment_type, reqParam.message);
        } else {
            postView.setTxtFriendsTypeName(getStringSafely(2131231494));
            postView.updateData(2, reqParam.amount, reqParam.lifetime,
                    reqParam.repayment_type, reqParam.message);
        }

        // Edits made in the view are written straight into reqParam through this listener.
        postView.setOnDataChangeListener(new PostParamsListener(this, reqParam));

        // With no recipients the name grid is hidden, although scope 3 below makes it visible
        // again with fixed text.
        if (selectedFriends != null && selectedFriends.size() > 0) {
            switch (this.friendType) {
                case 1: {
                    List<User> userList = new ArrayList<User>();
                    Object first = selectedFriends.get(0).getValue();
                    // Only the first item's type is checked; if it is a Friend, each item's id is
                    // looked up in UserSet for display and added to requestData.to.
                    if (first != null && first instanceof Friend) {
                        for (FriendItem f : selectedFriends) {
                            User user = UserSet.getInstance().get(f.getId());
                            userList.add(user);
                            feedParams.requestData.to.add(Long.valueOf(f.getId()));
                        }
                        postView.getNamesGridTextView().setLikesViaUsers(userList);
                    }
                }
                break;

                case 2: {
                    List<String> contactNames = new ArrayList<String>();
                    Object first = selectedFriends.get(0).getValue();
                    // Contacts are sent by name: each contact name is both shown in the grid and
                    // added to requestData.to.
                    if (first != null && first instanceof Contact) {
                        for (FriendItem f : selectedFriends) {
                            Contact contact = (Contact) f.getValue();
                            contactNames.add(contact.getContact_name());
                            feedParams.requestData.to.add(contact.getContact_name());
                        }
                        postView.getNamesGridTextView().setTextList(contactNames);
                    }
                }
                break;
            }
        } else {
            postView.setNamesGridShowState(View.GONE);
        }

        switch (friendType) {
            case 1:
                postView.setTxtFriendsType(getStringSafely(2131231369));
                break;

            case 2:
                postView.setTxtFriendsType(getStringSafely(2131231367));
                break;

            case 3: {
                postView.setTxtFriendsType(getStringSafely(2131231370));
                postView.setNamesGridShowState(View.VISIBLE);
                List<String> privateFriend = new ArrayList<>();
                privateFriend.add(getFormattedStringSafely(2131231810, getTitle()));
                privateFriend.add(getStringSafely(2131231811));
                postView.getNamesGridTextView().setTextList(privateFriend);
            }
            break;
        }
        // Runs last so the initial Next state reflects any draft values loaded above.
        refreshSubmitState();
    }

    @Override
    protected final void onNextClicked() {
        super.onNextClicked();
        // Returns without action if onCreate has not built the request.
        if (feedParams == null || feedParams.requestData == null) return;

        PostFeedReqParam reqParam = feedParams.requestData;
        // The scope is stored both as kind and as the request's to_type.
        feedParams.kind = friendType;
        feedParams.requestData.to_type = feedParams.kind;
        // Only lend posts from videoThreshold up get the video-sign choice; below that the field
        // keeps whatever value it had.
        if (feedParams.count == PostType.LEND) {
            if (Double.compare(reqParam.amount, PostAmounts.videoThreshold) >= 0) {
                reqParam.require_video_sign_from_borrower = requireVideoSign;
            }
        }
        // Because compare >= 0 is used, an amount exactly equal to signedThreshold takes the
        // signature path, and anything just below it is posted directly.
        if (Double.compare(reqParam.amount, PostAmounts.signedThreshold) >= 0) {
            openSignatureStep();
        } else {
            // Nothing is sent once the fragment has lost its activity.
            if (getActivity() == null) {
                return;
            }
            // Limits are normalized just before the task is built, as openSignatureStep also does
            // on the other path.
            AmountLimits.normalizeLimits(feedParams.requestData);
            PostFeedTask task;
            if (feedParams.count == PostType.LEND) {
                task = new PostLendTask(feedParams);
            } else {
                task = new PostBorrowTask(feedParams);
            }
            task.addCallback(new PostRequestCallback(this));
            task.executeByTaskManager();
        }
    }

    /**
     * Next is enabled only with the agreement ticked, a non-empty message and an amount of at
     * least 1; an amount of 0.5 or an empty message leaves it disabled.
     */
    final void refreshSubmitState() {
        setNextEnabled(true);
        double amount = feedParams.requestData.amount;

        final String reason = feedParams.requestData.message;
        if (agreed && !TextUtils.isEmpty(reason) && Double.compare(amount, 1) >= 0) {
            setNextEnabled(true);
        } else {
            setNextEnabled(false);
        }
    }

    /**
     * Normalizes the limits and stores the scope as kind, then hands the same feedParams object to
     * SignatureConfirmFragment, which submits it after signing.
     */
    final void openSignatureStep() {
        AmountLimits.normalizeLimits(feedParams.requestData);
        feedParams.kind = friendType;
        SignatureConfirmFragment sigFragment = new SignatureConfirmFragment();
        sigFragment.feedData = feedParams;
        FragmentHelper.getInstance().showFragment(getFragmentManager(), sigFragment, true);
    }

    // Stores the entered values on the earlier screens and goes back to them.
    final void returnWithDraft() {
        try {
            PostFeedParam draft = new PostFeedParam();
            PostFeedReqParam reqParam = feedParams.requestData;
            draft.amount = reqParam.amount;
            draft.months = reqParam.lifetime;
            draft.interestRate = reqParam.interest_rate;
            draft.repaymentType = reqParam.repayment_type;
            draft.flag = friendType;
            draft.content = reqParam.message;
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            // Both earlier screens are looked up by the tags their hosts gave them. Whichever one
            // is found receives the draft.
            FriendPickerDialog selectFriends = (FriendPickerDialog) fragmentManager
                    .findFragmentByTag(FriendPickerDialog.class.getName());
            PrivacyFragment selectScope = (PrivacyFragment) fragmentManager
                    .findFragmentByTag(PrivacyFragment.class.getSimpleName());
            if (selectScope != null) {
                selectScope.postData = draft;
            }
            if (selectFriends != null) {
                selectFriends.postData = draft;
            }
            // Back navigation happens after the draft is attached, so the screen it reveals
            // already holds the values.
            getActivity().onBackPressed();
        } catch (Exception e) {}
    }
}
