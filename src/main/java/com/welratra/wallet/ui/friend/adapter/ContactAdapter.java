/*
 * ListView adapter for contact rows built on BaseSectionAdapter's SparseArray rows: type 0 shows a
 * section title and type 2 a Contact. For each contact it picks the second line, avatar, name and
 * at most one visible button. The choice depends on whether the id is nonzero, whether the phone
 * equals the current account's, and the relationship. Row buttons share listeners that find their
 * Contact through getContactFromView and report to the ContactActionListener.
 */
package com.welratra.wallet.ui.friend.adapter;

import android.content.Context;
import android.text.Html;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.CircleImageTransformer;
import com.welratra.wallet.device.ImageLoader;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.Contact;
import com.welratra.wallet.ndata.model.SystemConfig;
import com.meg7.widget.CircleImageView;

import java.util.List;
import java.util.regex.Pattern;

public final class ContactAdapter extends BaseSectionAdapter {

    /**
     * When set, the second line highlights the keyword in the phone instead of showing a name.
     */
    protected KeywordProvider keywordProvider;
    protected ContactActionListener listener;
    /**
     * Picks the smaller layout for newly inflated rows; a recycled row keeps the layout it was
     * made with.
     */
    protected boolean compactLayout = false;
    /**
     * Subtracted from a ListView position to get the index into items.
     */
    protected int headerOffset = 0;
    /**
     * Read once at construction, so this adapter does not see a later account switch.
     */
    protected Account currentAccount;

    public ContactAdapter(Context context, List<SparseArray> items, boolean compactLayout) {
        super(context, items);
        this.compactLayout = compactLayout;
        this.currentAccount = AccountSet.getInstance().getCurrentAccount();
    }

