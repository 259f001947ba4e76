/*
 * Models a user account in memory, built either from a stored RawAccount or from a login response,
 * and turned back into a RawAccount by toRawAccount. Some setters (nickname, real name, real-name
 * auth, picture, password, facial status, shopkeeper) call save(), which writes through AccountSet
 * and then updates UserSet when that write succeeds. The other setters change only the field. The
 * password is held encrypted and is decrypted on each read. updateWith raises a clear-data flag
 * when the server version goes up.
 */
package com.welratra.wallet.ndata.model;

import android.text.TextUtils;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.raw.RawAccount;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.o.android.util.CryptoUtils;

public class Account {
    /**
     * getPassword and setPassword use the same key, so changing it makes passwords that are
     * already stored unreadable.
     */
    private static final String PASSWORD_ENCRYPT_KEY = "0123456789abcde";
    private String mCompany;
    private int mFacialStatus;
    private boolean mIsShopKeeper;
    private long mLastLoginTime;
    private int mLoginType;
    private String mNickname;
    private String mPicture;
    private String mPictureUrl;
    private String mCountryCode;
    private String mPhone;
    /**
     * Holds the encrypted form, or "" when there is no password; valueOf(RawAccount) and
     * toRawAccount copy it without re-encrypting.
     */
    private String mPassword;
    private boolean mRememberPassword;
    private boolean mRealNameAuthed;
    private String mRealname;
    private String mSchool;
    /**
     * updateWith resets this on every call and sets it only when the server version increases.
     */
    private boolean mShouldClearData;
    private int mServerVersion;
    private String mUserSessionId;
    private final long mId;

    public long getId() {
        return this.mId;
    }

    public int getLoginType() {
        return this.mLoginType;
    }

    public void setLoginType(int loginType) {
        this.mLoginType = loginType;
    }

    public String getNickname() {
        return this.mNickname;
    }

    public void setNickname(String nickname) {
        this.mNickname = nickname;
        save();
    }

    public String getRealname() {
        return this.mRealname;
    }

    public void setRealname(String realName) {
        this.mRealname = realName;
        save();
    }

    public boolean isRealNameAuthed() {
        return this.mRealNameAuthed;
    }

    public void setmRealNameAuthed(boolean mRealNameAuthed) {
        this.mRealNameAuthed = mRealNameAuthed;
        save();
    }

    /**
     * Never returns null: a null school gives the localized "not provided" text, and an empty
     * string passes through unchanged.
     */
    public String getSchool() {
        if (this.mSchool == null) {
            return SystemConfig.getInstance().getString(R.string.not_provided);
        }
        return this.mSchool;
    }

    /**
     * Unlike setNickname, this does not call save(), and toRawAccount does not copy school, so the
     * value exists only in this object.
     */
    public void setSchool(String mSchool) {
        this.mSchool = mSchool;
    }

    public String getCompany() {
        if (this.mCompany == null) {
            return SystemConfig.getInstance().getString(R.string.not_provided);
        }
        return this.mCompany;
    }

    public void setCompany(String mCompany) {
        this.mCompany = mCompany;
    }

    /**
     * Starts string fields at "" and the picture at a default file name, so these getters return
     * non-null values until something overwrites them.
     */
    private Account(long id) {
        this.mPicture = "avatar_user.png";
        this.mCountryCode = "";
        this.mPhone = "";
        this.mUserSessionId = "";
        this.mPassword = "";
        this.mRememberPassword = false;
        this.mShouldClearData = false;
        this.mId = id;
    }

    public String getPicture() {
        return this.mPicture;
    }

    /**
     * Null or empty input is ignored; for a new account given no picture, getPicture returns the
     * default while getPictureUrl stays null.
     */
    public void setPicture(String picture) {
        if (picture != null && !picture.isEmpty()) {
            this.mPicture = picture;
            setPictureUrl(picture);
            save();
        }
    }

    public String getPictureUrl() {
        return this.mPictureUrl;
    }

    private void setPictureUrl(String picture) {
        // Builds the image URL for a 36 by 36 dip size from the picture name.
        this.mPictureUrl = SystemConfig.getInstance().getImageUrl(picture, 36, 36, SystemConfig.MeasurementUnit.DIP);
    }

    public String getCountryCode() {
        return this.mCountryCode;
    }

    public void setCountryCode(String countryCode) {
        this.mCountryCode = countryCode;
    }

    public String getPhone() {
        return this.mPhone;
    }

    public void setPhone(String phone) {
        this.mPhone = phone;
    }

    public String getUserSessionId() {
        return this.mUserSessionId;
    }

    public void setUserSessionId(String userSessionId) {
        this.mUserSessionId = userSessionId;
    }

    public String getPassword() {
        // An empty stored value returns "" without calling decrypt.
        return TextUtils.isEmpty(this.mPassword) ? "" : CryptoUtils.decrypt(this.mPassword, PASSWORD_ENCRYPT_KEY);
    }

