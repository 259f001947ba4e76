/*
 * Builds an editable form for one user info type described in QzgSettings, fills it, and submits
 * it. onActivityCreated reads the type id and an optional QzgMyInfo from the arguments. It then
 * calls buildForm, which adds one vertical LinearLayout per visible group to fieldContainer, each
 * holding a field view per item of a known type. Values then come from a QzgMyInfoApi fetch when
 * the fragment was opened from a notification, or otherwise from the passed myInfo through
 * fillValues. Every field reports to onChange, which gates the submit button; submitInfo sends
 * collectSubmitItems through QzgSubmitInfoApi, and startUpload hands any returned files to
 * UploadManager.
 */
package com.welratra.wallet.ui.app.qzg;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welratra.wallet.R;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.device.DensityUtil;
import com.welratra.wallet.device.DividerFactory;
import com.welratra.wallet.device.ImageLoader;
import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.model.SystemConfig;
import com.welratra.wallet.ndata.model.UploadInfo;
import com.welratra.wallet.ndata.model.qzg.QzgMyInfo;
import com.welratra.wallet.ndata.model.qzg.QzgSettings;
import com.welratra.wallet.ndata.model.qzg.Template;
import com.welratra.wallet.ndata.model.qzg.UserInfoGroup;
import com.welratra.wallet.ndata.model.qzg.UserInfoItem;
import com.welratra.wallet.ndata.model.qzg.UserInfoType;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.qzg.QzgMyInfoApi;
import com.welratra.wallet.net.qzg.QzgSubmitInfoApi;
import com.welratra.wallet.task.CompositeTask;
import com.welratra.wallet.task.account.BatchUploadTask;
import com.welratra.wallet.task.account.GroupCancelListener;
import com.welratra.wallet.task.account.UploadManager;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.common.urljump.UrlJumpHelper;
import com.welratra.wallet.ui.friend.FriendContactActivity;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.form.AddressPickerItem;
import com.welratra.wallet.widget.form.BaseFieldView;
import com.welratra.wallet.widget.form.ChangeListener;
import com.welratra.wallet.widget.form.CompositeAddressView;
import com.welratra.wallet.widget.form.DetailFieldView;
import com.welratra.wallet.widget.form.NumberInputItem;
import com.welratra.wallet.widget.form.OptionPickerItem;
import com.welratra.wallet.widget.form.PasswordInputItem;
import com.welratra.wallet.widget.form.PhotoFormItem;
import com.welratra.wallet.widget.form.SingleImageItem;
import com.welratra.wallet.widget.form.SingleLineInputItem;

