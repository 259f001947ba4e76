/*
 * An empty class with no fields or methods.
 */
package com.welratra.wallet.net.qzg;

public class InfoType {
}
