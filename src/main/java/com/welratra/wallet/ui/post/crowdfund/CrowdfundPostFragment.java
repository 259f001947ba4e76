/*
 * Hosts the crowdfunding post form: it builds the overlay form, attaches this package's watchers
 * and listeners to it, and holds the request they all write into. Each field watcher copies its
 * text into request.requestData and calls validateForm, which enables or disables the next step.
 * Templates load through loadTemplates into the templates list, and a picked template is written
 * into the request and pushed back into the form by fillForm. Posting either compresses the chosen
 * bitmap first and posts from GeneratedImageListener, or posts directly with a filter name as the
 * image. The task result is then shown on a follow-up fragment.
 */
package com.welratra.wallet.ui.post.crowdfund;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.net.hyc.CFProjectTemplatesApi;
import com.welratra.wallet.net.model.PostCFProjectReqParam;
import com.welratra.wallet.task.api.PostCrowdFundParams;
import com.welratra.wallet.task.api.PostCrowdFundTask;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.common.keyboard.EditTextKeyboardHelper;
import com.welratra.wallet.ui.post.CrowdFundParam;
import com.welratra.wallet.ui.post.feedform.PhotoPostFragment;
import com.welratra.wallet.ui.post.request.PostConstants;
import com.welratra.wallet.ui.post.request.ProjectTemplate;
import com.welratra.wallet.ui.post.request.TemplateHandler;
import com.welratra.wallet.ui.post.view.DimmedLayout;
import com.welratra.wallet.ui.post.view.PostFormView;
import com.welratra.wallet.widget.NextStepTextView;

import java.io.Serializable;
import java.util.ArrayList;

public class CrowdfundPostFragment extends PhotoPostFragment {

    /**
     * The request is shared with every listener in this package; requestData is created in
     * onCreate, so the watchers rely on onCreate having run.
     */
    PostCrowdFundParams request;
    PostFormView postView; // 发布表单视图
    /**
     * Integer.MAX_VALUE matches no picker position, so no template option is marked until one is
     * selected; position 0 is the default entry and positions 1 to n map to templates.get(i - 1).
     */
    int selectedTemplateIndex = Integer.MAX_VALUE; // 选中的模板索引
    /**
     * Filled by TemplatesCallback.onPartial; while it is null or empty, the template button
     * reloads instead of opening the picker.
     */
    ArrayList<ProjectTemplate> templates; // 模板列表
    private View contentLayout;

    private PostConstants templateStore; // 模板管理

    /**
     * Non-null only when the arguments carry a re_post_cf_param object; its fields prefill the
     * request and cause fillForm to run in onOverlayAdded.
     */
    private CrowdFundParam rePostParam; // repeat post param

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            templateStore = new PostConstants();
            // The request and its data are created here, before any view exists, because every
            // watcher and callback writes into them.
            request = new PostCrowdFundParams();
            request.requestData = new PostCFProjectReqParam();

