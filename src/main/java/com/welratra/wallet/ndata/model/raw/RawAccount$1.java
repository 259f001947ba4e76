/*
 * Package-private class with no fields or methods; nothing in it runs.
 */
package com.welratra.wallet.ndata.model.raw;

class RawAccount$1 {

}
