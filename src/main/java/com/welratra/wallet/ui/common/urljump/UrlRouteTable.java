/*
 * Maps a URI path to the Activity class that UrlJumpHelper.jump routes to. jump looks up the path
 * returned by URI.getPath, so keys must match it exactly, case and slashes included; a relative
 * action such as "user/credit?x=1" matches "user/credit". For paths with a named branch in jump
 * the class only gates the dispatch, while other paths get an Intent for the class carrying the
 * query. The map is public and mutable, so entries changed at runtime affect later jumps.
 */
package com.welratra.wallet.ui.common.urljump;

import com.welratra.wallet.ui.account.LoginActivity;
import com.welratra.wallet.ui.account.LoginGuideActivity;
import com.welratra.wallet.ui.app.friendmoney.FriendMoneyActivity;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailActivity;
import com.welratra.wallet.ui.app.qzg.BorrowIntentActivity;
import com.welratra.wallet.ui.app.qzg.QzgLoanSignatureActivity;
import com.welratra.wallet.ui.app.qzg.QzgLoanVideoActivity;
import com.welratra.wallet.ui.app.qzg.SeniorAuthenticationActivity;
import com.welratra.wallet.ui.app.qzg.SubmitInfoDetailActivity;
import com.welratra.wallet.ui.app.phonerecharge.PhoneRechargeActivity;
import com.welratra.wallet.ui.app.receiptpay.ReceiptPayActivity;
import com.welratra.wallet.ui.app.rechargewithdrawal.DepositActivity;
import com.welratra.wallet.ui.app.rechargewithdrawal.WithdrawalActivity;
import com.welratra.wallet.ui.friend.FriendContactActivity;
import com.welratra.wallet.ui.friend.FriendSearchActivity;
import com.welratra.wallet.ui.app.crowdfunding.CrowdfundingActivity;
import com.welratra.wallet.ui.homepage.CFUpdateDetailActivity;
import com.welratra.wallet.ui.homepage.CrowdFundingDetailActivity;
import com.welratra.wallet.ui.my.bankcard.CardAddNumberActivity;
import com.welratra.wallet.ui.my.credit.CompleteProfileActivity;
import com.welratra.wallet.ui.my.credit.CreditOrderActivity;
import com.welratra.wallet.ui.my.credit.FriendAuthActivity;
import com.welratra.wallet.ui.my.credit.MyCreditActivity;
import com.welratra.wallet.ui.my.credit.UploadIdCardActivity;
import com.welratra.wallet.ui.my.loan.BorrowRequestActivity;
import com.welratra.wallet.ui.my.loan.BorrowRequestBanker;
import com.welratra.wallet.ui.my.loan.LendRequestActivity;
import com.welratra.wallet.ui.my.loan.LoanManagerTimeActivity;
import com.welratra.wallet.ui.my.personalinfo.CompanyApplyActivity;
import com.welratra.wallet.ui.my.personalinfo.PersonalApplyActivity;
import com.welratra.wallet.ui.my.personalinfo.PersonalInfoActivity;
import com.welratra.wallet.ui.my.realname.RealNameActivity;
import com.welratra.wallet.ui.my.record.MyDealRecordInfoActivity;
import com.welratra.wallet.ui.my.redpacket.RedPacketActivity;
import com.welratra.wallet.ui.post.PostBorrowActivity;
import com.welratra.wallet.ui.post.PostBorrowTypeActivity;
import com.welratra.wallet.ui.post.PostBorrowPublicActivity;
import com.welratra.wallet.ui.post.PostCrowdFundActivity;
import com.welratra.wallet.ui.post.PostLendPrivateActivity;
import com.welratra.wallet.ui.qzg.PostProductActivity;
import com.welratra.wallet.ui.qzg.PostShopActivity;
import com.welratra.wallet.ui.qzg.ShopHomeGuiderActivity;
import com.welratra.wallet.ui.qzg.ShopHomeOtherActivity;

import java.util.HashMap;
import java.util.Map;

public final class UrlRouteTable {

    /**
     * Holds raw Class values, which jump reads as Class<?>. A key put twice keeps only its last
     * value.
     */
    public static Map<String, Class> routes = new HashMap<>();

