/*
 * User is a serializable user profile keyed by an immutable id, where id 0 stands for an anonymous
 * user. Factories build it from stored raw types and network beans, and each copies only the
 * fields that source carries. Name and picture values pass through private setters that substitute
 * localized defaults from SystemConfig for anonymous users or blank input. The picture URL is
 * recomputed from the picture name through SystemConfig. The toRaw methods write back the matching
 * field subsets, and updateWith merges later data for the same id. getTagName picks a display name
 * using the FriendSet singleton.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.raw.RawUser;
import com.welratra.wallet.ndata.model.raw.RawUserCore;
import com.welratra.wallet.ndata.model.raw.RawUserMini;
import com.welratra.wallet.ndata.model.raw.RawUserRealMini;
import com.welratra.wallet.ndata.model.raw.RawUserRealNano;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.io.Serializable;

/**
 * 用户简单信息
 */
public class User implements Serializable {
    /**
     * The anonymous picture replaces the default one in the constructor when the id is 0; the
     * 36x36 dip size is what setPictureUrl requests.
     */
    public static final String ANONYMOUS_PICTURE = "avatar_anonymous.png";
    public static final String DEFAULT_PICTURE = "avatar_user.png";
    public static final int DEFAULT_PICTURE_HEIGHT_DIP = 36;
    public static final int DEFAULT_PICTURE_WIDTH_DIP = 36;

    /**
     * Zero marks the anonymous user; the constructor, name setters and getTagName all branch on
     * it.
     */
    private final long mId;

    public long getId() {
        return mId;
    }

    /**
     * Both names stay empty unless a factory calls their setter, and getProperRealName treats an
     * empty real name as absent.
     */
    private String mNickname = "";
    private String mRealName = "";
    private boolean mRealNameAuthed = false;
    private boolean mIsShopKeeper;
    private int mRelationShip;

    private String mPicture = DEFAULT_PICTURE;
    private String mPictureUrl;

    private String mCountryCode = "";
    private String mPhone = "";

    /**
     * Compared by updateWith(UserFriend) so that only strictly newer friend data is applied.
     */
    private long mUpdatedTime = 0;
    private double mCreditLevel;

    /**
     * Subclass-or-factory constructor; it computes the picture URL at once, so getPictureUrl is
     * set even when a later setPicture ignores blank input.
     */
    protected User(long id) {
        mId = id;
        if(mId == 0) {
            mPicture = ANONYMOUS_PICTURE;
        }
        setPictureUrl(mPicture);
    }

    public String getNickname() {
        return mNickname;
    }

    /**
     * For id 0 the argument is ignored; e.g. id 0 with "Bob" stores the anonymous string, while id
     * 5 with "" stores the default nickname resource.
     */
    private void setNickname(String nickname) {
        if(mId == 0) {
            mNickname = SystemConfig.getInstance().getString(R.string.user_anonymous);
        } else if (nickname == null || nickname.isEmpty()) {
            mNickname = SystemConfig.getInstance().getString(R.string.user_default_nickname);
        } else {
            mNickname = nickname;
        }
    }

    /**
     * 获取名字
     * <p>
     * 如果是好友，可能有备注名，首选使用备注名；其次使用实名；再次使用昵称。<br/>
     * 如果是非好友，默认首选使用实名，非实名使用昵称。
     * </p>
     */
    public String getTagName() {
        // Anonymous users, and friends with neither tag nor usable real name, get mNickname, which
        // is empty if the factory never called setNickname, as in the nano and loan-mini
        // factories.
        if(mId != 0) { // 非匿名
            Friend friend = FriendSet.getInstance().get(mId);
            // 非好友
            if(friend == null) {
                // Not in FriendSet, so the tag is skipped and only real name or nickname are
                // considered.
                return getProperRealName();
            // 好友
            } else if(friend.getTag() != null){
                return friend.getTag();
            } else if(mRealName != null && !mRealName.isEmpty()
                    && !SystemConfig.getInstance().getString(R.string.user_default_realname).equals(mRealName)){
                return mRealName;
            } else{
                return mNickname;
            }
        } else {
            return mNickname;
        }
    }

    /**
     * 获取合适的姓名：<br/>
     *     若未实名，则返回昵称。<br/>
     *     否则返回实名。
     */
    public String getProperRealName() {
        // The default or empty real name marks "no real name given", so such users fall back to the
        // nickname.
        if(!mRealName.isEmpty() && !SystemConfig.getInstance().getString(R.string.user_default_realname).equals(mRealName)) {
            return mRealName;
        } else {
            return mNickname;
        }
    }

    public String getRealName() {
        return mRealName;
    }

    /**
     * Blank input stores the default real-name resource rather than "", so getTagName and
     * getProperRealName detect it by string comparison; id 0 stores the anonymous string, which
     * those checks accept as a real name.
     */
    private void setRealName(String realname) {
        if(mId == 0) {
            mRealName = SystemConfig.getInstance().getString(R.string.user_anonymous);
        } else if(realname == null || realname.isEmpty()) {
            mRealName = SystemConfig.getInstance().getString(R.string.user_default_realname);
        } else {
            mRealName = realname;
        }
    }

