/*
 * Base configuration model with enabled and locked flags, a priority that defaults to 1, and
 * linked queues of pending additions and removals.
 */
package com.o.android.model;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import com.o.android.core.ModelBase;

public class ConfigModel extends ModelBase<Object> {

    protected boolean enabled = true;
    protected boolean locked;

    public int priority = 1;

    protected List<Object> pendingAdds = new LinkedList<>();
    protected List<Object> pendingRemoves = new LinkedList<>();

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isLocked() {
        return locked;
    }

    /**
     * Copies both queues and clears the live ones before walking the copies, so the live queues
     * are already empty when iteration starts.
     */
    public final void flushPending() {

        List<Object> pa = new ArrayList<>();
        pa.addAll(pendingAdds);

        List<Object> pr = new ArrayList<>();
        pr.addAll(pendingRemoves);

        pendingAdds.clear();
        pendingRemoves.clear();

        for (Object item : pa) {
        }

        for (Object item : pr) {
        }

    }

}
