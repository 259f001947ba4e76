package com.o.android.util;

import java.util.List;

/**
 * Contract for exposing bound Stoppable objects and pausing or resuming all of them.
 */
public interface BindingHost {

    public List<Stoppable> getBindStopables();

    public void pauseAll();

    public void resumeAll();

}
