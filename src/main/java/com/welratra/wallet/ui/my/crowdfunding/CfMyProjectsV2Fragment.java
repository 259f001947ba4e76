/*
 * Refreshable page of the user's own crowdfunding projects, split into failed, active and
 * successful tabs. All three tabs draw from the shared CFMyProjectsPool, each through an
 * MDataProvider with its own comparator and filter. ProjectAdapter renders the rows. The pool's
 * dirty flag is cleared in onCreate and checked in onResume, where data tasks run only while the
 * pool is not dirty.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.CFMyProjectsPool;
import com.welratra.wallet.ndata.model.CFProject;
import com.welratra.wallet.ndata.model.MDataPool;
import com.welratra.wallet.ndata.model.MDataProvider;
import com.welratra.wallet.ui.common.MultiDataAdapter;
import com.welratra.wallet.ui.common.ViewHolder;
import com.welratra.wallet.ui.common.hint.HintViews;
import com.welratra.wallet.ui.my.loan.RefreshListPage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CfMyProjectsV2Fragment extends RefreshListPage {
    public CfMyProjectsV2Fragment(Context context) {
        super(context);
    }

    public CfMyProjectsV2Fragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CfMyProjectsV2Fragment(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final void initViews() {
        // Providers and tab titles are listed in the same order: failed, active, successful.
        addProviders(new MDataProvider[]{
                MDataProvider.init().setMDataPool(CFMyProjectsPool.getInstance())
                        .setComparator(new CreatedTimeDescComparator(this))
                        .setFilter(new FailedProjectFilter(this)),
                MDataProvider.init().setMDataPool(CFMyProjectsPool.getInstance())
                        .setComparator(new CreatedTimeSortComparator(this))
                        .setFilter(new ActiveProjectFilter(this)),
                MDataProvider.init().setMDataPool(CFMyProjectsPool.getInstance())
                        .setComparator(new MyProjectsCreatedTimeComparator(this))
                        .setFilter(new SuccessfulProjectFilter(this)),
        }, new String[]{getContext().getString(R.string.tab_cf_failed),
                getContext().getString(R.string.tab_cf_active),
                getContext().getString(R.string.tab_cf_successful)});
    }

    @Override
    protected final void attachHintView(HintViews hintViews) {
        // With no projects, the empty hint offers a compose action through ComposeClickListener.
        hintViews.addSingleAction(context, containerLayout,
                context.getString(R.string.hint_no_my_project), context.getString(R.string.hint_compose_start),
                new ComposeClickListener(this));
    }

    View.OnClickListener clickListener = new ComposeButtonClickListener(this);

    @Override
    public final void onCreate() {
        super.onCreate();
        // Cleared here so the first onResume passes the dirty check and runs the data tasks.
        CFMyProjectsPool.getInstance().setDirty(false);
    }

    @Override
    protected MultiDataAdapter getCustomAdatper() {
        return new ProjectAdapter(this, getContext());
    }

    @Override
    public MDataPool[] getDataPoolsForUpdate() {
        return new MDataPool[]{CFMyProjectsPool.getInstance()};
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Data tasks are skipped while the pool is marked dirty.
        if (!CFMyProjectsPool.getInstance().isDirty()) {
            executeDataTasks();
        }
    }

    /**
     * Gives the row a click handler that opens details for the given project through
     * ProjectDetailClickListener.
     */
    void bindItemClick(Context context, ViewHolder holder, CFProject project) {
        holder.view.setOnClickListener(new ProjectDetailClickListener(this, context, project));
    }

    // True when the project was created on the current calendar day
    static boolean isCreatedToday(CFProject project) {
        // Both dates use the same day-only pattern and the default time zone, and are compared as
        // strings. A project created early in the morning and checked late the same evening
        // therefore returns true.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(new Date(project.getCreatedTime())).equals(format.format(new Date()));
    }
}
