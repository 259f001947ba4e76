/*
 * Empty marker interface; implementing it adds no methods, only the type itself.
 */
package com.o.android.io;

public interface INoProguard {
}
