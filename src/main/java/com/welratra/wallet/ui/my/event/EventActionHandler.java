/*
 * Keeps one shared handler that binds action-event rows and turns their button taps into network
 * requests, confirmation dialogs or page jumps. bindView stores the row's views and buttons in
 * fields and attaches click listeners that carry the row's event. Those listeners call
 * handlePrimaryAction, handleSecondaryAction, acceptEvent or declineEvent. Each of these picks by
 * event type between a loan, loan note, borrow or ignore request, a URL jump or showChoiceDialog.
 * Requests are registered with RequestBus under API_TAG or LOG_TAG. The activity field must be set
 * by the host screen before any path that builds a dialog or an activity-bound request runs.
 */
package com.welratra.wallet.ui.my.event;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.BorrowRequest;
import com.welratra.wallet.ndata.model.Event;
import com.welratra.wallet.ndata.model.raw.RawEvent;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.hyq.HyqAcceptBorrowRequestApi;
import com.welratra.wallet.net.hyq.HyqAcceptDeferRepaymentRequestApi;
import com.welratra.wallet.net.hyq.HyqBorrowRequestApi;
import com.welratra.wallet.net.hyq.HyqIgnoreBorrowRequestApi;
import com.welratra.wallet.net.hyq.HyqLoanApi;
import com.welratra.wallet.net.hyq.HyqLoanNoteApi;
import com.welratra.wallet.net.hyq.HyqRefuseDeferRepaymentRequestApi;
import com.welratra.wallet.net.hyq.IgnoreEventApi;
import com.welratra.wallet.net.qzg.QzgRevertProductApi;
import com.welratra.wallet.ui.app.rechargewithdrawal.DepositActivity;
import com.welratra.wallet.ui.common.ViewHolder;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.ui.common.urljump.UrlJumpHelper;
import com.welratra.wallet.ui.my.loan.b.LoanRepayHelper;
import com.welratra.wallet.ui.my.loan.b.RequestBus;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.UserPictureView;
import com.o.android.util.EventDispatcher;
import com.o.android.util.EventListener;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Shared handler that binds event items and runs the actions of their buttons.
 */
public class EventActionHandler {

    static final String TAG = EventActionHandler.class.getSimpleName();
    /**
     * API_TAG is used for the Hyq-style API objects. LOG_TAG, which equals TAG, is used for
     * MaoAPIRequest batches. EventV2Fragment.unregisterCallbacks adds a callback under each of the
     * two tags.
     */
    static final String API_TAG = TAG + "API";
    static final String LOG_TAG = TAG;

    /**
     * Stays null until getOrCreate runs for the first time.
     */
    private static EventActionHandler instance = null;

    /**
     * Never creates the handler, so it returns null until getOrCreate has been called once.
     */
    public static EventActionHandler getInstance() {
        return instance;
    }

    /**
     * Only the first call's context is kept; later calls ignore their argument and return the
     * existing instance.
     */
    public static EventActionHandler getOrCreate(final Context context) {
        if(instance == null) {
            instance = new EventActionHandler(context);
        }
        return instance;
    }

    /**
     * Because this is a set, adding the same listener twice stores it only once.
     */
    private Set<EventStateListener> listeners = new HashSet<>();

    private EventActionHandler(final Context context) {
        this.initialId = 0L;
        this.state = EventLoadState.IDLE;
        this.context = context;
    }

    /**
     * The listener gets the current pendingCount at once, before it is stored. A duplicate add
     * therefore still triggers one extra immediate callback.
     */
    public final void addListener(final EventStateListener listener) {
        listener.onStatusChanged(pendingCount);
        listeners.add(listener);
    }

    public final void removeListener(final EventStateListener listener) {
        listeners.remove(listener);
    }

