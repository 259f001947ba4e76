// Stand-in for Realm's Case (obfuscated io.realm.e): whether string conditions compare case.
package io.realm;

public enum e {
    SENSITIVE(true), INSENSITIVE(false);

    /** True when upper and lower case differ in a comparison. */
    public final boolean c;

    e(boolean sensitive) {
        c = sensitive;
    }
}
