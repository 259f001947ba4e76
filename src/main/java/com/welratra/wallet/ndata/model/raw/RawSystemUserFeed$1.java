/*
 * Declares an empty package-private class with no members at all.
 */
package com.welratra.wallet.ndata.model.raw;

class RawSystemUserFeed$1 {
}