    // Only IDLE -> LOADING and LOADING -> IDLE/LOADED are allowed.
    final void setState(final int newState) {
        // LOADED has no outgoing transition, and re-entering the current state also falls through.
        // Both cases throw IllegalArgumentException, and only a successful change reaches the
        // notify call.
        if (state == EventLoadState.IDLE) {
            if (newState == EventLoadState.LOADING) {
                state = newState;
                // This notifies the EventDispatcher observers, not the EventStateListener set that
                // notifyListeners serves.
                observer.notifyListeners();
                return;
            }
        } else if (state == EventLoadState.LOADING) {
            if (newState == EventLoadState.IDLE || newState == EventLoadState.LOADED) {
                state = newState;
                observer.notifyListeners();
                return;
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * Pushes pendingCount to every registered listener; with none registered nothing happens.
     */
    final void notifyListeners() {
        if(listeners.size() > 0) {
            for (EventStateListener listener : listeners) {
                listener.onStatusChanged(pendingCount);
            }
        }
    }

    private final long initialId;
    /**
     * The dispatcher is built with this handler as its source, and setState uses it to announce
     * load-state changes.
     */
    public final EventDispatcher<EventListener<EventActionHandler>, EventActionHandler> observer
            = new EventDispatcher<>(this);

    public final void refresh() {
        // The count is zeroed and pushed out before the account check, so listeners see 0 even
        // when there is no current account.
        pendingCount = 0;
        notifyListeners();
        account = AccountSet.getInstance().getCurrentAccount();
        // With no current account the method stops here and no query runs.
        if(account != null) {
            RawEvent.Query rawQuery = RawEvent.createQuery(context, account);
            Query dbQuery = new Query(Query.eq("shown", false));
            RawEvent.Update rawUpdate = RawEvent.createUpdate(context, account);
            // The listener gets an update object for the same account, so it can act on the rows
            // this query returns.
            rawQuery.setResultListener(new RawEventUpdateListener(this, rawUpdate));
            // Runs asynchronously, so the result arrives after refresh has returned.
            rawQuery.executeAsync(dbQuery);
        }
    }

    /**
     * Returns true only for types 5 to 8 and 27 to 32; for example 29 gives true and 33 gives
     * false. EventFilter uses this to choose the events for the action section.
     */
    public static boolean isActionable(final int type) {
        switch (type) {
            case 5:
            case 6:
            case 7:
            case 8:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
                return true;
            default:
                return false;
        }
    }

    /**
     * This is the context from the first getOrCreate call, used for strings and colors in bindView
     * and dialogs.
     */
    Context context;
    /**
     * Set by refresh to the current account, which may be null.
     */
    Account account;
    /**
     * Replaced on every loan action from handlePrimaryAction or handleSecondaryAction.
     * EventV2Fragment cancels its requests when it unregisters.
     */
    LoanRepayHelper currentTask;
    public int pendingCount;
    /**
     * Holds an EventLoadState value; the constructor starts it at IDLE.
     */
    int state;

    /**
     * EventActivity sets this in onCreate and clears it in onDestroy, so it is null outside that
     * screen's lifetime.
     */
    LoginStatusActivity activity;
    BorrowRequest borrowRequest;

    /**
     * EventAdapter writes these five fields when it binds a plain event row. They always point at
     * the row bound most recently.
     */
    TextView nameView;
    ImageView statusImage;
    UserPictureView avatarView;
    ImageView leftIcon;
    ImageView rightIcon;

    /**
     * This field, iconView and userAvatar are overwritten by every bindView call; showEmptyState
     * and bindUser act on whichever row was bound last.
     */
    private TextView messageView;

    private ImageView iconView;

    private UserPictureView userAvatar;

    /**
     * These hold the latest request of each kind. Only the two defer requests are canceled before
     * being replaced.
     */
    HyqAcceptDeferRepaymentRequestApi deferAcceptApi;
    HyqRefuseDeferRepaymentRequestApi deferRefuseApi;
    HyqIgnoreBorrowRequestApi ignoreApi;
    HyqAcceptBorrowRequestApi acceptApi;

    /**
     * Action 3 sends the accept request straight away. Action 4 first asks for confirmation
     * through showChoiceDialog(4, ...), and any other code does nothing.
     */
    void handleBorrowRequest(int action, long requestId) {
        if (action == 3) {
            acceptApi = new HyqAcceptBorrowRequestApi(activity, requestId);
            acceptApi.execute(new PaymentMethodCallback(this));
            RequestBus.getInstance().addPending(API_TAG, acceptApi);
        } else if (action == 4) {
            showChoiceDialog(4, requestId);
        }
    }

    void respondDeferRepayment(boolean accept, long requestId) {
        // Any stored request of the same kind is canceled before the new one is built. This leaves
        // at most one accept and one refuse request from this handler in flight.
        if (accept) {
            if (deferAcceptApi != null) {
                deferAcceptApi.cancel();
            }
            deferAcceptApi = new HyqAcceptDeferRepaymentRequestApi(requestId);
            deferAcceptApi.registerCallbacks(new AcceptDeferCallbacks(this));
            deferAcceptApi.send();
            RequestBus.getInstance().addPending(API_TAG, deferAcceptApi);
        } else {
            if (deferRefuseApi != null) {
                deferRefuseApi.cancel();
            }
            deferRefuseApi = new HyqRefuseDeferRepaymentRequestApi(requestId);
            deferRefuseApi.registerCallbacks(new RefuseDeferCallbacks(this));
            deferRefuseApi.send();
            RequestBus.getInstance().addPending(API_TAG, deferRefuseApi);
        }
    }

    void ignoreBorrowRequest(long requestId) {
        // Unlike the defer path, an earlier ignore request is not canceled here; it is just
        // overwritten.
        ignoreApi = new HyqIgnoreBorrowRequestApi(activity, requestId);
        ignoreApi.execute(new FriendMoneyCallback(this));
        RequestBus.getInstance().addPending(API_TAG, ignoreApi);
    }

    void revertProduct(long productId) {
        // This request is not registered with RequestBus. Its callback gets the api object itself.
        QzgRevertProductApi api = new QzgRevertProductApi(productId);
        api.start(new RevertProductCallback(this, api));
    }

    public final void bindView(final ViewHolder vh, final Event event) {
        // The creation time, a millisecond timestamp, is formatted as year-month-day followed by
        // hour:minute.
        vh.setText(R.id.record_time, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(event.getCreatedTime())));
        vh.setText(R.id.text_content, event.getMessage());
        iconView = (ImageView) vh.findView(R.id.account_logo_status);
        userAvatar = (UserPictureView) vh.findView(R.id.account_logo);
        messageView = (TextView) vh.findView(R.id.text_message);
        // The buttons are kept in fields so the action handlers can pass the tapped row's button
        // to LoanRepayHelper. They point at the last row bound.
        primaryButton = (Button) vh.findView(R.id.button_agree);
        secondaryButton = (Button) vh.findView(R.id.button_deny);
        // Each listener captures this row's event, so a tap acts on its own event even after later
        // rows have overwritten the cached fields.
        primaryButton.setOnClickListener(new EventPrimaryClickListener(this, event));
        secondaryButton.setOnClickListener(new EventAltClickListener(this, event));

        // Every branch sets the visibility of both buttons. Only case 7 and default set the
        // primary text color; the other branches leave it as it was.
        switch (event.getType()) {
            case 5:
            case 6:
            case 8:
                // INVISIBLE hides the buttons but keeps their layout space.
                primaryButton.setVisibility(View.INVISIBLE);
                secondaryButton.setVisibility(View.INVISIBLE);
                showEmptyState();
                break;

            case 7:
                primaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setVisibility(View.VISIBLE);
                primaryButton.setText(context.getResources().getString(R.string.button_agree_apload_text));
                primaryButton.setTextColor(context.getResources().getColor(R.color.green_background_color));
                secondaryButton.setText(context.getResources().getString(R.string.notify_upload_user_text));
                showEmptyState();
                break;

            // These types show a refuse button only; tapping it goes through
            // handleSecondaryAction.
            case 28:
            case 30:
            case 32:
                primaryButton.setVisibility(View.INVISIBLE);
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setText(context.getResources().getString(R.string.refuse_text));
                bindUser(event);
                break;

            case 36:
            case 41:
            case 42:
                primaryButton.setVisibility(View.INVISIBLE);
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setText(context.getResources().getString(R.string.delete_text));
                showEmptyState();
                break;

            case 37:
                primaryButton.setVisibility(View.INVISIBLE);
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setText(context.getResources().getString(R.string.detail_text));
                showEmptyState();
                break;

            case 38:
            case 39:
            case 40:
                primaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setText(context.getResources().getString(R.string.detail_text));
                primaryButton.setText(context.getResources().getString(R.string.reapply_text));
                showEmptyState();
                break;

            // Any type not listed, actionable or not, gets agree and refuse buttons plus the
            // event's user.
            default:
                primaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setVisibility(View.VISIBLE);
                primaryButton.setText(context.getResources().getString(R.string.button_agree_text));
                primaryButton.setTextColor(context.getResources().getColor(R.color.blue_text_color));
                secondaryButton.setText(context.getResources().getString(R.string.refuse_text));
                bindUser(event);
                break;
        }
    }

    /**
     * Shows the system picture and the system label in place of a user avatar.
     */
    private void showEmptyState() {
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageResource(R.drawable.system_pic);
        userAvatar.setVisibility(View.INVISIBLE);
        messageView.setText(context.getResources().getString(R.string.system));
    }

    private void bindUser(Event event) {
        // A user id of 0 counts as no profile and gets the placeholder head. The name line is
        // still set from getRealName, so getUser must not return null.
        if (event.getUser().getId() == 0L) {
            userAvatar.setVisibility(View.INVISIBLE);
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.unkown_head);
        } else {
            userAvatar.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.INVISIBLE);
            userAvatar.setUser(event.getUser());
        }
        messageView.setText(event.getUser().getRealName());
    }

