/*
 * Orders camera preview sizes by ascending width only, so openCamera can take the first size that
 * is at least 640 by 480. Heights are not compared, so sizes with equal widths tie.
 */
package com.garvetor.SuperReal.ui;

import android.hardware.Camera;

import java.util.Comparator;

class PreviewSizeComparator implements Comparator {
   final LivenessFragment livenessFragment;

   PreviewSizeComparator(LivenessFragment paramLivenessFragment) {
      livenessFragment = paramLivenessFragment;
   }

   public int compare(Object paramObject1, Object paramObject2) {
      return compareSizes((Camera.Size)paramObject1, (Camera.Size)paramObject2);
   }

   public int compareSizes(Camera.Size paramSize1, Camera.Size paramSize2)
   {
      return paramSize1.width - paramSize2.width;
   }
}
