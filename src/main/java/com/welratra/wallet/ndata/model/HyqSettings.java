/*
 * Turns the server's settings bean into a plain holder of loan-term choices, interest-rate ranges,
 * signing amounts and fee rates. valueOf is the only code here that reads the bean. It unpacks two
 * flat numeric lists into LifeInterest pairs and copies four three-element min/max/delta lists
 * into the rate fields. It copies the fee rates only when the bean has a service_fee object. The
 * getters and setters just read and write fields, so callers can also build or adjust an instance
 * by hand.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

public class HyqSettings {

    /**
     * One entry per (lifetime, rate) pair from loan_term_for_borrower, kept in the order the
     * server sent them.
     */
    private ArrayList<LifeInterest> lifeInterestsBorrow;
    private ArrayList<LifeInterest> lifeInterestsLend;
    /**
     * The four rate groups (borrow, lend, and their Private variants) each take min, max and delta
     * from indexes 0, 1 and 2 of one server list. Any field the copy does not reach stays 0.0.
     */
    private double maxInterestBorrow;
    private double minInterestBorrow;
    private double deltaInterestBorrow;
    private double maxInterestLend;
    private double minInterestLend;
    private double deltaInterestLend;
    private double maxInterestBorrowPrivate;
    private double minInterestBorrowPrivate;
    private double deltaInterestBorrowPrivate;
    private double maxInterestLendPrivate;
    private double minInterestLendPrivate;
    private double deltaInterestLendPrivate;
    private double amountImageSign;
    private double amountVideoSign;
    /**
     * Both fee rates stay 0.0 when the bean has no service_fee object.
     */
    private double mBorrowFeeRate;
    private double mLendFeeRate;

    public HyqSettings() {
    }

    /**
     * Returns null for a null bean, otherwise a new instance. Both loan-term lists of the bean
     * must be non-null, because their sizes are read before any check.
     */
    public static HyqSettings valueOf(MaoAPIBeans.HyqSettings hyqSettings) {

        if (hyqSettings == null) {
            return null;
        }
        HyqSettings settings = new HyqSettings();
        // The capacity is the pair count, so a list of 4 numbers makes room for 2 LifeInterest
        // entries.
        settings.setLifeInterestsBorrow(new ArrayList<LifeInterest>(hyqSettings.loan_term_for_borrower.size() / 2));
        settings.setLifeInterestsLend(new ArrayList<LifeInterest>(hyqSettings.loan_term_for_lender.size() / 2));
        settings.setAmountImageSign(hyqSettings.amount_to_image_sign);
        settings.setAmountVideoSign(hyqSettings.amount_to_video_sign);
        if(hyqSettings.service_fee!=null) {
            settings.setLendFeeRate(hyqSettings.service_fee.lend_fee_rate);
            settings.setBorrowFeeRate(hyqSettings.service_fee.borrow_fee_rate);
        }
        // loan terms come as a flat list of (lifetime, interest rate) pairs
        int i = 0;
        int j = 0;
        // Integer division drops an odd trailing value: a list of 5 numbers makes 2 entries, and
        // the fifth number is never read. For [30, 0.05, 90, 0.06], i walks 0 to 3 and yields
        // lifetime 30 with rate 0.05 and lifetime 90 with rate 0.06.
        for (int line = 0; line < hyqSettings.loan_term_for_borrower.size() / 2; line++) {
            LifeInterest lifeInterest = new LifeInterest();
            // intValue truncates the lifetime, so a value of 30.9 would be stored as 30.
            lifeInterest.lifeTime = hyqSettings.loan_term_for_borrower.get(i++).intValue();
            lifeInterest.interestRate = hyqSettings.loan_term_for_borrower.get(i++);
            // Inserting at index line is the same as appending, since entries are added in order
            // starting at 0.
            settings.getLifeInterestsBorrow().add(line, lifeInterest);
        }
        // Same unpacking as the borrower loop, with its own cursor j, so the two lists may differ
        // in length.
        for (int line = 0; line < hyqSettings.loan_term_for_lender.size() / 2; line++) {
            LifeInterest lifeInterest = new LifeInterest();
            lifeInterest.lifeTime = hyqSettings.loan_term_for_lender.get(j++).intValue();
            lifeInterest.interestRate = hyqSettings.loan_term_for_lender.get(j++);
            settings.getLifeInterestsLend().add(line, lifeInterest);
        }
        // Each list needs at least three entries. The reads run in order, so a short or null list
        // stops the block at that point. Values already set are kept, and all later fields stay
        // 0.0.
        try {
            settings.setMinInterestBorrow(hyqSettings.interest_rate_for_borrower.get(0));
            settings.setMaxInterestBorrow(hyqSettings.interest_rate_for_borrower.get(1));
            settings.setDeltaInterestBorrow(hyqSettings.interest_rate_for_borrower.get(2));

            settings.setMinInterestLend(hyqSettings.interest_rate_for_lender.get(0));
            settings.setMaxInterestLend(hyqSettings.interest_rate_for_lender.get(1));
            settings.setDeltaInterestLend(hyqSettings.interest_rate_for_lender.get(2));

            settings.setMinInterestLendPrivate(hyqSettings.interest_rate_for_lending_to_someone.get(0));
            settings.setMaxInterestLendPrivate(hyqSettings.interest_rate_for_lending_to_someone.get(1));
            settings.setDeltaInterestLendPrivate(hyqSettings.interest_rate_for_lending_to_someone.get(2));

            settings.setMinInterestBorrowPrivate(hyqSettings.interest_rate_for_borrowing_from_someone.get(0));
            settings.setMaxInterestBorrowPrivate(hyqSettings.interest_rate_for_borrowing_from_someone.get(1));
            settings.setDeltaInterestBorrowPrivate(hyqSettings.interest_rate_for_borrowing_from_someone.get(2));
        } catch (Exception e) {
            // The failure is only printed, and the partly filled settings are still returned.
            e.printStackTrace();
        }

        return settings;
    }

    public ArrayList<LifeInterest> getLifeInterestsBorrow() {
        return lifeInterestsBorrow;
    }

    public void setLifeInterestsBorrow(ArrayList<LifeInterest> lifeInterestsBorrow) {
        this.lifeInterestsBorrow = lifeInterestsBorrow;
    }

    public ArrayList<LifeInterest> getLifeInterestsLend() {
        return lifeInterestsLend;
    }

    public void setLifeInterestsLend(ArrayList<LifeInterest> lifeInterestsLend) {
        this.lifeInterestsLend = lifeInterestsLend;
    }

    public double getMaxInterestBorrow() {
        return maxInterestBorrow;
    }

    public void setMaxInterestBorrow(double maxInterestBorrow) {
        this.maxInterestBorrow = maxInterestBorrow;
    }

    public double getMinInterestBorrow() {
        return minInterestBorrow;
    }

    public void setMinInterestBorrow(double minInterestBorrow) {
        this.minInterestBorrow = minInterestBorrow;
    }

    public double getDeltaInterestBorrow() {
        return deltaInterestBorrow;
    }

    public void setDeltaInterestBorrow(double deltaInterestBorrow) {
        this.deltaInterestBorrow = deltaInterestBorrow;
    }

    public double getMaxInterestLend() {
        return maxInterestLend;
    }

    public void setMaxInterestLend(double maxInterestLend) {
        this.maxInterestLend = maxInterestLend;
    }

    public double getMinInterestLend() {
        return minInterestLend;
    }

    public void setMinInterestLend(double minInterestLend) {
        this.minInterestLend = minInterestLend;
    }

    public double getDeltaInterestLend() {
        return deltaInterestLend;
    }

    public void setDeltaInterestLend(double deltaInterestLend) {
        this.deltaInterestLend = deltaInterestLend;
    }

    public double getMaxInterestBorrowPrivate() {
        return maxInterestBorrowPrivate;
    }

    public void setMaxInterestBorrowPrivate(double maxInterestBorrowPrivate) {
        this.maxInterestBorrowPrivate = maxInterestBorrowPrivate;
    }

    public double getMinInterestBorrowPrivate() {
        return minInterestBorrowPrivate;
    }

    public void setMinInterestBorrowPrivate(double minInterestBorrowPrivate) {
        this.minInterestBorrowPrivate = minInterestBorrowPrivate;
    }

    public double getDeltaInterestBorrowPrivate() {
        return deltaInterestBorrowPrivate;
    }

    public void setDeltaInterestBorrowPrivate(double deltaInterestBorrowPrivate) {
        this.deltaInterestBorrowPrivate = deltaInterestBorrowPrivate;
    }

    public double getMaxInterestLendPrivate() {
        return maxInterestLendPrivate;
    }

    public void setMaxInterestLendPrivate(double maxInterestLendPrivate) {
        this.maxInterestLendPrivate = maxInterestLendPrivate;
    }

    public double getMinInterestLendPrivate() {
        return minInterestLendPrivate;
    }

    public void setMinInterestLendPrivate(double minInterestLendPrivate) {
        this.minInterestLendPrivate = minInterestLendPrivate;
    }

    public double getDeltaInterestLendPrivate() {
        return deltaInterestLendPrivate;
    }

    public void setDeltaInterestLendPrivate(double deltaInterestLendPrivate) {
        this.deltaInterestLendPrivate = deltaInterestLendPrivate;
    }

    public double getAmountImageSign() {
        return amountImageSign;
    }

    public void setAmountImageSign(double amountImageSign) {
        this.amountImageSign = amountImageSign;
    }

    public double getAmountVideoSign() {
        return amountVideoSign;
    }

    public void setAmountVideoSign(double amountVideoSign) {
        this.amountVideoSign = amountVideoSign;
    }


    public double getBorrowFeeRate() {
        return mBorrowFeeRate;
    }

    public void setBorrowFeeRate(double mBorrowFeeRate) {
        this.mBorrowFeeRate = mBorrowFeeRate;
    }

    public double getLendFeeRate() {
        return mLendFeeRate;
    }

    public void setLendFeeRate(double mLendFeeRate) {
        this.mLendFeeRate = mLendFeeRate;
    }

    /**
     * Holds the whole-number lifetime from the first value of a pair and the interest rate from
     * the second value.
     */
    public static class LifeInterest {
        public int lifeTime;
        public double interestRate;
    }


}
