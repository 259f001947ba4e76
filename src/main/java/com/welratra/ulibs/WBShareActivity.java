/*
 * Adds no members, so every behavior comes from the extended library activity.
 */
package com.welratra.ulibs;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity
  extends WBShareCallBackActivity
{}
