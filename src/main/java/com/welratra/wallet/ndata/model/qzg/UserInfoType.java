/*
 * Holds one user-info type (a numeric type, a display name, an optional Template, and editor and
 * viewer strings) together with a UI selection flag. The static valueOf builds an instance from a
 * server settings bean. isShowWithOnlyImages then walks that instance's template groups and items
 * to decide whether exactly one named picture field is shown. The template stays null when the
 * bean carries none, and every method that reads it checks for that case first.
 */
package com.welratra.wallet.ndata.model.qzg;

import android.text.TextUtils;

import com.welratra.wallet.form.FieldTypes;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.List;

public class UserInfoType {
    /**
     * UI selection state, false for every new instance; valueOf never sets it, so it does not come
     * from the server bean.
     */
    private boolean mIsSelected = false;

    private long mType;
    private String mDisplayName;
    private Template mTemplate;
    private String mEditor;
    private String mViewer;

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean mIsSelected) {
        this.mIsSelected = mIsSelected;
    }

    public long getType() {
        return mType;
    }

    public void setType(long mType) {
        this.mType = mType;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public void setDisplayName(String mDisplayName) {
        this.mDisplayName = mDisplayName;
    }

    public Template getTemplate() {
        return mTemplate;
    }

    public void setTemplate(Template mTemplate) {
        this.mTemplate = mTemplate;
    }

    public String getEditor() {
        return mEditor;
    }

    public void setEditor(String mEditor) {
        this.mEditor = mEditor;
    }

    public String getViewer() {
        return mViewer;
    }

    public void setViewer(String mViewer) {
        this.mViewer = mViewer;
    }

    /**
     * Copies type, display name, editor and viewer from the bean as they are, including nulls. The
     * template is converted only when the bean has one; otherwise mTemplate stays null and
     * isShowWithOnlyImages returns false.
     */
    public static UserInfoType valueOf(MaoAPIBeans.QzgSettings.UserInfoType userInfoType){
        UserInfoType instance= new UserInfoType();
        instance.mType = userInfoType.type;
        instance.mDisplayName = userInfoType.display_name;
        if(userInfoType.template != null) {
            instance.mTemplate = Template.valueOf(userInfoType.template);
        }
        instance.mEditor = userInfoType.editor;
        instance.mViewer = userInfoType.viewer;
        return instance;
    }

    //是不是只有一张图片 背景图片
    public boolean isShowWithOnlyImages(){
        // Items with an empty display name are ignored. The first named item that is not a picture
        // ends the scan with false. Example: one named picture plus one unnamed text item gives
        // true; two named pictures give false; a null template gives false.
        boolean result = false;
        if(getTemplate() != null) {
            int imageNumber = 0;
            List<UserInfoGroup> userInfoGroups = getTemplate().getmGroups();
            for (UserInfoGroup group : userInfoGroups) {
                List<UserInfoItem> userInfoItems = group.getItems();
                for (UserInfoItem item : userInfoItems) {
                    if (!TextUtils.isEmpty(item.getDisplayName())) {
                        if (FieldTypes.isPicture(item.getType())) {
                            imageNumber += 1;
                        } else {
                            // Any visible non-picture field rules out the images-only layout, so
                            // there is no need to scan further.
                            return result;
                        }
                    }
                }
            }
            // Zero named pictures also falls through to false, so a template with only unnamed
            // items does not count.
            if(imageNumber == 1){
                result = true;
            }
        }
        return result;

    }
}
