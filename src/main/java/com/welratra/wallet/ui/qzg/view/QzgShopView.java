/*
 * Card showing a shop: owner avatar, company name, phone, description and address, plus
 * review-status controls for editable shops and an optional dial button. setContent fills the
 * fields and attaches a QzgShopUserClickListener to the avatar and name. setShopEditable does the
 * same, then applies a status that picks the badge and which of the edit and secondary buttons
 * show. setListener wires those two buttons to a QzgShopCallback. The dial button starts hidden
 * and shows only once setOnDialPhoneClickListener receives a listener.
 */
package com.welratra.wallet.ui.qzg.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ndata.model.qzg.QzgShop;
import com.welratra.wallet.ndata.model.qzg.QzgShopEditable;
import com.welratra.wallet.widget.UserPictureView;

public class QzgShopView extends RelativeLayout {
    private UserPictureView userPictureView;
    private TextView companyNameView;
    private TextView phoneView;
    private TextView descriptionView;
    private TextView locationView;
    private TextView editView;
    private TextView secondaryActionView;
    private ImageView statusIconView;
    private TextView dialPhoneView;

    /**
     * Button labels loaded once in the constructors and used by setStatus.
     */
    private final String editHintText;
    private final String secondaryText;
    private final String primaryText;

    /**
     * The one- and two-argument constructors chain here. The four-argument constructor repeats
     * this setup, so any change here must be made there too.
     */
    public QzgShopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), R.layout.view_shop, this);
        // Set after the superclass has read the attributes, so the white background replaces any
        // background given in layout XML.
        setBackgroundColor(Color.WHITE);

        userPictureView = (UserPictureView) findViewById(R.id.id_user_pic);
        companyNameView = (TextView) findViewById(R.id.id_nickname);
        phoneView = (TextView) findViewById(R.id.id_ltd);
        descriptionView = (TextView) findViewById(R.id.id_description);
        locationView = (TextView) findViewById(R.id.id_location);
        editView = (TextView) findViewById(R.id.qzg_shop_edit);
        secondaryActionView = (TextView) findViewById(R.id.qzg_shop_secondary_action);
        statusIconView = (ImageView) findViewById(R.id.qzgproduct_icon_status);
        dialPhoneView = (TextView) (findViewById(R.id.qzg_shop_dial));
        dialPhoneView.setVisibility(GONE);

        Context viewContext = getContext();
        editHintText = viewContext.getString(2131231272);
        secondaryText = viewContext.getString(2131231274);
        primaryText = viewContext.getString(2131231273);
    }

    public QzgShopView(Context context) {
        this(context, null);
    }

    public QzgShopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Same setup as the three-argument constructor, but passes defStyleRes to the superclass
     * constructor that exists from API 21 (LOLLIPOP), which the annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public QzgShopView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View.inflate(getContext(), R.layout.view_shop, this);
        setBackgroundColor(Color.WHITE);

        userPictureView = (UserPictureView) findViewById(R.id.id_user_pic);
        companyNameView = (TextView) findViewById(R.id.id_nickname);
        phoneView = (TextView) findViewById(R.id.id_ltd);
        descriptionView = (TextView) findViewById(R.id.id_description);
        locationView = (TextView) findViewById(R.id.id_location);
        editView = (TextView) findViewById(R.id.qzg_shop_edit);
        secondaryActionView = (TextView) findViewById(R.id.qzg_shop_secondary_action);
        statusIconView = (ImageView) findViewById(R.id.qzgproduct_icon_status);
        dialPhoneView = (TextView) (findViewById(R.id.qzg_shop_dial));
        dialPhoneView.setVisibility(GONE);

        Context viewContext = getContext();
        editHintText = viewContext.getString(2131231272);
        secondaryText = viewContext.getString(2131231274);
        primaryText = viewContext.getString(2131231273);
    }

    /**
     * Exposes the edit button so callers can adjust it directly.
     */
    public TextView getTxtEdit() {
        return editView;
    }

    /**
     * A null shop leaves the view unchanged. The phone is always overwritten, but an empty
     * description or a null location keeps the text from before, including a value from a previous
     * shop.
     */
    public void setContent(QzgShop shop) {
        if (shop != null) {
            User user = shop.getUser();
            if (user != null) {
                userPictureView.setUser(user);
            }

            phoneView.setText(shop.getPhone());

            String description = shop.getDescription();
            if (!TextUtils.isEmpty(description)) {
                descriptionView.setText(description.trim());
            }

            // The company name comes first; if it is empty, the user's real name is used, and with
            // neither the text stays as it was.
            if (TextUtils.isEmpty(shop.getCompanyName())) {
                if (user != null) {
                    companyNameView.setText(user.getProperRealName());
                }
            } else {
                companyNameView.setText(shop.getCompanyName());
            }

            if (shop.getLocation() != null) {
                locationView.setText(shop.getLocation().address);
            }

            // Built even when user is null, in which case taps on the avatar or name do nothing.
            QzgShopUserClickListener userClickListener = new QzgShopUserClickListener(this, user);
            userPictureView.setOnClickListener(userClickListener);
            companyNameView.setOnClickListener(userClickListener);

            requestLayout();
        }
    }

    public void setShopEditable(QzgShopEditable shop) {
        // setContent runs first; setStatus then decides which buttons and badge show.
        if (shop != null) {
            setContent(shop);
            setStatus(shop.getStatus());
        }
    }

    /**
     * A null listener is ignored and leaves any earlier handlers in place; each non-null call
     * installs new handlers on both buttons.
     */
    public void setListener(final QzgShopCallback listener) {
        if (listener != null) {
            QzgShopActionClickListener secondaryListener = new QzgShopActionClickListener(this, listener);
            QzgShopClickListener primaryListener = new QzgShopClickListener(this, listener);
            secondaryActionView.setOnClickListener(secondaryListener);
            editView.setOnClickListener(primaryListener);
        }
    }


    /**
     * 0 and 1 hide both buttons and show the reviewing badge. 2 shows the failed badge and only
     * the edit button with editHintText. 3 shows the failed badge and both buttons with
     * primaryText and secondaryText. 4 hides the badge and shows only the edit button with
     * editHintText. Other values change nothing.
     */
    private void setStatus(int status) {
        switch (status) {
            case 0:
            case 1: {
                editView.setVisibility(GONE);
                secondaryActionView.setVisibility(GONE);
                statusIconView.setImageResource(R.drawable.ic_reviewing);
                statusIconView.setVisibility(VISIBLE);
                break;
            }
            case 2: {
                statusIconView.setImageResource(R.drawable.ic_review_failed);
                statusIconView.setVisibility(VISIBLE);
                editView.setText(editHintText);
                editView.setVisibility(VISIBLE);
                secondaryActionView.setVisibility(GONE);
                break;
            }
            case 3: {
                statusIconView.setImageResource(R.drawable.ic_review_failed);
                statusIconView.setVisibility(VISIBLE);
                editView.setText(primaryText);
                secondaryActionView.setText(secondaryText);
                editView.setVisibility(VISIBLE);
                secondaryActionView.setVisibility(VISIBLE);
                break;
            }
            case 4:
                statusIconView.setVisibility(GONE);
                secondaryActionView.setVisibility(GONE);
                editView.setText(editHintText);
                editView.setVisibility(VISIBLE);
                break;
            default:
                ;
        }
    }

    /**
     * null hides the button without clearing the handler set before; a non-null listener shows the
     * button and replaces its handler.
     */
    public void setOnDialPhoneClickListener(OnClickListener listener) {
        if (listener == null) {
            dialPhoneView.setVisibility(GONE);
        } else {
            dialPhoneView.setVisibility(VISIBLE);
            dialPhoneView.setOnClickListener(listener);
        }
    }
}
