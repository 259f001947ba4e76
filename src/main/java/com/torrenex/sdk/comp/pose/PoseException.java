package com.torrenex.sdk.comp.pose;

/**
 * Base exception for the pose algorithm of living checking.
 */

public class PoseException extends RuntimeException{
    /**
     * Unchecked; thrown when the face moves opposite to the requested side.
     */
    protected PoseException(String detailMessage) {
        super(detailMessage);
    }
}
