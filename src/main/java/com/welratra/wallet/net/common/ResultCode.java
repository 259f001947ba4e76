/*
 * Defines the integer result codes used by the wallet's network layer, as flat public static final
 * int fields with no methods and no mutable state. Zero is the only success value, 1 and 2 are the
 * only positive codes, and every other field is negative. Each field is a compile-time constant,
 * so compiling callers copy its value inline: a changed number takes effect only after dependent
 * classes are recompiled, and values used as case labels in one switch must be distinct. Sections
 * group codes by feature, but a value's numeric range does not always match the section that
 * declares it.
 */
package com.welratra.wallet.net.common;

/**
 * Declares fields only, so callers read them through the class name, for example
 * ResultCode.NORMAL, and never need an instance.
 */
public class ResultCode {
    // globals
    public final static int NORMAL = 0;

    // error
    public final static int EXCEPTION_ERROR = -1;

    //Security
    public final static int EMAIL_SEND_FAILED = -2;
    /**
     * Declaration order does not follow value. The email and Google codes here run -2, -4, -3, -6
     * and -13, and -5 sits far below as IP_LIMIT_5H. To find a free number, search the whole class
     * rather than taking the value after the previous line.
     */
    public final static int EMAIL_SEND_FREQUENCE_MORE = -4;
    public final static int GOOGLE_BIND_ALREADY = -3;
    public final static int GOOGLE_UPDATE_ERROR = -6;
    public final static int GOOGLE_NOTBIND_CANT_OPEN_GOOGLE = -13;
    public final static int PHONE_NOTBIND_CANT_OPEN = -15;
    public final static int PHONE_NOTOPEN_CANT_CLOSE_GOOGLE = -14;
    public final static int GOOGLE_NOTOPEN_CANT_CLOSE_PHONE = -16;
    /**
     * The Google code checks occupy -20 to -23 but are declared as -22, -20, -23 and -21.
     */
    public final static int GOOGLE_CODE_ERROR = -22;
    public final static int GOOGLE_CODE_FORMAT_ERROR = -20;
    public final static int GOOGLE_CODE_FREQUENCE_MORE = -23;
    public final static int GOOGLE_ERROR_LIMIT = -21;
    /**
     * The message code checks use -17 to -19. These are separate values from the MESSAGE_* send
     * codes at -42 to -46 in the global section.
     */
    public final static int MESSAGE_CODE_ERROR = -19;
    public final static int MESSAGE_CODE_FORMAT_ERROR = -17;
    public final static int MESSAGE_CODE_ERROR_LIMIT = -18;
    /**
     * Numerically this belongs with the deposit codes -9000 to -9009 declared far below. Its
     * neighbours there are DEPOSIT_PHONE_MIN_LIMIT at -9005 and UNDEFIND_PHONE_CARRIER at -9007.
     */
    public final static int INVALID_PHONE_AMOUNT = -9006;
    /**
     * The bank card and real-name codes -10000 to -10004 are declared in descending order. They
     * are the lowest values in the class.
     */
    public final static int INVALID_REAL_NAME = -10004;
    public final static int USED_BANK_CARD = -10003;
    public final static int BIN_BANK_CARD_FAIL = -10002;
    public final static int BANK_CARD_NOT_FOUND = -10001;
    public final static int INVALID_BANK_CARD = -10000;


