/*
 * Empty package-private class with no fields or methods.
 */
package com.o.android.nnet;

final class NetworkHolder {
}