import org.xutils.x;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class UserInfoEditFragment extends BaseFragment implements ChangeListener {

    /**
     * Created in onCreateView, so submitInfo must not run before the view exists.
     */
    LoadingRequest loadingDialog4;
    /**
     * Read from the "from_notify" argument; when true, field values are fetched from the server
     * rather than taken from myInfo.
     */
    private boolean fromNotify;

    private TextView titleView;
    LinearLayout fieldContainer;
    LinearLayout descriptionContainer;
    LinearLayout extraContainer;
    Button submitButton;
    /**
     * Read from the "type" argument. It selects the UserInfoType in buildForm, is sent with the
     * submit, is returned in the result intent, and is narrowed to int as the upload group key.
     */
    long typeId;


    /**
     * Null when the fragment was made by newInstanceFromNotify.
     */
    QzgMyInfo myInfo;

    /**
     * Set by buildForm. It stays null when there are no settings or no type matches typeId, and
     * isTemplateUnchanged reads its template without a null check.
     */
    UserInfoType userInfoType;

    /**
     * Set to true by buildForm when it adds a picture or multi-picture field.
     */
    boolean hasImageField = false;

    /**
     * The position in this array is the switch case used in buildForm. For example, "selector" is
     * index 5 and yields an OptionPickerItem, so reordering the array changes which view each item
     * type gets.
     */
    private String[] fieldTypes = {"text", "multi-line", "password", "picture", "multi-picture", "selector", "region-selector", "address", "number"};


    void showTipsDialog(String message) {
        // A null or empty message falls back to a fixed default text. The dialog cannot be
        // cancelled, so the user must dismiss it through its own controls.
        String text = message == null || message.isEmpty() ? "服务器开小差了" : message;
        ResultDialogFragment dialog = new ResultDialogFragment();
        dialog.setCancelable(false);
        dialog.setMessage(text);
        dialog.show(getActivity().getSupportFragmentManager(), "TipsDialogFragment");
    }

    /**
     * Does nothing when there are no settings. The settings version, typeId and the current
     * non-empty field values make up the request, and QzgSubmitCallback gets the api object, whose
     * result startUpload reads. addSyncTask registers the request with the base fragment.
     */
    void submitInfo() {
        QzgSettings settings = QzgSettings.getInstance();
        if (settings != null) {
            MaoAPIRequest request = new MaoAPIRequest();
            QzgSubmitInfoApi api = new QzgSubmitInfoApi(settings.getVersion(), typeId, collectSubmitItems());
            request.addAPI(api);
            request.setResponseListener(new QzgSubmitCallback(this, api));
            request.send();
            addSyncTask(request);
            loadingDialog4.show();
        }
    }

    void finishWithResult() {
        // Hands typeId back to the launching activity under "type" with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("type", typeId);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    // Checks that the current settings still have the same item names as the form that was built.
    boolean isTemplateUnchanged() {
        QzgSettings settings = QzgSettings.getInstance();
        if (settings != null) {
            // A linear search for the type whose id equals typeId; when the iterator runs out, the
            // loop ends with type set to null.
            Iterator<UserInfoType> iterator = settings.getInfoTypes().iterator();
            UserInfoType type;
            do {
                if (!iterator.hasNext()) {
                    type = null;
                    break;
                }
                type = iterator.next();
            } while (type.getType() != typeId);
            // A type that is no longer in the settings counts as unchanged. Items are compared by
            // name at equal positions; a different number of groups or items counts as changed.
            if (type != null) {
                ArrayList<UserInfoGroup> currentGroups = type.getTemplate().getmGroups();
                ArrayList<UserInfoGroup> shownGroups = userInfoType.getTemplate().getmGroups();
                if (currentGroups.size() != shownGroups.size()) {
                    return false;
                }
                for (int i = 0; i < currentGroups.size(); i++) {
                    ArrayList<UserInfoItem> currentItems = currentGroups.get(i).getItems();
                    ArrayList<UserInfoItem> shownItems = shownGroups.get(i).getItems();
                    if (currentItems.size() != shownItems.size()) {
                        return false;
                    }
                    for (int j = 0; j < currentItems.size(); j++) {
                        if (!currentItems.get(j).getName().equals(shownItems.get(j).getName())) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }
        // With no settings at all, the template counts as changed. For example, if the form showed
        // groups [A, B] and the settings now hold [A, B, C], the size check returns false.
        return false;
    }

    /**
     * No my_info is stored. With fromNotify true the values come from the QzgMyInfoApi fetch, and
     * with false the form stays empty.
     */
    public static UserInfoEditFragment newInstanceFromNotify(long type, boolean fromNotify) {
        Bundle args = new Bundle();
        args.putLong("type", type);
        args.putBoolean("from_notify", fromNotify);

        UserInfoEditFragment fragment = new UserInfoEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * from_notify is not stored, so getBoolean yields false and onActivityCreated fills the form
     * from this myInfo.
     */
    public static UserInfoEditFragment newInstanceWithInfo(long type, QzgMyInfo myInfo) {
        Bundle args = new Bundle();
        args.putLong("type", type);
        args.putSerializable("my_info", myInfo);

        UserInfoEditFragment fragment = new UserInfoEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout attributes from XML are not applied as
        // layout params.
        View view = inflater.inflate(R.layout.fragment_qzg_user_info_edit, null);
        view.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());

        titleView = (TextView) view.findViewById(R.id.title_view);
        descriptionContainer = (LinearLayout) view.findViewById(R.id.description_container);
        fieldContainer = (LinearLayout) view.findViewById(R.id.field_container);
        submitButton = (Button) view.findViewById(R.id.submit_button);
        extraContainer = (LinearLayout) view.findViewById(R.id.extra_container);
        loadingDialog4 = new LoadingRequest(getContext(), true);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The arguments bundle must have been set by one of the factory methods; a missing "type"
        // reads as 0.
        typeId = getArguments().getLong("type");
        myInfo = (QzgMyInfo) getArguments().getSerializable("my_info");
        fromNotify = getArguments().getBoolean("from_notify");

        submitButton.setOnClickListener(submitClickListener);

        // Must run before fillValues or the fetch callback, because both walk the children
        // buildForm adds to fieldContainer. It may also finish the activity when the type uses an
        // external editor.
        buildForm();

        if (fromNotify) {
            MaoAPIRequest request = new MaoAPIRequest();
            QzgMyInfoApi qzgMyInfoApi = new QzgMyInfoApi();
            request.addAPI(qzgMyInfoApi);
            request.setResponseListener(new QzgMyInfoCallback(this, qzgMyInfoApi));
            // In this path the loading indicator is tied to the request's state changes, not to
            // loadingDialog4.
            request.StateChanged.addListener(CommonUtils.newLoadingRequest(getActivity(), true));
            request.send();
            addSyncTask(request);
        } else {

            // Without myInfo the fields stay empty and the submit button keeps its layout state
            // until a field fires onChange.
            if (myInfo != null) {
                fillValues();
            }
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing extra is saved, so entered values are not restored by this fragment after
        // recreation.
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Moves focus away from any input field while the fragment pauses.
        submitButton.requestFocus();
    }

    /**
     * Walks two levels, groups and then their children. The instanceof check skips titles,
     * dividers and spacers. Each field takes the value of every item with its name, so if names
     * repeat, the last match in myInfo wins; items with no matching field are ignored. Requires
     * myInfo to be non-null.
     */
    final void fillValues() {
        ArrayList<QzgMyInfo.GetItemData> itemData = myInfo.getItems();

        for (int i = 0; i < fieldContainer.getChildCount(); i++) {
            View groupView = fieldContainer.getChildAt(i);
            if (groupView instanceof LinearLayout) {
                for (int j = 0; j < ((LinearLayout) groupView).getChildCount(); j++) {
                    View itemView = ((LinearLayout) groupView).getChildAt(j);
                    if (itemView instanceof BaseFieldView) {
                        BaseFieldView field = (BaseFieldView) itemView;
                        for (int k = 0; k < itemData.size(); k++) {

                            if (field.getName().equals(itemData.get(k).mName)) {
                                field.setValue(itemData.get(k).mValue);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Leaves the form empty when settings, the matching type or its template is missing. Only the
     * template branch sets the title first.
     */
    final void buildForm() {
        QzgSettings settings = QzgSettings.getInstance();
        if (settings == null) {
            return;
        }

        for (UserInfoType type : settings.getInfoTypes()) {
            if (type.getType() == typeId) {
                userInfoType = type;
                break;
            }
        }
        if (userInfoType == null) {
            return;
        }

        // A non-empty editor means the type is edited elsewhere: "addressbook" opens
        // FriendContactActivity, and any other value goes to UrlJumpHelper. Either way the
        // activity finishes and no fields are built.
        if (!TextUtils.isEmpty(userInfoType.getEditor())) {
            boolean handled = false;

            if ("addressbook".equals(userInfoType.getEditor())) {
                FriendContactActivity.start(getContext());
                handled = true;
            }

            if (!handled) {
                UrlJumpHelper.jump(getActivity(), userInfoType.getEditor(), false);
            }

            getActivity().finish();

            return;
        }

        titleView.setText(userInfoType.getDisplayName());

        Template template = userInfoType.getTemplate();
        if (template == null) {
            return;
        }

        if (!TextUtils.isEmpty(template.getDescription())) {
            descriptionContainer.addView(createDescriptionView(template.getDescription()));
        }

        for (UserInfoGroup group : template.getmGroups()) {
            // Groups hidden in edit mode add no view at all, so fillValues and collectSubmitItems
            // never see their items.
            if (!group.isVisibleInEditMode()) {
                continue;
            }

            LinearLayout groupView = new LinearLayout(getActivity());
            groupView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            groupView.setOrientation(LinearLayout.VERTICAL);
            if (!TextUtils.isEmpty(group.getDisplayName())) {
                String displayName = group.getDisplayName();
                TextView groupTitleView = new TextView(getActivity());
                groupTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
                groupTitleView.setTextColor(getResources().getColor(R.color.txt_gray_dark));
                LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Converts 12 dp to pixels; at density 2.0 every title margin is 24 px.
                int titleMargin = (int) (getResources().getDisplayMetrics().density * 12.0F);
                titleParams.setMargins(titleMargin, titleMargin, titleMargin, titleMargin);
                groupTitleView.setLayoutParams(titleParams);
                groupTitleView.setText(displayName);
                groupView.addView(groupTitleView);
            }
            groupView.addView(DividerFactory.createDivider(getActivity()));

            List<String> types = Arrays.asList(fieldTypes);

            for (UserInfoItem item : group.getItems()) {
                // Maps the item type string to its switch case; for example, "number" gives 8 and
                // a NumberInputItem.
                int typeIndex = types.indexOf(item.getType());
                // Item types the form does not know are skipped
                if (typeIndex == -1) {
                    continue;
                }

                BaseFieldView fieldView = null;

                switch (typeIndex) {
                    case 0:
                        SingleLineInputItem inputItem = new SingleLineInputItem(getActivity());
                        inputItem.getDisplayView().setText(item.getDisplayName());
                        inputItem.getHintView().setHint(item.getPlaceHolder());
                        fieldView = inputItem;
                        break;
                    case 1:
                        DetailFieldView detailFieldView = new DetailFieldView(getActivity());
                        detailFieldView.getDisplayView().setText(item.getDisplayName());
                        detailFieldView.getHintView().setHint(item.getPlaceHolder());
                        fieldView = detailFieldView;
                        break;
                    case 2:
                        PasswordInputItem passwordInputItem = new PasswordInputItem(getActivity());
                        passwordInputItem.getDisplayView().setText(item.getDisplayName());
                        passwordInputItem.getHintView().setHint(item.getPlaceHolder());
                        fieldView = passwordInputItem;
                        break;
                    case 3:
                        SingleImageItem singleImageItem = new SingleImageItem(getActivity());
                        singleImageItem.getDisplayView().setText(item.getDisplayName());
                        // Picture fields show item.getHint() as their hint, while the text fields
                        // use the placeholder.
                        singleImageItem.getHintView().setText(item.getHint());

                        // default image
                        String url = SystemConfig.getInstance().getImageUrl(item.getPlaceHolder(), 200, 200, SystemConfig.MeasurementUnit.DIP);
                        x.image().bind(singleImageItem.getPhotoView().getImageView(), url, ImageLoader.getDefaultOptions());

                        hasImageField = true;

                        fieldView = singleImageItem;
                        // Each single-picture field gets this same fixed view id.
                        fieldView.setId(R.id.single_image_item);
                        break;
                    case 4:
                        PhotoFormItem photoFormItem = new PhotoFormItem(getActivity());
                        photoFormItem.getDisplayView().setText(item.getDisplayName());
                        photoFormItem.getHintView().setText(item.getHint());

                        hasImageField = true;

                        fieldView = photoFormItem;
                        // Each multi-picture field likewise gets one fixed view id.
                        fieldView.setId(R.id.image_list_item);
                        break;
                    case 5:
                        OptionPickerItem optionPickerItem = new OptionPickerItem(getActivity());
                        optionPickerItem.getDisplayView().setText(item.getDisplayName());
                        optionPickerItem.getHintView().setText(item.getPlaceHolder());

                        // The selector's choices come from the item's values list.
                        optionPickerItem.setNameValues(item.getValues());

                        fieldView = optionPickerItem;
                        break;
                    case 6:
                        AddressPickerItem addressPickerItem = new AddressPickerItem(getActivity());
                        addressPickerItem.getDisplayView().setText(item.getDisplayName());
                        addressPickerItem.getHintView().setText(item.getPlaceHolder());
                        // The placeholder serves both as the shown hint and as the picker's
                        // default value.
                        addressPickerItem.setDefaultValue(item.getPlaceHolder());

                        fieldView = addressPickerItem;
                        break;
                    case 7:
                        CompositeAddressView addressView = new CompositeAddressView(getActivity());
                        // The labels and hints of the address field are fixed texts; only the
                        // field name comes from the item.
                        addressView.getRegionView().getDisplayView().setText("选择地址");
                        addressView.getDetailView().getDisplayView().setText("详细地址");

                        addressView.getRegionView().getHintView().setText("请选择");
                        addressView.getRegionView().setDefaultValue("请选择");
                        addressView.getDetailView().getHintView().setHint("街道、小区、门牌信息");

                        fieldView = addressView;
                        break;
                    case 8:
                        NumberInputItem numberInputItem = new NumberInputItem(getActivity());
                        numberInputItem.getDisplayView().setText(item.getDisplayName());
                        numberInputItem.getHintView().setHint(item.getPlaceHolder());

                        fieldView = numberInputItem;
                        break;
                }

                // Every index from 0 to 8 has a case, so fieldView is set here. The item name ties
                // the view to the names used by fillValues and collectSubmitItems, and the
                // listener routes every edit to onChange.
                if (fieldView != null) {
                    fieldView.setName(item.getName());
                    fieldView.setOnChangeListener(this);
                }

                groupView.addView(fieldView);
            }

            FragmentActivity activity = getActivity();
            View spaceView = new View(activity);
            // Adds a 10 dp transparent gap after each group.
            spaceView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(activity, 10.0F)));
            spaceView.setBackgroundColor(Color.TRANSPARENT);
            groupView.addView(spaceView);

            fieldContainer.addView(groupView);
        }

        if (!TextUtils.isEmpty(template.getExtraDescription())) {
            // The extra description goes into its own container, separate from the description
            // shown above the fields.
            extraContainer.addView(createDescriptionView(template.getExtraDescription()));
        }
    }

    /**
     * Renders template text as HTML in a WebView on a transparent background. It gets 6 dp margins
     * above and below, for example 18 px at density 3.0.
     */
    private WebView createDescriptionView(String description) {
        WebView webView = new WebView(UserInfoEditFragment.this.getActivity());
        webView.setBackgroundColor(getResources().getColor(R.color.app_color_transparent));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = (int) (getResources().getDisplayMetrics().density * 6);
        layoutParams.setMargins(0, margin, 0, margin);
        webView.setLayoutParams(layoutParams);

        webView.loadData(description, "text/html; charset=UTF-8", null);
        return webView;
    }

    /**
     * Treats every field as required. It disables submit at the first field without a value, found
     * in view order. A form with no fields enables the button.
     */
    @Override
    public final void onChange() {
        for (int i = 0; i < fieldContainer.getChildCount(); i++) {
            View groupView = fieldContainer.getChildAt(i);
            if (groupView instanceof LinearLayout) {
                for (int j = 0; j < ((LinearLayout) groupView).getChildCount(); j++) {
                    View itemView = ((LinearLayout) groupView).getChildAt(j);
                    if (itemView instanceof BaseFieldView) {
                        BaseFieldView field = (BaseFieldView) itemView;
                        if (!field.hasValue()) {
                            setSubmitEnabled(false);
                            return;
                        }
                    }
                }
            }
        }

        setSubmitEnabled(true);
    }

    private void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    /**
     * Collects name and value pairs in view order, skipping fields that have no value, so the list
     * may be shorter than the number of fields.
     */
    final ArrayList<QzgSubmitInfoApi.SubmitItemData> collectSubmitItems() {
        ArrayList<QzgSubmitInfoApi.SubmitItemData> submitItems = new ArrayList<>();

        for (int i = 0; i < fieldContainer.getChildCount(); i++) {
            View groupView = fieldContainer.getChildAt(i);
            if (groupView instanceof LinearLayout) {
                for (int j = 0; j < ((LinearLayout) groupView).getChildCount(); j++) {
                    View itemView = ((LinearLayout) groupView).getChildAt(j);
                    if (itemView instanceof BaseFieldView) {
                        BaseFieldView field = (BaseFieldView) itemView;
                        if (field.hasValue()) {
                            submitItems.add(new QzgSubmitInfoApi.SubmitItemData(field.getName(), field.getValue()));
                        }
                    }
                }
            }
        }
        return submitItems;
    }

    // Queues the files returned by a successful submit for upload, unless this type already has pending ones.
    void startUpload(QzgSubmitInfoApi api) {
        // The api's success result is treated as a list of file results, each giving a file id and
        // a file name.
        ArrayList<QzgSubmitInfoApi.ResultItemData> results = (ArrayList) api.getSuccessResult();
        ArrayList uploadInfos = new ArrayList<>();
        for (QzgSubmitInfoApi.ResultItemData data : results) {
            uploadInfos.add(new UploadInfo(data.file_id, data.file_name));
        }
        UploadManager manager = UploadManager.getInstance(getActivity());
        long type = typeId;
        // The map is keyed by typeId narrowed to int. The entry is stored before the check below,
        // and on rejection it is removed again.
        if (manager.groupedUploads.get((int) type) == null) {
            manager.groupedUploads.put((int) type, uploadInfos);
            int uploadType = (int) type;
            CompositeTask queue = new CompositeTask();
            new StringBuilder("new task added, type:").append(uploadType).append(",retry:false");
            // When checkUploadInfos rejects the list, the pending entry is dropped, a toast is
            // shown and no task is queued.
            if (!UploadManager.assignGroupIfMounted(uploadType, uploadInfos)) {
                manager.groupedUploads.remove(uploadType);
                Toast.makeText(manager.context, manager.context.getString(2131231464), Toast.LENGTH_SHORT).show();
            } else {
                // The database insert is added to the composite ahead of the upload task, and its
                // result listener is a GroupCancelListener for this group.
                DBUpdate.InsertTask task = new DBUpdate.InsertTask<>(manager.createDbUpdate(), UploadManager.toRawArray(uploadInfos));
                queue.add(task);
                task.addResultListener(new GroupCancelListener(manager, uploadType));
                BatchUploadTask uploadTask = manager.createQueue(uploadType, uploadInfos, false);
                // The upload task is tracked in the manager's taskQueues as well as in this
                // composite, which then runs through the task manager.
                manager.taskQueues.add(uploadTask);
                queue.add(uploadTask);
                queue.executeByTaskManager();
                manager.broadcastStatus(2, uploadTask.groupId, uploadTask.finishedCount, 0);
            }
        }
    }

    /**
     * Built when the fragment is constructed, with this fragment passed in; onActivityCreated
     * attaches it to the submit button.
     */
    View.OnClickListener submitClickListener = new QzgSubmitClickListener(this);
}
