/*
 * Plain data holders that mirror the server's JSON replies, most of them filled field by field by
 * fastjson. Only a few types build themselves by hand through a static valueOf. Feed picks a
 * content class from its type and, for system feeds, from a template number. Borrow, Lend and
 * BorrowRequest derive signed flags from sign-key strings. Notification splits a packed type
 * integer and decodes its message with a class looked up in the NotificationSync registry, so that
 * registry should be filled before notifications are parsed. CFProject reads key by key and
 * tolerates errors, while Product and Location copy values from other model objects. The only
 * shared state is Feed's template map, which is filled once when the class loads.
 */
package com.welratra.wallet.net.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.common.NotificationSync;
import com.welratra.wallet.common.NotificationTypeEntry;
import com.welratra.wallet.ndata.model.qzg.QzgProduct;
import com.welratra.wallet.ui.my.credit.model.CreditReport;
import com.o.android.geo.base.GeoLocation;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The outer class has no fields or methods of its own; it only groups static nested types, so each
 * bean can be named as MaoAPIBeans.X without an enclosing instance.
 */
@SuppressWarnings("unused")
public class MaoAPIBeans {

    /**
     * The base error holds only the numeric code; CommonError adds a message string on top of it.
     */
    public static class Error {
        public int code;
    }

    public static class CommonError extends Error {
        public String message;
    }

    /**
     * When no value is set, limit defaults to 100 and the other three fields default to zero.
     */
    public static class CommonRequsetParameter {
        public int limit = 100;
        public long after;
        public long after_id;
        public int io;
    }

    public static class UserLogin {

        /**
         * The login type codes for loginType are 0, 2 and 3; no constant is declared for 1.
         */
        public static final int LOGIN_TYPE_ACCOUNT = 0;
        public static final int LOGIN_TYPE_QQ = 2;
        public static final int LOGIN_TYPE_WEIXIN = 3;

        public static final int REAL_NAME_AUTHED_NOT = 0;
        public static final int REAL_NAME_AUTHED_ALREADY = 1;

        public long id;
        public String nickname;
        public String picture;
        public String real_name;
        public boolean real_name_authed;
        public String phone;
        public boolean account_bound;
        public boolean is_shopkeeper;
        public int facial_recognition_status;

        /**
         * userSessionId and loginType use camelCase, unlike the snake_case fields around them, so
         * they only match JSON keys spelled the same way.
         */
        public String userSessionId;
        public int loginType;

        public int server_version;
    }

    public static class AccountConfig {
        public boolean hyq_auto_repayment;
        public boolean pay_without_password;
        public boolean pay_without_two_step_verification;
        public boolean payment_password_initialized;
        public boolean two_step_verification;
    }

    public static class AuthenticationState {
        public int type;
        public int status;
        public boolean is_shopkeeper;
        public int real_name_verification;
        public int id_card_verification;
        public int business_license;
        public BusinessRegistration business_registration;
        public String reason_for_refusing;

        public static class BusinessRegistration {
            public String company_name;
            public String organization_number;
            public String registration_number;
            public int status;
        }
    }

    /**
     * Inherits every UserRealMini field and adds shop_id. Java allows the subclass to be declared
     * before its parent.
     */
    public static class QzgUserMini extends UserRealMini {
        public long shop_id;
    }

    /**
     * A shared user summary used as the from/to user of feeds, borrows, lends, loans,
     * contributions and borrower orders.
     */
    public static class UserRealMini {
        public long id;
        public String nickname;
        public String picture;
        public String real_name;
        public boolean real_name_authed;
        public boolean is_shopkeeper;
        public int relationship;
    }

    public static class UserRealNano {
        public long id;
        public String real_name;
        public String picture;
    }

    public static class UserLoanMini {
        public long id;
        public long apply_id;
        public long loan_id;
        public String real_name;
        public String picture;
    }

    public static class UserSample {
        public String nickname;
        public String picture;
    }

    // 基本用户信息
    public static class UserCore {

        public long id;
        public String nickname;
    }

    // 最迷你用户信息
    public static class UserMini {

        public long id;
        public String nickname = "ert";

        public String picture;
        public boolean real_name_authed;

        public static final int REAL_NAME_AUTHED_NOT = 0;
        public static final int REAL_NAME_AUTHED_ALREADY = 1;