    public final static int EMAIL_EXIST = -29;
    /**
     * -232 lies in the trade and payment run of -201 to -244, even though it is declared here.
     * LINKMAN_NOT_CORRECT at -233 follows it numerically.
     */
    public final static int EMAIL_PHONE_ACCOUNT_ERROR = -232;
    /**
     * MAIL_PHONE_FORMART_ERROR in the global section holds -38, a different value from this -52
     * despite the near-identical name. A caller matching one will not match the other.
     */
    public final static int MAIL_AND_PHONE_FORMART_ERROR = -52;
    /**
     * -118 to -122 continue the User section's -101 to -117 numbering.
     */
    public final static int CANNOT_FIND_PWD = -118;
    public final static int USER_IDENTITY_ALREADY_EXIST = -119;
    public final static int UPDATE_PRIVATE_KEY_FAILED = -120;
    public final static int UNSET_TRADE_PWD = -121;
    public final static int USER_IDENTITY_LACK = -122;
    public final static int MAIL_BIND_FAILED = -53;
    public final static int UNBINDPHONE = -54;
    /**
     * -24 sits just before the password codes -25 to -28 declared in the global section.
     */
    public final static int LOGIN_PASS_INVALID = -24;
    public final static int LOGIN_PASS_MODIFY_FAILED = -32;
    public final static int LOGIN_TYPE_CHANGED_FAIED = -41;
    /**
     * Starts the -2xx trade and payment run. TRADE_PASS_ERROR at -31 is declared inside the run
     * but is not part of its range, and -212, -216 and -218 are not assigned anywhere in this
     * class.
     */
    public final static int CHARGE_SECURITY_ERROR = -201;
    public final static int RECEIVE_SECURITY_ERROR = -202;
    public final static int PAY_SECURITY_ERROR = -203;
    public final static int TRADE_CURRENCY_TYPE_ERROR = -204;
    public final static int TRADE_TURNOVER_ERROR = -205;
    public final static int PAYORDER_CREATE_CANT_SELF = -206;
    public final static int TRADE_TARGET_ERROR = -207;
    public final static int PAY_RECEIVE_ADDRESS_NULL = -208;
    public final static int PAY_RECEIVE_ADDRESS_EXCEPT = -209;
    public final static int TRADE_GET_RECORD_FAILED = -210;
    public final static int TRADE_DEAL_ONCHAIN = -211;
    public final static int PAYORDER_CREATE_EXCEPTION = -213;
    public final static int PAYORDER_CANCEL_STATUS_ERROR = -214;
    public final static int PAYORDER_CALCEL_ERROR = -215;
    public final static int TRADE_PASS_ERROR = -31;
    public final static int TRADE_SELF_ORDER_ONLY = -217;
    public final static int TRADE_CANCEL_STATUS_ERROR = -219;
    public final static int PAY_RECEIVE_STATUS_ERROR = -220;
    public final static int BALANCE_REVEICEORDER_STSTUS_ERROR = -221;
    public final static int LACK_OF_BALANCE = -222;
    public final static int PAY_RECORD_ERROR = -223;
    public final static int RECEIVE_RECORD_ERROR = -224;
    public final static int CRASH_RECORD_INPUT_ERROR = -225;
    public final static int CRASH_RECEIVE_ERROR = -226;
    public final static int CRASH_REJECT_RECEIVE_ERROR = -227;

    public final static int PAY_CANCEL_ERROR = -228;
    public final static int PAY_CANT_SELF = -229;
    public final static int PAY_MUST_PHONE = -230;
    public final static int TRADE_TARGET_RECEIVE_ERROR = -231;
    /**
     * -237 is a different value from USER_ACCOUNT_FREEZED at -135. A check against one of them
     * does not catch the other.
     */
    public final static int FREEZED_ACCOUNT = -237;
    /**
     * Together with CAT_THIRD_* at -127 and -128 and ACCESS_USER_DENIED at -130, these fill the
     * user range up to -131.
     */
    public final static int USER_NO_LONGIN = -129;
    public final static int NO_THIRD_CACHE = -131;
    /**
     * -4001 and -4005 belong to the run -4001 to -4007 whose other members are declared under the
     * btc section.
     */
    public final static int TRANSACTION_INFO_NULL = -4001;
    public final static int WRONG_TRANSACTION_COIN_TYPE = -4005;

    public static final int CAT_THIRD_LOGIN_FAIL = -127;
    public static final int CAT_THIRD_ACCOUNT_BOUND = -128;

