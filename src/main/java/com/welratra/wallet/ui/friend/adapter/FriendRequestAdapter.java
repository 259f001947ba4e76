/*
 * ListView adapter for friend requests that owns its list, which replaceRequests refills before
 * notifying the ListView. Each row shows the sender's avatar, nickname and optional message, plus
 * at most one button chosen from the sender's relationship and id and the request's id and type.
 * Button taps go through shared listeners that locate the request from the clicked view and
 * forward it to requestListener.
 */
package com.welratra.wallet.ui.friend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.FriendRequest;
import com.welratra.wallet.ui.friend.contacts.FriendListController;
import com.meg7.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class FriendRequestAdapter extends BaseAdapter {

    /**
     * Set directly by the caller; while it is null, button taps do nothing.
     */
    public RequestActionListener requestListener;
    protected Context context;
    protected LayoutInflater inflater;
    /**
     * Created empty by the public constructor and refilled in place, so the adapter keeps one list
     * instance.
     */
    protected List<FriendRequest> requests;
    private View.OnClickListener acceptListener = new RequestAcceptListener(this);
    private View.OnClickListener rejectListener = new RequestRejectListener(this);
    private View.OnClickListener ignoreListener = new RequestIgnoreListener(this);

    public FriendRequestAdapter(Context context) {
        this(context, new ArrayList<FriendRequest>());
    }

    private FriendRequestAdapter(Context context, List<FriendRequest> requests) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.requests = requests;
    }

    public final void replaceRequests(List<FriendRequest> requests) {
        // Copies entries into the existing list rather than keeping the caller's. A null argument
        // throws after the list is already cleared.
        this.requests.clear();
        for (FriendRequest request : requests) {
            this.requests.add(request);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return requests.size();
    }

    @Override
    public final Object getItem(int position) {
        return requests.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return requests.get(position).id;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        RequestViewHolder holder;
        if (convertView == null) {
            holder = new RequestViewHolder(this);
            // Reuses the contact row layout under other roles: phoneText holds the message,
            // tagButton is the chat button and addButton the ignore button.
            convertView = inflater.inflate(R.layout.item_contact_table, null);
            holder.avatar = (CircleImageView) convertView.findViewById(R.id.avatar);
            holder.nameText = (TextView) convertView.findViewById(R.id.nameText);
            holder.messageText = (TextView) convertView.findViewById(R.id.phoneText);
            holder.chatButton = (Button) convertView.findViewById(R.id.tagButton);
            holder.acceptButton = (Button) convertView.findViewById(R.id.acceptButton);
            holder.addButton = (Button) convertView.findViewById(R.id.agreeButton);
            holder.pendingButton = (Button) convertView.findViewById(R.id.btn_pending);
            holder.ignoreButton = (Button) convertView.findViewById(R.id.addButton);
            convertView.setTag(holder);
        } else {
            holder = (RequestViewHolder) convertView.getTag();
        }

        // initialize layout
        holder.chatButton.setVisibility(View.INVISIBLE);
        // Every button is hidden again because recycled rows keep the previous request's buttons.
        holder.acceptButton.setVisibility(View.INVISIBLE);
        holder.addButton.setVisibility(View.INVISIBLE);
        holder.pendingButton.setVisibility(View.INVISIBLE);
        holder.ignoreButton.setVisibility(View.INVISIBLE);

        FriendRequest request = (FriendRequest) getItem(position);
        FriendListController.loadAvatar(context, request.from.picture, holder.avatar);
        holder.nameText.setText(request.from.nickname);
        // A null or empty message hides the line; the text is set either way.
        if (request.message == null || request.message.isEmpty()) {
            holder.messageText.setVisibility(View.GONE);
        } else {
            holder.messageText.setVisibility(View.VISIBLE);
        }
        holder.messageText.setText(request.message);

        // A nonzero relationship shows chat, otherwise id 0 shows pending. For type 1, a sender
        // with no id but a phone shows ignore, else accept shows; other types show add. For
        // example, relationship 0, id 7, type 2 shows add.
        if (request.from != null) {
            if (request.from.relationship != 0) {
                holder.chatButton.setVisibility(View.VISIBLE);
            } else {
                if (request.id == 0) {
                    holder.pendingButton.setVisibility(View.VISIBLE);
                } else {
                    if (request.type == 1) {
                        if (request.from.id == 0 && request.from.phone != null) {
                            holder.ignoreButton.setVisibility(View.VISIBLE);
                            holder.ignoreButton.setOnClickListener(ignoreListener);
                        } else {
                            holder.acceptButton.setVisibility(View.VISIBLE);
                            holder.acceptButton.setOnClickListener(rejectListener);
                        }
                    } else {
                        holder.addButton.setVisibility(View.VISIBLE);
                        holder.addButton.setOnClickListener(acceptListener);
                    }
                }
            }
        }

        return convertView;
    }

    public final FriendRequest getRequestFromView(View button) {
        // walk up from the clicked button to its list row and the enclosing ListView
        View layoutContainer = (View) button.getParent().getParent();
        ListView listView = (ListView) layoutContainer.getParent().getParent();
        // Subtracting 1 assumes one ListView header above the rows; for example, ListView position
        // 3 maps to request index 2.
        int position = listView.getPositionForView(layoutContainer) - 1;
        return (FriendRequest) getItem(position);
    }
}
