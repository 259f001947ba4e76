/*
 * Starts one batched network request that gathers ranking, authentication, ID card, profile,
 * credit report and bank card data for the current account. A CreditLoadListener writes the
 * results into summary and reports to listener. The listener is stored before anything else so the
 * response handler can reach it, and cancel() stops the last request sent by load.
 */
package com.welratra.wallet.ui.my.credit.common;

import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.bankcard.BankCardsApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.my.CreditRankingApi;
import com.welratra.wallet.net.my.CreditReportApi;
import com.welratra.wallet.net.my.IdCardApi;
import com.welratra.wallet.net.my.UserProfileApi;
import com.welratra.wallet.net.personalinfo.AuthenticationApi;

/**
 * 信用模块信息的加载器
 */
public final class CreditLoader {
    // 当前用户的信息
    public Account currentAccount;

    // 信用模块的概要信息（本地缓存）
    public CreditSummary summary;

    public MaoAPIRequest request;

    // 信用模块概要信息的加载监听器
    public CreditLoadCallback listener;

    public CreditLoader() {
        // Every loader shares the one SummaryHolder summary, so each load overwrites data that
        // other loaders read.
        summary = SummaryHolder.defaultSummary;
    }

    // 加载信用资料
    public final void load(CreditLoadCallback creditLoadCallback) {
        this.listener = creditLoadCallback;
        long userId;
        try {
            currentAccount = AccountSet.getInstance().getCurrentAccount();
            userId = currentAccount.getId();
        } catch (Exception e) {
            // Without a current account the load ends here silently and the callback is never
            // called.
            return;
        }

        // 创建网络请求：
        final CreditRankingApi creditRankingApi = new CreditRankingApi();
        final AuthenticationApi authenticationApi = new AuthenticationApi();
        final IdCardApi idCardApi = new IdCardApi();
        final UserProfileApi userProfileApi = new UserProfileApi();
        final CreditReportApi creditReportApi = new CreditReportApi();
        final BankCardsApi bankCardsApi = new BankCardsApi();
        // 设置请求参数：
        creditRankingApi.setParameter(creditRankingApi.generatePara());
        idCardApi.setParameter(idCardApi.generatePara(userId));
        userProfileApi.setParameter(userProfileApi.generatePara(userId));
        creditReportApi.setParameter(creditReportApi.generatePara(userId));

        // Kept in the field so cancel() can reach it; a second load replaces it, so only the
        // newest request can be cancelled.
        request = new MaoAPIRequest();
        request.setResponseListener(new CreditLoadListener(this, creditRankingApi, authenticationApi, idCardApi,
                userProfileApi, creditReportApi, bankCardsApi));

        MaoAPIRequest request = this.request;
        request.addAPI(creditRankingApi);
        request.addAPI(authenticationApi);
        request.addAPI(idCardApi);
        request.addAPI(userProfileApi);
        request.addAPI(creditReportApi);
        request.addAPI(bankCardsApi);

        request.send();
    }

    // 取消请求
    public final void cancel() {
        if (request != null) {
            request.cancelSync();
        }
    }
}