    /**
     * The vault codes -4101 to -4110 are split between this block and the btc section, which holds
     * -4104 and -4105. VAULT_INPUT_SPEND at -4011 instead continues the Crypto Vault section's
     * -4008 to -4010.
     */
    public static final int MASTER_EXISTS = -4108;
    public static final int CREATE_VAULT_ALIAS_EXISTS = -4107;
    public static final int ADDR_EXISTS = -4106;
    public static final int VAULT_NOT_EXIST = -4109;
    public static final int VAULT_NOT_SUPPORT = -4110;
    public static final int VAULT_INPUT_SPEND = -4011;

    public static final int VAULT_DATABASE_CATCH_ERROR = -4103;
    public static final int PRIVATE_KEY_SALT_FAIL = -4102;
    public static final int CREATE_VAULT_INFO_NULL = -4101;
    /**
     * This and REDIRECT_PHONE_PASS are the only positive codes. A test such as code < 0 does not
     * treat them as errors, and code == NORMAL does not match them either.
     */
    public final static int GOOGLE_LOGIN = 1;
    public final static int REDIRECT_PHONE_PASS = 2;

    //account
    public final static int INVALID_ACCOUNT = -5002;

    //User
    public final static int CHECKCODE_ERROR = -39;
    /**
     * The User section numbers -101 to -117. The gap at -107 is MQB_OPENLOGIN_GOOGLE, declared in
     * the opneapi section.
     */
    public final static int SESSION_USER_NULL = -101;
    public final static int REGISTER_USER_FAIL = -102;
    public final static int REGISTER_USER_NOTEMAIL = -103;
    public final static int REGISTER_USER_CANTNULL = -104;
    public final static int REGISTER_USER_EXIST = -105;
    public final static int REGISTER_USER_NOTPHONE = -106;
    public final static int USER_NOT_EXIST = -108;
    public final static int ACCOUNT_PASS_ERROR = -109;
    public final static int USER_LOGIN_ALREADY = -110;
    /**
     * This holds -11, which lies in the small range between COOKIE_NOT_OPEN at -10 and
     * CHECK_CODE_INVALID at -12. It is not -111, the value of PHONE_NUM_INVALID below.
     */
    public final static int PHONE_NUM_NULL = -11;
    public final static int PHONE_NUM_INVALID = -111;
    public final static int PHONE_NUM_EXIST = -112;
    public final static int OLD_PHONE_CHECK_CODE_RROR = -113;
    public final static int NEW_PHONE_CHECK_CODE_RROR = -114;
    public final static int MISMATCH_LOGIN_USER = -115;
    public final static int PAY_PASS_FORMAT_ERROR = -116;
    public final static int CANT_SET_PASS = -117;
    public final static int ACCESS_USER_DENIED = -130;

    // opneapi
    public final static int MQB_OPENLOGIN_GOOGLE = -107;
    public final static int ALIVE_NO_LOGIN_HISTORY = -123;
    public final static int ALIVE_LOGIN_OTHER = -124;
    public final static int ALIVE_SIMULATE_LOGIN = -125;
    public final static int ALIVE_LOGINING_OTHER = -126;
    /**
     * -132 to -134 are not assigned in this class, so -135 stands apart from the -123 to -131 run.
     */
    public final static int USER_ACCOUNT_FREEZED = -135;

