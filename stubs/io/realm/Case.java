// Stand-in for Realm's Case: whether string conditions compare case.
package io.realm;

public enum Case {
    SENSITIVE(true), INSENSITIVE(false);

    /** True when upper and lower case differ in a comparison. */
    public final boolean value;

    Case(boolean sensitive) {
        value = sensitive;
    }
}
