/*
 * Declares an empty package-private class that holds no fields or methods.
 */
package com.welratra.wallet.ndata.model.raw;

class RawUnReadMyNotify$1 {
}
