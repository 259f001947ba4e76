/*
 * Shows a user's submitted profile data as a list. buildProofItems walks the template groups of a
 * UserInfoType, matches each readable item against the submitted values in QzgMyInfo, and turns
 * the usable ones into ProofItems. setView then hands that list to a ProofItemAdapter, or shows a
 * toast when the list is empty. getDefaultImageWidth gives the shared thumbnail size used by the
 * adapters and click listeners.
 */
package com.welratra.wallet.ui.my.personalinfo.authen;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.Toast;

import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.ndata.model.qzg.QzgMyInfo;
import com.welratra.wallet.ndata.model.qzg.QzgMyInfo.GetItemData;
import com.welratra.wallet.ndata.model.qzg.UserInfoGroup;
import com.welratra.wallet.ndata.model.qzg.UserInfoItem;
import com.welratra.wallet.ndata.model.qzg.UserInfoItemValue;
import com.welratra.wallet.ndata.model.qzg.UserInfoType;

import java.util.ArrayList;
import java.util.List;

public class UserProofView extends ListView {

    private List<ProofItem> proofItems;

    public UserProofView(Context context) {
        super(context);
        // Every constructor sets the same divider height, so inflated and code-built instances
        // look alike.
        setDividerHeight(1);
    }

    public UserProofView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDividerHeight(1);
    }

    public UserProofView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDividerHeight(1);
    }

    /**
     * The list is stored even when it is null or empty, but then no adapter is set, so the adapter
     * from an earlier call stays in place.
     */
    public void setView(List<ProofItem> proofItems) {
        this.proofItems = proofItems;

        if (proofItems == null || proofItems.size() == 0) {
            Toast.makeText(getContext(), "无可显示资料！", Toast.LENGTH_SHORT).show();
        } else {
            ProofItemAdapter proofItemAdapter = new ProofItemAdapter(this, getContext(), proofItems);
            setAdapter(proofItemAdapter);
        }
    }

    /**
     * Returns 28% of the current screen width in pixels, truncated; a 720-pixel screen gives 201.
     */
    static int getDefaultImageWidth() {
        float screenWidth = OApplication.getApplication().getResources().
                getDisplayMetrics().widthPixels; // screen width
        return (int) (screenWidth * 0.28f);
    }

    /**
     * 构造ProofItem列表
     */
    public static List<ProofItem> buildProofItems(UserInfoType type, QzgMyInfo data) {
        ArrayList<UserInfoGroup> groups = type.getTemplate().getmGroups();

        List<ProofItem> proofItems = new ArrayList<>();
        // Counts the groups that have no display name so that each one gets a numeric alias.
        int i = 0;

        for (UserInfoGroup group : groups) {

            final String groupName = group.getDisplayName();

            final String aliasName;
            if (groupName != null) {
                aliasName = groupName;
            } else {
                // The first unnamed group gets "0", the next "1", and so on. The alias is taken
                // before the visibility check, so hidden unnamed groups still use up a number.
                // Because the aliases are all digits, ProofItemAdapter shows no header for them.
                i++;
                aliasName = String.valueOf(i - 1);
            }

            if (!group.isVisibleInViewMode()) {
                continue;
            }

            for (UserInfoItem item : group.getItems()) {

                if (!item.isReadable()) {
                    continue;
                }

                // Items with no matching submitted entry, or whose values all fail to map to an
                // option, are skipped so that no empty rows appear.
                List<String> values = findValues(data.getItems(), item);
                if (values == null || values.isEmpty()) {
                    continue;
                }

                final ProofItem proofItem = new ProofItem();

                // Every text-like input type becomes a single text row; unknown types become OTHER
                // and are dropped just below.
                switch (item.getType()) {
                    case "text":
                    case "multi-line":
                    case "selector":
                    case "region-selector":
                    case "address":
                    case "number":
                        proofItem.type = ProofItemType.TEXT;
                        break;

                    case "picture":
                        proofItem.type = ProofItemType.PICTURE;
                        break;

                    case "multi-picture":
                        proofItem.type = ProofItemType.MULTI_PICTURE;
                        break;

                    default:
                        proofItem.type = ProofItemType.OTHER;
                        break;
                }

                if (proofItem.type == ProofItemType.OTHER) {
                    continue;
                }

                proofItem.group = aliasName;

                // A title is cut to the part after the last "上传" unless that text sits at the
                // start; "请上传身份证" becomes "身份证", while "上传照片" stays whole because the index is 0.
                String title = item.getDisplayName();
                if (!TextUtils.isEmpty(title)) {
                    int index = title.lastIndexOf("上传");

                    if (title != null && index > 0) {  // null 已在上条判断
                        proofItem.title = title.substring(index + "上传".length());
                    } else {
                        proofItem.title = title;
                    }

                } else {
                    proofItem.title = title;
                }

                proofItem.values = values;
                proofItems.add(proofItem);
            }
        }

        return proofItems;
    }

    /**
     * 在数据列表中查找设置项
     */
    private static List<String> findValues(ArrayList<GetItemData> dataList, UserInfoItem target) {
        // Stays null when no entry's name matches the target, and the caller treats that like an
        // empty result.
        List<String> values = null;
        if (target == null) {
            throw new IllegalArgumentException("findValue() get null target");
        }
        // The loop stops at the first entry with the target's name, so later entries with the same
        // name are ignored.
        for (GetItemData data : dataList) {
            if (target.getName().equals(data.mName)) {
                // Without an option list, the submitted strings are returned as they are.
                // Otherwise each string is read as an option value and replaced by that option's
                // display name, and non-numeric strings and values with no matching option are
                // dropped. With options {1: Male, 2: Female}, submitted ["2", "x"] gives
                // ["Female"].
                if (target.getValues() == null || target.getValues().isEmpty()) {
                    values = data.mValue;
                } else {
                    values = new ArrayList<>();
                    for (String index : data.mValue) {
                        if (TextUtils.isDigitsOnly(index)) {
                            String displayName = findDisplayName(target.getValues(), Integer.valueOf(index));
                            if (displayName != null) {
                                values.add(displayName);
                            }
                        }
                    }
                }
                break;
            }
        }
        return values;
    }

    /**
     * Linear search for the first option whose numeric value equals the index; returns null when
     * none matches.
     */
    private static String findDisplayName(ArrayList<UserInfoItemValue> values, Integer index) {
        String displayName = null;
        for (UserInfoItemValue value : values) {
            if (index.intValue() == value.getValue()) {
                displayName = value.getDisplayName();
                break;
            }
        }
        return displayName;
    }
}
