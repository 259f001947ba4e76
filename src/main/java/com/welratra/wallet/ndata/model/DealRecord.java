/*
 * Plain holder with public fields and no behavior: one user, an amount with a status code and
 * status name, a title and icon, and named groups of key and value text pairs.
 */
package com.welratra.wallet.ndata.model;

import java.util.List;

/**
 * 交易明细单
 */
public class DealRecord {

    public long id;
    public User user;
    public double amount;
    public String status_name;
    public int status;
    public Misc misc;
    public List<ExGroup> groups;

    public static class ExGroup {
        public String name;
        public List<Ex> items;
    }

    public static class Ex {
        public String key;
        public String value;
    }

    public static class User {
        public long id;
        public String name;
        public String picture;
        public boolean real_name_authed;
    }

    public static class Misc {
        public String icon;
        public String title;
    }
}
