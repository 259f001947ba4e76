/*
 * Builds two lookup tables once, when the class loads, that turn ButtonStyle and LoanAction
 * constants into switch case numbers. Each table is indexed by the constant minus 1, so the
 * constants must run from 1 up to the number of values. A slot that is never assigned keeps 0,
 * which matches no case in a switch. Each assignment sits in its own try, so a NoSuchFieldError on
 * one constant only leaves that slot at 0.
 */
package com.welratra.wallet.ui.my.loan.view;

/**
 * Maps button styles and loan actions to the case numbers used in switches.
 */
final class LoanStateSwitchMap {
    static final int[] buttonStyleCodes = new int[ButtonStyle.values().length];
    static final int[] actionCodes;

    static {
        try {
            buttonStyleCodes[ButtonStyle.TWO_BUTTONS - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonStyleCodes[ButtonStyle.DUAL_LINE - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            buttonStyleCodes[ButtonStyle.TEXT - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            buttonStyleCodes[ButtonStyle.STATUS - 1] = 4;
        } catch (NoSuchFieldError e) {}
        // For example, DELETE_BORROW goes to slot DELETE_BORROW - 1 with code 2, the case
        // BorrowRequestCallbacks.onSuccess handles as a borrow deletion.
        actionCodes = new int[LoanAction.values().length];
        try {
            actionCodes[LoanAction.DELETE_LEND - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionCodes[LoanAction.DELETE_BORROW - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionCodes[LoanAction.FINISH_ORDER - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionCodes[LoanAction.KEEP_ORDER - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionCodes[LoanAction.UPDATE_BORROW - 1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionCodes[LoanAction.DELETE_BID - 1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            actionCodes[LoanAction.EDIT_BID - 1] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            actionCodes[LoanAction.TAKE_ORDER - 1] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            actionCodes[LoanAction.DEAL_ORDER - 1] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