    //Merchant
    public final static int MERCHANT_ERROR301 = -301;
    public final static int MERCHANT_ERROR302 = -302;
    /**
     * -303 is a separate value from MERCHANT_NOT_IDENTIFIED at -359 in the Buttons section.
     */
    public final static int MERCHANT_BUTTON_NEED_IDENTIFICATE = -303;
    public final static int APIKEY_NOT_NULL = -304;
    public final static int TOKEN_NOT_NULL = -305;
    public final static int APPBEAN_NULL = -306;
    public final static int APPBEAN_CONTAIN_NULL = -307;
    public final static int APP_DELETE_FAILED = -308;
    public final static int APP_NOT_EXIST = -309;
    public final static int APP_PERMISSION_DENIED = -310;
    public final static int APP_MARKET_INVALID_REQUEST = -311;
    public static final int APP_MARKET_INVALID_SUBMIT_TYPE = -312;
    public static final int APP_MARKET_INSERT_FAILED = -313;
    public static final int APP_MARKET_UPLOAD_IMAGE_FAILED = -314;
    public static final int APP_MARKET_UPDATE_TITLE_FAILED = -315;
    public static final int APP_MARKET_INVALID_FILE_FORMAT = -316;
    public static final int APP_MARKET_IMAGE_TOO_LARGE = -317;
    public static final int APP_MARKET_UPDATE_FAILED = -318;
    public static final int APP_NAME_EMPTY = -319;
    public static final int APP_NAME_LIMIT = -320;
    public static final int APP_TOKEN_REUSE_EMPTY = -321;
    public static final int APP_PERMIt_URL = -322;
    public static final int APP_IMG_EMPTY = -323;
    public static final int APP_NAME_EXIST = -324;
    public static final int APP_NOT_IMG = -325;
    public static final int APP_IMG_SIZE_LIMIT = -326;
    public static final int APP_MARKET_DEVELOPER_NAME_INVALID = -327;
    public static final int APP_MARKET_INSTALL_URL_INVALID  = -328;
    /**
     * -330 is declared before -329, and -329 is WITHDRAW_SETTING_FAILED even though it sits in the
     * merchant block.
     */
    public static final int APP_MARKET_SHORT_DESC_INVALID = -330;
    public static final int WITHDRAW_SETTING_FAILED = -329;
    public static final int REDIRECT_LINK_LENGTH_LIMIT = -331;
    public static final int REDIRECT_LINK_INVALID = -332;
    public static final int REDIRECT_LINK_MUST_HTTPS = -333;
    public static final int UNDEFIND_PHONE_TYPE = -334;

    //ShoppingCart
    public static final int SHOPPING_CART_COOKIE = -335;
    public static final int SHOPPING_CART_PRODUCT_NOT_EXIST = -336;
    public static final int CART_PARAMETER_ERROR = -336;
    public static final int CART_PRODUCT_ERROR = -337;
    public static final int CART_PARAMETER_TOO_LONG = -338;

    //identification
    public final static int PHONE_RECHARGE_INVALID_COUPON = -339;
    /**
     * The identification codes run contiguously from -340 to -350. The -339 just above them is a
     * phone recharge code.
     */
    public static final int IDENTIFICATION_INVALID_NAME = -340;
    public static final int IDENTIFICATION_INVALID_BIRTHDAY = -341;
    public static final int IDENTIFICATION_INVALID_NATION = -342;
    public static final int IDENTIFICATION_INVALID_PIN = -343;
    public static final int IDENTIFICATION_INVALID_STREET = -344;
    public static final int IDENTIFICATION_INVALID_CITY = -345;
    public static final int IDENTIFICATION_INVALID_PROVINCE = -346;
    public static final int IDENTIFICATION_INVALID_DESC = -347;
    public static final int IDENTIFICATION_INVALID_VOCATION = -348;
    public static final int IDENTIFICATION_INVALID_PHONE = -349;
    public static final int IDENTIFICATION_INVALID_EMAIL = -350;

    //Buttons
    public static final int BUTTON_NOT_EXIST = -351;
    /**
     * The button codes run from -351 to -358, and MERCHANT_NOT_IDENTIFIED closes the range at
     * -359.
     */
    public static final int BUTTON_INVALID_TYPE = -352;
    public static final int BUTTON_INVALID_NAME = -353;
    public static final int BUTTON_INVALID_CURRENCY = -354;
    public static final int BUTTON_INVALID_PRICE = -355;
    public static final int BUTTON_INVALID_WALLET = -356;
    public static final int BUTTON_INPUT_TOO_LONG = -357;
    public static final int BUTTON_INVALID_URL = -358;
    public static final int MERCHANT_NOT_IDENTIFIED = -359;

