/*
 * Opens an app screen from an action string and reports whether it did. Actions that start with a
 * slash open an H5 page, and two keywords run fixed commands. Any other action is parsed as a URI;
 * its path is looked up in UrlRouteTable and then dispatched to the matching screen, passing the
 * query's id, phone, type or other values. Values parsed from the query pass through static fields
 * shared by all calls, and newTask asks for the screen to start in a new task. parseQuery,
 * buildQuery and parseOrderId are the query-string helpers.
 */
package com.welratra.wallet.ui.common.urljump;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.ndata.model.FriendSet;
import com.welratra.wallet.ndata.model.qzg.QzgProduct;
import com.welratra.wallet.ndata.model.qzg.QzgShopEditable;
import com.welratra.wallet.net.common.MaoApiConstants;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailActivity;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailType;
import com.welratra.wallet.ui.app.qrcode.QrcodeScanActivity;
import com.welratra.wallet.ui.app.qzg.BorrowIntentActivity;
import com.welratra.wallet.ui.app.qzg.QzgLoanSignatureActivity;
import com.welratra.wallet.ui.app.qzg.QzgLoanVideoActivity;
import com.welratra.wallet.ui.app.qzg.SeniorAuthenticationActivity;
import com.welratra.wallet.ui.app.qzg.SubmitInfoDetailActivity;
import com.welratra.wallet.ui.app.rechargewithdrawal.DepositActivity;
import com.welratra.wallet.ui.friend.FriendInfoActivity;
import com.welratra.wallet.ui.guide.ShareRedPackageActivity;
import com.welratra.wallet.ui.guide.TeachActivity;
import com.welratra.wallet.ui.homepage.CrowdFundingDetailActivity;
import com.welratra.wallet.ui.my.loan.BorrowRequestActivity;
import com.welratra.wallet.ui.my.loan.BorrowRequestBanker;
import com.welratra.wallet.ui.my.loan.LendRequestActivity;
import com.welratra.wallet.ui.my.loan.LoanManagerTimeActivity;
import com.welratra.wallet.ui.my.loan.b.RequestBus;
import com.welratra.wallet.ui.my.realname.RealNameActivity;
import com.welratra.wallet.ui.my.record.MyDealRecordInfoActivity;
import com.welratra.wallet.ui.post.PostBorrowPublicActivity;
import com.welratra.wallet.ui.post.PostNavigator;
import com.welratra.wallet.ui.qzg.BaseShopActivity;
import com.welratra.wallet.ui.qzg.PostProductActivity;
import com.welratra.wallet.ui.qzg.PostShopActivity;

import java.net.URI;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 用于App不同页面内批量跳转
 * 通过添加路由表来做到 大部分跳转
 */
public final class UrlJumpHelper {

    /**
     * These hold values parsed from the latest action. Each path writes only its own fields, so
     * the others keep whatever an earlier call left in them.
     */
    private static String crowdId;
    private static Long orderId;
    private static String phone;
    private static Long feedId;
    private static Long typeId;  //贷款信息提交类别


    /**
     * Example: "/aboutUs/team" becomes H5_URL + "/aboutUs/team?showHeader=false&fromAndroid=1".
     */
    private static String wrapH5Url(String url) {
        return MaoApiConstants.H5_URL + url + "?showHeader=false&fromAndroid=1";
    }

