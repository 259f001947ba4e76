/*
 * Singleton set of crowdfunding orders sent from the current account, loaded page by page by id.
 * Its validate check classes every project as REMOVE.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.Query;

/**
 * 我的众筹订单
 */
public class MyCrowdfundingOrder extends CrowdfundingOrderSet {

    private static MyCrowdfundingOrder sInstance = null;

    public static MyCrowdfundingOrder getInstance() {
        return sInstance;
    }

    public static MyCrowdfundingOrder initInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MyCrowdfundingOrder(context);
        }
        return sInstance;
    }

    public MyCrowdfundingOrder(Context context) {
        super(context);
    }

    @Override
    protected ValidationResult validate(CFProject cfProject) {
        return ValidationResult.REMOVE;
    }

    @Override
    protected Query.Expression createQueryExpression(long lastItemId) {
        // With lastItemId 50 the query asks for this account's rows with id below 50. Zero or a
        // negative value gives the first page, with only the account filter applied.
        if(lastItemId > 0) {
            return Query.and(
                    Query.lt("id", lastItemId),
                    Query.eq("fromId", getAccount().getId())
            );
        } else {
            return Query.eq("fromId", getAccount().getId());
        }
    }
}
