/*
 * Declares an empty package-private class that has no fields, methods or behavior.
 */
package com.welratra.wallet.ndata.manager;

class FilterGroupManager$1 {
}
