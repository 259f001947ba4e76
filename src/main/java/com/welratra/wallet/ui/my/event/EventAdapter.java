/*
 * Adapter for the sectioned event list. Tag-0 rows use item_event_action and are filled entirely
 * by EventActionHandler.bindView. Tag-1 rows use item_event: types 36 to 42 reuse bindView in a
 * bottom-bar form, and other types are filled here, with the row's views written into the
 * handler's fields. Rows of both tags end by getting an EventClickListener on the whole row
 * through EventV2Fragment.setItemClickListener; rows with an unknown tag get none.
 */
package com.welratra.wallet.ui.my.event;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.Event;
import com.welratra.wallet.ui.common.TaggedValue;
import com.welratra.wallet.ui.common.ViewHolder;
import com.welratra.wallet.ui.my.loan.SectionedListAdapter;
import com.welratra.wallet.widget.UserPictureView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class EventAdapter extends SectionedListAdapter {

    final EventV2Fragment fragment;

    EventAdapter(final EventV2Fragment fragment, final Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected final int getItemLayoutId(int type) {
        switch (type) {
            case 0:
                return R.layout.item_event_action;
            case 1:
                return R.layout.item_event;
            default:
                // An unknown type returns 0, meaning no layout resource.
                return 0;
        }
    }

    @Override
    protected final void bindItem(final ViewHolder vh, final TaggedValue taggedValue) {
        switch (taggedValue.tag) {
            case 0:
                EventActionHandler.getInstance().bindView(vh, (Event) taggedValue.value);
                break;
            case 1: {
                EventActionHandler h = EventActionHandler.getInstance();
                final Event event = (Event) taggedValue.value;

                // The fragment's dataProvider is the first section. Tag-1 rows show the order_head
                // header only while that section holds items.
                if (fragment.dataProvider.totalSize() == 0) {
                    vh.findView(R.id.order_head).setVisibility(View.GONE);
                } else {
                    vh.findView(R.id.order_head).setVisibility(View.VISIBLE);
                }
                // These types use the bottom-bar form, with buttons set up by bindView, and hide
                // the contain block.
                if (event.getType() == 37
                        || event.getType() == 38
                        || event.getType() == 39
                        || event.getType() == 40
                        || event.getType() == 36
                        || event.getType() == 41
                        || event.getType() == 42) {

                    vh.findView(R.id.event_bottom_bar).setVisibility(View.VISIBLE);
                    vh.findView(R.id.contain).setVisibility(View.GONE);

                    // bindView also overwrites the handler's button and row-view fields with this
                    // row's views.
                    h.bindView(vh, event);
                } else {
                    vh.findView(R.id.event_bottom_bar).setVisibility(View.GONE);
                    vh.findView(R.id.contain).setVisibility(View.VISIBLE);
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                    vh.setText(R.id.record_time, format.format(new Date(event.getCreatedTime())));
                    vh.setText(R.id.text_content, event.getMessage());
                    // From here the handler's fields point at this row, and the left and right
                    // icon listeners capture the handler and this event.
                    h.statusImage = (ImageView) vh.findView(R.id.account_logo_status);
                    h.avatarView = (UserPictureView) vh.findView(R.id.account_logo);
                    h.nameView = (TextView) vh.findView(R.id.text_message);
                    h.leftIcon = (ImageView) vh.findView(R.id.left_icon);
                    h.rightIcon = (ImageView) vh.findView(R.id.right_icon);
                    h.leftIcon.setOnClickListener(new EventThirdClickListener(h, event));
                    h.rightIcon.setOnClickListener(new EventFourthClickListener(h, event));

                    // Types 1, 13 and 14 show the system look without icons. Types 3, 4, 9 to 12,
                    // 33, 34 and 43 to 47 show the system look with icons. All other types show
                    // the event's user.
                    switch (event.getType()) {
                        case 1:
                        case 13:
                        case 14:
                            h.leftIcon.setVisibility(View.INVISIBLE);
                            h.rightIcon.setVisibility(View.INVISIBLE);
                            h.avatarView.setVisibility(View.INVISIBLE);
                            h.statusImage.setVisibility(View.VISIBLE);
                            h.statusImage.setImageResource(R.drawable.system_pic);
                            h.nameView.setText(h.context.getResources().getString(R.string.system));
                            EventV2Fragment.setItemClickListener(fragment, context, vh, (Event) taggedValue.value);
                            return;
                        case 3:
                        case 4:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 33:
                        case 34:
                        case 43:
                        case 44:
                        case 45:
                        case 46:
                        case 47:
                            h.leftIcon.setVisibility(View.VISIBLE);
                            h.rightIcon.setVisibility(View.VISIBLE);
                            h.avatarView.setVisibility(View.INVISIBLE);
                            h.statusImage.setVisibility(View.VISIBLE);
                            h.statusImage.setImageResource(R.drawable.system_pic);
                            h.nameView.setText(h.context.getResources().getString(R.string.system));
                            EventV2Fragment.setItemClickListener(fragment, context, vh, (Event) taggedValue.value);
                            return;
                        default:
                            h.leftIcon.setVisibility(View.VISIBLE);
                            h.rightIcon.setVisibility(View.VISIBLE);
                            // A user id of 0 gets the unknown-head placeholder instead of an
                            // avatar.
                            if (event.getUser().getId() == 0L) {
                                h.avatarView.setVisibility(View.INVISIBLE);
                                h.statusImage.setVisibility(View.VISIBLE);
                                h.statusImage.setImageResource(R.drawable.unkown_head);
                            } else {
                                h.avatarView.setVisibility(View.VISIBLE);
                                h.statusImage.setVisibility(View.INVISIBLE);
                                h.avatarView.setUser(event.getUser());
                            }
                            h.nameView.setText(event.getUser().getRealName());
                            EventV2Fragment.setItemClickListener(fragment, context, vh, (Event) taggedValue.value);
                            return;
                    }
                }
                // Only the bottom-bar types get here, and they fall through to the shared listener
                // setup below.
                break;
            }

            // Unknown tags return without a click listener.
            default:
                return;
        }
        // Reached by tag-0 rows and by the tag-1 bottom-bar types.
        EventV2Fragment.setItemClickListener(fragment, context, vh, (Event) taggedValue.value);
    }
}
