/*
 * Holds a user's lent and borrowed amounts and converts them between RawAssets and a view model.
 * Data flows from RawAssets through UserHyqBean.valueOf(RawAssets) into UserHyq.valueOf(bean),
 * which splits the bean into a Lent and a Borrowed. The other UserHyqBean.valueOf overload turns a
 * bean back into RawAssets. Each side carries five doubles, copied one to one with no arithmetic.
 * The beans use snake_case fields, while Lent and Borrowed use m-prefixed fields with getters and
 * setters.
 */
package com.welratra.wallet.net.model;

import com.welratra.wallet.ndata.model.raw.RawAssets;

public class UserHyq {

    /**
     * Requires a non-null bean with non-null lent and borrowed parts, because both nested
     * factories read their fields directly. A null returned by UserHyqBean.valueOf(RawAssets) must
     * be checked before calling this.
     */
    public static UserHyq valueOf(UserHyqBean bean) {
        UserHyq userHyq = new UserHyq();
        userHyq.mLent = Lent.valueOf(bean.lent);
        userHyq.mBorrowed = Borrowed.valueOf(bean.borrowed);
        return userHyq;
    }

    /**
     * Public and also exposed through a getter, so callers may read or replace it either way. It
     * stays null on a UserHyq built with new instead of valueOf.
     */
    public Lent mLent;
    public Borrowed mBorrowed;

    public Lent getLent() {
        return mLent;
    }

    public Borrowed getBorrowed() {
        return mBorrowed;
    }

    public static class Lent {

        /**
         * 本金（借出）
         */
        public double mPrincipal;
        /**
         * 昨日利息。（借出）
         */
        public double mYesterdayInterest;
        /**
         * 累计利息。（借出）
         */
        public double mTotalInterest;
        /**
         * 逾期。（借出）
         */
        public double mOverdue;
        /**
         * 累计借出：
         */
        public double mTotalLent;

        /**
         * Copies the five lent values through the setters, and the bean's total_lent lands in
         * mTotalLent. For example, a bean with principal 10000.0 and yesterday_interest 20 gives
         * getPrincipal() 10000.0 and getYesterdayInterest() 20.0.
         */
        public static Lent valueOf(UserHyqBean.LentBean bean) {
            Lent lent = new Lent();
            lent.setPrincipal(bean.principal);
            lent.setYesterdayInterest(bean.yesterday_interest);
            lent.setTotalInterest(bean.total_interest);
            lent.setOverdue(bean.overdue);
            lent.setTotalLent(bean.total_lent);
            return lent;
        }

        public double getPrincipal() {
            return mPrincipal;
        }

        public void setPrincipal(double principal) {
            this.mPrincipal = principal;
        }

        public double getYesterdayInterest() {
            return mYesterdayInterest;
        }

        public void setYesterdayInterest(double yesterday_interest) {
            this.mYesterdayInterest = yesterday_interest;
        }

        public double getTotalInterest() {
            return mTotalInterest;
        }

        public void setTotalInterest(double total_interest) {
            this.mTotalInterest = total_interest;
        }

        public double getOverdue() {
            return mOverdue;
        }

        public void setOverdue(double overdue) {
            this.mOverdue = overdue;
        }

        public double getTotalLent() {
            return mTotalLent;
        }

        public void setTotalLent(double total_lent) {
            this.mTotalLent = total_lent;
        }
    }

    public static class Borrowed {

        /**
         * 本金（借入）
         */
        public double mPrincipal;
        /**
         * 昨日利息。（借入）
         */
        public double mYesterdayInterest;
        /**
         * 累计利息。（借入）
         */
        public double mTotalInterest;
        /**
         * 逾期。（借入）
         */
        public double mOverdue;
        /**
         * 累计借入：
         */
        public double mTotalBorrowed;

        /**
         * Mirror of Lent.valueOf for the borrowed side. The only differing field is
         * total_borrowed, which is stored in mTotalBorrowed.
         */
        public static Borrowed valueOf(UserHyqBean.BorrowedBean bean) {
            Borrowed borrowed = new Borrowed();
            borrowed.setPrincipal(bean.principal);
            borrowed.setYesterdayInterest(bean.yesterday_interest);
            borrowed.setTotalInterest(bean.total_interest);
            borrowed.setOverdue(bean.overdue);
            borrowed.setTotalBorrowed(bean.total_borrowed);
            return borrowed;
        }

        public double getPrincipal() {
            return mPrincipal;
        }

        public void setPrincipal(double principal) {
            this.mPrincipal = principal;
        }

        public double getYesterdayInterest() {
            return mYesterdayInterest;
        }

        public void setYesterdayInterest(double yesterday_interest) {
            this.mYesterdayInterest = yesterday_interest;
        }

        public double getTotalInterest() {
            return mTotalInterest;
        }

        public void setTotalInterest(double total_interest) {
            this.mTotalInterest = total_interest;
        }

