/*
 * A panel showing who a loan goes to. It holds a type label (friend, fans or follow), a free-text
 * type name, a "change" button whose click handler the caller supplies, and a grid of names. The
 * grid is filled from either User objects or plain strings, and is hidden when the list is null or
 * empty. The constructor starts the label on type 1.
 */
package com.welratra.wallet.ui.post.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.widget.NamesGridTextView;

import java.util.List;

public class LoanToView extends RelativeLayout {

    /**
     * Public and final, so callers can configure the grid directly; setUsers and setUserStrs also
     * switch its visibility.
     */
    public final NamesGridTextView namesGrid;
    private final TextView txtFriendsType;
    private final TextView btnChange;
    private final TextView txtFriendsTypeName;

    public LoanToView(Context context) {
        this(context, null);
    }

    public LoanToView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoanToView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflate(context, R.layout.view_loan_users, this);
        txtFriendsType = (TextView) findViewById(R.id.txt_users_type);
        namesGrid = (NamesGridTextView) findViewById(R.id.names_grid);
        btnChange = (TextView) findViewById(R.id.txt_change);
        txtFriendsTypeName = (TextView) findViewById(R.id.txt_users_type_name);
        // Starts on type 1 so the label has text before a caller picks a type.
        setFriendsType(1);
    }

    /**
     * Maps 1, 2 and 3 to the friend, fans and follow strings. Any other value leaves the current
     * label text unchanged.
     */
    public void setFriendsType(int type) {
        switch (type) {
            case 1:
                setTxtFriendsType(getResources().getString(R.string.txt_friend));
                break;
            case 2:
                setTxtFriendsType(getResources().getString(R.string.txt_fans));
                break;
            case 3:
                setTxtFriendsType(getResources().getString(R.string.txt_follow));
                break;
        }
    }

    public void setTxtFriendsType(String charSequence) {
        txtFriendsType.setText(charSequence);
    }

    /**
     * Expects a color resource id, not a color value; the id is resolved through resources before
     * it is applied.
     */
    public void setTxtFriendsTypeTextColor(int color) {
        txtFriendsType.setTextColor(getResources().getColor(color));
    }

    public void setTxtFriendsTypeName(String name) {
        txtFriendsTypeName.setText(name);
    }

    public void setChangeClickListener(OnClickListener onClickListener) {
        btnChange.setOnClickListener(onClickListener);
    }

    /**
     * A null or empty list hides the grid with GONE and leaves its old names in place. A non-empty
     * list shows the grid and hands it the users.
     */
    public void setUsers(List<User> usersToBeLoanedTo) {
        if (usersToBeLoanedTo != null && !usersToBeLoanedTo.isEmpty()) {
            namesGrid.setVisibility(VISIBLE);
            namesGrid.setLikesViaUsers(usersToBeLoanedTo);

        } else {
            namesGrid.setVisibility(GONE);
        }
    }

    public void setBtnChangeShowState(int visibility) {
        btnChange.setVisibility(visibility);
    }

    /**
     * Same show/hide rule as setUsers, but fills the grid with plain strings.
     */
    public void setUserStrs(List<String> userStrs) {

        if (userStrs != null && !userStrs.isEmpty()) {
            namesGrid.setVisibility(VISIBLE);
            namesGrid.setTextList(userStrs);

        } else {
            namesGrid.setVisibility(GONE);
        }
    }
}