    Button primaryButton;
    Button secondaryButton;

    /**
     * The type (5 or 6 from the callers) and the order id go to LoanResponseCallback together with
     * the request object.
     */
    private void requestLoan(Long orderId, int type) {
        MaoAPIRequest apiRequest = new MaoAPIRequest();
        HyqLoanApi loanRequest = new HyqLoanApi(orderId);
        apiRequest.setResponseListener(new LoanResponseCallback(this, loanRequest, type, orderId));
        apiRequest.addAPI(loanRequest);
        apiRequest.send();
        RequestBus.getInstance().addPending(LOG_TAG, apiRequest);
    }

    /**
     * This sends the same request as dismissEvent. The difference is that IgnoreEventCallback gets
     * the api object, while dismissEvent uses NoOpCallback.
     */
    void sendIgnoreRequest(long orderId) {
        IgnoreEventApi ignoreSingleEventApi = new IgnoreEventApi(orderId);
        MaoAPIRequest apiRequest = new MaoAPIRequest();
        apiRequest.setResponseListener(new IgnoreEventCallback(this, ignoreSingleEventApi));
        apiRequest.addAPI(ignoreSingleEventApi);
        apiRequest.send();
        RequestBus.getInstance().addPending(LOG_TAG, apiRequest);
    }


    /**
     * The click paths call this just before jumping to the event URL for types 35, 36, 41 and 42.
     */
    public final void dismissEvent(long eventId) {
        IgnoreEventApi ignoreSingleEventApi = new IgnoreEventApi(eventId);
        MaoAPIRequest apiRequest = new MaoAPIRequest();
        apiRequest.setResponseListener(new NoOpCallback(this));
        apiRequest.addAPI(ignoreSingleEventApi);
        apiRequest.send();
        RequestBus.getInstance().addPending(LOG_TAG, apiRequest);
    }