        /**
         * Quotes the two strings, so an empty value shows as '' and a null shows as 'null'. For
         * example: UserMini{id=5, nickname='', picture='null', real_name_authed=false}.
         */
        @Override
        public String toString() {
            return "UserMini{" +
                    "id=" + id +
                    ", nickname='" + nickname + '\'' +
                    ", picture='" + picture + '\'' +
                    ", real_name_authed=" + real_name_authed +
                    '}';
        }
    }

    // HYQ
    public static class Feed {

        /**
         * Feed type codes 0 to 6. In valueOf, 0 maps to Message, 1 to Feed.Borrow, 2 to Feed.Lend,
         * 3 to System, 4 to CrowdFunding, 5 to Mshop and 6 to PublicBorrow.
         */
        public static final int TYPE_MESSAGE = 0;
        public static final int TYPE_BORROW = 1;
        public static final int TYPE_LEND = 2;
        public static final int TYPE_SYSTEM = 3;
        public static final int TYPE_CROWD_FUND = 4;
        public static final int TYPE_MSHOP = 5;//店铺
        public static final int TYPE_PUBLIC_BORROW = 6;
        /**
         * Maps a system-feed template number to the class its data is parsed into. It uses a raw
         * Class so that one map can hold all ten types.
         */
        private static final Map<Integer, Class> MAO_FEED_CLASS_MAP;

        static {
            // Filled once during class initialisation with keys 1 to 10 and only read afterwards.
            // Any template outside that range makes valueOf throw.
            MAO_FEED_CLASS_MAP = new HashMap<>();
            MAO_FEED_CLASS_MAP.put(1, System.Data1.class);
            MAO_FEED_CLASS_MAP.put(2, System.Data2.class);
            MAO_FEED_CLASS_MAP.put(3, System.Data3.class);
            MAO_FEED_CLASS_MAP.put(4, System.Data4.class);
            MAO_FEED_CLASS_MAP.put(5, System.Data5.class);
            MAO_FEED_CLASS_MAP.put(6, System.Data6.class);
            MAO_FEED_CLASS_MAP.put(7, System.Data7.class);
            MAO_FEED_CLASS_MAP.put(8, System.Data8.class);
            MAO_FEED_CLASS_MAP.put(9, System.Data9.class);
            MAO_FEED_CLASS_MAP.put(10, System.Data10.class);
        }

        /**
         * Stays -1 when the input has no type key, so callers can tell a typed feed from a
         * version-only stub.
         */
        public int type = -1;
        public int version;
        public long id;
        public long object_id;
        public String encrypted_object_id;
        public UserRealMini from;

        /**
         * The whole input object, re-serialised before any parsing, so the original text is kept
         * beside the parsed fields.
         */
        public String json;

        /**
         * raw_content is the content string as received (or the data string for system feeds);
         * content is that string parsed into the class chosen by type.
         */
        public String raw_content;
        public Object content;
        public List<Comment> comments;
        public List<UserCore> likes;
        public long created_time;
        public Location location;

        /**
         * Parses with the version check on, so feeds with a negative version keep only id and
         * version.
         */
        public static Feed valueOf(JSONObject json) throws UnknownTypeException {
            return valueOf(json, false);
        }