    public ContactAdapter(Context context, List<SparseArray> items) {
        super(context, items);
        this.currentAccount = AccountSet.getInstance().getCurrentAccount();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (getItemViewType(position)) {
            case 0:
                SectionHeaderHolder titleHolder;
                if (convertView == null) {
                    titleHolder = new SectionHeaderHolder(this);
                    convertView = inflater.inflate(R.layout.item_table_section_header, null);
                    titleHolder.titleText = (TextView) convertView.findViewById(R.id.titleText);
                    convertView.setTag(titleHolder);
                } else {
                    titleHolder = (SectionHeaderHolder) convertView.getTag();
                }
                String title = (String) getItemAt(position).get(2);
                titleHolder.titleText.setText(title);
                break;

            case 2:
                ContactViewHolder contactHolder;
                if (convertView == null) {
                    contactHolder = new ContactViewHolder(this);
                    if (compactLayout)
                        convertView = inflater.inflate(R.layout.item_contact_table_small, null);
                    else
                        convertView = inflater.inflate(R.layout.item_contact_table, null);
                    contactHolder.avatar = (CircleImageView) convertView.findViewById(R.id.avatar);
                    contactHolder.nameText = (TextView) convertView.findViewById(R.id.nameText);
                    contactHolder.phoneText = (TextView) convertView.findViewById(R.id.phoneText);
                    contactHolder.tagButton = (Button) convertView.findViewById(R.id.tagButton);
                    contactHolder.acceptButton = (Button) convertView.findViewById(R.id.acceptButton);
                    contactHolder.addButton = (Button) convertView.findViewById(R.id.addButton);
                    contactHolder.deleteButton = (Button) convertView.findViewById(R.id.deleteButton);
                    convertView.setTag(contactHolder);
                } else {
                    contactHolder = (ContactViewHolder) convertView.getTag();
                }

                // All four buttons are hidden first because a recycled row may still show the
                // previous contact's button. The branches below make at most one visible.
                contactHolder.tagButton.setVisibility(View.INVISIBLE);
                contactHolder.acceptButton.setVisibility(View.INVISIBLE);
                contactHolder.addButton.setVisibility(View.INVISIBLE);
                contactHolder.deleteButton.setVisibility(View.INVISIBLE);

                Contact contact = (Contact) getItemAt(position).get(2);

                if (keywordProvider != null) {
                    String keyword = keywordProvider.getKeyword();
                    // The keyword goes into the match_in_phone format string. That markup replaces
                    // the first literal occurrence of the keyword in the phone, with Pattern.quote
                    // keeping characters such as + literal. The result is rendered as HTML.
                    String phoneRich = String.format(context.getString(R.string.match_in_phone), keyword);
                    String phone = contact.getPhone().replaceFirst(Pattern.quote(keyword), phoneRich);
                    contactHolder.phoneText.setText(Html.fromHtml(phone));
                } else {
                    // Without a keyword, a contact with a nonzero id shows its contact name here,
                    // otherwise its phone.
                    if (contact.getId() != 0) {
                        contactHolder.phoneText.setText(contact.getContact_name());
                    } else {
                        contactHolder.phoneText.setText(contact.getPhone());
                    }
                }

                // A nonzero id gets a remote avatar sized 36 by 36 dp and cropped to a circle; a
                // zero id gets the default avatar drawable.
                if (contact.getId() != 0) {
                    String imageUrl = SystemConfig.getInstance().getImageUrl(contact.getPicture(), 36, 36, SystemConfig.MeasurementUnit.DIP);
                    ImageLoader.display(contactHolder.avatar, imageUrl, null, new CircleImageTransformer(36, 36, SystemConfig.MeasurementUnit.DIP));

                    // The current account's own phone shows the nickname and delete button,
                    // relationship 1 shows the tag and tag button, and anything else shows the
                    // nickname and accept button.
                    if (currentAccount.getPhone().equals(contact.getPhone())) {
                        contactHolder.nameText.setText(contact.getNickname());
                        contactHolder.deleteButton.setVisibility(View.VISIBLE);
                    } else if (contact.getRelationship() == 1) {
                        contactHolder.nameText.setText(contact.getTag());
                        contactHolder.tagButton.setVisibility(View.VISIBLE);
                    } else {
                        contactHolder.nameText.setText(contact.getNickname());
                        contactHolder.acceptButton.setVisibility(View.VISIBLE);
                        contactHolder.acceptButton.setOnClickListener(acceptListener);
                    }
                } else {
                    // With a zero id the name is the contact_name, and the row shows delete for
                    // the account's own phone or the add button otherwise.
                    contactHolder.nameText.setText(contact.getContact_name());
                    contactHolder.avatar.setImageDrawable(context.getResources().getDrawable(R.drawable.avatar_default));

                    if (currentAccount.getPhone().equals(contact.getPhone())) {
                        contactHolder.deleteButton.setVisibility(View.VISIBLE);
                    } else {
                        contactHolder.addButton.setVisibility(View.VISIBLE);
                        contactHolder.addButton.setOnClickListener(rejectListener);
                    }
                }
                break;
        }

        return convertView;
    }

    public final void enableHeaderOffset() {
        // Call when the ListView has two header views above the adapter rows.
        headerOffset = 2;
    }

    /**
     * One instance serves every row, since each click finds its Contact from the clicked view
     * rather than from a stored position.
     */
    View.OnClickListener acceptListener = new ContactAcceptListener(this);
    View.OnClickListener rejectListener = new ContactRejectListener(this);

    public final Contact getContactFromView(View button) {
        // walk up from the clicked button to its list row and the enclosing ListView
        View layoutContainer = (View) button.getParent().getParent();
        // Assumes the button sits two levels below the row view and the row two levels below the
        // ListView; a different nesting makes these casts fail.
        ListView listView = (ListView) layoutContainer.getParent().getParent();
        // getPositionForView counts ListView header views, so headerOffset turns it into an items
        // index; after enableHeaderOffset, ListView position 4 maps to index 2.
        int position = listView.getPositionForView(layoutContainer) - headerOffset;
        return (Contact) getItemAt(position).get(2);
    }

    public final void setKeywordProvider(KeywordProvider keywordProvider) {
        this.keywordProvider = keywordProvider;
    }

    public final void setContactListener(ContactActionListener listener) {
        this.listener = listener;
    }
}
