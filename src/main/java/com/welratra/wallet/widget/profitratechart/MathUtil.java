/*
 * Helpers over double arrays: max and min scan the whole array, and range is their difference.
 */
package com.welratra.wallet.widget.profitratechart;

final class MathUtil {

	public static double range(final double[] a) {

        // A null array throws NullPointerException here, while max and min throw
        // IllegalArgumentException for null.
        if (a == null) {
            throw new NullPointerException("double array is null"); 
        }
        return max(a) - min(a);
    }

    public static double max(final double a[]) {

        if (a == null)
            throw new IllegalArgumentException ("Argument is null!");

        // An empty array reaches a[0] and throws ArrayIndexOutOfBoundsException.
        int N = a.length;
        double max;

        if(N > 1){
        	max  = a[0];
        	for (int i = 1; i < N; i++) {
        		max = Math.max(max, a[i]);
        	}
        }else{
        	max = a[0];
        }

        return max;
    }

    private static double min(final double a[]) {

        if (a == null)
            throw new IllegalArgumentException ("Argument is null!");

        int     N = a.length;
        double  min;

        if(N > 1){
        	min   = a[0];
        	for (int i = 1; i < N; i++) {
        		min    =  Math.min(min, a[i]);
        	}
        }else{
        	min = a[0];
        }
        return min;
    }
}