        /**
         * Works in two passes. The first switch reads the fields that all user feeds share, or the
         * data string for system feeds. The second switch parses raw_content into the type's
         * content class. Unknown types throw the checked UnknownTypeException, while an unknown
         * system template throws an unchecked JSONException.
         */
        public static Feed valueOf(JSONObject json, boolean disableVersionCheck) throws UnknownTypeException {

            // version_limit is 0 by default and -1 when the check is disabled. For example,
            // version -1 fails the test against 0 but passes against -1, so that feed is filled
            // fully only when disableVersionCheck is true.
            int version_limit = 0;
            if (disableVersionCheck) {
                version_limit = -1;
            }

            // Key presence is checked through this set because optional keys such as object_id,
            // likes, comments and location must be left at null or zero when absent.
            Set<String> keySet = json.keySet();
            Feed feed = new Feed();
            feed.json = json.toJSONString();
            if (keySet.contains("type")) {
                // The value under type is unboxed into an int, so the key must hold a number.
                feed.type = json.getInteger("type");

                // Message, borrow, lend, crowd-fund, shop and public-borrow feeds share this field
                // layout. Only id and version are read before the version test.
                switch (feed.type) {
                    case Feed.TYPE_MESSAGE:
                    case Feed.TYPE_BORROW:
                    case Feed.TYPE_LEND:
                    case Feed.TYPE_CROWD_FUND:
                    case Feed.TYPE_MSHOP:
                    case Feed.TYPE_PUBLIC_BORROW:
                        feed.id = json.getLong("id");
                        // A feed whose version is below the limit keeps only id and version. Its
                        // raw_content stays null, so the second switch leaves content null as
                        // well.
                        feed.version = json.getInteger("version");

                        if (feed.version >= version_limit) {
                            feed.from = json.getObject("from", UserRealMini.class);
                            if (keySet.contains("object_id")) {
                                feed.object_id = json.getLong("object_id");
                            }
                            if (keySet.contains("encrypted_object_id")) {
                                feed.encrypted_object_id = json.getString("encrypted_object_id");
                            }
                            feed.raw_content = json.getString("content");
                            if (keySet.contains("likes")) {
                                // The JSONArray is written back to text and re-parsed so that
                                // fastjson builds a typed List<UserCore>. Comments below go
                                // through the same round trip to become List<Comment>.
                                feed.likes = JSON.parseArray(json.getJSONArray("likes").toJSONString(), UserCore.class);
                            }

                            if (keySet.contains("comments")) {
                                feed.comments = JSON.parseArray(json.getJSONArray("comments").toJSONString(), Comment.class);
                            }
                            // created_time is unboxed from a Long, so this key must be present
                            // whenever the version test passes.
                            feed.created_time = json.getLong("created_time");
                            if (keySet.contains("location")) {
                                feed.location = JSON.parseObject(json.getJSONObject("location").toJSONString(), Location.class);
                            }
                        }
                        break;
                    // System feeds take their payload from data, not content. Their id, location,
                    // template and is_close are read in the second switch and stored on the System
                    // object, so feed.id stays 0.
                    case Feed.TYPE_SYSTEM:
                        feed.raw_content = json.getString("data");
                        break;
                    // Any type other than 0 to 6 stops parsing here, and the caller gets no Feed.
                    default:
                        throw new UnknownTypeException();
                }

                // Chooses the content class. Every branch except system checks raw_content first,
                // so an empty or version-limited feed ends with content null rather than failing.
                switch (feed.type) {
                    case Feed.TYPE_MESSAGE:
                        if (feed.raw_content != null) {
                            feed.content = JSON.parseObject(feed.raw_content, Message.class);
                        }
                        break;
                    case Feed.TYPE_BORROW:
                        if (feed.raw_content != null) {
                            // Inside Feed, Borrow and Lend resolve to the nested Feed.Borrow and
                            // Feed.Lend, not to the top-level beans of the same names.
                            feed.content = JSON.parseObject(feed.raw_content, Borrow.class);
                        }
                        break;
                    case Feed.TYPE_LEND:
                        if (feed.raw_content != null) {
                            feed.content = JSON.parseObject(feed.raw_content, Lend.class);
                        }
                        break;
                    case Feed.TYPE_PUBLIC_BORROW:
                        if (feed.raw_content != null) {
                            feed.content = JSON.parseObject(feed.raw_content, PublicBorrow.class);
                        }
                        break;
                    case Feed.TYPE_CROWD_FUND:
                        if (feed.raw_content != null) {
                            feed.content = JSON.parseObject(feed.raw_content, CrowdFunding.class);
                        }
                        break;
                    case Feed.TYPE_SYSTEM:
                        // Inside Feed, System names the nested Feed.System class, not
                        // java.lang.System.
                        System system = new System();
                        // The server's position is shifted down by one and clamped at zero. For
                        // example, location 3 becomes 2, and both 1 and 0 become 0.
                        system.location = json.getInteger("location") - 1;
                        if (system.location < 0) {
                            system.location = 0;
                        }
                        system.template = json.getInteger("template");
                        system.id = json.getLong("id");
                        system.is_close = json.getInteger("is_close");
                        // Templates 1 to 10 select Data1 to Data10. For example, template 4 parses
                        // data into Data4, and template 11 finds no class and throws.
                        Class c = MAO_FEED_CLASS_MAP.get(system.template);
                        if (c != null) {
                            system.data = JSON.parseObject(feed.raw_content, c);
                        } else {
                            throw new JSONException();
                        }
                        feed.content = system;
                        break;
                    case Feed.TYPE_MSHOP:
                        if (feed.raw_content != null) {
                            feed.content = JSON.parseObject(feed.raw_content, Mshop.class);
                        }
                        break;
                }
            } else if (keySet.contains("version")) {
                feed.id = json.getLong("id");
                feed.version = json.getInteger("version");
            }
            return feed;
        }

        public static class Message {

            public String message;
            public String image;
        }

        /**
         * Holds the content of a borrow feed, which is separate from the top-level Borrow bean.
         * PublicBorrow has the same fields.
         */
        public static class Borrow {

