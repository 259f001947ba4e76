/*
 * Empty marker interface that declares no methods.
 */
package com.o.android.config;

public interface Tag {
}