    //apikey
    public static final int APIKEY_NAME_INVALID = -360;
    public static final int APIKEY_EXISTS = -361;
    public static final int APIKEY_UPDATE_FAIL = -362;
    public static final int APIKEY_WHITELIST_ERRO = -363;

    //global
    public final static int MESSAGE_SEND_FAILED = -42;
    public final static int MESSAGE_FREQUENCE_MORE = -43;
    public final static int MESSAGE_VOICE_INVALID = -44;
    public final static int MESSAGE_GOOGLE_NOT_OPEN = -45;
    public final static int MESSAGE_TYPE_ERROR = -46;
    /**
     * The -5xx merchant order codes are declared in the global section. MERCHANT_BUTTON_NOT_EXIST
     * at -501 is distinct from BUTTON_NOT_EXIST at -351.
     */
    public final static int MERCHANT_BUTTON_NOT_EXIST = -501;
    public final static int MERCHANT_ORDER_EXIST_FOR_THIS_CLIENT = -502;
    public final static int MERCHANT_ORDER_PARAM_ERROR = -503;
    public final static int AREA_CODE_ERROR = -49;
    public final static int REMARK_LENGTH_LIMIT = -50;
    public final static int PHONE_UPDATE_ERROR = -51;
    public final static int MAIL_PHONE_FORMART_ERROR = -38;
    public final static int IP_REGISTER_SOMUCH = -63;
    public final static int IP_LIMIT_2H = -34;
    public final static int IP_LIMIT_5H = -5;
    public final static int PARAM_ERROR = -9;
    public final static int COOKIE_NOT_OPEN = -10;
    public final static int REQUEST_PARAMS_ERROR = -30;
    public final static int INPUT_INVALID_CHARACTER = -57;
    public final static int CONTAIN_KEYWORDS = -7;
    public final static int INVITATION_CODE_NULL = -60;
    public final static int INVITATION_CODE_ERROR = -61;
    public final static int INVITATION_CODE_USED = -62;
    public final static int TRADEPASS_LOGINPASS_SAME = -28;
    public final static int PASS_TWICE_NOT_SAME = -25;
    public final static int ORIGINAL_PASS_NULL = -26;
    public final static int PASS_ORIGINAL_ERROR = -27;
    /**
     * -1001 is the only value between -1000 and -1999.
     */
    public final static int PASS_NULL_ERROR1 = -1001;
    /**
     * -12 is a different value from CHECKCODE_ERROR at -39 in the User section.
     */
    public final static int CHECK_CODE_INVALID = -12;
    public final static int INPUT_TOO_LONG = -56;
    public final static int NICKNAME_ERROR = -8;
    public final static int CRASH_ERROR_LIMIT = -55;
    public final static int API_CALL_FREQUENTLY = -65;
    public final static int APP_VERSION_LOW = -66;

    // btc
    public final static int PAY_TO_HERSELF = -4002;
    /**
     * Together with -4001 and -4005 declared above, these fill -4001 to -4007. The two monitor
     * codes at -4104 and -4105 fall inside the vault range instead.
     */
    public final static int LOW_BTC_FEE = -4003;
    public static final int LOW_LTC_FEE = -4004;
    public static final int SENDRAWTRANSACTION_ERROR = -4006;
    public static final int SENDRAWTRANSACTION_CATCH_ERROR = -4007;
    public static final int BTC_ADDR_MONITOR_ERROR = -4104;
    public static final int LTC_ADDR_MONITOR_ERROR = -4105;


    /**
     * These are declared in descending order, -236 to -234. The codes below continue at -238 and
     * run to -244.
     */
    public static final int CREATE_PAY_CAN_NOT_PAY = -236;
    public static final int CREATE_PAY_AMOUNT_MORE_LTC = -235;
    public static final int CREATE_PAY_AMOUNT_MORE_BTC = -234;

