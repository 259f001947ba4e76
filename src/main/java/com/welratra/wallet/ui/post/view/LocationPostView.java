/*
 * Form header for a location investment. applyMinWidth inflates the layout, takes the amount field
 * from the embedded PostSettingsView, and wires three helpers that write into this view's package
 * fields. Those helpers are LocationChangedListener, LocationSettingsListener and
 * LocationMessageWatcher. Each one reports the full set of amount, lifeTimes, profitRate,
 * deltaRate, message and location to dataChangeListener. location stays null until the first
 * location callback, so reports made before that carry a null location.
 */
package com.welratra.wallet.ui.post.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.widget.LocationBar;
import com.o.android.geo.base.GeoLocation;

/**
 * 地点投资
 */
public final class LocationPostView extends DimmedLayout {

	// 输入框
	InputMsgView inputMsgView;
	// 设置项
	private PostSettingsView settingsView;
	// 标题
	private TextView txtTipsTop;

	// ---------数据变量------------
	// 地点
	GeoLocation location;
	// 输入金额
	double amount;
	// 返息周期
	int lifeTimes;
	// 收益
	double profitRate;
	// 浮息类型
	int deltaRate;
	
	// ---------UI 组件------------
	private EditText edtAmount;

	// ---------监听器------------
	OnLocationDataChangeListener dataChangeListener;

	// ---------常量------------
	int maxMsgLength = 50;

	public LocationPostView(Context context) {
		super(context);
	}

	@Override
	protected final void applyMinWidth(int minWidth) {
		inflate(getContext(), R.layout.form_top_location_2, this);
		
		txtTipsTop = (TextView) findViewById(R.id.txt_tips_top);
		settingsView = (PostSettingsView) findViewById(R.id.view_settings_pg);

		LocationBar locationBar = (LocationBar) findViewById(R.id.location_bar);
		
		// edtAmount is the settings view's own field, so getEdtAmount gives callers that same
		// EditText.
		edtAmount = this.settingsView.getEdtAmount();

		inputMsgView = (InputMsgView) findViewById(R.id.view_input_msg);
		inputMsgView.applyLightStyle();
		inputMsgView.setMaxLength(50);

		// Location Bar
		LocationChangedListener listener = new LocationChangedListener(this,
				locationBar);
		// The listener is registered before the locator starts, so an update delivered during
		// start already reaches this view.
		locationBar.setOnDataChangedListener(listener);
		locationBar.locator.start();

		// Settings Listener
		LocationSettingsListener settingsListener = new LocationSettingsListener(
				this);
		settingsView.setOnDataChangeListener(settingsListener);

		// Message Watcher
		LocationMessageWatcher messageWatcher = new LocationMessageWatcher(this);
		inputMsgView.getEdtMsg().addTextChangedListener(messageWatcher);

		// setupLayout runs last, after all listeners are attached.
		settingsView.setupLayout();
	}

	public final TextView getTxtTipsTop() {
		return txtTipsTop;
	}

	public final EditText getEdtAmount() {
		return edtAmount;
	}

	public final EditText getEdtMsg() {
		return inputMsgView.getEdtMsg();
	}

	public final InputMsgView getInputMsgView() {
		return inputMsgView;
	}

	public final void setOnDataChangeListener(OnLocationDataChangeListener listener) {
		this.dataChangeListener = listener;
	}

	/**
	 * Always passes 3 as the first argument to setData, followed by the given values in order. A
	 * null or empty message keeps the existing text.
	 */
	public final void updateData(double amount, int lifeTimes,
			int deltaRate, String message, boolean refundAtOneTime) {
		settingsView.setData(3, amount, lifeTimes, deltaRate, refundAtOneTime);
		if (!TextUtils.isEmpty(message)) {
			this.inputMsgView.getEdtMsg().setText(message);
		}
	}
}