    /**
     * A null or empty action returns false without starting anything. Otherwise the result is true
     * once a screen or command has been started, except for "login", which redirects but returns
     * false.
     */
    public static boolean jump(Context context, String action, boolean newTask) {
        boolean success = false;
        if (TextUtils.isEmpty(action)) {
            return success;
        } else {


            // Matched against the whole action text, so "/aboutUs/team?x=1" misses teachPaths and
            // opens TeachActivity with false. newTask is not used on this path.
            if (action.startsWith("/")) {
                if (UrlPathLists.shareRedPacketPaths.contains(action)) {
                    ShareRedPackageActivity.launch(context, wrapH5Url(action));
                } else if (UrlPathLists.teachPaths.contains(action)) {
                    TeachActivity.start(context, wrapH5Url(action), true);
                } else {
                    TeachActivity.start(context, wrapH5Url(action), false);
                }
                success = true;
                return success;
            } else if ("close_process".equals(action)) {
                // Starts no screen; it only registers DepositActivity with RequestBus, and the
                // method then returns true.
                RequestBus.getInstance().putService(DepositActivity.class, true);
                success = true;
            } else if ("login".equals(action)) {
                SessionController.getInstance();
                SessionController.redirectToLogin(context);
                return false;
            } else {
                URI uri;
                try {
                    // URI.create throws IllegalArgumentException on malformed syntax, such as a
                    // space, and that case returns false. A relative action like
                    // "user/transaction/detail?id=5" gives path "user/transaction/detail" and
                    // query "id=5".
                    uri = URI.create(action);
                } catch (Exception e) {
                    return success;
                }
                String path = uri.getPath();
                String query = uri.getQuery();


                // Each value is read through parseQuery, so a missing query or key gives "" or 0.
                // Numeric keys go through Long.parseLong, which throws NumberFormatException on
                // text such as "type=abc"; nothing here catches it.
                if ("application/crowdDetail".equals(path)) {
                    crowdId = TextUtils.isEmpty(query) ? "" : TextUtils.isEmpty((String) UrlJumpHelper.parseQuery(query).get("id")) ? "" : (String) UrlJumpHelper.parseQuery(query).get("id");
                    feedId = TextUtils.isEmpty(query) ? 0 : TextUtils.isEmpty((String) UrlJumpHelper.parseQuery(query).get("feed_id")) ? 0 : Long.parseLong((String) UrlJumpHelper.parseQuery(query).get("feed_id"));
                } else if ("infoDetail".equals(path)) {
                    typeId = TextUtils.isEmpty(query) ? 0 : TextUtils.isEmpty((String) UrlJumpHelper.parseQuery(query).get("type")) ? 0 : Long.parseLong((String) UrlJumpHelper.parseQuery(query).get("type"));

                } else if ("submitInfo".equals(path)) {
                    typeId = TextUtils.isEmpty(query) ? 0 : TextUtils.isEmpty((String) UrlJumpHelper.parseQuery(query).get("type")) ? 0 : Long.parseLong((String) UrlJumpHelper.parseQuery(query).get("type"));
                } else {
                    // Every path other than the three above sets orderId from "id" and phone from
                    // "phone", including routes that never use them.
                    orderId = UrlJumpHelper.parseOrderId(query);
                    phone = TextUtils.isEmpty(query) ? "" : TextUtils.isEmpty((String) UrlJumpHelper.parseQuery(query).get("phone")) ? "" : (String) UrlJumpHelper.parseQuery(query).get("phone");
                }
                // An absent key and a key mapped to null both end the call with false before any
                // screen starts.
                Class<?> clz = UrlRouteTable.routes.get(path);
                if (clz == null) {
                    return success;
                }

                // The class from the table only gates this chain; most named branches call their
                // screen's own launcher instead of building an Intent from clz.
                if ("user/transaction/detail".equals(path)) {//交易记录--详情
                    if (newTask) {
                        MyDealRecordInfoActivity.start(context, orderId, true);
                    } else {
                        MyDealRecordInfoActivity.start(context, orderId, false);
                    }
                    success = true;
                } else if ("user/loanOrders/timeAxis".equals(path) || "user/loanOrders/timeAxisNote".equals(path)) {//管理贷款记录--详情
                    if (newTask) {
                        LoanManagerTimeActivity.launchWithFlags(context, orderId, true, true);
                    } else {
                        LoanManagerTimeActivity.launch(context, orderId, true);
                    }
                    success = true;
                } else if ("qr_code_scanner".equals(path)) {
                    QrcodeScanActivity.start(context, query);
                    success = true;
                } else if ("user/loanOrders1/timeAxis".equals(path)) {//管理借款记录--详情
                    if (newTask) {
                        LoanManagerTimeActivity.launchWithFlags(context, orderId, false, true);
                    } else {
                        LoanManagerTimeActivity.launch(context, orderId, false);

                    }
                    success = true;
                } else if ("application/friendMoney/lends/lendingDetail".equals(path)) {//记录管理--详情
                    if (newTask) {
                        OrderDetailActivity.startWithFlags(true, context, orderId, OrderDetailType.LEND);
                    } else {
                        OrderDetailActivity.start(context, orderId, OrderDetailType.LEND);
                    }
                    success = true;
                } else if ("application/friendMoney/borrows/lendingDetail".equals(path)) {//记录管理--详情
                    if (newTask) {
                        OrderDetailActivity.startWithFlags(true, context, orderId, OrderDetailType.BORROW);
                    } else {
                        OrderDetailActivity.start(context, orderId, OrderDetailType.BORROW);
                    }
                    success = true;
                } else if ("user/lending/applyDetail".equals(path)) {//发出的贷款申请详情 orderId
                    if (newTask) {
                        LendRequestActivity.openWithFlags(context, orderId, true);
                    } else {
                        LendRequestActivity.open(context, orderId);
                    }
                    success = true;
                } else if ("user/borrowing/applyDetail".equals(path)) {//发出的借款申请
                    if (newTask) {
                        BorrowRequestActivity.openWithFlags(context, orderId, true);
                    } else {
                        BorrowRequestActivity.open(context, orderId);
                    }
                    success = true;
                } else if ("/finduser".equals(path)) {
                    // The local variable shadows the static field. A nonzero id from FriendSet
                    // opens the friend's profile by id; otherwise the screen is started with the
                    // phone.
                    String phone = UrlJumpHelper.phone;
                    long id = FriendSet.getInstance().isFriend(phone);
                    if (id != 0) {
                        FriendInfoActivity.startById(context, id);
                    } else {
                        FriendInfoActivity.startByPhone(context, phone);
                    }
                    success = true;
                } else if ("user/lendOrders/orderDetail".equals(path)) {//记录管理--详情
                    if (newTask) {
                        OrderDetailActivity.startWithFlags(true, context, orderId, OrderDetailType.LEND);
                    } else {
                        OrderDetailActivity.start(context, orderId, OrderDetailType.LEND);
                    }
                    success = true;
                } else if ("user/lendOrders1/orderDetail".equals(path)) {//记录管理--详情
                    if (newTask) {
                        OrderDetailActivity.startWithFlags(true, context, orderId, OrderDetailType.BORROW);
                    } else {
                        OrderDetailActivity.start(context, orderId, OrderDetailType.BORROW);
                    }
                    success = true;
                } else if ("application/crowdDetail".equals(path)) {//众筹详情
                    if (newTask) {
                        CrowdFundingDetailActivity.startNewTask(context, feedId, crowdId, true);
                    } else {
                        CrowdFundingDetailActivity.start(context, feedId, crowdId);
                    }
                    success = true;
                } else if ("application/crowdUpdate".equals(path)) {//众筹项目动态: id and encrypted_id of the project
                    // projectId unboxes orderId, which parseOrderId never leaves null;
                    // encrypted_id is null when the query lacks it.
                    Intent updates = new Intent(context, clz).putExtra("projectId", (long) orderId)
                            .putExtra("encrypted_id", (String) UrlJumpHelper.parseQuery(query).get("encrypted_id"));
                    if (newTask) {
                        updates.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(updates);
                } else if ("application/pay".equals(path)) {//付款: the receipt screen in its pay mode
                    // No URL params extra is set; the screen gets only the type extra of 1.
                    Intent pay = new Intent(context, clz).putExtra("app.receiptpay.TYPE", 1);
                    if (newTask) {
                        pay.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(pay);
                } else if ("user/faceRecognitionFailure".equals(path)) {
                    RealNameActivity.launchToPage(context, newTask);
                    success = true;
                } else if ("infoDetail".equals(path)) {
                    SeniorAuthenticationActivity.start(context, newTask);
                    success = true;
                } else if ("order/request".equals(path)) {
                    BorrowRequestBanker.launchWithFlags(context, orderId, newTask);
                    success = true;
                } else if ("publicborrow".equals(path)) {
                    if (newTask) {
                        OrderDetailActivity.startWithFlags(true, context, orderId, OrderDetailType.PUBLIC_BORROW);
                    } else {
                        OrderDetailActivity.start(context, orderId, OrderDetailType.PUBLIC_BORROW);
                    }
                    success = true;
                } else if ("submitInfo".equals(path)) {

                    // typeId here comes from the query's "type", not from "id".
                    SubmitInfoDetailActivity.start(context, typeId, newTask);
                    success = true;
                } else if ("editShop".equals(path)) {
                    QzgShopEditable qzgShopEditable = new QzgShopEditable();
                    // The Long is converted through its text, so an id beyond int range, such as
                    // 3000000000, throws NumberFormatException.
                    qzgShopEditable.setId(Integer.parseInt(String.valueOf(orderId)));
                    PostShopActivity.startEditWithFlags(context, 0, qzgShopEditable, newTask);
                    success = true;
                } else if ("editProduct".equals(path)) {
                    QzgProduct qzgProduct = new QzgProduct();
                    qzgProduct.setId(Integer.parseInt(String.valueOf(orderId)));
                    PostProductActivity.startWithProduct(context, qzgProduct, newTask);
                    success = true;
                } else if ("order/signature".equals(path)) {
                    QzgLoanSignatureActivity.start(context, (long) orderId, newTask);
                    success = true;
                } else if ("order/video".equals(path)) {
                    QzgLoanVideoActivity.start(context, (long) orderId, newTask);
                } else if ("order/launchRequest".equals(path)) {
                    BorrowIntentActivity.start(context, orderId, newTask);
                } else if ("publicborrow/publish".equals(path)) {
                    PostBorrowPublicActivity.openBorrowDetail(context, orderId, newTask);
                } else if ("lendGuide".equals(path)) {
                    PostNavigator.openShopHome(context, newTask);
                } else if ("shop".equals(path)) {
                    // This branch ignores newTask.
                    BaseShopActivity.openShopHome(context, orderId);
                } else if ("application/friendMoney/lends/loanType".equals(path)) {
                    PostBorrowPublicActivity.openBorrowDetail(context, orderId, newTask);
                } else {
                    // activity jump
                    Intent activityIntent = new Intent(context, clz);
                    // Carries the query as returned by getQuery, or null when the action has none.
                    activityIntent.putExtra("com.welratra.wallet.urljump.URL_PARAMS", query);
                    if (newTask) {
                        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activityIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                    }
                    context.startActivity(activityIntent);
                }
                // Every path that reaches the dispatch chain returns true, whether or not its
                // branch set success itself.
                success = true;

            }
        }

        return success;
    }

    /**
     * Splits on & and then on =, keeping only pieces with exactly one =. Values are not
     * URL-decoded, and a repeated key keeps its last value. Example: "id=5&flag&x=a=b&k=" gives
     * {id=5}, since flag, x=a=b and k= do not split into two parts. Null or empty input gives an
     * empty map.
     */
    public static Map<String, Object> parseQuery(String query) {
        Map<String, Object> map = new HashMap<>(0);
        if (!TextUtils.isEmpty(query)) {
            String[] split = query.split("&");
            for (int i = 0; i < split.length; i++) {
                String[] split2 = split[i].split("=");
                if (split2.length == 2) {
                    map.put(split2[0], split2[1]);
                }
            }
        }
        return map;
    }

    /**
     * Joins the entries as key=value with & in the map's iteration order and drops the final &.
     * Nothing is encoded, and a null value becomes the text null. Example: {id=5} gives "id=5",
     * and a null or empty map gives "".
     */
    public static String buildQuery(Map<String, Object> params) {
        String rst = "";
        if (params == null) {
            return rst;
        }
        StringBuffer sb = new StringBuffer();
        Iterator<Map.Entry<String, Object>> it = params.entrySet().iterator();
        Map.Entry<String, Object> entry = null;
        while (it.hasNext()) {
            entry = it.next();
            sb.append(entry.getKey() + "=" + entry.getValue());
            sb.append("&");
        }
        rst = sb.toString();
        if (rst.endsWith("&")) {
            rst = rst.substring(0, rst.length() - 1);
        }
        return rst;
    }

    /**
     * Returns 0 when the query is empty or has no id; a non-numeric id such as "id=abc" throws
     * NumberFormatException from Long.parseLong.
     */
    public static Long parseOrderId(String query) {
        Long id = 0l;
        if (!TextUtils.isEmpty(query)) {
            String string = (String) UrlJumpHelper.parseQuery(query).get("id");
            if (!TextUtils.isEmpty(string)) {
                id = Long.parseLong(string);
            }
        }

        return id;
    }

}