    public void setPassword(String password) {
        // Null or empty input stores "", anything else is encrypted, and save() runs in both
        // cases.
        if (TextUtils.isEmpty(password)) {
            this.mPassword = "";
        } else {
            this.mPassword = CryptoUtils.encrypt(password, PASSWORD_ENCRYPT_KEY);
        }
        save();
    }

    public boolean isRememberPassword() {
        return this.mRememberPassword;
    }

    public void setRememberPassword(boolean rememberPassword) {
        this.mRememberPassword = rememberPassword;
    }

    public long getLastLoginTime() {
        return this.mLastLoginTime;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.mLastLoginTime = lastLoginTime;
    }

    public int getServerVersion() {
        return this.mServerVersion;
    }

    public void setServerVersion(int serverVersion) {
        this.mServerVersion = serverVersion;
    }

    public boolean shouldClearData() {
        return this.mShouldClearData;
    }

    public int getFacialStatus() {
        return mFacialStatus;
    }

    public void setFacialStatus(int facialStatus) {
        mFacialStatus = facialStatus;
        save();
    }

    public boolean isShopKeeper() {
        return this.mIsShopKeeper;
    }

    public void setShopKeeper(boolean shopkeeper) {
        this.mIsShopKeeper = shopkeeper;
        save();
    }

    /**
     * UserSet is updated only when AccountSet reports that the current account was saved.
     */
    private void save() {
        if (AccountSet.getInstance().saveCurrentAccount(this)) {
            UserSet.getInstance().getAndUpdate(this);
        }
    }

    public static Account valueOf(RawAccount rawAccount) {
        Account account = new Account(rawAccount.getId());
        account.mLoginType = rawAccount.getLoginType();
        account.mNickname = rawAccount.getNickname();
        account.mRealname = rawAccount.getRealname();
        account.mIsShopKeeper = rawAccount.isShopKeeper();
        // setPicture also calls save(), so the save runs when only the fields assigned above this
        // line are filled.
        account.setPicture(rawAccount.getPicture());
        account.mRealNameAuthed = rawAccount.isRealNameAuthed();
        account.mCountryCode = rawAccount.getCountryCode();
        account.mPhone = rawAccount.getPhone();
        account.mUserSessionId = rawAccount.getUserSessionId();
        // The raw password is already encrypted, so it is assigned directly; setPassword would
        // encrypt it a second time.
        account.mPassword = rawAccount.getPassword();
        account.mRememberPassword = rawAccount.isRememberPassword();
        account.mLastLoginTime = rawAccount.getLastLoginTime();
        account.mServerVersion = rawAccount.getServerVersion();
        account.mFacialStatus = rawAccount.getFacialStatus();
        return account;
    }

    public static Account valueOf(MaoAPIBeans.UserLogin userLogin) {
        Account account = new Account(userLogin.id);
        account.updateWith(userLogin);
        return account;
    }

    /**
     * Leaves the country code, password, remember flag and last login time unchanged.
     */
    public void updateWith(MaoAPIBeans.UserLogin userLogin) {
        this.mLoginType = userLogin.loginType;
        this.mNickname = userLogin.nickname;
        this.mRealname = userLogin.real_name;
        this.mIsShopKeeper = userLogin.is_shopkeeper;
        setPicture(userLogin.picture);
        this.mRealNameAuthed = userLogin.real_name_authed;
        this.mPhone = userLogin.phone;
        this.mUserSessionId = userLogin.userSessionId;
        this.mFacialStatus = userLogin.facial_recognition_status;
        // For example, stored version 3 with response 5 gives version 5 and the flag true; a
        // response of 3 or lower keeps 3 and leaves the flag false.
        this.mShouldClearData = false;
        if (this.mServerVersion < userLogin.server_version) {
            this.mServerVersion = userLogin.server_version;
            this.mShouldClearData = true;
        }
    }

    /**
     * Omits school, company, the picture URL and the clear-data flag; valueOf rebuilds the URL
     * from the picture through setPicture.
     */
    public RawAccount toRawAccount() {
        RawAccount rawAccount = new RawAccount();
        rawAccount.setId(this.mId);
        rawAccount.setLoginType(this.mLoginType);
        rawAccount.setNickname(this.mNickname);
        rawAccount.setRealname(this.mRealname);
        rawAccount.setPicture(this.mPicture);
        rawAccount.setShopKeeper(this.mIsShopKeeper);
        rawAccount.setRealNameAuthed(this.mRealNameAuthed);
        rawAccount.setCountryCode(this.mCountryCode);
        rawAccount.setPhone(this.mPhone);
        rawAccount.setUserSessionId(this.mUserSessionId);
        rawAccount.setPassword(this.mPassword);
        rawAccount.setRememberPassword(this.mRememberPassword);
        rawAccount.setLastLoginTime(this.mLastLoginTime);
        rawAccount.setServerVersion(this.mServerVersion);
        rawAccount.setFacialStatus(this.mFacialStatus);
        return rawAccount;
    }
}