    void requestBorrow(int type, Long borrow) {
        // A null borrow throws NullPointerException when it is unboxed.
        HyqBorrowRequestApi borrowRequestApi = new HyqBorrowRequestApi(activity, borrow.longValue());
        borrowRequestApi.execute(new BorrowRequestCallback(this, type, borrow));
        RequestBus.getInstance().addPending(API_TAG, borrowRequestApi);

    }

    /**
     * borrower is 1 when called from acceptEvent and 2 from declineEvent.
     */
    final void requestLoanNote(Long orderId, int borrower) {
        MaoAPIRequest apiRequest = new MaoAPIRequest();
        HyqLoanNoteApi loanNoteRequest = new HyqLoanNoteApi(orderId);
        apiRequest.setResponseListener(new LoanNoteCallback(this, loanNoteRequest, borrower));
        apiRequest.addAPI(loanNoteRequest);
        apiRequest.send();
        RequestBus.getInstance().addPending(LOG_TAG, apiRequest);
    }

    private static Long parseRequestId(Event event) {
        // Reads the query part of the event URL. A null URL throws NullPointerException and a
        // malformed one throws IllegalArgumentException.
        return UrlJumpHelper.parseOrderId(URI.create(event.getUrl()).getQuery());
    }

    // The action code selects the confirmation message.
    void showChoiceDialog(final int type, final long orderId) {
        String title = context.getString(R.string.notification_title_text);
        // The message stays null for any code outside 1 to 4 and 7 to 11.
        String message = null;
        if (2 == type) {
            message = context.getString(2131231426);
        } else if (1 == type) {
            message = context.getString(2131231017);
        } else if (7 == type) {
            message = context.getString(2131231424);
        } else if (4 == type) {
            message = context.getString(2131231425);
        } else if (8 == type) {
            message = context.getString(2131231427);
        } else if (3 == type) {
            message = context.getString(2131231016);
        } else if (9 == type) {
            message = context.getString(2131231476);
        } else if (10 == type) {
            message = context.getString(2131231847);
        } else if (11 == type) {
            message = context.getString(2131231849);
        }

        // EventActionListener receives the code and the id so the confirmed action can use them.
        // show needs a non-null activity.
        MessageDialogFragment dialogFragment = MessageDialogFragment.newInstance(new EventActionListener(this, type, orderId));
        dialogFragment.setTitle(title);
        dialogFragment.setDefaultButtonTexts(context);
        dialogFragment.setMessage(message);
        dialogFragment.show(activity.getSupportFragmentManager(), null);
    }

