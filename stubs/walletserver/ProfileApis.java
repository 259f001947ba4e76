// Part of the wallet server's stand-in (see WalletServer): profiles, real-name checks, the shopkeeper
// (banker) application with its business licence and registration, settings, feedback and short links.
package walletserver;

import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import walletserver.WalletServer.Call;
import walletserver.WalletServer.Refusal;

public final class ProfileApis {

    /** The statuses of an application, a business licence or a registration, as the app reads them
     * (1 under review and 2 refused are never given: no reviewer stands behind the stand-in). */
    static final int NONE = 0, APPROVED = 3;
    /** id_card_verification's answers (ResultCode.IDCARD_*). */
    static final int ID_CARD_NONE = -2010, ID_CARD_VERIFIED = -2016;
    /** Facial (liveness) statuses (net.personalinfo.reqparam.Facial). */
    static final int FACIAL_NONE = 0, FACIAL_FAILED = 2, FACIAL_PASSED = 3;
    /** How many liveness checks a user may try. */
    static final int FACIAL_TRIES = 3;

    /** What only these screens keep of a user (nickname, picture and real name are in Store.User). */
    static final class Profile {
        String school;
        String company;
        /** The ID card (with name and number) has passed the identity check. */
        boolean idCardVerified;
        int facialStatus = FACIAL_NONE;
        int facialUsed;
        /** The shopkeeper (banker) application: 0 personal, 1 company; its status. */
        int applyType;
        int applyStatus = NONE;
        String applyCode;
        int businessLicense = NONE;
        String businessLicenseFile;
        int registrationStatus = NONE;
        String companyName;
        String organizationNumber;
        String registrationNumber;
    }

    private final WalletServer server;
    private final Store store;
    private final Map<Long, Profile> profiles = new HashMap<>();
    /** Liveness auth keys (create_garvetor_authkey): key to {user id, name, ID number}. */
    private final Map<String, String[]> authKeys = new HashMap<>();
    /** Feedback as sent, oldest first: user id (0 without a login), opinion, contact, picture file id. */
    public final List<JSONObject> feedbacks = new ArrayList<>();
    /** Short links (short_url): code to long URL. */
    public final Map<String, String> shortUrls = new HashMap<>();

    ProfileApis(WalletServer server) {
        this.server = server;
        store = server.store;
        server.register("profile", this::profile);
        server.register("update_nickname", this::updateNickname);
        server.register("update_school", this::updateSchool);
        server.register("update_company", this::updateCompany);
        server.register("update_picture", this::updatePicture);
        server.register("authentication", this::authentication);
        server.register("identity", this::identity);
        server.register("id_card_verification", this::idCardVerification);
        server.register("verify_method", this::verifyMethod);
        server.register("check_realname", this::checkRealname);
        server.register("create_garvetor_authkey", this::createAuthKey);
        server.register("count_garvetor_client_result", this::countAuthResult);
        server.register("qzg_license", call -> licenseState(call.requireUser()));
        server.register("qzg_apply_for_license", this::applyForLicense);
        server.register("upload_business_license", this::uploadBusinessLicense);
        server.register("update_business_registration", this::updateBusinessRegistration);
        server.register("send_feedback", this::sendFeedback);
        server.register("change_login_password", this::changeLoginPassword);
        server.register("short_url", this::shortUrl);
    }

    /** The user's profile record (other areas may read and write school and company: update_profile). */
    Profile profileOf(long userId) {
        return profiles.computeIfAbsent(userId, id -> new Profile());
    }