        public double getOverdue() {
            return mOverdue;
        }

        public void setOverdue(double overdue) {
            this.mOverdue = overdue;
        }

        public double getTotalBorrowed() {
            return mTotalBorrowed;
        }

        public void setTotalBorrowed(double total_borrowed) {
            this.mTotalBorrowed = total_borrowed;
        }
    }

    /**
     * Intermediate form between RawAssets and UserHyq. Its two static valueOf overloads go in
     * opposite directions and are chosen by argument type: a RawAssets gives a bean, and a bean
     * gives a RawAssets.
     */
    public static class UserHyqBean {

        /**
         * principal : 100000.0
         * yesterday_interest : 10
         * total_interest : 200
         * total_borrowed : 1
         * overdue : 0
         */

        public BorrowedBean borrowed;
        /**
         * principal : 10000.0
         * yesterday_interest : 20
         * total_interest : 100
         * total_lent : 2
         * overdue : 0
         */

        public LentBean lent;

        public static UserHyqBean valueOf(RawAssets rawAssets) {
            // Null input yields null rather than an empty bean, so callers that feed the result to
            // UserHyq.valueOf must check for it.
            if (rawAssets == null) {
                return null;
            }

            // Both nested beans are created before any field is set, so a non-null result always
            // has non-null lent and borrowed parts.
            UserHyqBean bean = new UserHyqBean();
            bean.borrowed = new BorrowedBean();
            bean.lent = new LentBean();

            // Each RawAssets getter feeds the matching side: the five Borrowed getters fill
            // borrowed and the five Lent getters fill lent. A RawAssets with lent principal
            // 10000.0 and borrowed principal 100000.0 thus ends as lent.principal 10000.0 and
            // borrowed.principal 100000.0.
            bean.borrowed.principal = rawAssets.getPrincipalBorrowed();
            bean.borrowed.yesterday_interest = rawAssets.getYesterdayInterestBorrowed();
            bean.borrowed.total_interest = rawAssets.getTotalInterestBorrowed();
            bean.borrowed.overdue = rawAssets.getOverdueBorrowed();
            bean.borrowed.total_borrowed = rawAssets.getTotalBorrowed();
            bean.lent.principal = rawAssets.getPrincipalLent();
            bean.lent.yesterday_interest = rawAssets.getYesterdayInterestLent();
            bean.lent.total_interest = rawAssets.getTotalInterestLent();
            bean.lent.overdue = rawAssets.getOverdueLent();
            bean.lent.total_lent = rawAssets.getTotalLent();

            return bean;
        }

        /**
         * Builds a new RawAssets from a bean. The bean and both its nested beans must be non-null,
         * because their fields are read without checks.
         */
        public static RawAssets valueOf(UserHyqBean bean) {
            RawAssets rawAssets = new RawAssets();
            BorrowedBean borrowedBean = bean.borrowed;
            LentBean lentBean = bean.lent;

            rawAssets.setPrincipalBorrowed(borrowedBean.principal);
            rawAssets.setYesterdayInterestBorrowed(borrowedBean.yesterday_interest);
            rawAssets.setTotalInterestBorrowed(borrowedBean.total_interest);
            rawAssets.setOverdueBorrowed(borrowedBean.overdue);
            rawAssets.setTotalBorrowed(borrowedBean.total_borrowed);
            rawAssets.setPrincipalLent(lentBean.principal);
            rawAssets.setYesterdayInterestLent(lentBean.yesterday_interest);
            rawAssets.setTotalInterestLent(lentBean.total_interest);
            rawAssets.setOverdueLent(lentBean.overdue);
            rawAssets.setTotalLent(lentBean.total_lent);

            return rawAssets;
        }

        /**
         * Replaces the lent part. Passing null would make both conversions above fail, since they
         * dereference it.
         */
        public void setLent(LentBean lent) {
            this.lent = lent;
        }

        public void setBorrowed(BorrowedBean borrowed) {
            this.borrowed = borrowed;
        }

        /**
         * Field names follow the snake_case keys in the sample comments above, and any field never
         * assigned stays 0.0.
         */
        public static class BorrowedBean {
            /**
             * 本金（借入）
             */
            public double principal;
            /**
             * 昨日利息。（借入）
             */
            public double yesterday_interest;
            /**
             * 累计利息。（借入）
             */
            public double total_interest;
            /**
             * 逾期。（借入）
             */
            public double overdue;
            /**
             * 累计借入：
             */
            public double total_borrowed;
        }

        public static class LentBean {
            /**
             * 本金（借出）
             */
            public double principal;
            /**
             * 昨日利息。（借出）
             */
            public double yesterday_interest;
            /**
             * 累计利息。（借出）
             */
            public double total_interest;
            /**
             * 逾期。（借出）
             */
            public double overdue;
            /**
             * 累计借出：
             */
            public double total_lent;
        }
    }
}