    public static final int LINKMAN_NOT_CORRECT = -233;
    public static final int DO_NOT_SUPPORT_LTC = -238;
    public static final int IS_EXCHANGE_EXCEEDS_LIMIT = -239;
    public static final int CREATE_PAY_AMOUNT_MORE_CNY = -240;
    public static final int CREATE_PAY_AMOUNT_MORE_USD = -241;
    public static final int CROSS_CURRENCY_RECEIVE_AMOUNT = -242;
    public static final int PAY_BTC_ORDER_TOTAL_CNY_AMOUNT = -243;
    public static final int PAY_LOCALE_ORDER_TOTAL_CNY_AMOUNT = -244;

    // plan payment
    public static final int PLAN_PAYMENT_TIME_ERROR = -250;
    /**
     * The plan payment codes run contiguously from -250 to -261, one value per check.
     */
    public static final int PLAN_PAYMENT_COUNT_ERROR = -251;
    public static final int PLAN_PAYMENT_FREQUENCY_ERROR = -252;
    public static final int PLAN_PAYMENT_INVALID_ID = -253;
    public static final int PLAN_PAYMENT_INVALID_OP_TYPE = -254;
    public static final int PLAN_PAYMENT_INVALID_AMOUNT = -255;
    public static final int PLAN_PAYMENT_INVALID_BTC_AMOUNT = -256;
    public static final int PLAN_PAYMENT_INVALID_LTC_AMOUNT = -257;
    public static final int PLAN_PAYMENT_INVALID_RECEIVE_TARGET = -258;
    public static final int PLAN_PAYMENT_PAYMENT_SECURITY = -259;
    public static final int PLAN_PAYMENT_LIMIT_LTC = -260;
    public static final int PLAN_PAYMENT_LIMIT_NOT_LTC = -261;


    //idCard
    public static final int IDCARD_NOT_ALL = -2011;
    /**
     * The ID card codes span -2010 to -2020. The two success-named entries, -2013 and -2016, are
     * negative like their neighbours, so only an exact comparison tells them apart.
     */
    public static final int IDCARD_NOT_UPLOAD = -2010;
    public static final int IDCARD_UPLOAD_FAILED = -2012;
    public static final int IDCARD_UPLOAD_SUCCESS = -2013;
    public static final int IDCARD_AUDIT_PROCESS = -2014;
    public static final int IDCARD_AUDIT_FAILED = -2015;
    public static final int IDCARD_AUDIT_SUCCESS = -2016;
    public static final int IDCARD_INVALID_REQUEST = -2017;
    public static final int RECHARGE_OR_WITHDRAW_NO_IDCARD = -2018;
    public static final int WITHDRAW_IDCARD_REVIEW_FAILD = -2019;
    public static final int RECHARGE_IDCARD_REVIEW_FAILD = -2020;
    /**
     * The image codes fill -2001 to -2006 but are declared starting at -2002.
     */
    public static final int IMAGE_INVALID_FILE = -2002;
    public static final int IMAGE_SIZE_OVER_MAX = -2003;
    public static final int IMAGE_UPLOAD_FAILED = -2004;
    public static final int IMAGE_INVALID_ID = -2005;
    public static final int IMAGE_INVALID_REQUEST = -2001;
    public static final int IMAGE_CROPPING_EXCEPTION = -2006;
    /**
     * -2066, and -2027 below, lie outside the contiguous ID card and image runs.
     */
    public static final int OCCUPTY_OUT_LIMIT = -2066;

    public static final int RECHARGE_OR_WITHDRAW_REALNAME_AUTH = -2027;

    //system
    public static final int INVALID_DATA_KEY = -5001;
    /**
     * The system codes fill -5001 to -5009. -5002 is INVALID_ACCOUNT, declared in the account
     * section.
     */
    public static final int NO_AVAILABLE_ISSUE = -5003;
    public static final int CREATE_USER_FAILED = -5004;
    public static final int CREATE_CAIPIAO_ORDER_FAILED = -5005;
    public static final int ORDER_CALLBACK_FAILED = -5006;
    public static final int SYSTEM_EXCEPTION = -5007;
    public static final int HANDOUT_COUPON_FAILED = -5008;
    public static final int INVALID_TYPE = -5009;

