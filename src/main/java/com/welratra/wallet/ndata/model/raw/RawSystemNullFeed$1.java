/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.welratra.wallet.ndata.model.raw;

class RawSystemNullFeed$1 {
}
