/*
 * Right-button handler for an event action dialog. It keeps an action code and an event id, and a
 * right click dispatches them to the matching EventActionHandler method.
 */
package com.welratra.wallet.ui.my.event;

import com.welratra.wallet.ui.common.ButtonListener;

final class EventActionListener implements ButtonListener {

    final EventActionHandler fragment;

    /**
     * 事件动作
     */
    final int action;

    /**
     * Event Id
     */
    final long eventId;

    EventActionListener(EventActionHandler fragment, int action, long eventId) {
        this.fragment = fragment;
        this.action = action;
        this.eventId = eventId;
    }

    /**
     * A left click sends no request from this listener.
     */
    @Override
    public final void onLeftClick() {
    }

    @Override
    public final void onRightClick() {
        // Actions 1 and 2 both call respondDeferRepayment and differ only in the flag. 7, 8, 9 and
        // 10 all call sendIgnoreRequest. Any other action is ignored.
        if(action == 1){

            fragment.respondDeferRepayment(true, eventId);

        }else if(action == 2){

            fragment.respondDeferRepayment(false, eventId);

        }else if(action == 7 || action == 8 ||
                action == 9){

            fragment.sendIgnoreRequest(eventId);

        }else if(action == 4){

            fragment.ignoreBorrowRequest(eventId);

        }else if(action == 3){

            // Code 3 passes its own value, 3, to requestBorrow as the type, together with the
            // event id.
            fragment.requestBorrow(3, eventId);

        }else if(action == 10){

            fragment.sendIgnoreRequest(eventId);

        }else if(action == 11){
            // Code 11 is the only branch that calls revertProduct.
            fragment.revertProduct(eventId);
        }

    }
}
