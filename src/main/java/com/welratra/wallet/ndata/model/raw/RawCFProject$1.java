/*
 * Declares an empty package-private class with no members of its own.
 */
package com.welratra.wallet.ndata.model.raw;

class RawCFProject$1 { }