    public final void showMessageDialog(boolean genuine, String message) {
        ResultDialogFragment dialogFragment = new ResultDialogFragment();
        // The genuine flag is copied into the dialog's success field.
        dialogFragment.success = genuine;
        dialogFragment.setMessage(message);
        dialogFragment.show(activity.getSupportFragmentManager(), null);
    }

    void handlePrimaryAction(Event event) {
        int type = event.getType();
        // The request id is parsed for every type, including 38 to 40, which then use event ids
        // instead. A bad URL therefore throws even on those paths.
        Long requestId = parseRequestId(event);
        // Type 7 requests a loan with code 5; types 38 and 40 confirm with code 10 and the event
        // id; type 39 confirms with code 11 and the object id. All other types request a loan with
        // code 6.
        if (type == 7) {
            currentTask = new LoanRepayHelper(activity, primaryButton);
            requestLoan(requestId, 5);
        } else if (type == 38 || type == 40) {
            showChoiceDialog(10, event.getId());
        } else if (type == 39) {
            showChoiceDialog(11, event.getObjectId());
        } else {
            currentTask = new LoanRepayHelper(activity, primaryButton);
            requestLoan(requestId, 6);
        }
    }

    void handleSecondaryAction(Event event) {
        int type = event.getType();
        // Type 7 opens the deposit screen. Types 36, 41 and 42 dismiss and then jump, and 37 to 40
        // only jump. Every other type, such as 28, requests a loan with code 5 and passes
        // secondaryButton to the helper.
        if (type == 7) {
            DepositActivity.start(activity);
        } else if (type == 36 || type == 41 || type == 42) {
            dismissEvent(event.getId());
            UrlJumpHelper.jump(activity, event.getUrl(), false);
        } else if (type == 37 || type == 38 || type == 39 || type == 40) {
            UrlJumpHelper.jump(activity, event.getUrl(), false);
        } else {
            currentTask = new LoanRepayHelper(activity, secondaryButton);
            requestLoan(parseRequestId(event), 5);
        }
    }

    void declineEvent(Event event) {
        int type = event.getType();
        // For example, type 23 confirms with code 7 and the event id. Types 21, 22 and 35 send a
        // borrow request with code 4, and unmatched types are ignored immediately.
        if (type == 2) {
            requestLoanNote(parseRequestId(event), 2);
        } else if (type == 21 || type == 22 || type == 35) {
            requestBorrow(4, parseRequestId(event));
        } else if (type == 23 || type == 24) {
            showChoiceDialog(7, event.getId());
        } else if (type == 25 || type == 26) {
            showChoiceDialog(8, event.getId());
        } else if (type == 10 || type == 9 || type == 12 || type == 43 || type == 44 || type == 46 || type == 47) {
            showChoiceDialog(9, event.getId());
        } else {
            sendIgnoreRequest(event.getId());
        }
    }

    void acceptEvent(Event event) {
        int type = event.getType();
        if (type == 2) {
            requestLoanNote(parseRequestId(event), 1);
        } else if (type == 21 || type == 22) {
            // longValue throws NullPointerException if no order id could be parsed from the URL.
            showChoiceDialog(3, parseRequestId(event).longValue());
        } else if (type == 35) {
            // Type 35 is dismissed before the jump; all other unmatched types just jump.
            dismissEvent(event.getId());
            UrlJumpHelper.jump(activity, event.getUrl(), false);
        } else {
            UrlJumpHelper.jump(activity, event.getUrl(), false);
        }
    }
}
