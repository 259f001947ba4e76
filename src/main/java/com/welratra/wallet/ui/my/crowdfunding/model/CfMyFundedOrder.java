/*
 * Holds one funded crowdfunding order for display. valueOf builds it from a network bean, and
 * plain getters read it back. valueOf copies each field from the bean but resolves from through
 * the shared UserSet. myContributionId also serves as the paging cursor when the next page of
 * funded orders is requested.
 */
package com.welratra.wallet.ui.my.crowdfunding.model;

import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ndata.model.UserSet;
import com.welratra.wallet.net.common.MaoAPIBeans.CFMyFundedProject;
import com.o.android.io.INoProguard;

public class CfMyFundedOrder implements INoProguard {
    private double amount;
    private int contributorCount;
    private long createdTime;
    private String encryptedId;
    private long feedId;
    /**
     * Set from the bean's amount_funded field, not from a field named filled.
     */
    private double filled;
    private User from;
    private long id;
    private double myContributionAmount;
    private long myContributionId;
    /**
     * Taken as sent in the bean; nothing here recomputes it from a time.
     */
    private int remainingDays;
    private int status;
    private String title;

    public long getId() {
        return this.id;
    }

    /**
     * The setters store values as given with no range checks, so zero or negative amounts and ids
     * pass through.
     */
    public void setId(long id) {
        this.id = id;
    }

    public long getFeedId() {
        return this.feedId;
    }

    public void setFeedId(long feedId) {
        this.feedId = feedId;
    }

    public User getFrom() {
        return this.from;
    }

    public void setFrom(User from) {
        this.from = from;
    }

    public String getEncryptedId() {
        return this.encryptedId;
    }

    public void setEncryptedId(String encryptedId) {
        this.encryptedId = encryptedId;
    }

    public double getAmount() {
        return this.amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getFilled() {
        return this.filled;
    }

    public void setFilled(double filled) {
        this.filled = filled;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getContributorCount() {
        return this.contributorCount;
    }

    public void setContributorCount(int contributorCount) {
        this.contributorCount = contributorCount;
    }

    public int getRemainingDays() {
        return this.remainingDays;
    }

    public void setRemainingDays(int remainingDays) {
        this.remainingDays = remainingDays;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getMyContributionId() {
        return this.myContributionId;
    }

    public void setMyContributionId(long myContributionId) {
        this.myContributionId = myContributionId;
    }

    public double getMyContributionAmount() {
        return this.myContributionAmount;
    }

    public void setMyContributionAmount(double myContributionAmount) {
        this.myContributionAmount = myContributionAmount;
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * Builds a new order on each call. Bean fields are copied one to one, and strings are shared
     * by reference.
     */
    public static CfMyFundedOrder valueOf(CFMyFundedProject bean) {
        CfMyFundedOrder project = new CfMyFundedOrder();
        project.id = bean.id;
        // The user comes from the UserSet singleton, so the order holds whatever that set returns
        // for bean.from at conversion time.
        project.from = UserSet.getInstance().get(bean.from);
        project.encryptedId = bean.encrypted_id;
        project.amount = bean.amount;
        project.filled = bean.amount_funded;
        project.feedId = bean.feed_id;
        project.title = bean.feed_title;
        project.contributorCount = bean.contributor_count;
        project.remainingDays = bean.remaining_days;
        project.status = bean.status;
        // MyFundedDataLoader later sends this id to continue from the last loaded order.
        project.myContributionId = bean.my_contribution_id;
        project.myContributionAmount = bean.my_contribution_amount;
        project.createdTime = bean.created_time;
        return project;
    }
}