            public String message;
            public double amount;
            public double interest_rate;
            public int lifetime;
            public String image;
            public boolean aynonymous;
        }

        public static class PublicBorrow {

            public String message;
            public double amount;
            public double interest_rate;
            public int lifetime;
            public String image;
            public boolean aynonymous;
        }

        public static class Lend {
            public String message;
            public int lifetime;
            public double amount;
            public double interest_rate;
            public String image;
            public boolean aynonymous;
        }

        public static class CrowdFunding {

            public double amount;
            public double interest_rate;
            public int lifetime;
            public String image;
            public boolean aynonymous;
            public String message;
            public String title;
            public double crowdfundingAmount;
        }

        public static class Mshop {
            public String image;
            public String message;
            public String title;
            public long mshop_id;
        }

        /**
         * The content object of a type-3 feed. data holds an instance of whichever DataN class the
         * template selected.
         */
        public static class System {

            public int location;
            public long id;
            public int template;
            public Object data;
            public int is_close;

            public static class Data1 {

                public String url;
                public String pic;
            }

            /**
             * This Comment is nested in System and is the element type of Data6.comment. It is not
             * the top-level Comment used by Feed.comments.
             */
            public static class Comment {

                public String name;
                public String message;
            }

            public static class Data2 {

                public String content;
                public String button_url;
                public String button_name;
                public String pic;
                public String title;
            }

            public static class Data3 {

                public String pic;
                public String title;
                public String content;
                public String left_button_url;
                public String left_button_name;
                public String right_button_url;
                public String right_button_name;
            }

            public static class Data4 {

                public String title;
                public String button_url;
                public String button_name;
                public String value;
                public String pic;
            }

            public static class Data5 {

                public String pic;
                public String title;
                public String value;
                public String content;
                public String left_button_url;
                public String left_button_name;
                public String right_button_url;
                public String right_button_name;
                public String credit;
            }

            public static class Data6 {

                public String url;
                public String pic;
                public String title;
                public String type_title;
                public UserSample from;
                public String time;
                public String content;
                /**
                 * Resolves to System.Comment, which has a name and a message, not to the top-level
                 * Comment with from/to users.
                 */
                public List<Comment> comment;
            }

            public static class Data7 {

                public String url;
                public String pic;
                public String title;
                public String content;
            }

            public static class Data8 {

                public String pic;
                public String title;
                public String left_button_url;
                public String left_button_name;
                public String right_button_url;
                public String right_button_name;
                public String url;
            }

            public static class Data9 {

                public String content;
                public String button_url;
                public String button_name;
                public String pic;
                public String title;
            }

            public static class Data10 {

                public String content;
                public String button_url;
                public String button_name;
                public String pic;
                public String title;
            }
        }


        /**
         * Checked exception, so every caller of Feed.valueOf has to handle a feed of unknown type.
         */
        public static class UnknownTypeException extends Exception {
        }
    }

    /**
     * The element type of Feed.comments: one comment between two UserCore users.
     */
    public static class Comment {

        public long id;
        public UserCore from;
        public UserCore to;
        public String message;
        public long created_time;
    }

    // Borrow
    public static class Borrow {

        public long id;
        public String id_sec;
        public String encrypted_id;
        public int version;
        public double amount;
        public double interest_rate;
        public int repayment_type;
        public int lifetime;
        public String message;
        public String image;
        public String reason_for_refusing;
        public List<String> to;
        public int visibility;
        public int to_type;
        public boolean is_anonymous;
        public long expire_time;
        public int status;
        public int loan_type;
        public long update_id;
        public int repay_status;
        public UserRealMini from;
        public long feed_id;

        public double filled;
        public double min_can_lend;
        public double max_can_lend;
        public int lender_count;

        public long created_time;

        public boolean image_signed;
        public boolean video_signed;

        /**
         * The private constructor leaves valueOf, which hands the building to JSON.parseObject, as
         * the way this code creates instances.
         */
        private Borrow() {
        }

