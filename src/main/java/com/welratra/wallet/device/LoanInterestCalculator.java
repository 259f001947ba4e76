package com.welratra.wallet.device;

public final class LoanInterestCalculator {

    /**
     * 计算本息合计
     * @param backCount: 本金
     * @param interestRate: 年利率
     * @param month: 周期(月)
     * @param payMethod: 还款方式 0：一次性还款 其他：分期还款(等额本息)
     * @return 本息合计
     */
    public static double calculateInterest(double backCount, double interestRate, int month, int payMethod) {
        // A negative term or a non-positive principal yields 0, not the principal.
        if (month < 0 ) {
            return 0;
        }

        if (Double.compare(backCount, 0) <= 0) {
            return 0;
        }

        // 利率或周期为0时只返回本金
        if (Double.compare(interestRate, 0) <= 0) {
            return backCount;
        }

        if (month <= 0) {
            return backCount;
        }

        double interestTotal = 0;
        // Turns the annual rate into a monthly one, e.g. 0.12 a year gives 0.01 a month.
        interestRate = interestRate / 12;

        // 一次性还款
        if (0 == payMethod) {
            // Simple interest: 10000 at 0.01 for 12 months gives 10000*0.01*12 + 10000 = 11200.
            interestTotal = backCount * interestRate * month + backCount;
        } else {
            // 分期还款(等额本息)
            interestTotal = Math.pow(1 + interestRate, month) * interestRate * backCount
                    / (Math.pow(interestRate + 1, month) - 1) * month;
        }

        return interestTotal;
    }
}
