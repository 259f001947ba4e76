package com.o.android.util;

/**
 * One-way hash of a pattern password; the stored pattern and the one drawn are compared in this form.
 */
public final class PasswordHasher {

    public static String hash(String password) {
        return new Md5Helper().md5(password);
    }
}