        /**
         * Maps the JSON field by field with fastjson, then fixes up what does not map directly:
         * the encrypted id and the two signed flags.
         */
        public static Borrow valueOf(JSONObject json) {
            Borrow borrow = JSON.parseObject(json.toJSONString(), Borrow.class);
            // Falls back to id_sec when encrypted_id is null or empty, so callers can always read
            // encrypted_id. If both are missing, it stays null or empty.
            if (borrow.encrypted_id == null || borrow.encrypted_id.isEmpty()) {
                borrow.encrypted_id = borrow.id_sec;
            }
            // The key's value is only tested for being non-empty. For example, imagesignkey set to
            // "" leaves image_signed false, and an absent key also leaves it false.
            if (json.keySet().contains("imagesignkey")) {
                String imageSignKey = json.getString("imagesignkey");
                borrow.image_signed = !imageSignKey.isEmpty();
            }
            if (json.keySet().contains("videosignkey")) {
                String videoSignKey = json.getString("videosignkey");
                borrow.video_signed = !videoSignKey.isEmpty();
            }
            return borrow;
        }
    }

    /**
     * Has the same shape as Borrow, but with borrow-side limits and borrower_count, and carries an
     * applied record.
     */
    public static class Lend {
        public long id;
        public String id_sec;
        public String encrypted_id;
        public int version;
        public double amount;
        public int repayment_type;
        public double interest_rate;
        public int lifetime;
        public String message;
        public String reason_for_refusing;
        public String image;
        public boolean is_anonymous;
        public int to_type;
        public List<String> to;
        public int visibility;
        public long expire_time;
        public int status;
        public int loan_type;
        public long update_id;
        public int repay_status;
        public UserRealMini from;
        public long feed_id;

        public double filled;
        public double min_can_borrow;
        public double max_can_borrow;
        public int borrower_count;

        public long created_time;

        /**
         * Parsed as a nested object, and left null when the JSON has no applied key.
         */
        public LendApplied applied;
        //图片和视频信息
        public boolean image_signed;
        public boolean video_signed;
        public boolean require_video_sign_from_borrower;

        private Lend() {
        }

        /**
         * Follows the same steps as Borrow.valueOf: a fastjson mapping, the encrypted_id fallback
         * to id_sec, and signed flags from the sign-key strings.
         */
        public static Lend valueOf(JSONObject json) {
            Lend lend = JSON.parseObject(json.toJSONString(), Lend.class);
            if (lend.encrypted_id == null || lend.encrypted_id.isEmpty()) {
                lend.encrypted_id = lend.id_sec;
            }
            if (json.keySet().contains("imagesignkey")) {
                String imageSignKey = json.getString("imagesignkey");
                lend.image_signed = !imageSignKey.isEmpty();
            }
            if (json.keySet().contains("videosignkey")) {
                String videoSignKey = json.getString("videosignkey");
                lend.video_signed = !videoSignKey.isEmpty();
            }
            return lend;
        }
    }

    /**
     * applyId and loanId are camelCase, unlike the snake_case keys read elsewhere in this file.
     */
    public static class LendApplied {
        public boolean is_applied;
        public long applyId;
        public long loanId;
    }

    public static class BorrowRequest {

        public long id;

        public boolean hide_borrower;
        public boolean hide_lender;
        public long lend_id;            //接受的出借id
        public long loan_id;            //借款id

        public int version;
        public double amount;
        public double interest_rate;
        public int repayment_type;
        public int lifetime;

        public double should_pay;
        public double should_pay_period;
        public UserRealMini from;       //借款人
        public UserRealMini to;         //接受请求的出借人

        public int status;
        public long update_id;

        public long created_time;

        //图片和视频信息
        public boolean image_signed;
        public boolean video_signed;

        /**
         * Unlike Borrow and Lend, there is no encrypted_id to fill in; only the two signed flags
         * are derived from the sign keys.
         */
        public static BorrowRequest valueOf(JSONObject json) {

            BorrowRequest request = JSON.parseObject(json.toJSONString(), BorrowRequest.class);
            if (json.keySet().contains("imagesignkey")) {
                String imageSignKey = json.getString("imagesignkey");
                request.image_signed = !imageSignKey.isEmpty();
            }
            if (json.keySet().contains("videosignkey")) {
                String videoSignKey = json.getString("videosignkey");
                request.video_signed = !videoSignKey.isEmpty();
            }
            return request;
        }
    }

    // Loan
    public static class Loan {
        /**
         * Loan state mapped directly from JSON. LoanManagerDetail reads it from a key named view,
         * not loan.
         */
        public long id;
        public long lend_id;

        public int version;
        public UserRealMini from;
        public UserRealMini to;

        public double amount;
        public int repayment_type;
        public double interest_rate;
        public int lifetime;

        public double principal_repaid;
        public double interest_repaid;
        public double interest_owing;

        public long repay_date;
        public int days_overdue;
        public boolean overdue;

        public long last_repay_date;
        public double should_pay;
        public int repay_term;  //剩余还款次数

