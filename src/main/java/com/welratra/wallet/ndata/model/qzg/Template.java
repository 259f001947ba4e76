/*
 * Holds a description, an extra description and a list of UserInfoGroup models built from a
 * MaoAPIBeans template bean. valueOf copies the two strings and converts each bean group in order
 * through UserInfoGroup.valueOf, which in turn converts the group's items.
 */
package com.welratra.wallet.ndata.model.qzg;

import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

public class Template {
    private String mDescription;
    private String mExtraDescription;
    private ArrayList<UserInfoGroup> mGroups;
    public String getDescription() {
        return mDescription;
    }
    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }
    public String getExtraDescription() {
        return mExtraDescription;
    }
    public void setExtraDescription(String mExtraDescription) {
        this.mExtraDescription = mExtraDescription;
    }
    public ArrayList<UserInfoGroup> getmGroups() {
        return mGroups;
    }
    public void setGroups(ArrayList<UserInfoGroup> mGroups) {
        this.mGroups = mGroups;
    }
    public static Template valueOf(
            MaoAPIBeans.QzgSettings.UserInfoType.Template beanTemplate) {
        Template template = new Template();
        template.mDescription = beanTemplate.description;
        template.mExtraDescription = beanTemplate.extra_desc;
        template.mGroups = new ArrayList<UserInfoGroup>();
        // The bean's groups are iterated without a null check, so they must be present. An empty
        // array gives an empty but non-null list.
        for (MaoAPIBeans.QzgSettings.UserInfoType.UserInfoGroup g : beanTemplate.groups) {
            template.mGroups.add(UserInfoGroup.valueOf(g));
        }
        return template;
    }


}