    /**
     * The identity check: a name, and an 18-digit ID number (17 digits and a digit or X) whose birth
     * date is a real date and whose check digit is right (GB 11643).
     */
    static void checkIdentity(String name, String idNumber) throws Refusal {
        if (name == null || name.trim().isEmpty()) {
            throw new Refusal(-340, "请输入真实姓名");
        }
        if (idNumber == null || !idNumber.matches("\\d{17}[\\dXx]")) {
            throw new Refusal(-343, "身份证号码格式不正确");
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            format.parse(idNumber.substring(6, 14));
        } catch (ParseException e) {
            throw new Refusal(-343, "身份证号码格式不正确");
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNumber.charAt(i) - '0') * weights[i];
        }
        if ("10X98765432".charAt(sum % 11) != Character.toUpperCase(idNumber.charAt(17))) {
            throw new Refusal(-343, "身份证号码校验失败，请核对后重新输入");
        }
    }

    /**
     * An ID card with name and number (upload_id_card_1): checked as checkIdentity does; once it
     * passes, the user is real-name verified under that name.
     */
    void verifyIdCard(Store.User user, String name, String idNumber) throws Refusal {
        checkIdentity(name, idNumber);
        user.realName = name.trim();
        user.idNumber = idNumber.toUpperCase();
        user.realNameAuthed = true;
        profileOf(user.id).idCardVerified = true;
    }

    /** The caller's profile, or that of the user_id given (a friend's detail). */
    private Object profile(Call call) throws Refusal {
        Store.User caller = call.requireUser();
        long userId = call.params.getLongValue("user_id");
        Store.User user = userId == 0 ? caller : store.user(userId);
        Profile profile = profileOf(user.id);
        JSONObject result = new JSONObject(true);
        result.put("country_code", user.countryCode);
        result.put("phone", user.phone);
        result.put("school", profile.school);
        result.put("company", profile.company);
        return result;
    }

    private Object updateNickname(Call call) throws Refusal {
        Store.User user = call.requireUser();
        String nickname = call.params.getString("nickname");
        if (nickname == null || nickname.trim().isEmpty()) {
            throw new Refusal(-9, "昵称不能为空");
        }
        user.nickname = nickname.trim();
        return null;
    }

    private Object updateSchool(Call call) throws Refusal {
        profileOf(call.requireUser().id).school = call.params.getString("school");
        return null;
    }

    private Object updateCompany(Call call) throws Refusal {
        profileOf(call.requireUser().id).company = call.params.getString("company");
        return null;
    }

    /** The picture sent with the batch becomes the user's; the answer is its file id. */
    private Object updatePicture(Call call) throws Refusal {
        Store.User user = call.requireUser();
        if (call.uploads.isEmpty()) {
            throw new Refusal(-2002, "没有收到图片");
        }
        String fileId = user.sessionUserId() + "-" + call.string("picture");
        server.files.put(fileId, call.uploads.get(0));
        user.picture = fileId;
        return fileId;
    }

    /** A user's verifications (net.personalinfo.UserAuthentication): the real name only once verified. */
    private Object authentication(Call call) throws Refusal {
        Store.User caller = call.requireUser();
        long userId = call.params.getLongValue("user_id");
        Store.User user = userId == 0 ? caller : store.user(userId);
        Profile profile = profileOf(user.id);
        JSONObject result = new JSONObject(true);
        result.put("real_name", user.realNameAuthed ? user.realName : null);
        result.put("facial_recognition", facial(profile));
        result.put("id_card_authed", profile.idCardVerified);
        result.put("education_authed", profile.school != null && !profile.school.isEmpty());
        result.put("phone", user.phone);
        return result;
    }

    private static JSONObject facial(Profile profile) {
        JSONObject facial = new JSONObject(true);
        facial.put("status", profile.facialStatus);
        facial.put("used_count", profile.facialUsed);
        facial.put("remaining_count", FACIAL_TRIES - profile.facialUsed);
        return facial;
    }

    /** The name and ID number the user's identity was checked with, once it was. */
    private Object identity(Call call) throws Refusal {
        Store.User user = call.requireUser();
        JSONObject result = new JSONObject(true);
        result.put("identity", user.idNumber);
        result.put("real_name", user.realName);
        result.put("phone", user.phone);
        return result;
    }

    private Object idCardVerification(Call call) throws Refusal {
        Store.User caller = call.requireUser();
        long userId = call.params.getLongValue("userId");
        Profile profile = profileOf(userId == 0 ? caller.id : store.user(userId).id);
        return profile.idCardVerified ? ID_CARD_VERIFIED : ID_CARD_NONE;
    }

    /** Both ways are offered: the ID card, and the liveness check while the user has tries left. */
    private Object verifyMethod(Call call) throws Refusal {
        Profile profile = profileOf(call.requireUser().id);
        JSONObject result = new JSONObject(true);
        result.put("identity", true);
        result.put("facial_recognition", profile.facialUsed < FACIAL_TRIES);
        return result;
    }

    /** Before money leaves: 3 once the user is real-name verified, else 0 with what to do. */
    private Object checkRealname(Call call) throws Refusal {
        Store.User user = call.requireUser();
        JSONObject result = new JSONObject(true);
        result.put("status", user.realNameAuthed ? APPROVED : NONE);
        result.put("msg", user.realNameAuthed ? null : "请先完成实名认证");
        return result;
    }

    /** A liveness auth key for a name and ID number that pass the identity check. */
    private Object createAuthKey(Call call) throws Refusal {
        Store.User user = call.requireUser();
        String name = call.params.getString("id_name");
        String idNumber = call.params.getString("id_no");
        checkIdentity(name, idNumber);
        if (profileOf(user.id).facialUsed >= FACIAL_TRIES) {
            throw new Refusal(-9, "人脸识别次数已用完");
        }
        String key = Long.toHexString(store.nextId()) + Long.toHexString(System.nanoTime());
        authKeys.put(key, new String[] {String.valueOf(user.id), name.trim(), idNumber.toUpperCase()});
        return key;
    }

    /** The liveness SDK's result for a key: "T" verifies the user under the key's name. */
    private Object countAuthResult(Call call) throws Refusal {
        Store.User user = call.requireUser();
        String[] key = authKeys.get(call.params.getString("auth_key"));
        if (key == null || Long.parseLong(key[0]) != user.id) {
            throw new Refusal(-9, "认证授权码无效");
        }
        authKeys.remove(call.params.getString("auth_key"));
        Profile profile = profileOf(user.id);
        profile.facialUsed++;
        if ("T".equalsIgnoreCase(call.params.getString("auth_result"))) {
            profile.facialStatus = FACIAL_PASSED;
            user.realName = key[1];
            user.idNumber = key[2];
            user.realNameAuthed = true;
        } else {
            profile.facialStatus = FACIAL_FAILED;
        }
        return facial(profile);
    }

    /** The shopkeeper application's state (MaoAPIBeans.AuthenticationState). */
    private JSONObject licenseState(Store.User user) {
        Profile profile = profileOf(user.id);
        JSONObject state = new JSONObject(true);
        state.put("type", profile.applyType);
        state.put("status", profile.applyStatus);
        state.put("is_shopkeeper", user.shopkeeper);
        state.put("real_name_verification", user.realNameAuthed ? APPROVED : NONE);
        state.put("id_card_verification", profile.idCardVerified ? APPROVED : NONE);
        state.put("business_license", profile.businessLicense);
        JSONObject registration = new JSONObject(true);
        registration.put("company_name", profile.companyName);
        registration.put("organization_number", profile.organizationNumber);
        registration.put("registration_number", profile.registrationNumber);
        registration.put("status", profile.registrationStatus);
        state.put("business_registration", registration);
        state.put("reason_for_refusing", null);
        return state;
    }

    /**
     * Applies to be a shopkeeper, personal (type 0) or company (1). There is no reviewer behind the
     * stand-in: an application whose items are all in is approved at once, and the user is a
     * shopkeeper. The answer is the application's status.
     */
    private Object applyForLicense(Call call) throws Refusal {
        Store.User user = call.requireUser();
        Profile profile = profileOf(user.id);
        int type = call.params.getIntValue("type");
        if (!user.realNameAuthed) {
            throw new Refusal(-9, "请先完成实名认证");
        }
        if (type == 1 && (profile.registrationStatus != APPROVED || profile.businessLicense != APPROVED)) {
            throw new Refusal(-9, "请先提交公司工商注册信息和营业执照");
        }
        profile.applyType = type;
        profile.applyCode = call.params.getString("message");
        profile.applyStatus = APPROVED;
        user.shopkeeper = true;
        return profile.applyStatus;
    }

    /** The licence photo sent with the batch is kept; the answer is its record's id. */
    private Object uploadBusinessLicense(Call call) throws Refusal {
        Store.User user = call.requireUser();
        if (call.uploads.isEmpty()) {
            throw new Refusal(-2002, "没有收到营业执照照片");
        }
        Profile profile = profileOf(user.id);
        long id = store.nextId();
        profile.businessLicenseFile = user.sessionUserId() + "-license-" + id + "-" + call.string("picture");
        server.files.put(profile.businessLicenseFile, call.uploads.get(0));
        profile.businessLicense = APPROVED;
        return id;
    }

    private Object updateBusinessRegistration(Call call) throws Refusal {
        Profile profile = profileOf(call.requireUser().id);
        profile.companyName = call.string("company_name");
        profile.organizationNumber = call.string("organization_number");
        profile.registrationNumber = call.string("registration_number");
        profile.registrationStatus = APPROVED;
        return profile.registrationStatus;
    }

    /** Kept with the picture sent with the batch, if any; no login needed. */
    private Object sendFeedback(Call call) throws Refusal {
        Store.User user = call.user();
        JSONObject feedback = new JSONObject(true);
        feedback.put("user_id", user == null ? 0 : user.id);
        feedback.put("opinion", call.string("opinion"));
        feedback.put("contact", call.params.getString("contact"));
        if (!call.uploads.isEmpty()) {
            String fileId = "feedback-" + store.nextId() + "-" + call.string("picture");
            server.files.put(fileId, call.uploads.get(0));
            feedback.put("picture", fileId);
        }
        feedbacks.add(feedback);
        return null;
    }

    private Object changeLoginPassword(Call call) throws Refusal {
        Store.User user = call.requireUser();
        if (!user.password.equals(call.params.getString("old_password"))) {
            throw new Refusal(-24, "原登录密码错误");
        }
        user.password = call.string("new_password");
        return new JSONObject();
    }

    /** A short link on this server (WalletServer.SHORT_PATH) that leads to long_url. */
    private Object shortUrl(Call call) throws Refusal {
        String longUrl = call.string("long_url");
        String code = Long.toString(store.nextId(), 36);
        shortUrls.put(code, longUrl);
        return server.address() + WalletServer.SHORT_PATH + code;
    }

    /** Where a short link leads, or null. */
    String longUrl(String code) {
        return shortUrls.get(code);
    }
}