    //WithDraw
    public final static int WITHDRAW_FAILED = -6000;
    /**
     * The withdraw codes are -6000 to -6004 and -6010. -6004 is NOT_FUND_BANKCARD, declared after
     * this block.
     */
    public final static int WITHDRAW_LIMIT_BALANCE = -6001;
    public final static int WITHDRAW_LIMIT_MONTH_NUM = -6002;
    public final static int WITHDRAW_INVALID_REALNAME = -6003;
    public final static int WITHDRAW_LARGE_NOT_VIDEO = -6010;

    public final static int NOT_FUND_BANKCARD = -6004;
    // deposit
    public static final int DEPOSIT_MIN_LIMIT = -9000;
    public static final int DEPOSIT_PER_MAX_LIMIT = -9001;
    public static final int PAY_PWD_ERROR = -9002;
    public static final int THIRD_INTERFACE_ERROR = -9003;
    public static final int DEPOSIT_DAY_MAX_LIMIT = -9009;
    /**
     * -245 belongs numerically to the -2xx payment run and follows
     * PAY_LOCALE_ORDER_TOTAL_CNY_AMOUNT at -244, even though it is declared among the deposit
     * codes.
     */
    public static final int RECHARGE_INTERFACE_ERROR = -245;

    public static final int DEPOSIT_PHONE_MIN_LIMIT = -9005;
    public static final int UNDEFIND_PHONE_CARRIER = -9007;
    public static final int PHONE_RECHARGE_FAIL = -9008;

    // Address bk
    public final static int CONTACTS_EXIST = -901;
    /**
     * The contact codes are -901 to -908. -909 is not assigned in this class, and the friend
     * request codes resume at -910.
     */
    public final static int CONTACTS_CANT_SELF = -902;
    public final static int CONTACTS_TARGET_PHONE_NULL = -903;
    public final static int CONTACTS_TARGET_ADDR_NULL = -904;
    public final static int CONTACTS_REMARK_LENGTHLIMIT = -905;
    public final static int CONTACTS_ADD_FAILED = -906;
    public final static int CONTACTS_TAG_REPEAT = -907;
    public final static int CONTACTS_TAG_NOTVALID = -908;

    // friend request
    public static final int FRIEND_EXIST = -910;
    public static final int FRIEND_REQUEST_NOT_EXIST = -911;
    public static final int FRIEND_REQUEST_ACCESS_DENIED = -912;
    public static final int FRIEND_REQUEST_EXPIRED = -913;

    // feed
    public final static int FEED_NOT_EXISTS  = -8000;
    /**
     * The feed codes run contiguously from -8000 to -8005.
     */
    public final static int FEED_ILLEGAL_REQUEST_SELF = -8001;
    public final static int FEED_ILLEGAL_REQUEST_FRIEND = -8002;
    public final static int FEED_ILLEGAL_DEL = -8003;
    public final static int FEED_COMMENT_NOT_EXISTS = -8004;
    public final static int FEED_COMMENT_ILLEGAL_DEL = -8005;