        public int status;
        public long update_id;

        public int op_flags;

        public long created_time;

        public boolean hide_borrower;
        public boolean hide_lender;
    }

    public static class LoanManagerDetail {
        public int loan_type;
        public UserRealMini from;
        public UserRealMini to;
        public Loan loan;

        /**
         * Built by hand because the loan sits under the view key, next to loan_type and the two
         * users at the top level.
         */
        public static LoanManagerDetail valueOf(JSONObject json) {
            LoanManagerDetail detail = new LoanManagerDetail();
            detail.loan = json.getObject("view", Loan.class);
            // loan_type is unboxed from an Integer, so the key must be present.
            detail.loan_type = json.getInteger("loan_type");
            detail.from = json.getObject("from", UserRealMini.class);
            detail.to = json.getObject("to", UserRealMini.class);
            return detail;
        }
    }

    // Event
    public static class Event {

        public long id;
        public long update_id;
        public int type;
        public int status;
        public int object_id;
        public long created_time;

        public String message;
        public String url;

        public UserRealNano user;
    }

    /**
     * type and showBadgeNumber come from one packed integer. message holds the decoded value, and
     * rawMessage keeps the original string.
     */
    public static class Notification {
        public long id;
        public boolean showBadgeNumber;
        public int type;
        public String url;
        public long created_time;
        public Object message;
        public String rawMessage;

        /**
         * Reads the fixed fields, then uses the type to look up a registered class and decodes
         * message into it. When no handler is registered, message stays null and only rawMessage
         * is set.
         */
        public static Notification valueOf(JSONObject json) {
            Notification notification = new Notification();
            notification.id = json.getLong("id");
            // low byte carries the type, bit 0x800 the badge flag
            int typeAndBadgeNumberFlag = json.getInteger("type");
            // For example, 2051 (0x803) gives type 3 with the badge shown, and 10 (0x0A) gives
            // type 10 with no badge. Bits 0x100 to 0x400 are ignored.
            notification.type = typeAndBadgeNumberFlag & 0xff;
            notification.showBadgeNumber = (typeAndBadgeNumberFlag & 0x800) > 0;
            notification.url = json.getString("url");
            notification.created_time = json.getLong("created_time");
            notification.rawMessage = json.getString("message");

            // Reads the handler table from the current NotificationSync instance, so handlers
            // should be registered before any notification is parsed.
            NotificationSync notificationSync = NotificationSync.currentInstance();

            NotificationTypeEntry typeEntry = notificationSync.typeHandlers.get(notification.type);
            Class identifiedType = null;
            if (typeEntry != null) {
                identifiedType = typeEntry.notificationType;
            }

            {
                // Boxed types are read directly from the JSON value. Any other class is treated as
                // a JSON object encoded in the message string.
                if (identifiedType != null) {
                    if (String.class.equals(identifiedType)) {
                        notification.message = json.getString("message");
                    } else if (Double.class.equals(identifiedType)) {
                        notification.message = json.getDouble("message");
                    } else if (Long.class.equals(identifiedType)) {
                        notification.message = json.getLong("message");
                    } else if (Integer.class.equals(identifiedType)) {
                        notification.message = json.getInteger("message");
                    } else if (Boolean.class.equals(identifiedType)) {
                        notification.message = json.getBoolean("message");
                    } else {
                        // For example, a handler class with a title field would take {"title":"x"}
                        // out of the message string.
                        notification.message = JSON.parseObject(json.getString("message"), identifiedType);
                    }
                }
            }
            return notification;
        }
    }

    // Settings
    public static class HyqSettings {

        /**
         * Every list holds Doubles, so whole numbers such as a 12-month term arrive as 12.0.
         */
        public double amount_to_image_sign;
        public double amount_to_video_sign;
        public ArrayList<Double> interest_rate_for_borrower;
        public ArrayList<Double> loan_term_for_borrower;
        public ArrayList<Double> interest_rate_for_lender;
        public ArrayList<Double> loan_term_for_lender;
        public ArrayList<Double> interest_rate_for_lending_to_someone;
        public ArrayList<Double> interest_rate_for_borrowing_from_someone;
        public ArrayList<Double> interest_rate;

        public ServiceFee service_fee;

        public static class ServiceFee {
            public double borrow_fee_rate;
            public double lend_fee_rate;
        }
    }

    /**
     * One entry in QzgBorrower.info. Each item pairs a name with a list of string values.
     */
    public static class MyInfo {
        public long type;
        public boolean required;
        public int status;

