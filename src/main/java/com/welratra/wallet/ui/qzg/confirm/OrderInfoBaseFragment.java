/*
 * Loads the user's submitted info records and shows them as item lists, leaving buttons and list
 * layout to subclasses. onViewCreated binds the views, calls bindButtons and then requestInfo.
 * Reloads come from onRetry, onActivityRestart and any message on handler, which refreshTask
 * posts. Each reload cancels the previous request held in infoLoader. onInfoLoaded turns the
 * records into PostItem lists using two user info classes from QzgSettings and hands them to
 * bindList and bindSplitLists. materialsMap is filled only once and decides which low-status items
 * later loads keep.
 */
package com.welratra.wallet.ui.qzg.confirm;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.ndata.model.qzg.QzgMyInfo;
import com.welratra.wallet.ndata.model.qzg.QzgSettings;
import com.welratra.wallet.ndata.model.qzg.UserInfoClass;
import com.welratra.wallet.ndata.model.qzg.UserInfoType;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.qzg.QzgMyInfoApi;
import com.welratra.wallet.ui.app.qzg.SubmitInfoDetailActivity;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.common.RetryClickListener;
import com.welratra.wallet.ui.post.adapter.PostItem;
import com.welratra.wallet.ui.post.view.PostMaterialsListView;
import com.welratra.wallet.ui.qzg.data.MyInfoCallback;
import com.welratra.wallet.ui.qzg.data.RequestHolder;
import com.welratra.wallet.widget.FailedView;
import com.welratra.wallet.widget.LoadingProgressView;
import com.welratra.wallet.widget.NextStepTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class OrderInfoBaseFragment extends BaseFragment {
	LoadingProgressView loadingView;
	FrameLayout contentContainer;
	/**
	 * Any message on this handler reloads info through InfoRefreshCallback; refreshTask sends one,
	 * and onDestroy removes pending refreshTask posts.
	 */
	Handler handler = new Handler(new InfoRefreshCallback(this));
	/**
	 * Set by requestInfo; refreshIfVisible stops the loading view only while this is true.
	 */
	boolean refreshing;
	Runnable refreshTask = new InfoRefreshRunnable(this);
	private TextView subtitleView;
	private PostMaterialsListView extraMaterialsView;
	private View divider1, divider2, divider3, divider4;

	private TextView titleView;

	private PostMaterialsListView materialsView;

	private NextStepTextView nextStepView;

	private RequestHolder infoLoader;

	private LoadCallback<ArrayList<QzgMyInfo>> infoCallback;

	/**
	 * Removes any current failed view and records container on the inherited field. A new
	 * FailedView is built only when a host activity exists and failedView is null. A null
	 * container does nothing. The retry button goes through RetryClickListener to onRetry, which
	 * reloads info.
	 */
	static void showFailedView(OrderInfoBaseFragment fragment, String message, FrameLayout container) {
		if (container != null) {
			fragment.removeFailedView();
			fragment.container = container;
			if (fragment.getHostActivity() != null && fragment.failedView == null) {
				fragment.failedView = new FailedView(fragment.getHostActivity());
				fragment.failedView.setContent(message);
				fragment.failedView.setClickText(fragment.getString(2131231888));
				fragment.failedView.setClickListener(new RetryClickListener(fragment));
				fragment.failedView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT));
				container.addView(fragment.failedView);
			}
		}
	}

	protected OrderInfoBaseFragment() {
	}

	/**
	 * Expects a non-null list, since a null one throws in the loop. Records are keyed by type, so
	 * when two share a type the later one wins.
	 */
	final void onInfoLoaded(ArrayList<QzgMyInfo> myInfos) {
		HashMap<Long, QzgMyInfo> infoHashMap = new HashMap<Long, QzgMyInfo>();
		for (QzgMyInfo info : myInfos) {
			infoHashMap.put(info.getType(), info);
		}

		// Class 3 feeds the unfiltered list and class 2 the status-filtered list; either class may
		// be null, which yields an empty list.
		UserInfoClass convertedClass = QzgSettings.getInstance().getUserInfoClass(3);
		UserInfoClass globalClass = QzgSettings.getInstance().getUserInfoClass(2);

		ArrayList<PostItem> allItems = collectAllItems(infoHashMap, convertedClass);
		ArrayList<PostItem> allFilteredItems = collectFilteredItems(infoHashMap, globalClass);

		// Built only on the first load and after the filtered list, so the first filtered pass
		// sees a null map and drops every item with status 0, 1 or 3. Unfiltered items are put
		// last and override filtered ones of the same kind. Example: on the first load a class 2
		// item with status 1 is dropped, but if class 3 also lists it, its kind enters the map and
		// from the second load on it is shown.
		if (materialsMap == null) {
			materialsMap = new HashMap<Integer, PostItem>();
			for (PostItem filterItem : allFilteredItems) {
				materialsMap.put(filterItem.kind, filterItem);
			}
			for (PostItem postItem : allItems) {
				materialsMap.put(postItem.kind, postItem);
			}
		}

		// bindList gets the filtered items plus the full list; bindSplitLists does nothing unless
		// overridden.
		bindList(materialsView, allFilteredItems, allItems);
		bindSplitLists(materialsView, extraMaterialsView, titleView, subtitleView, allItems, divider1, divider2, divider3, divider4);
	}

	/**
	 * Hook for subclasses that spread items across the two lists, the title views and the
	 * dividers; it does nothing here.
	 */
	protected void bindSplitLists(PostMaterialsListView listView, PostMaterialsListView extraView, TextView titleView, TextView tipsView,
								  List<PostItem> allItems, View divider1, View divider2, View divider3, View divider4) {

	}

	private HashMap<Integer, PostItem> materialsMap;

	/**
	 * Builds one PostItem for each class item that has a known type and a loaded record, in class
	 * order. Items with status 0, 1 or 3 also need a materialsMap entry for their kind.
	 */
	private ArrayList<PostItem> collectFilteredItems(HashMap<Long, QzgMyInfo> infoHashMap, UserInfoClass filterClass) {
		ArrayList<PostItem> postItems = new ArrayList<PostItem>();
		if (filterClass != null) {
			List<Long> items = filterClass.getItems();
			if (items != null) {
				for (long itemId : items) {
					UserInfoType type = QzgSettings.getInstance().getUserInfoType(itemId);
					if (type != null) {
						QzgMyInfo info = infoHashMap.get(type.getType());
						if (info != null) {
							int totalPass = info.getStatus();
							// break leaves the switch and builds the item, while continue skips to
							// the next class item.
							switch (totalPass) {
							case 0:
							case 1:
							case 3:
								// these states are only listed when already known from an earlier load
								if (materialsMap != null && materialsMap.get(((int) type.getType())) != null) {
									break;
								}
								continue;
							default:
								break;
							}
							PostItem postItem = new PostItem();
							postItem.text = type.getDisplayName();
							// The long type is narrowed to int for PostItem.kind and for the
							// materialsMap keys.
							postItem.kind = (int) type.getType();
							postItem.state = totalPass;
							postItem.myInfo = infoHashMap.get(type.getType());
							postItems.add(postItem);
						}
					}
				}
			}

		}
		return postItems;
	}

	/**
	 * Walks the class the same way as collectFilteredItems, but with no status check and no use of
	 * materialsMap, which is why it can be static.
	 */
	private static ArrayList<PostItem> collectAllItems(HashMap<Long, QzgMyInfo> infoHashMap, UserInfoClass converClass) {
		ArrayList<PostItem> postItems = new ArrayList<PostItem>();
		if (converClass != null) {
			List<Long> items = converClass.getItems();
			if (items != null) {
				for (long itemId : items) {
					UserInfoType type = QzgSettings.getInstance().getUserInfoType(itemId);
					if (type != null) {
						QzgMyInfo info = infoHashMap.get(type.getType());
						if (info != null) {
							int totalPass = info.getStatus();
							PostItem postItem = new PostItem();
							postItem.text = type.getDisplayName();
							postItem.kind = (int) type.getType();
							postItem.state = totalPass;
							postItem.myInfo = infoHashMap.get(type.getType());
							postItems.add(postItem);
						}
					}
				}
			}

		}
		return postItems;
	}

	/**
	 * Receives the status-filtered items and the full class 3 list.
	 */
	protected abstract void bindList(PostMaterialsListView materialsView, List<PostItem> postItems, List<PostItem> allItems);

	@Override
	public final void onRetry() {
		requestInfo();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.layout_qzg_order_empty, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		view.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());
		titleView = (TextView) view.findViewById(R.id.title_text);
		subtitleView = (TextView) view.findViewById(R.id.title_text2);
		materialsView = (PostMaterialsListView) view.findViewById(R.id.item_list);
		extraMaterialsView = (PostMaterialsListView) view.findViewById(R.id.item_list_extra);


		nextStepView = (NextStepTextView) view.findViewById(R.id.ok);
		loadingView = (LoadingProgressView) view.findViewById(R.id.loading);
		nextStepView.setOnClickListener(new NextStepClickListener(OrderInfoBaseFragment.this));

		contentContainer = (FrameLayout) view.findViewById(R.id.empty_text_container);

		divider1 = view.findViewById(R.id.divider1);
		divider2 = view.findViewById(R.id.divider2);
		divider3 = view.findViewById(R.id.divider3);
		divider4 = view.findViewById(R.id.divider4);
		TextView tipsView = (TextView) view.findViewById(R.id.tips_text);
		// bindButtons runs before requestInfo starts the first load.
		bindButtons(titleView, nextStepView, tipsView);
		// infoLoader and infoCallback are created only here, so requestInfo, onRetry and
		// onActivityRestart do nothing until the view has been created.
		infoLoader = new RequestHolder();
		infoCallback = new ListCallback(this);
		requestInfo();
	}

	/**
	 * Hook for the next-step button; it does nothing unless a subclass overrides it.
	 */
	protected void onNextStep() {

	}

	/**
	 * Only valid after onViewCreated, because nextStepView is null before that.
	 */
	protected final void setNextEnabled(boolean enabled) {
		nextStepView.setEnabled(enabled);
	}

	protected abstract void bindButtons(TextView titleView, NextStepTextView nextStepView, TextView tipsView);

	/**
	 * A null record is ignored; otherwise the detail screen starts for a result with the record's
	 * type and the record itself.
	 */
	protected final void openInfoDetail(QzgMyInfo info) {
		if (info != null) {
			SubmitInfoDetailActivity.startForResult(this, info.getType(), info);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes queued refreshTask posts so they cannot send a reload message after destruction,
		// then cancels the live request. Cancel failures are printed and ignored.
		if (handler != null) {
			handler.removeCallbacks(refreshTask);
		}
		if (infoLoader != null) {
			RequestHolder loader = infoLoader;
			if (loader.request != null) {
				try {
					loader.request.cancelSync();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public final void onActivityRestart() {
		super.onActivityRestart();
		requestInfo();
	}

	public final void requestInfo() {
		if (infoLoader != null) {
			RequestHolder loader = infoLoader;
			LoadCallback<ArrayList<QzgMyInfo>> callback = infoCallback;
			// Each call cancels and replaces loader.request, so onDestroy cancels the only live request.
			if (loader.request != null) {
				try {
					loader.request.cancelSync();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			loader.request = new MaoAPIRequest();
			QzgMyInfoApi api = new QzgMyInfoApi();
			loader.request.addAPI(api);
			loader.request.setResponseListener(new MyInfoCallback(loader, api, callback));
			// infoCallback is created together with infoLoader in onViewCreated. onStart is
			// signalled before send, so it comes before any response.
			if (callback != null) {
				callback.onStart();
			}
			loader.request.send();
			refreshing = true;
		}
	}

	/**
	 * Stops the loading view only after a load has been requested and while the fragment still has
	 * a host activity.
	 */
	final void refreshIfVisible() {
		if (refreshing) {
			if (getHostActivity() != null) {
				loadingView.stop();
			}

		}

	}

}
