/*
 * Shows the borrower's proof items for an order as a vertical layout holding a title, two tips and
 * three AuthListViews. bindOrder sorts the borrower's info by status and required flag into three
 * lists, adds rows for a refused signature or video, shows or hides the tips according to the
 * viewer's role, and hands each list to its AuthListView. resolveRole gives the role that
 * bindOrder expects.
 */
package com.welratra.wallet.ui.my.loan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.qzg.QzgMyInfo;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.ndata.model.qzg.QzgSettings;

import java.util.ArrayList;
import java.util.List;

public class ProofListView extends LinearLayout {
    TextView titleView;
    TextView firstTipView;
    TextView secondTipView;
    AuthListView borrowerAuthList;
    AuthListView signAuthList;
    AuthListView videoAuthList;

    public ProofListView(Context context) {
        super(context);
        initViews();
    }

    public ProofListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ProofListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Every constructor calls this. Inflating with this view as root adds the layout's children
     * directly, so the findViewById calls below find them.
     */
    private void initViews() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.layout_borrow_detail_auth, this);
        titleView = (TextView) findViewById(R.id.share_auth_title);
        firstTipView = (TextView) findViewById(R.id.sign_auth_tip);
        secondTipView = (TextView) findViewById(R.id.video_auth_tip);
        borrowerAuthList = (AuthListView) findViewById(R.id.lv_auth_proof);
        signAuthList = (AuthListView) findViewById(R.id.lv_auth_proof_for_lender_sign);
        videoAuthList = (AuthListView) findViewById(R.id.lv_auth_proof_for_lender_video);
    }

    public final void bindOrder(QzgOrder order, int role) {
        final List<QzgMyInfo> uinfo = order.getBorrower().getInfo();
        // With no info list nothing is changed, and the views keep whatever an earlier bind left.
        if(uinfo != null) {
            List<ProofItem> authItems = new ArrayList<>();
            List<ProofItem> subActions = new ArrayList<>();
            List<ProofItem> subSigns = new ArrayList<>();
            for (QzgMyInfo info : uinfo) {
                final ProofItem item = new ProofItem();
                item.role = role;
                item.info = info;
                item.title = QzgSettings.getInstance().getUserInfoTypeName(info.getType());
                item.statusText = info.getStatusName();
                // Statuses 0 to 2 go to the sign list when required and to the video list
                // otherwise, statuses 3 and 4 go to the main list, and any other status is
                // dropped; for example, a required item with status 1 lands in the sign list.
                if (info.getStatus() == 0 || info.getStatus() == 1 || info.getStatus() == 2) {
                    if (info.isRequired()) {
                        subSigns.add(item);
                    } else {
                        subActions.add(item);
                    }
                } else if(info.getStatus() == 3 || info.getStatus() == 4){
                    // info of type 15 is left out of this list
                    if (info.getType() != 15L) {
                        authItems.add(item);
                    }
                }
            }

            // A refused signature adds a ProofItem of type 1, which ProofItemClickListener opens
            // as the signature screen.
            if (order.getBorrower().isSignRefused()) {
                order.getBorrower().getReasons().get(1);
                final ProofItem refusedInfoItem = new ProofItem(1, order.getId());
                subSigns.add(refusedInfoItem);
            }

            // A refused video adds a type 2 row to the same sign list, not to the video list.
            if (order.getBorrower().isVideoRefused()) {
                order.getBorrower().getReasons().get(2);
                final ProofItem refusedInfoItem = new ProofItem(2, order.getId());
                subSigns.add(refusedInfoItem);
            }

            String noticeText = getResources().getString(R.string.teams_user_verifying_info_tip);
            String singleNoticeText = getResources().getString(R.string.order_user_verifying_info_tip);
            // All tips and sub-lists start hidden, so only the borrower branch below shows them
            // again.
            firstTipView.setVisibility(GONE);
            signAuthList.setVisibility(GONE);
            secondTipView.setVisibility(GONE);
            videoAuthList.setVisibility(GONE);
            // The title shows only when there is at least one item with status 3 or 4.
            if(authItems.isEmpty()) {
                titleView.setVisibility(GONE);
            } else {
                titleView.setVisibility(VISIBLE);
            }

            if(role == OrderRole.BORROWER) {
                if(!subSigns.isEmpty()) {
                    // The sign action's name is formatted into the single notice text and followed
                    // by the reject reason note.
                    String firstNoticeText = String.format(singleNoticeText, getResources().getString(R.string.action_name_sign));
                    firstNoticeText = firstNoticeText.concat(getResources().getString(R.string.reject_reason_below));
                    firstTipView.setText(firstNoticeText);
                    firstTipView.setVisibility(VISIBLE);
                    signAuthList.setVisibility(VISIBLE);
                }

                if(!subActions.isEmpty()) {
                    String secondNoticeText = String.format(singleNoticeText, getResources().getString(R.string.action_name_video));
                    secondNoticeText = secondNoticeText.concat(getResources().getString(2131231834));
                    secondTipView.setText(secondNoticeText);
                    secondTipView.setVisibility(VISIBLE);
                    videoAuthList.setVisibility(VISIBLE);
                }
            } else if(role == OrderRole.VISITOR) {
                // Visitors instead get the normal view note appended to the title text.
                noticeText = noticeText.concat(getResources().getString(R.string.view_normal));
            }
            // The sub-lists get their data even when hidden, for example for a lender.
            signAuthList.setData(subSigns);
            videoAuthList.setData(subActions);
            titleView.setText(noticeText);
            borrowerAuthList.setData(authItems);
        }
    }

    /**
     * Resolve the user's role with regards to the order.
     */
    public static int resolveRole(QzgOrder order) {
        // Borrower is checked first, so an order reporting both roles resolves to BORROWER, and an
        // order with neither role gives VISITOR.
        if(order.isBorrower()) {
            return OrderRole.BORROWER;
        } else if(order.isLender()) {
            return OrderRole.LENDER;
        }
        return OrderRole.VISITOR;
    }
}