        public List<GetItemData> items;

        public static class GetItemData {
            public String name;
            public List<String> value;
        }
    }

    /**
     * An explicit public no-arg constructor with an empty body.
     */
    public static class Banner {

        public long id;

        public String url;
        public String image;

        public Banner() {
        }
    }

    public static class CouponBean {

        /**
         * Four status codes, 0 to 3, declared for the int status field.
         */
        public static final int sStatusUnUsed = 0;
        public static final int sStatusExpired = 1;
        public static final int sStatusUsed = 2;
        public static final int sStatusUsing = 3;

        public long id;
        public long activeId;
        public long userId;
        public long orderId;
        public String objectId;
        public long objectType;
        public long currencyType;
        public long useRange;
        public double faceValue;
        public double quota;
        public int status;
        /**
         * These timestamps are java.util.Date, unlike the long created_time fields used elsewhere
         * in this file.
         */
        public Date createdDate;
        public Date modifyDate;
        public Date expiryDate;
        public Date usedDate;
    }

    /**
     * A filter with a name, a display name and a type, plus the values offered, each pairing
     * display text with a value string.
     */
    public static class FilterItem {
        public String name;
        public String display_name;
        public String type;
        public List<Value> values;

        public static class Value {
            public String display_name;
            public String value;
        }
    }

    public static class UserFriend {

        /**
         * Only codes 0 and 3 of the link field have constants here.
         */
        public static final int LINK_NONE = 0;
        public static final int LINK_LINKED_EACH_OTHER = 3;

        public long id;
        public String nickname;
        public String country_code;
        public String phone;
        public String picture;
        public boolean is_shopkeeper;
        public boolean real_name_authed;
        public String real_name;
        public double credit_level;
        public int link;
        public boolean can_see_it;
        public boolean can_see_me;
        public long updated_time;
        public long link_updated_time;

        public String tag;
    }

    /**
     * One contribution to a crowd-funding project, with the contributing user.
     */
    public static class CFContributionMini {
        public long id;
        public long created_time;
        public double amount;
        public UserRealMini contributor;
    }

    public static class CFProject {
        public long id;
        public String encrypted_id;
        public int version;
        public long expire_time;

        public UserRealMini from;
        // Feed
        public long feed_id;
        public String feed_title;
        public String feed_message;
        public long created_time;
        public double amount;
        public double min_contribution;
        public double max_contribution;
        public String retribution;
        // Status
        public int status;
        public int contribution_status;
        public long update_id;

        public String reason_for_refusing;

        public int contributor_count;
        public double amount_funded;

        /**
         * Reads each key by hand rather than through a fastjson mapping.
         */
        public static CFProject valueOf(JSONObject json) {
            CFProject p = new CFProject();
            try {
                // The getXxxValue calls return 0 for a missing key instead of failing, so an
                // absent number just leaves the field at zero.
                p.id = json.getLongValue("id");
                p.encrypted_id = json.getString("encrypted_id");
                p.version = json.getIntValue("version");
                p.from = json.getObject("from", UserRealMini.class);
                p.feed_id = json.getLongValue("feed_id");
                p.feed_title = json.getString("feed_title");
                p.feed_message = json.getString("feed_message");
                p.amount = json.getDoubleValue("amount");
                p.min_contribution = json.getDoubleValue("min_contribution");
                p.max_contribution = json.getDoubleValue("max_contribution");
                p.retribution = json.getString("retribution");
                p.created_time = json.getLongValue("created_time");
                p.expire_time = json.getLongValue("expire_time");
                p.status = json.getIntValue("status");
                p.contribution_status = json.getIntValue("contribution_status");
                p.update_id = json.getLongValue("update_id");
                p.reason_for_refusing = json.getString("reason_for_refusing");
                p.amount_funded = json.getDoubleValue("amount_funded");
                p.contributor_count = json.getIntValue("contributor_count");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return p;
        }
    }

    /**
     * Includes the caller's own contribution id and amount next to the project totals.
     */
    public static class CFMyFundedProject {
        public long id;
        public String encrypted_id;
        public UserRealMini from;
        // Feed
        public long feed_id;
        public String feed_title;
        public long created_time;
        public double amount;
        // Status
        public int status;
        // Contributor
        public int contributor_count;
        public double amount_funded;

        public int remaining_days;

        public long my_contribution_id;
        public double my_contribution_amount;
    }

    public static class CFProjectUpdate {
        public long id;
        public long created_time;
        public String content;
    }

