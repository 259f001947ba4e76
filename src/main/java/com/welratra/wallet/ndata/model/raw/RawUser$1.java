/*
 * Declares an empty package-private class with no fields or methods inside.
 */
package com.welratra.wallet.ndata.model.raw;

class RawUser$1 {
}