    //XJBLend
    public final static int LEND_POSTBORROW_FAIL = -7000;
    /**
     * The lend codes fill -7000 to -7029 without gaps, including XJB_NOTENOUGH_MONEY at -7016.
     */
    public final static int LEND_CANCEL_BORROW = -7001;
    public final static int LEND_CANCEL_BORROW_FAIL = -7002;
    public final static int LEND_POSTLEND_FAIL = -7003;
    public final static int LEND_CANCEL_LEND = -7004;
    public final static int LEND_CANCEL_LEND_FAIL = -7005;
    public final static int LEND_REPAYMENT_FAIL = -7006;
    public final static int LEND_REPAY_NOTENOUGH_FAIL = -7007;
    public final static int LEND_REPAY_BACK_FAIL = -7008;
    public final static int LEND_REPAY_FAIL = -7009;
    public final static int LEND_SET_AUTOPAY_FAIL = -7010;
    public final static int LEND_BORROWREQUEST_FAIL = -7011;
    public final static int LEND_REFUSEEFER_FAIL = -7012;
    public final static int LEND_ACCEPT_DEFER_FAIL = -7013;
    public final static int LEND_DEFER_NOT_EXIST = -7014;
    public final static int LEND_NOT_EXIST = -7015;
    public final static int XJB_NOTENOUGH_MONEY = -7016;
    public final static int LEND_REQUEST_DEFER_FAIL = -7017;
    public final static int LEND_PARAM_DEFER_FAIL = -7018;
    public final static int LEND_TOBORROW_FAIL = -7019;
    public final static int LEND_REQUEST_BORROW_FAIL = -7020;
    public final static int LEND_APPLY_NOTEXIST = -7021;
    public final static int LEND_ORDERRECORD_NOTEXIST = -7022;
    public final static int LEND_UPLOADIMAGE_FAIL = -7023;
    public final static int LEND_CANCELREQUEST_FAIL = -7024;
    public final static int LEND_REPAYTRAN_FAIL = -7025;
    public final static int LEND_IMAGESIGN_FAIL = -7026;
    public final static int LEND_VIDEOSIGN_FAIL = -7027;
    public final static int LEND_WAITFORSECU_FAIL = -7028;
    public final static int LEND_NEED_IMAGESIGN = -7029;

    //AdminTrade
    public final static int ADMIN_TRADE_VERIFY_SUCCESS = -3001;
    /**
     * The success-named -3001 is negative like the rest of the admin trade codes -3001 to -3006,
     * so a sign check groups it with them.
     */
    public final static int ADMIN_TRADE_VERIFY_FAILURE = -3002;
    public final static int ADMIN_TRADE_VERIFY_ERROR = -3003;
    public final static int ADMIN_WITHDRAW_TRANSACTION_NOT_EXIST = -3004;
    public final static int ADMIN_WITHDRAW_STATUS_NOT_ZERO = -3005;
    public final static int ADMIN_WITHDRAW_SYSTEM_BUSY = -3006;

    // Crypto Vault
    public final static int VAULT_INPUT_VERIFY_FAILE = -4009;
    /**
     * -4008 to -4010 follow the btc run's -4007, and VAULT_INPUT_SPEND at -4011 continues them
     * from the Security section.
     */
    public final static int VAULT_SAFE_LEVAL_NOT_ARRIVE = -4010;
    public final static int DATABASE_CATCH_ERROR = -4008;

    // Wallet
    public final static int WALLET_NOT_EXIST = -401;
    /**
     * The wallet codes span -401 to -412. -409 is not assigned in this class.
     */
    public final static int WALLET_NAME_TOO_LONG = -402;
    public final static int WALLET_NAME_INVALID_CHAR = -403;
    public final static int WALLET_BALANCE_TYPE_INVALID = -404;
    public final static int WALLET_COUNT_LIMIT = -405;
    public final static int WALLET_NAME_EXIST = -406;
    public final static int WALLET_UNIQUE = -407;
    public final static int WALLET_CREATE_ERROR = -408;
    public final static int WALLET_DELETE_DEFAULT = -410;
    public final static int WALLET_DELETE_HAS_BALANCE = -411;
    public final static int WALLET_DELETE_LOCAL_CURRENCY = -412;

    // Apps
    public final static int APP_NOT_FOUND = -601;
    /**
     * APP_NOT_FOUND at -601 and APP_NOT_EXIST at -309 are different values. Code checking one does
     * not match the other.
     */
    public final static int APP_NOT_APPROVED = -602;
    public final static int APP_ALREADY_INSTALLED = -603;
    public final static int APP_NOT_INSTALLED = -604;
}
