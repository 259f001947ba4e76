/*
 * Edit screen for one product: a name chosen from a picker, a maximum amount entered in units of
 * ten thousand, a monthly rate in percent, and a description. onCreate reads the product and an
 * optional id-to-name map from the arguments. onViewCreated binds the views, fills them through
 * fillProduct and narrows the names through loadProductNames. If no map was passed, it fetches the
 * user's products, and ProductNameLoadCallback runs both of those steps again. Every edit reruns
 * refreshSubmitState to gate the submit button, and SaveClickListener turns the inputs back into
 * product values.
 */
package com.welratra.wallet.ui.qzg.confirm;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.DecimalInputFilter;
import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.ndata.model.qzg.QzgProduct;
import com.welratra.wallet.ndata.model.qzg.QzgProductEditable;
import com.welratra.wallet.ndata.model.qzg.QzgSettings;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.qzg.QzgMyProductsApi;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.post.view.InputMsgView;
import com.welratra.wallet.ui.qzg.data.BiMap;
import com.welratra.wallet.ui.qzg.data.IdLabelPair;
import com.welratra.wallet.ui.qzg.data.ProductEditableCallback;
import com.welratra.wallet.ui.qzg.data.ProductSpecHolder;
import com.welratra.wallet.ui.qzg.data.ShopLoader;
import com.welratra.wallet.widget.NextStepTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProductEditFragment extends BaseFragment {

	TextView nameView;
	EditText amountInput;
	EditText rateInput;
	InputMsgView descriptionInput;
	private NextStepTextView submitButton;
	private TextView errorView;

	/**
	 * After each resume, PreviewHandlerCallback copies the measured size of anchorView onto
	 * paddedView.
	 */
	TextView anchorView;
	TextView paddedView;

	/**
	 * Text from R.string.put_line, which SaveClickListener strips out of the rate text before
	 * parsing it.
	 */
	String hint;
	private int maxLength;
	private boolean editable;

	QzgProduct product;

	private ArrayList<String> productNames;

	/**
	 * Maps product id to product name. It is built from the holder's specs or filled by
	 * ProductNameLoadCallback; while it is null, onViewCreated starts the network fetch.
	 */
	Map<Long, String> nameById;
	double defaultRate;

    private DecimalFormat decimalFormat;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = getArguments();
		if (bundle != null) {
			// The holder is stored under the simple class name of ProductSpecHolder. If two specs
			// share a key, the later label overwrites the earlier one.
			ProductSpecHolder holder = (ProductSpecHolder) bundle.getSerializable(ProductSpecHolder.class.getSimpleName());
			product = holder.product;
			editable = holder.selected;
            ArrayList<IdLabelPair> specs = holder.specs;
            if (specs != null) {
                nameById = new HashMap<>();
                for (IdLabelPair pair : specs) {
                    nameById.put(pair.key, pair.label);
                }
            }
		}

		defaultRate = 0.11;
		// Limit on the description length, used both by the input and by the remaining-character
		// counter in refreshSubmitState.
		maxLength = 50;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return inflater.inflate(R.layout.fragment_edit_product, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		view.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());

		TextView titleView = (TextView) view.findViewById(R.id.fragment_common_tv_title);
		titleView.setText(getStringSafely(R.string.layer_title_edit_product));

		final LinearLayout llChooseShop = (LinearLayout) view.findViewById(R.id.edit_product_ll_name);
		nameView = (TextView) view.findViewById(R.id.edit_product_tv_name);
		amountInput = (EditText) view.findViewById(R.id.edit_product_tv_amount);
		rateInput = (EditText) view.findViewById(R.id.edit_product_tv_rate);
		descriptionInput = (InputMsgView) view.findViewById(R.id.edit_product_input_additional_safe_info);
		submitButton = (NextStepTextView) view.findViewById(R.id.fragment_common_tv_back);
		// The button stays disabled until fillProduct calls refreshSubmitState, which checks every
		// field.
		this.submitButton.setEnabled(false);

		errorView = (TextView) view.findViewById(R.id.edit_product_tv_err);

        InputFilter[] amountFilters = { new DecimalInputFilter(4, 4) };
        this.amountInput.setFilters(amountFilters);
        InputFilter[] rateFilters = { new DecimalInputFilter(1, 2) };
        this.rateInput.setFilters(rateFilters);

		anchorView = (TextView) view.findViewById(R.id.edit_product_tv_rate_invisible);
		paddedView = (TextView) view.findViewById(R.id.edit_product_tv_rate_invisible_v);

		llChooseShop.setOnClickListener(new NameClickListener(this));

		View quotaWrapView = view.findViewById(R.id.edit_product_rl_amount);
		FragmentHelper.getInstance().bindEditTextFocus(quotaWrapView, this.amountInput);
		View quotaRateWrapView = view.findViewById(R.id.edit_product_rl_rate);
		FragmentHelper.getInstance().bindEditTextFocus(quotaRateWrapView, this.rateInput);

		descriptionInput.attachKeyboard(view.findViewById(R.id.layout_foot));
		descriptionInput.applyLightStyle();
		descriptionInput.setHint(R.string.qzg_place_holder_product_features);
		descriptionInput.setMaxLength(maxLength);
		submitButton.setOnClickListener(new SaveClickListener(this));
        // Formats the amount limits in error messages: 5000 becomes "5000" and 0.5 becomes "0.5".
        decimalFormat = new DecimalFormat("#.#");

		fillProduct(product);

		// loadProductNames runs after fillProduct, so when any name is available, the first one
		// replaces the name that fillProduct wrote.
		loadProductNames();
		if (this.nameById == null) {
            final ShopLoader loader = new ShopLoader();
            LoadCallback<ArrayList<QzgProductEditable>> loadCallback = new ProductNameLoadCallback(this);

            final MaoAPIRequest request = new MaoAPIRequest();
            final QzgMyProductsApi api = new QzgMyProductsApi();
            request.addAPI(api);
            request.setResponseListener(new ProductEditableCallback(loader, api, loadCallback));
            // onStart is called by hand before send, so the loading dialog is shown before the
            // request goes out.
            loadCallback.onStart();
            request.send();
        }
	}

	@Override
	public void onResume() {
        super.onResume();

        if (handler != null) {
            // Posting makes the resize run on a later pass of the handler's looper instead of
            // inside onResume.
            handler.post(new PreviewRunnable(this));
        }
    }

    /**
     * A Handler built with only a callback uses the looper of the thread that constructs the
     * fragment.
     */
    Handler handler = new Handler(new PreviewHandlerCallback(this));

	/**
	 * Creates the LoadingRequest once, while an activity is attached, and reuses it on later
	 * calls.
	 */
	final void showLoadingDialog() {
		if (getActivity() != null && loadingDialog == null) {
			loadingDialog = new LoadingRequest(getActivity(), true);
		}
		loadingDialog.showWithShortDelay();
	}

	/**
	 * Shows a product in display units: a maximum amount of 150000 appears as "15", and a monthly
	 * rate of 0.015 appears as "1.5". An amount below 1, a rate not above 0, or an empty name or
	 * description leaves that field as it is.
	 */
	void fillProduct(QzgProduct product) {
		TextWatcher watcher = new ProductTextWatcher(this);
        hint = getStringSafely(R.string.put_line);
		if (product != null) {
			String name = product.getName();
			String description = product.getDescription();
			double quota = product.getMaxAmount();
			double rate = product.getInterestRateMonth();
			if (!TextUtils.isEmpty(name)) {
				this.nameView.setText(name);
			}
			if (Double.compare(quota, 1) >= 0) {
				this.amountInput.setText(new DecimalFormat("####.####").format(quota / 10000));
			}
			if (Double.compare(rate, 0) > 0) {
				this.rateInput.setText(new DecimalFormat("#.###").format(rate * 100));
			}
			if (!TextUtils.isEmpty(description)) {
				this.descriptionInput.getEdtMsg().setText(description.trim());
			}
		}
		refreshSubmitState();

		// The watchers are attached after the texts are set. Each call adds a new watcher, so a
		// second fillProduct leaves two watchers on every field, and each one runs
		// refreshSubmitState.
		this.amountInput.addTextChangedListener(watcher);
		this.rateInput.addTextChangedListener(watcher);
		this.descriptionInput.getEdtMsg().addTextChangedListener(watcher);

		// Places the cursor at the end of the amount text.
		amountInput.setSelection(this.amountInput.getText().length());
	}

    // Keeps only the names not taken by another of the user's products.
    final void loadProductNames() {
        if (this.productNames != null) {
            this.productNames.clear();
        } else {
            this.productNames = new ArrayList<>();
        }
        if (QzgSettings.getInstance() != null) {
            ArrayList<String> names = QzgSettings.getInstance().getProductNames();
            if (!CommonUtils.isEmpty(names)) {
                ArrayList<String> availables = new ArrayList<>();
                // While nameById is null, nothing is kept: productNames ends up empty and nameView
                // keeps its text.
                if (this.nameById != null) {
                    BiMap<Long, String> nameMap = new BiMap<>(this.nameById);
                    for (String name : names) {
                        Long key = nameMap.getKeyByValue(name);
                        // Example: when the product has id 7, nameById is {7: A, 3: B} and the
                        // names are [A, B, C], the kept names are [A, C] and nameView shows A.
                        if (key == null || key == (this.product == null ? 0 : this.product.getId())) {
                            availables.add(name);
                        }
                    }
                }
                if (!availables.isEmpty()) {
                    String firstAvailable = availables.get(0);
                    if (!TextUtils.isEmpty(firstAvailable)) {
                        this.nameView.setText(firstAvailable);
                    }
                }
                this.productNames.addAll(availables);
            }
        }
    }

	/**
	 * Enables submit first, then disables it for each failed check. A later showError replaces an
	 * earlier one, so when both limits fail, the last message is the one shown.
	 */
	final void refreshSubmitState() {
		showError(null);
		String name = this.nameView.getText().toString();
		String amount = this.amountInput.getText().toString();

		String content = null;
		content = this.descriptionInput.getInputContent();
		this.descriptionInput.setRemainText(content.length(), maxLength);

		this.submitButton.setEnabled(true);

		// A lone "." counts as empty. The amount is in ten-thousands and must lie between 0.5 and
		// 5000: 0.3 shows the minimum message, and 6000 shows the maximum message.
		if (!TextUtils.isEmpty(amount) && !amount.equals(".")) {
			Double money = Double.parseDouble(amount);
			int c = Double.compare(money, 0);
			if (c <= 0) {
				this.submitButton.setEnabled(false);
			}
			if (Double.compare(money, 5000) > 0) {
				this.submitButton.setEnabled(false);
                showError(getStringSafely(R.string.qzg_oder_float_amount_max)+this.decimalFormat.format(5000)+getStringSafely(R.string.wan_once));
			}
            if (Double.compare(money, 0.5) < 0) {
                this.submitButton.setEnabled(false);
                showError(getStringSafely(R.string.qzg_oder_float_amount_min)+this.decimalFormat.format(0.5)+getStringSafely(R.string.wan_once));
            }
        } else {
			this.submitButton.setEnabled(false);
		}

		String rate = this.rateInput.getText().toString();
		if (TextUtils.isEmpty(rate) || rate.equals(".")) {
			this.submitButton.setEnabled(false);
		} else {
			// The percent is turned into a fraction and capped at 0.03: "3" passes, while "3.5"
			// gives 0.035 and fails.
			Double floatpercent = Double.parseDouble(rate) / 100;
			if (Double.compare(floatpercent, 0.03) > 0) {
				this.submitButton.setEnabled(false);
				showError(getStringSafely(R.string.qzg_oder_float_rate_max));
			}
		}

		if (TextUtils.isEmpty(name)) {
			this.submitButton.setEnabled(false);
		}

		if (TextUtils.isEmpty(content)) {
			this.submitButton.setEnabled(false);
		}
	}

	/**
	 * A null or empty message hides the error view.
	 */
	final void showError(String message) {
		if (!TextUtils.isEmpty(message)) {
			this.errorView.setText(message);
			this.errorView.setVisibility(View.VISIBLE);
		} else {
			this.errorView.setVisibility(View.GONE);
		}
	}

}