    public boolean isRealNameAuthed() {
        return mRealNameAuthed;
    }

    public boolean isShopKeeper() {
        return mIsShopKeeper;
    }

    public void setShopKeeper(boolean mIsShopKeeper) {
        this.mIsShopKeeper = mIsShopKeeper;
    }

    public int getRelationShip() {
        return mRelationShip;
    }

    public void setRelationShip(int relationShip) {
        this.mRelationShip = relationShip;
    }

    public String getPicture() {
        return mPicture;
    }

    /**
     * Null or empty input keeps the current picture and URL, so the constructor's default
     * survives.
     */
    private void setPicture(String picture) {
        if (picture != null && !picture.isEmpty()) {
            mPicture = picture;
            setPictureUrl(mPicture);
        }
    }

    public String getPictureUrl(){
        return mPictureUrl;
    }

    /**
     * Builds the avatar URL for a 36x36 dip image from the picture name via SystemConfig.
     */
    private void setPictureUrl(String picture){
        mPictureUrl = SystemConfig.getInstance().getImageUrl(picture,
                DEFAULT_PICTURE_WIDTH_DIP, DEFAULT_PICTURE_HEIGHT_DIP,
                SystemConfig.MeasurementUnit.DIP);
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public String getPhone() {
        return mPhone;
    }

    public long getUpdatedTime() {
        return mUpdatedTime;
    }

    public double getCreditLevel(){return mCreditLevel;}

    /**
     * Country code, phone, update time, credit level and flags are assigned directly, without the
     * setters' null or empty substitution.
     */
    public static User valueOf(RawUser rawUser) {
        User user = new User(rawUser.getId());
        user.setNickname(rawUser.getNickname());
        user.setRealName(rawUser.getRealName());
        user.setPicture(rawUser.getPicture());
        user.mRealNameAuthed = rawUser.getRealNameAuthed();
        user.mCountryCode = rawUser.getCountryCode();
        user.mPhone = rawUser.getPhone();
        user.mUpdatedTime = rawUser.getUpdatedTime();
        user.mCreditLevel = rawUser.getCreditLevel();
        user.mIsShopKeeper = rawUser.isShopKeeper();
        return user;
    }

    /**
     * Only the nickname is set; real name stays empty and the picture stays the default.
     */
    public static User valueOf(RawUserCore raw) {
        User user = new User(raw.getId());
        user.setNickname(raw.getNickname());
        return user;
    }

    public static User valueOf(RawUserMini raw) {
        User user = new User(raw.getId());
        user.setNickname(raw.getNickname());
        user.setPicture(raw.getPicture());
        user.mRealNameAuthed = raw.getRealNameAuthed();
        return user;
    }

    public static User valueOf(RawUserRealMini raw) {
        User user = new User(raw.getId());
        user.setNickname(raw.getNickname());
        user.setRealName(raw.getRealName());
        user.setPicture(raw.getPicture());
        user.mRealNameAuthed = raw.getRealNameAuthed();
        user.mIsShopKeeper = raw.isShopKeeper();
        user.mRelationShip = raw.getRelationShip();
        return user;
    }

    public static User valueOf(RawUserRealNano raw) {
        User user = new User(raw.getId());
        user.setRealName(raw.getRealName());
        user.setPicture(raw.getPicture());
        // The nano source carries no auth flag, so real-name authentication is assumed true.
        user.mRealNameAuthed = true;
        return user;
    }

    public static User valueOf(MaoAPIBeans.UserCore core){
        User user = new User(core.id);
        user.setNickname(core.nickname);
        return user;
    }

    public static User valueOf(MaoAPIBeans.UserMini userMini) {
        User user = new User(userMini.id);
        user.setNickname(userMini.nickname);
        user.setPicture(userMini.picture);
        user.mRealNameAuthed = userMini.real_name_authed;
        return user;
    }

    public static User valueOf(MaoAPIBeans.UserRealMini userRealMini) {
        User user = new User(userRealMini.id);
        user.setNickname(userRealMini.nickname);
        user.setRealName(userRealMini.real_name);
        user.setPicture(userRealMini.picture);
        user.mRealNameAuthed = userRealMini.real_name_authed;
        user.setShopKeeper(userRealMini.is_shopkeeper);
        user.setRelationShip(userRealMini.relationship);
        return user;
    }

    /**
     * Same as the one-argument UserRealMini form, plus the supplied phone.
     */
    public static User valueOf(MaoAPIBeans.UserRealMini userRealMini, String phone) {
        User user = new User(userRealMini.id);
        user.setNickname(userRealMini.nickname);
        user.setRealName(userRealMini.real_name);
        user.setPicture(userRealMini.picture);
        user.mPhone = phone;
        user.mRealNameAuthed = userRealMini.real_name_authed;
        user.setShopKeeper(userRealMini.is_shopkeeper);
        return user;
    }

    /**
     * Both authentication and shopkeeper flags are set true regardless of the bean.
     */
    public static User valueOf(MaoAPIBeans.UserRealNano userRealNano) {
        User user = new User(userRealNano.id);
        user.setRealName(userRealNano.real_name);
        user.setPicture(userRealNano.picture);
        user.mRealNameAuthed = true;
        user.mIsShopKeeper = true;
        return user;
    }

    /**
     * No nickname is set, so it stays empty and name display relies on the real name.
     */
    public static User valueOf(MaoAPIBeans.UserLoanMini userLoanMini){
        User user = new User(userLoanMini.id);
        user.setRealName(userLoanMini.real_name);
        user.setPicture(userLoanMini.picture);
        return user;
    }

    public static User valueOf(MaoAPIBeans.UserFriend userFriend) {
        User user = new User(userFriend.id);
        user.setNickname(userFriend.nickname);
        user.setRealName(userFriend.real_name);
        user.setPicture(userFriend.picture);
        user.mRealNameAuthed = userFriend.real_name_authed;
        user.setShopKeeper(userFriend.is_shopkeeper);
        user.mCountryCode = userFriend.country_code;
        user.mPhone = userFriend.phone;
        user.mUpdatedTime = userFriend.updated_time;
        user.mCreditLevel = userFriend.credit_level;
        return user;
    }

    /**
     * The ids always match here, so updateWith applies every account field.
     */
    public static User valueOf(Account account) {
        User user = new User(account.getId());
        user.updateWith(account);
        return user;
    }

    /**
     * Writes the same fields valueOf(RawUser) reads, so the pair round-trips; the relationship is
     * not part of either.
     */
    public RawUser toRawUser() {
        RawUser raw = new RawUser();
        raw.setId(mId);
        raw.setNickname(mNickname);
        raw.setRealName(mRealName);
        raw.setPicture(mPicture);
        raw.setRealNameAuthed(mRealNameAuthed);
        raw.setShopKeeper(mIsShopKeeper);
        raw.setCountryCode(mCountryCode);
        raw.setPhone(mPhone);
        raw.setUpdatedTime(mUpdatedTime);
        raw.setCreditLevel(mCreditLevel);
        return raw;
    }

    /**
     * Each of these toRaw methods writes the field subset its matching valueOf reads back.
     */
    public RawUserCore toRawUserCore() {
        RawUserCore raw = new RawUserCore();
        raw.setId(mId);
        raw.setNickname(mNickname);
        return raw;
    }

    public RawUserMini toRawUserMini() {
        RawUserMini raw = new RawUserMini();
        raw.setId(mId);
        raw.setNickname(mNickname);
        raw.setPicture(mPicture);
        raw.setRealNameAuthed(mRealNameAuthed);
        return raw;
    }

    public RawUserRealMini toRawUserRealMini() {
        RawUserRealMini raw = new RawUserRealMini();
        raw.setId(mId);
        raw.setNickname(mNickname);
        raw.setRealName(mRealName);
        raw.setPicture(mPicture);
        raw.setRealNameAuthed(mRealNameAuthed);
        raw.setShopKeeper(mIsShopKeeper);
        raw.setRelationShip(mRelationShip);
        return raw;
    }

    public RawUserRealNano toRawUserRealNano() {
        RawUserRealNano raw = new RawUserRealNano();
        raw.setId(mId);
        raw.setRealName(mRealName);
        raw.setPicture(mPicture);
        return raw;
    }

    /**
     * Returns false for another id or data not strictly newer; e.g. stored time 100 with incoming
     * 100 is rejected, while 101 applies every field and stores 101.
     */
    public boolean updateWith(MaoAPIBeans.UserFriend userFriend) {
        if (mId != userFriend.id) {
            return false;
        }

        if(mUpdatedTime >= userFriend.updated_time) {
            return false;
        }

        setNickname(userFriend.nickname);
        setRealName(userFriend.real_name);
        setPicture(userFriend.picture);
        mRealNameAuthed = userFriend.real_name_authed;
        setShopKeeper(userFriend.is_shopkeeper);
        mCountryCode = userFriend.country_code;
        mPhone = userFriend.phone;
        mUpdatedTime = userFriend.updated_time;
        mCreditLevel = userFriend.credit_level;

        return true;
    }

    /**
     * Unlike the friend variant there is no timestamp check, and update time, credit level and
     * relationship are left unchanged.
     */
    public boolean updateWith(Account account) {
        if (mId != account.getId()) {
            return false;
        }
        setRealName(account.getRealname());
        setNickname(account.getNickname());
        setPicture(account.getPicture());
        mRealNameAuthed = account.isRealNameAuthed();
        mCountryCode = account.getCountryCode();
        mPhone = account.getPhone();
        mIsShopKeeper = account.isShopKeeper();
        return true;
    }
}
