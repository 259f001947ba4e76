/*
 * Handles the single batched response for a credit load by reading each API's result and writing
 * it into the loader's summary, which is the shared SummaryHolder instance. On success it sorts
 * the ranking, finds the current user's rank and credit, and derives the real-name status and the
 * work info, debt and bank card flags. It then stamps the load time and calls onLoaded.
 * Unsuccessful responses and exceptions both report onFailure without touching the summary, and
 * cancellations forward onCancelled.
 */
package com.welratra.wallet.ui.my.credit.common;

import com.welratra.wallet.device.ServerTimeSync;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.bankcard.BankCardsApi;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.model.UserProfile;
import com.welratra.wallet.net.my.CreditRankingApi;
import com.welratra.wallet.net.my.CreditReportApi;
import com.welratra.wallet.net.my.IdCardApi;
import com.welratra.wallet.net.my.UserProfileApi;
import com.welratra.wallet.net.personalinfo.AuthenticationApi;
import com.welratra.wallet.net.personalinfo.UserAuthentication;
import com.welratra.wallet.net.personalinfo.reqparam.Facial;
import com.welratra.wallet.ui.my.credit.model.CreditOrder;
import com.welratra.wallet.ui.my.credit.model.CreditReport;
import com.o.android.nnet.ResponseCallback;

import java.util.Collections;
import java.util.List;

/**
 * 返回信用资料信息的监听器
 */
final class CreditLoadListener implements ResponseCallback {
    final CreditLoader loader;

    // 信用排名的网络请求
    final CreditRankingApi rankingApi;
    /**
     * These are the same API instances the loader added to the request, and their results are read
     * here only after the batch succeeds.
     */
    final AuthenticationApi authApi;
    final IdCardApi idCardApi;
    final UserProfileApi profileApi;
    final CreditReportApi reportApi;
    final BankCardsApi bankCardsApi;

    CreditLoadListener(CreditLoader loader, CreditRankingApi rankingApi, AuthenticationApi authenticationApi,
                       IdCardApi idCardApi, UserProfileApi userProfileApi, CreditReportApi reportApi,
                       BankCardsApi bankCardsApi) {
        this.loader = loader;
        this.rankingApi = rankingApi;
        this.authApi = authenticationApi;
        this.idCardApi = idCardApi;
        this.profileApi = userProfileApi;
        this.reportApi = reportApi;
        this.bankCardsApi = bankCardsApi;
    }

    @Override
    public final void onResponse(Object o) {
        MaoAPIResponse response = (MaoAPIResponse) o;
        if (response.isSuccess()) {
            // 读取网络请求的返回值：
            List<CreditOrder> orders = rankingApi.getSuccessResult();
            UserAuthentication authInfo = authApi.getSuccessResult();
            Integer realNameStatus = idCardApi.getSuccessResult();
            UserProfile userProfile = profileApi.getSuccessResult();
            CreditReport creditReport = reportApi.getSuccessResult();
            boolean hasBankCard = (bankCardsApi.getSuccessResult() != null) && !bankCardsApi.getSuccessResult().isEmpty();

            // 设置信用订单列表：
            CreditSummary summary = loader.summary;
            // Uses the account captured by CreditLoader.load to find the user in the ranking list.
            long userId = loader.currentAccount.getId();

            // 设置排名信息，包括用户的信用分和排名：
            if (orders != null) {
                summary.orders.clear();
                // Sorts the server's list itself by descending credit. The sort is stable, so
                // equal credits keep server order and rank follows it. Example: credits 50, 80, 70
                // with the user at 70 become 80, 70, 50, which gives rank 2.
                Collections.sort(orders, new OrderCreditComparator(summary, (byte) 0));
                for (int i = 0; i < orders.size(); i++) {
                    CreditOrder order = orders.get(i);
                    summary.orders.add(order);
                    // If the user is not in the list, userCredit and rank keep whatever the shared
                    // summary held before.
                    if (orders.get(i).getId() == userId) {
                        summary.userCredit = order.getCredit();
                        summary.rank = i + 1;
                    }
                }
                // 设置订单数量：
                summary.orderCount = orders.size();
            }

            // 读取人脸识别状态：
            Facial facial = authInfo == null ? null : authInfo.facial_recognition;
            int auth = facial == null ? 0 : facial.status;
            // 设置实名认证的状态：
            if (AccountSet.getInstance().getCurrentAccount().isRealNameAuthed()) {
                summary.realNameStatus = 1;
            } else {
                // The checks run in this order, so -2016 from the ID card API or facial status 3
                // wins over -2014; for example, -2014 together with facial status 3 gives 1.
                if (realNameStatus == -2016) {
                    summary.realNameStatus = 1;
                } else if (auth == 3) {
                    summary.realNameStatus = 1;
                } else if (realNameStatus == -2014 || auth == 1) {
                    summary.realNameStatus = 2;
                } else {
                    summary.realNameStatus = 0;
                }
            }

            // 设置工作信息状态：
            summary.hasWorkInfo = ((userProfile != null) && ((userProfile.company != null)
                    && !userProfile.company.isEmpty())) && ((userProfile.school != null) && !userProfile.school
                    .isEmpty());
            // 设置借贷：
            summary.noDebts = (creditReport.borrowed_count == 0) && (creditReport.lent_count == 0);
            summary.hasBankCard = hasBankCard;

            // loadTime comes from the server-synced clock, so CreditSummary.isRecent compares
            // against the same clock.
            summary.loaded = true;
            summary.loadTime = ServerTimeSync.getCurrentTimeMillis();
            if (loader.listener != null) {
                loader.listener.onLoaded(loader.summary);
            }
            return;
        }

        // Reached only for an unsuccessful batch; the summary keeps its previous values, including
        // loaded.
        if (loader.listener != null) {
            loader.listener.onFailure();
        }
    }

    @Override
    public final void onException(Exception exception) {
        exception.printStackTrace();

        if (loader.listener != null) {
            loader.listener.onFailure();
        }
    }

    @Override
    public final void onCancelled() {
        if (loader.listener != null) {
            loader.listener.onCancelled();
        }
    }
}
