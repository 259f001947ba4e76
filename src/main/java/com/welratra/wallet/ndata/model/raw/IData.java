/*
 * Marker interface for raw data types; adds nothing beyond raw Comparable.
 */
package com.welratra.wallet.ndata.model.raw;

public interface IData extends Comparable
{

}