    /**
     * A reduced feed reference: type, ids and one image.
     */
    public static class FeedMini {
        public int type;
        public long id;
        public long object_id;
        public String encrypted_object_id;
        public String image;
    }

    /**
     * Declares no fields.
     */
    public static class Order {
    }

    /**
     * Carries both _id and mshop_id as separate longs.
     */
    public static class MShop {
        public long _id;
        public long mshop_id;
        public String company_name;
        public String phone;
        public UserRealNano owner;
        public Location location;
        public String description;
    }

    /**
     * Adds review state (status, created_time, reason_for_refusing) to the shop fields.
     * ProductEditable does the same for Product.
     */
    public static class MShopEditable extends MShop {
        public int status;
        public long created_time;
        public String reason_for_refusing;
    }

    public static class Product {
        public long _id;
        public long mshop_id;
        public String name;
        public String picture;
        public double max_amount;
        public String description;
        public ArrayList<Long> needed_info;
        public double rate;

        /**
         * Copies fields from a QzgProduct through its getters, one field per getter.
         */
        public static Product valueOf(QzgProduct p) {
            Product product = new Product();
            product._id = p.getId();
            product.mshop_id = p.getShopId();
            product.name = p.getName();
            product.picture = p.getPicture();
            product.max_amount = p.getMaxAmount();
            product.description = p.getDescription();
            product.needed_info = p.getNeededInfo();
            // rate is filled from getInterestRateMonth().
            product.rate = p.getInterestRateMonth();

            return product;
        }
    }

    public static class ProductEditable extends Product {
        public int status;
        public long created_time;
        public String reason_for_refusing;
    }

    /**
     * Holds a single lender and borrower as well as a lenders list. Each is parsed only if its key
     * is present.
     */
    public static class QzgOrder {
        public long _id;
        public String encrypted_id;
        public int status;
        public int type;
        public long created_time;
        public long updated_time;
        public long expire_time;
        public QzgLender lender;
        public QzgBorrower borrower;
        public List<QzgLender> lenders;
    }


    public static class QzgLender {
        public long _id;
        public QzgUserMini user;
        public double amount;
        public String phone;
        public int repayment_type;
        public double interest_rate;
        public int months;
        /**
         * Uses CreditReport from the credit UI model package; QzgBorrower does the same.
         */
        public CreditReport credit_report;
    }

    public static class QzgBorrower {
        public long _id;
        public UserRealMini user;
        public double amount;
        public int repayment_type;
        public int months;
        public double interest_rate;
        public String feed_img;
        public String content;
        public String phone;
        public ArrayList<MyInfo> info;
        public CreditReport credit_report;
        public double should_pay;
        public double should_pay_period;
        /**
         * flag is an int code, and reason is a list of strings.
         */
        public Rejection rejection;

        public static class Rejection {
            public int flag;
            public List<String> reason;
        }
    }

    /**
     * Used by Feed.location and MShop.location. valueOf converts from GeoLocation.
     */
    public static class Location {
        public double latitude;
        public double longitude;
        public String address;

        /**
         * Copies address, latitude and longitude from a GeoLocation into a new bean.
         */
        public static Location valueOf(GeoLocation l) {
            Location location = new Location();
            location.address = l.address;
            location.latitude = l.latitude;
            location.longitude = l.longitude;
            return location;
        }
    }

    public static class QzgSettings {
        public int version;
        public List<String> product_names;
        /**
         * The qualified QzgSettings. prefix names the nested types explicitly; plain UserInfoClass
         * would resolve to the same class here.
         */
        public List<QzgSettings.UserInfoClass> info_groups;
        public List<QzgSettings.UserInfoType> info_types;

        public int max_products;

        public static class UserInfoClass {
            public int type;
            public List<Long> items;
        }

        public static class UserInfoType {
            public int type;
            public String editor;
            public String viewer;
            public String display_name;
            /**
             * Describes the editing form for one info type: a description, extra text and groups
             * of items, where each item may list allowed values.
             */
            public QzgSettings.UserInfoType.Template template;

            public static class Template {
                public String description;
                public String extra_desc;
                public List<UserInfoGroup> groups;
            }

            public static class UserInfoGroup {
                public String display_name;
                public List<UserInfoItem> items;

                public static class UserInfoItem {
                    public String display_name;
                    public String name;
                    public String type;
                    public String hint;
                    public String placeholder;
                    public boolean optional;
                    public int flag;
                    public List<UserInfoItemValue> values;

                    public static class UserInfoItemValue {
                        public String display_name;
                        public int value;
                    }
                }
            }
        }
    }
}
