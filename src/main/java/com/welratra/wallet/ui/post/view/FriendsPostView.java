/*
 * Form header for a friends investment. applyMinWidth inflates the layout and wires an embedded
 * PostSettingsView and an InputMsgView. It installs two package-private helpers that share this
 * view's package fields. FriendsSettingsListener copies each settings change into profitRate,
 * lifeTimes, deltaRate and minProfit. FriendsMessageWatcher reuses those stored values on every
 * message edit. Both then notify dataChangeListener, so the listener always receives the latest
 * settings together with the current message. Until the settings view reports once, the numeric
 * fields keep their zero defaults.
 */
package com.welratra.wallet.ui.post.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.widget.NamesGridTextView;

/**
 * 朋友投资
 */
public final class FriendsPostView extends DimmedLayout {

	// Listener
	OnFriendsDataChangeListener dataChangeListener;

	// Widgets
	InputMsgView inputMsgView;
	private PostSettingsView settingsView;
	private TextView txtFriendsType;
	private TextView txtFriendsTypeName;
	private NamesGridTextView namesGridTextView;
	private TextView changeBtn;

	private EditText edtMsg;
	private TextView txtRemain;

	// Data
	double profitRate;
	int lifeTimes;
	double deltaRate;
	int minProfit;

	/**
	 * Used only for the remaining-count label. The input limit is set separately by
	 * setMaxLength(50), so changing one does not change the other.
	 */
	int maxMsgLength = 50;

	public FriendsPostView(Context context) {
		super(context);
	}

	@Override
	protected final void applyMinWidth(int minWidth) {
		// The background is set before inflation, so the inflated children draw over it.
		setBackgroundColor(getResources().getColor(R.color.text_white));
		inflate(getContext(), R.layout.form_top_friends_2, this);
		settingsView = (PostSettingsView) findViewById(R.id.view_settings_pg);
		txtFriendsType = (TextView) findViewById(R.id.txt_friends_type);
		namesGridTextView = (NamesGridTextView) findViewById(R.id.names_friends);
		changeBtn = (TextView) findViewById(R.id.btn_change);
		txtFriendsTypeName = (TextView) findViewById(R.id.txt_friends_type_name);
		inputMsgView = (InputMsgView) findViewById(R.id.view_input_msg);
		inputMsgView.applyLightStyle();
		inputMsgView.setMaxLength(50);
		edtMsg = inputMsgView.getEdtMsg();
		txtRemain = inputMsgView.getTxtRemain();

		FragmentHelper.getInstance().bindEditTextFocus(inputMsgView, edtMsg);

		namesGridTextView.setFoldedMode(false);

		FriendsMessageWatcher messageWatcher = new FriendsMessageWatcher(this);
		// The watcher is added after the InputMsgView setup, so setMaxLength and the style calls
		// above do not reach it.
		this.inputMsgView.getEdtMsg().addTextChangedListener(messageWatcher);

		FriendsSettingsListener settingsListener = new FriendsSettingsListener(
				this);
		// Registering this listener routes every settings change through the owner's fields and on
		// to dataChangeListener.
		settingsView.setOnDataChangeListener(settingsListener);
	}

	public final InputMsgView getInputMsgView() {
		return inputMsgView;
	}

	public final void setTxtFriendsType(String txtFriendsTypeStr) {
		this.txtFriendsType.setText(txtFriendsTypeStr);
	}

	public final EditText getEdtMsg() {
		return edtMsg;
	}

	public final EditText getEdtAmount() {
		return settingsView.getEdtAmount();
	}

	public final void setChangeClickListener(final OnClickListener listener) {
		this.changeBtn.setOnClickListener(listener);
	}

	public final NamesGridTextView getNamesGridTextView() {
		return namesGridTextView;
	}

	public final void setTxtFriendsTypeName(String str) {
		this.txtFriendsTypeName.setText(str);
	}

	public final void setChangeBtnShowState(final int visibility) {
		changeBtn.setVisibility(visibility);
	}

	public final void setNamesGridShowState(final int visibility) {
		namesGridTextView.setVisibility(visibility);
	}

	public final void setOnDataChangeListener(
			OnFriendsDataChangeListener listener) {
		this.dataChangeListener = listener;
	}

	/**
	 * Hands the four numbers to settingsView.setData in the order shown, always with true as the
	 * last argument. A null or empty message leaves the current text alone, and a non-empty one
	 * fires the message watcher.
	 */
	public final void updateData(int period, double profitRate, int lifeTimes,
			int deltaRate, String message) {
		settingsView.setData(period, profitRate, lifeTimes, deltaRate, true);
		if (!TextUtils.isEmpty(message)) {
			this.inputMsgView.getEdtMsg().setText(message);
		}
	}

}
