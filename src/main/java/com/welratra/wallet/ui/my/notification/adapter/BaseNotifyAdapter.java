package com.welratra.wallet.ui.my.notification.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.ListBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shared row binding for notification lists. Subclasses map their item type to time, text, url,
 * type and id, and choose which ids show as read.
 */
public abstract class BaseNotifyAdapter<Type> extends ListBaseAdapter {

    private ViewHolder holder;
    public List<Type> items2 = new ArrayList<Type>();


    public BaseNotifyAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // General ListView optimization code.
        if (convertView == null) {
            //convertView为空时，初始化控件，将layout中的控件加载到holder中
            convertView = inflater.inflate(R.layout.personal_notify_list_baseitem, null);
            holder = new ViewHolder(this);

            holder.icon = (ImageView) convertView.findViewById(R.id.imageview);
            holder.titleText = (TextView) convertView.findViewById(R.id.title_text);
            holder.timeText = (TextView) convertView.findViewById(R.id.time);
            holder.messageText = (TextView) convertView.findViewById(R.id.message);
            holder.dot = convertView.findViewById(R.id.view);
            holder.container = (LinearLayout) convertView.findViewById(R.id.item_container);

            //在convertView.setTag后，view中便附带了holder对象
            convertView.setTag(holder);
        } else {
            //在有缓存的离开屏幕的的项convertView!=null 将holder的引用取出，使用缓存中的控件，
            holder = (ViewHolder) convertView.getTag();
        }
        // The holder field is reassigned on every getView call. Only this local copy belongs to
        // the row being bound.
        ViewHolder holder1 = holder;

        // Minute precision, China locale. A new formatter is created for each row.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);//时间格式。
        if (items2 == null)//items为null时直接返回view
            return convertView;

        //取出对应position数据
        Type item = items2.get(position);
        // Rows whose message contains the certified-banker text are collapsed with GONE.
        if (getMessage(item).contains(context.getString(R.string.pushmsg_certified_banker))) {
            holder1.container.setVisibility(View.GONE);
        }
        String time = sdf.format(new Date(
                getCreatedTime(item)));
        holder1.timeText.setText(time);
        holder1.messageText.setText(getMessage(item));

        //若消息具备url，小圆点显示
        holder1.dot.setVisibility(TextUtils.isEmpty(getUrl(item)) ? View.INVISIBLE : View.VISIBLE);

//        判断item的状态，更新UI
        if (getIds().contains(getId(item))) {
            // Ids listed in getIds() use the read icons and colour. Only the low 8 bits of the
            // type choose the group: 0x10D (269) matches 13, redeem. Types with no case keep the
            // icon and title already on the view.
            switch (getType(item) & 0xff) {
                case 1:
                case 4:
                    holder1.icon.setBackgroundResource(R.drawable.person_readed_certified_msg_icon);
                    holder1.titleText.setText(context.getString(R.string.certification));
                    break;
                case 2:
                    holder1.icon.setBackgroundResource(R.drawable.notice_jie);
                    holder1.titleText.setText(context.getString(2131231703));
                    break;
                case 13:
                    holder1.icon.setBackgroundResource(R.drawable.personal_readed_redeem_msg_icon);
                    holder1.titleText.setText(context.getString(R.string.msg_redeem));
                    break;
                case 5:
                case 6:
                case 10:
                case 11:
                case 12:
                case 14:
                case 15:
                case 255:
                    holder1.icon.setBackgroundResource(R.drawable.personal_readed_system_msg_icon);
                    holder1.titleText.setText(context.getString(R.string.system_message));
                    break;
                default:
                    break;
            }

            holder1.messageText.setTextColor(context.getResources().getColor(R.color.colorReadedMenu));
        } else {
            // Same type groups as the read branch; keep both switches in step.
            switch (getType(item) & 0xff) {
                case 1:
                case 4:
                    holder1.icon.setBackgroundResource(R.drawable.person_certified_msg_icon);
                    holder1.titleText.setText(context.getString(R.string.certification));
                    break;
                case 2:
                    holder1.icon.setBackgroundResource(R.drawable.notice_jie_read);
                    holder1.titleText.setText(context.getString(2131231703));
                    break;
                case 13:
                    holder1.icon.setBackgroundResource(R.drawable.personal_redeem_msg_icon);
                    holder1.titleText.setText(context.getString(R.string.msg_redeem));
                    break;
                case 5:
                case 6:
                case 10:
                case 11:
                case 12:
                case 14:
                case 15:
                case 255:
                    holder1.icon.setBackgroundResource(R.drawable.personal_system_msg_icon);
                    holder1.titleText.setText(context.getString(R.string.system_message));
                    break;
                default:
                    break;
            }
            holder1.messageText.setTextColor(context.getResources().getColor(R.color.colorUnreadMenu));
        }
        return convertView;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, matching the early return in getView.
        return items2 != null ? items2.size() : 0;
    }


    /**
     * Epoch milliseconds, passed straight to Date.
     */
    abstract protected long getCreatedTime(Type item);

    //消息详情
    abstract protected String getMessage(Type item);

    //消息的url
    abstract protected String getUrl(Type item);

    //消息的type
    abstract protected int getType(Type item);

    //消息的id
    abstract protected long getId(Type item);

    //包含其中的消息按已读样式显示
    abstract protected List<Long> getIds();
}
