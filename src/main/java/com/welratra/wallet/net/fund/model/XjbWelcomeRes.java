/*
 * Success result of XjbWelcomeApi: open and login flags plus two rate values.
 */
package com.welratra.wallet.net.fund.model;

public class XjbWelcomeRes {
    public boolean is_open;
    public boolean is_login;
    public double year_interest_rate; //年收益率
    public double how_many_times_greater_than;
}
