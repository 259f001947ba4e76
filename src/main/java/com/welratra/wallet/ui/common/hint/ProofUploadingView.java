/*
 * Banner summarising proof upload groups held by UploadManager: groups in its taskQueues become
 * active items, those in its activeQueues become done items, and the banner shows the active list
 * if non-empty, else the done list, else hides. While attached, TaskStatusReceiver edits the lists
 * from progress broadcasts and calls updateView. With one active group the banner's close and
 * retry buttons act on it; with several, an expand button opens a list whose rows carry their own
 * buttons. Closing always passes through a confirmation dialog handled by TaskCloseCallback.
 */
package com.welratra.wallet.ui.common.hint;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.qzg.QzgSettings;
import com.welratra.wallet.task.account.BatchUploadTask;
import com.welratra.wallet.task.account.ProgressInfo;
import com.welratra.wallet.task.account.UploadManager;
import com.welratra.wallet.ui.common.MessageDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class ProofUploadingView extends FrameLayout implements OnClickListener {
    private static final String TAG = ProofUploadingView.class.getSimpleName();
    private static final String ACTION_OPERATE_TASK = ProofUploadingView.class.getName().concat(".operate_task");
    private ListView listView;

    /**
     * A new receiver is registered on each attach and removed on detach.
     */
    BroadcastReceiver taskReceiver;
    /**
     * Replaced wholesale by refresh, but also edited in place by TaskStatusReceiver and
     * TaskCloseCallback.
     */
    List<UploadItem> activeItems;
    List<UploadItem> doneItems;
    private ProofUploadAdapter adapter;

    private ImageView expandButton;
    private ImageView closeButton;
    private ImageView retryButton;
    private TextView summaryText;
    /**
     * Package-visible so TaskStatusReceiver can write the percentage; shown only in the done
     * state.
     */
    TextView progressText;
    private View placeholderView;

    private String activeSuffix;
    private String finishedSuffix;
    private String countFormat;

    ProgressInfo uploadProgress = new ProgressInfo();

    /**
     * The adapter's backing list: it is only cleared and refilled, never replaced, so the adapter
     * keeps seeing it.
     */
    final List<UploadItem> expandedItems = new ArrayList<>();
    private boolean expanded = false;

    public ProofUploadingView(Context context) {
        super(context);
        initViews();
    }

    public ProofUploadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ProofUploadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_proof_uploading, this);

        placeholderView = findViewById(R.id.placeholder_view);
        // A null listener still marks the placeholder clickable, so taps on it are consumed rather
        // than reaching views beneath.
        placeholderView.setOnClickListener(null);

        summaryText = (TextView) findViewById(R.id.tv_summary);

        expandButton = (ImageView) findViewById(R.id.button_expand);
        expandButton.setOnClickListener(this);

        closeButton = (ImageView) findViewById(R.id.button_close);
        closeButton.setOnClickListener(this);

        retryButton = (ImageView) findViewById(R.id.button_retry);
        retryButton.setOnClickListener(this);

        listView = (ListView) findViewById(R.id.upload_items_list_view);

        progressText = (TextView) findViewById(R.id.progress_text);

        activeSuffix = getResources().getString(R.string.string_proof_upload_suffix_active);
        finishedSuffix = getResources().getString(R.string.string_proof_upload_suffix_finished);
        countFormat = getResources().getString(R.string.string_proof_upload_multi_task_item_format);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The receiver is registered before refresh reads the queues, so broadcasts sent after
        // that read still arrive.
        IntentFilter filter = new IntentFilter(UploadManager.PROGRESS_ACTION);
        taskReceiver = new TaskStatusReceiver(this);
        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(taskReceiver, filter);
        refresh();
    }

    /**
     * In the layout editor two fixed sample active items are used instead of the manager's queues,
     * so the preview shows the active state.
     */
    public final void refresh() {
        if (isInEditMode()) {
            activeItems = new ArrayList<>();
            activeItems.add(new UploadItem(1, "互联网摆摊证件"));
            activeItems.add(new UploadItem(2, "身份证"));
            doneItems = new ArrayList<>();
        } else {
            activeItems = toItems(UploadManager.getExisting().taskQueues, true);
            doneItems = toItems(UploadManager.getExisting().activeQueues, false);
        }

        updateView();
    }

    /**
     * Picks one of three states: active items first, then done items, else hidden. The summary
     * uses the first item's label, or a count when the list has several.
     */
    final void updateView() {
        final UploadItem summaryItem;
        if (!activeItems.isEmpty()) {
            setVisibility(VISIBLE);
            progressText.setVisibility(INVISIBLE);
            summaryItem = activeItems.get(0);
            summaryText.setText(buildSummary(summaryItem.label, true, activeItems.size()));
            // With several active groups only the expand button stays; per-group close and retry
            // move to the list rows.
            if (activeItems.size() > 1) {
                closeButton.setVisibility(GONE);
                retryButton.setVisibility(GONE);
                expandButton.setVisibility(VISIBLE);
            } else {
                closeButton.setVisibility(VISIBLE);
                retryButton.setVisibility(VISIBLE);
                expandButton.setVisibility(GONE);
            }

            // An open list is refilled from the new active items; with one left it empties, since
            // that item's buttons are back on the banner.
            if (expanded && adapter != null) {
                expandedItems.clear();
                if (activeItems.size() > 1) {
                    expandedItems.addAll(activeItems);
                }
                adapter.notifyDataSetChanged();
            }
        } else if (!doneItems.isEmpty()) {
            setVisibility(VISIBLE);
            summaryItem = doneItems.get(0);
            summaryText.setText(buildSummary(summaryItem.label, false, doneItems.size()));
            closeButton.setVisibility(GONE);
            retryButton.setVisibility(GONE);
            expandButton.setVisibility(GONE);
            progressText.setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Keeps queue order and maps each task by groupId; an empty queue gives an empty list.
     */
    static List<UploadItem> toItems(List<BatchUploadTask> taskList, boolean isActiveMsg) {
        List<UploadItem> uploadItemList = new ArrayList<>();
        for (BatchUploadTask task : taskList) {
            uploadItemList.add(createItem(isActiveMsg, task.groupId));
        }
        return uploadItemList;
    }

    static UploadItem createItem(boolean isActivceMsg, int id) {
        UploadItem uploadItem = new UploadItem();
        uploadItem.id = id;
        // Without a QzgSettings instance the label is the id as text, e.g. 7 gives "7".
        uploadItem.label = QzgSettings.getInstance() == null ? String.valueOf(id) : QzgSettings.getInstance().getUserInfoTypeName(id);
        uploadItem.status = isActivceMsg ? UploadItem.STATUS_ACTIVE : UploadItem.STATUS_FINISH;
        return uploadItem;
    }

    private String buildSummary(String label, boolean isActive, int count) {
        StringBuilder sb = new StringBuilder();
        // A count of 3 fills countFormat with 3; a count of 1 uses the label. The active or
        // finished suffix is appended either way.
        if (count > 1) {
            sb.append(String.format(countFormat, count));
        } else {
            sb.append(label);
        }
        sb.append(isActive ? activeSuffix : finishedSuffix);
        return sb.toString();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(taskReceiver);
    }

    @Override
    public void onClick(View v) {
        // With no active items the buttons have no group to act on, so a click only refreshes;
        // otherwise close and retry target the first active item.
        if (activeItems.isEmpty()) {
            refresh();
        } else {
            int id = activeItems.get(0).id;
            switch (v.getId()) {
            case R.id.button_retry:
                retryTask(id);
                break;

            case R.id.button_close:
                confirmClose(id);
                break;

            case R.id.button_expand:
                boolean shouldExpand = !expanded;
                if (adapter == null) {
                    // Built on the first expand and bound to expandedItems, which later toggles
                    // only refill.
                    adapter = new ProofUploadAdapter(this, getContext(), expandedItems);
                    listView.setAdapter(adapter);
                }

                if (shouldExpand) {
                    if (!expandedItems.isEmpty()) {
                        expandedItems.clear();
                    }
                    expandedItems.addAll(activeItems);
                    adapter.notifyDataSetChanged();
                } else {
                    expandedItems.clear();
                    adapter.notifyDataSetChanged();
                }
                expanded = shouldExpand;
                expandButton.setImageResource(shouldExpand ? R.drawable.ic_down : R.drawable.ic_up);
                break;

            default:
                break;
            }
        }

    }

    /**
     * Requires failures and no running uploads, or throws. Failed uploads go back to pending with
     * finishedCount reset, the group restarts, moves from taskQueues to activeQueues, and the
     * manager's broadcastIdle is called.
     */
    static void retryTask(int id) {
        UploadManager uploadManager = UploadManager.getExisting();
        BatchUploadTask task = uploadManager.findQueueByGroup(id);
        if (task.failedTasks.size() == 0)
            throw new IllegalStateException("task queue attempt retry but no task failed!");
        if (task.runningTasks.size() > 0)
            throw new IllegalStateException("task queue attempt retry but has task waiting!");
        task.pendingTasks.addAll(task.failedTasks);
        task.failedTasks.clear();
        task.finishedCount = 0;
        task.execute();
        uploadManager.taskQueues.remove(task);
        uploadManager.activeQueues.add(task);
        uploadManager.broadcastIdle();
    }

    /**
     * Does nothing unless the context is a FragmentActivity; the dialog's buttons go to a
     * TaskCloseCallback bound to this task id.
     */
    final void confirmClose(int taskId) {
        if (getContext() instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) getContext();
            MessageDialogFragment fragment = new MessageDialogFragment();
            fragment.setTitle(getResources().getString(R.string.string_tips_common));
            fragment.setMessage(getResources().getString(R.string.string_tips_close_task));
            fragment.listener = new TaskCloseCallback(this, taskId);
            fragment.show(activity.getSupportFragmentManager(), "proof_close");
        }
    }
}
