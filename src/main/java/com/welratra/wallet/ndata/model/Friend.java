/*
 * Holds one friend relationship: a User shared through UserSet plus the link's own data (tag, two
 * visibility flags, a link code and its update time). A Friend is built by valueOf from either a
 * stored RawFriend or a server UserFriend bean, and is written back with toRawFriend. setTag
 * derives the sort key and index label from the tag. updateWith applies server data only when it
 * is newer.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.ndata.model.raw.RawFriend;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.ui.friend.contacts.FriendListController;

public class Friend {
    /**
     * pinyin and label are set only by setTag, so they always follow the current tag.
     */
    private String pinyin;
    private String label;

    private User mUser;
    private String mTag;
    private boolean mCanSeeMe;
    private boolean mCanSeeIt;
    private int mLink;
    private long mUpdatedTime;

    public User getUser() {
        return mUser;
    }

    /**
     * Each user-derived getter reads through mUser, which only the valueOf factories assign, so
     * these getters rely on a Friend obtained from one of them.
     */
    public long getId() {
        return mUser.getId();
    }

    public String getNickname() {
        return mUser.getNickname();
    }

    public String getRealName() {
        return mUser.getRealName();
    }

    public boolean isRealNameAuthed() {
        return mUser.isRealNameAuthed();
    }

    public String getPicture() {
        return mUser.getPicture();
    }

    public String getPictureUrl() {
        return mUser.getPictureUrl();
    }

    public String getCountryCode() {
        return mUser.getCountryCode();
    }

    public String getPhone() {
        return mUser.getPhone();
    }



    public String getTag() {
        return mTag;
    }

    /**
     * A null tag becomes "" and others are trimmed. An empty tag gets the pinyin "#", so "  "
     * gives pinyin "#" and label "#". Otherwise the label is the first character of the toPinyin
     * result.
     */
    private void setTag(String tag) {
        mTag = tag != null ? tag.trim() : "";
        pinyin = mTag.isEmpty() ? "#" : FriendListController.toPinyin(mTag);
        label = pinyin.substring(0, 1);
    }

    public boolean canSeeMe() {
        return mCanSeeMe;
    }

    public boolean canSeeIt() {
        return mCanSeeIt;
    }

    public int getLink() {
        return mLink;
    }

    public long getUpdatedTime() {
        return mUpdatedTime;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getLabel() {
        return label;
    }

    public double getCreditLevel() {
        return mUser.getCreditLevel();
    }

    /**
     * The User is looked up through UserSet rather than copied from the row, and the tag goes
     * through setTag so pinyin and label are filled.
     */
    public static Friend valueOf(RawFriend rawFriend) {
        Friend result = new Friend();
        result.mUser = UserSet.getInstance().get(rawFriend);
        result.setTag(rawFriend.getTag());
        result.mCanSeeMe = rawFriend.getCanSeeMe();
        result.mCanSeeIt = rawFriend.getCanSeeIt();
        result.mLink = rawFriend.getLink();
        result.mUpdatedTime = rawFriend.getUpdatedTime();
        return result;
    }

    public static Friend valueOf(MaoAPIBeans.UserFriend friend) {
        Friend result = new Friend();
        result.mUser = UserSet.getInstance().get(friend);
        result.setTag(friend.tag);
        result.mCanSeeMe = friend.can_see_me;
        result.mCanSeeIt = friend.can_see_it;
        result.mLink = friend.link;
        result.mUpdatedTime = friend.link_updated_time;
        return result;
    }

    /**
     * Returns true only when the ids match and the bean's link_updated_time is strictly newer. For
     * example, a stored 100 against a bean at 100 returns false and nothing changes, while a bean
     * at 150 replaces the tag, flags and link, and sets the time to 150. User fields are not
     * touched here.
     */
    public boolean updateWith(MaoAPIBeans.UserFriend friend) {
        boolean needUpdate = false;

        if (mUser.getId() == friend.id) {
            if (mUpdatedTime < friend.link_updated_time) {
                setTag(friend.tag);
                mCanSeeMe = friend.can_see_me;
                mCanSeeIt = friend.can_see_it;
                mLink = friend.link;
                mUpdatedTime = friend.link_updated_time;

                needUpdate = true;
            }
        }

        return needUpdate;
    }

    /**
     * Only the trimmed tag is stored; pinyin and label are recomputed by setTag when the row is
     * read back through valueOf.
     */
    public RawFriend toRawFriend() {
        RawFriend rawFriend = new RawFriend();
        rawFriend.setId(mUser.getId());
        rawFriend.setTag(mTag);
        rawFriend.setCanSeeMe(mCanSeeMe);
        rawFriend.setCanSeeIt(mCanSeeIt);
        rawFriend.setLink(mLink);
        rawFriend.setUpdatedTime(mUpdatedTime);

        return rawFriend;
    }
}