            final Bundle bundle = getArguments();
            if (bundle != null) {
                final Serializable object = bundle.getSerializable("re_post_cf_param");
                if (object != null) {
                    rePostParam = (CrowdFundParam) object;
                }
                if (rePostParam != null) {
                    // Fields are copied as mapped here: description to title, amount to amount,
                    // months to lifetime, reason to message, and title to retribution.
                    request.requestData.title = rePostParam.description;
                    request.requestData.amount = rePostParam.amount;
                    request.requestData.lifetime = rePostParam.months;
                    request.requestData.message = rePostParam.reason;
                    request.requestData.retribution = rePostParam.title;
                }
            }
        } catch (Exception e) {
            // Any exception while reading the arguments is printed and swallowed, which leaves
            // whatever was set before the failure.
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {

        // These defaults run after onCreate, so lifetime becomes 7 even when a re-post parameter
        // supplied months.
        request.requestData.lifetime = 7;
        request.requestData.max_contribution = 1E06;
        request.requestData.min_contribution = 1.0;

        super.onViewCreated(view, savedInstanceState);

        final String txtAgree = getStringSafely(R.string.agree_crowdfund_p1);
        final String txtAgreement = getStringSafely(R.string.agree_crowdfund_p2);
        final AgreementClickListener agreementListener = new AgreementClickListener(this);

        agreementView.getTxtAgreement().setText(txtAgreement);
        agreementView.getTxtAgree().setText(txtAgree);
        agreementView.getTxtAgreement().setOnClickListener(agreementListener);
        agreementView.setLLayoutCheckBoxExShowState(View.GONE);
        // The extra checkbox is hidden and agreed is set to true, so the user never ticks it on
        // this form.
        agreed = true;
        if (super.bottomView != null) {
            super.bottomView.setVisibility(View.GONE);
        }
        // The next button starts disabled; only a re-post, which arrives with prefilled data,
        // re-evaluates it right away.
        disableNext();

        if (rePostParam != null) {
            refreshNextState();
        }
    }

    @Override
    public final void setupViews() {
    }

    /**
     * 创建内容浮层视图
     *
     * @return 创建的内容浮层视图
     */
    @Override
    public final DimmedLayout createOverlayView() {
        postView = new PostFormView(getActivity());
        return postView;
    }

    /**
     * 内容浮层视图已添加到界面
     */
    @Override
    public final void onOverlayAdded() {

        // form is the same view as postView, so watchers that read owner.postView and watchers
        // that use their own postView field see one form.
        final PostFormView form = postView;
        final EditTextKeyboardHelper amountKH = new EditTextKeyboardHelper(getActivity());
        final EditTextKeyboardHelper reasonKH = new EditTextKeyboardHelper(getActivity());
        final FocusChangeListener focusChangeListener = new FocusChangeListener(this);
        // The input views' existing focus listeners are read before the keyboard helpers are
        // configured, and are then passed to setFocusListeners alongside FocusChangeListener.
        final View.OnFocusChangeListener titleOnFocusChangeListener = form.getInputMsgViewTitle().getOnFocusChangeListener();
        final View.OnFocusChangeListener reasonOnFocusChangeListener = form.getInputMsgViewReason().getOnFocusChangeListener();
        final View.OnFocusChangeListener reundOnFocusChangeListener = form.getInputMsgViewRedound().getOnFocusChangeListener();

        // 编辑内容变更
        form.getEdtTitle().addTextChangedListener(new TitleWatcher(this, form));
        // The title is limited to 15 characters here and in its counter; the reason and return
        // texts are limited to 200 below, matching the watchers' counters.
        form.getEdtTitle().setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        form.getEdtAmount().addTextChangedListener(new AmountWatcher(this));
        form.getEdtAmount().setHint(getStringSafely(R.string.hint_amount2));
        form.getEdtMsg().addTextChangedListener(new ReasonWatcher(this, form));
        form.getInputMsgViewTitle().setMaxLength(15);
        form.getInputMsgViewReason().setMaxLength(200);
        form.getInputMsgViewRedound().setMaxLength(200);
        form.getEdtMsg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        form.getEdtMsg().setHint(getStringSafely(R.string.hint_reason));
        form.getEdtRedound().setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        form.getEdtRedound().addTextChangedListener(new RedoundWatcher(this, form));

        final View containerView = getActivity().getWindow().findViewById(android.R.id.content);
        reasonKH.bindViews(nextButton, containerView, form.getEdtMsg(), form.getEdtRedound());
        // contentLayout comes from onContentCreated; if that has not run yet, null is passed here.
        amountKH.bindViews(nextButton, contentLayout, form.getEdtAmount(), form.getEdtMsg());

        form.getInputMsgViewTitle().getEdtMsg().setOnFocusChangeListener(titleOnFocusChangeListener);
        amountKH.setFocusListeners(focusChangeListener, reasonOnFocusChangeListener);
        reasonKH.setFocusListeners(reasonOnFocusChangeListener, reundOnFocusChangeListener);

        // 填充数据
        if (rePostParam != null) {
            // The watchers are registered before fillForm, so filling the fields also runs them
            // and writes the text back into the request.
            fillForm(form);
        }

        // 加载模板数据
        loadTemplates();
        // 模板按钮响应
        form.setClickTemplateListener(new TemplateButtonListener(this, form));
    }

    /**
     * 内容浮层视图准备就绪
     */
    @Override
    public final void onContentCreated(LinearLayout contentLayout) {
        this.contentLayout = contentLayout;
    }

    /**
     * 下一步按钮已点击
     */
    @Override
    public final void onNextClicked() {

        // Values are read again from the fields here; an empty amount field leaves the previous
        // amount in place.
        request.requestData.message = postView.getEdtMsg().getText().toString();

        final String amountStr = postView.getEdtAmount().getText().toString();
        if (!TextUtils.isEmpty(amountStr)) {
            request.requestData.amount = Double.parseDouble(amountStr);
        }

        request.requestData.title = postView.getTitle();
        // The bounds are reset to 1 and the full amount, then narrowed when both scaleX and
        // scaleY, which LifetimeSelectListener stores, are positive.
        request.requestData.min_contribution = 1.0;
        request.requestData.max_contribution = request.requestData.amount;

        // Example: amount 500 with scaleX 10 and scaleY 100 gives min 10 and max 100; amount 5
        // gives min 1.0 and max 5.
        if (Double.compare(scaleX, 0) > 0 && Double.compare(scaleY, 0) > 0) {
            final double amount = request.requestData.amount;
            if (Double.compare(amount, scaleX) < 0) {
                request.requestData.min_contribution = 1.0;
            } else {
                request.requestData.min_contribution = scaleX;
            }

            if (Double.compare(amount, scaleY) < 0) {
                request.requestData.max_contribution = amount;
            } else {
                request.requestData.max_contribution = scaleY;
            }
        }

        if (bitmap != null) {
            // With a bitmap, posting waits for compression and is done by GeneratedImageListener;
            // the return prevents a second post from here.
            BitmapUtils.compressBitmapToBytesAsync(bitmap, new GeneratedImageListener(this));
            return;
        }

        // Without a bitmap or an uploaded path, the current filter name is used both as the file
        // name and as the image.
        if (TextUtils.isEmpty(request.requestData.image)) {
            request.firstName = super.getCurrentFilterName();
            request.requestData.image = super.getCurrentFilterName();
        }

        executeRequest(new PostCrowdFundTask(request));
    }

    /**
     * 封面路径名改变
     *
     * @param fullPathName 封面路径全名
     */
    @Override
    protected final void onPathChanged(String fullPathName) {
        if (request != null && request.requestData != null) {
            request.requestData.image = fullPathName;
        }
    }

    /**
     * 绑定界面元素
     *
     * @param txtTitle 标题文本视图
     * @param txtNext  下一步文本视图
     * @param txtStep  步骤文本视图
     */
    @Override
    protected final void onBindViews(final TextView txtTitle, final TextView txtNext, final NextStepTextView txtStep) {
        // 显示下一步按钮
        txtNext.setVisibility(View.VISIBLE);
        txtNext.setText(getStringSafely(R.string.next_step));
        txtNext.setTextColor(Color.BLACK);
        txtNext.setOnClickListener(new SubmitClickListener(this));

        // 设置标题
        txtTitle.setText(getStringSafely(R.string.maker_four_total_crow));
    }

    /**
     * 验证提交表单
     */
    final void validateForm() {
        // Old tips are cleared first. The checks then run in order, and the first failure shows
        // its message and disables next, so an empty title hides an amount error. refreshNextState
        // is called only when every check passes.
        dismissErrorTips();
        String errorMsg;
        if (TextUtils.isEmpty(request.requestData.title)) {
            errorMsg = getStringSafely(R.string.error_no_title);
            showError(errorMsg);
            disableNext();
        } else if (Double.compare(request.requestData.amount, 1E06) > 0) {

            // Amounts are bounded to the range 1 through 1E06 inclusive: 2,000,000 fails here, 0
            // fails below, and exactly 1E06 passes.
            errorMsg = String.format(getStringSafely(R.string.error_fund_exceed),
                    decimalFormat.format(1E06) + getStringSafely(R.string.label_bitcoin));
            showError(errorMsg);
            disableNext();
        } else if (Double.compare(request.requestData.amount, 1.0) < 0) {
            errorMsg = String.format(getStringSafely(R.string.error_fund_less_than),
                    decimalFormat.format(1.0) + getStringSafely(R.string.label_bitcoin));
            showError(errorMsg);
            disableNext();
        } else if (TextUtils.isEmpty(request.requestData.message)) {
            errorMsg = getStringSafely(R.string.error_no_reason3);
            showError(errorMsg);
            disableNext();
        } else if (request.requestData.message.length() > 200) {

            errorMsg = String.format(getStringSafely(R.string.format_must_max_multi),
                    getStringSafely(R.string.lable_reason), "1", "50");
            showError(errorMsg);
            disableNext();
        } else if (TextUtils.isEmpty(request.requestData.retribution)) {
            errorMsg = getStringSafely(R.string.error_no_redound);
            showError(errorMsg);
            disableNext();
        } else if (request.requestData.retribution.length() > 200) {
            errorMsg = String.format(getStringSafely(R.string.format_must_max_multi),
                    getStringSafely(R.string.lable_redound), "1", "50");
            showError(errorMsg);
            disableNext();
        } else {
            refreshNextState();
        }
    }

    /**
     * 填充表单数据
     *
     * @param form 发布表单视图
     */
    void fillForm(PostFormView form) {

        // Writes the request back into the fields. Each setText fires that field's watcher, which
        // stores the text again and revalidates, and each selection puts the cursor at the end.
        final PostCFProjectReqParam param = request.requestData;
        if (param != null) {
            form.getEdtTitle().setText(param.title);
            form.getEdtTitle().setSelection(param.title.length());
            // A zero or negative amount leaves the field empty rather than showing 0.
            if (Double.compare(param.amount, 0.0) <= 0) {
                form.getEdtAmount().setText("");
            } else {
                form.getEdtAmount().setText(decimalFormat.format(param.amount));
                form.getEdtAmount().setSelection(decimalFormat.format(param.amount).length());
            }
            form.getEdtMsg().setText(param.message);
            form.getEdtMsg().setSelection(param.message.length());
            form.getEdtRedound().setText(param.retribution);
            form.getEdtRedound().setSelection(param.retribution.length());

            loadImageUrl(param.image);
            validateForm();
        }
    }

    /**
     * 载入模板数据
     */
    final void loadTemplates() {
        // Templates arrive through TemplatesCallback, which stores them in templates;
        // TemplateButtonListener calls this method again while the list is still empty.
        final PostConstants store = templateStore;
        final TemplatesCallback callback = new TemplatesCallback(this);
        final CFProjectTemplatesApi api = new CFProjectTemplatesApi();
        api.start(new TemplateHandler(store, api, callback));
    }

    /**
     * 显示筹款发布内容页
     * @param taskParam the posting task's result
     */
    @Override
    protected final <T> void onResult(T taskParam) {
        // The task's result is passed through unchanged to the confirmation page.
        com.welratra.wallet.ui.post.feedform.CrowdfundPostFragment postFragment =
                new com.welratra.wallet.ui.post.feedform.CrowdfundPostFragment();
        // The class name is fully qualified because the confirmation fragment shares this class's
        // simple name.
        postFragment.setExtra(taskParam);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentHelper.getInstance().showFragment(fragmentManager, postFragment, true);
    }


}
