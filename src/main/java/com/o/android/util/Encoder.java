package com.o.android.util;

/**
 * Encodes a pattern password for storage; the same hash that PasswordHasher checks against.
 */
public final class Encoder {

    public static String encode(String password) {
        return PasswordHasher.hash(password);
    }
}