    static {
        // feed
        routes.put("/feed/cheatsOne", null);
        routes.put("/feed/stepOne", null);

        // application
        //我要发布界面
        routes.put("/application/friendMoney/lends/lendingRelease", null);

        // user
        // 信誉排行榜
        routes.put("/user/credit/creditRankList", null);
        // 个人全部信息
        routes.put("/user/userinfo", null);
        // 朋友认证
        routes.put("/user/credit/friendAuthen", null);
        // A second put of the same key with the same null value, which leaves one entry.
        routes.put("/user/credit/friendAuthen", null);
        //财务报告
        routes.put("/veiwWorth", null);


        // The login, guide and contacts screens have no named branch in jump and open through the
        // generic Intent carrying the query.
        routes.put("register/phoneLogin", LoginActivity.class);
        routes.put("register", LoginGuideActivity.class);
        routes.put("addressbook", FriendContactActivity.class);
        // jump sends this path to PostBorrowPublicActivity.openBorrowDetail with the id, the same
        // way it handles publicborrow/publish.
        routes.put("application/friendMoney/lends/loanType", PostBorrowPublicActivity.class);
        routes.put("user/rank", CreditOrderActivity.class);
        routes.put("user/bank/addBank", CardAddNumberActivity.class);
        routes.put("perfectPersonalInfo", CompleteProfileActivity.class);
        routes.put("application/friendMoney", FriendMoneyActivity.class);//好友借贷：朋友们的借款和出借
        // Five keys map to OrderDetailActivity, and jump tells them apart by the OrderDetailType
        // it passes: LEND for the lends and lendOrders paths, BORROW for the borrows and
        // lendOrders1 paths, and PUBLIC_BORROW for publicborrow.
        routes.put("application/friendMoney/lends/lendingDetail", OrderDetailActivity.class);
        routes.put("application/friendMoney/borrows/lendingDetail", OrderDetailActivity.class);
        routes.put("user/credit", MyCreditActivity.class);
        routes.put("application/recharge", DepositActivity.class);
        routes.put("application/withdraw", WithdrawalActivity.class);
        // Receipt and pay share ReceiptPayActivity, but receipt has no named branch and opens
        // through the generic Intent, while pay gets its own type extra.
        routes.put("application/receipt", ReceiptPayActivity.class);//收款
        routes.put("application/pay", ReceiptPayActivity.class);//付款
        routes.put("application/phoneRecharge", PhoneRechargeActivity.class);//话费充值
        routes.put("application/friendMoney/lends/lendingRelease", PostLendPrivateActivity.class);
        routes.put("user/lending/applyDetail", LendRequestActivity.class);//发出的贷款申请详情
        // Both loanOrders paths pass true to LoanManagerTimeActivity, while the loanOrders1 path
        // passes false.
        routes.put("user/loanOrders/timeAxis", LoanManagerTimeActivity.class);//贷款管理记录--贷款订单
        routes.put("user/loanOrders/timeAxisNote", LoanManagerTimeActivity.class);//贷款管理订单信息--贷款订单
        routes.put("application/friendMoney/lends/loanRelease", PostBorrowActivity.class);//发布贷款--私人借款
        routes.put("application/friendMoney/borrows/release", PostBorrowTypeActivity.class);//发布借款--选择公开或私人借款
        routes.put("user/credit/cardConfirm", UploadIdCardActivity.class);//个人认证--身份验证提交保存
        routes.put("user/transaction/detail", MyDealRecordInfoActivity.class);//交易记录管理--详情
        routes.put("user/loanOrders1/timeAxis", LoanManagerTimeActivity.class);//管理借款记录--详情
        routes.put("user/borrowing/applyDetail", BorrowRequestActivity.class);//发出的借款申请
        routes.put("user/hongbao", RedPacketActivity.class);//红包活动规则
        routes.put("user/lendOrders/orderDetail", OrderDetailActivity.class);//记录管理--详情
        routes.put("user/lendOrders1/orderDetail", OrderDetailActivity.class); //记录管理-- 借款订单详情
        routes.put("application/crowdDetail", CrowdFundingDetailActivity.class);//众筹详情
        routes.put("application/crowdRelease", PostCrowdFundActivity.class);//我要发布
        routes.put("application/crowdfunding", CrowdfundingActivity.class);//众筹列表
        routes.put("application/crowdUpdate", CFUpdateDetailActivity.class);//众筹项目动态
        routes.put("shopkeeper/personApply", PersonalApplyActivity.class);//商户认证
        routes.put("shopkeeper/companyApply", CompanyApplyActivity.class);//商户认证
        // "/user/userinfo" above is a distinct key, so this entry does not replace its null value.
        routes.put("user/userinfo", PersonalInfoActivity.class);//个人信息
        routes.put("user/faceRecognitionFailure", RealNameActivity.class); //实名认证
        // A separate key from "/user/credit/friendAuthen" above, which opens the H5 page.
        routes.put("user/credit/friendAuthen", FriendAuthActivity.class);//朋友认证
        // infoDetail and submitInfo make jump set typeId from the query's "type" instead of
        // orderId; infoDetail then opens SeniorAuthenticationActivity without it.
        routes.put("infoDetail", SeniorAuthenticationActivity.class);
        routes.put("order/request", BorrowRequestBanker.class);
        routes.put("publicborrow", OrderDetailActivity.class);
        routes.put("submitInfo", SubmitInfoDetailActivity.class);

        // For these two editors, jump builds a shop or product object that holds only the id,
        // converted to int.
        routes.put("editShop", PostShopActivity.class);
        routes.put("editProduct", PostProductActivity.class);

        routes.put("order/signature", QzgLoanSignatureActivity.class);
        routes.put("order/video", QzgLoanVideoActivity.class);
        routes.put("order/launchRequest", BorrowIntentActivity.class);


        routes.put("publicborrow/publish", PostBorrowPublicActivity.class);

        // jump opens lendGuide through PostNavigator.openShopHome and shop through
        // BaseShopActivity.openShopHome, so these classes only gate those branches.
        routes.put("lendGuide", ShopHomeGuiderActivity.class);
        routes.put("shop", ShopHomeOtherActivity.class);

        // This key keeps its leading slash, so like the null entries above it matches only a
        // parsed path from an action that does not itself start with a slash; jump then opens
        // FriendInfoActivity rather than this class.
        routes.put("/finduser", FriendSearchActivity.class);
    }
}
