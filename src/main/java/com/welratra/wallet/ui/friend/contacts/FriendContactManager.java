/*
 * Manages the phone's address book alongside the friend list. It reads device contacts, normalizes
 * their numbers, merges known friends into them by phone, saves them to the account's RawContact
 * table and uploads those not yet sent. Searching, loading and uploading run as async tasks or
 * queries whose helpers call back through the static methods here, which forward to the SyncView
 * in listener2 only while one is set. Section data for the list comes from the
 * ContactSectionIndexer built in the constructor, and server lookups go through MaoAPIRequest with
 * dedicated response listeners.
 */
package com.welratra.wallet.ui.friend.contacts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.SparseArray;

import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.Contact;
import com.welratra.wallet.ndata.model.Friend;
import com.welratra.wallet.ndata.model.raw.RawContact;
import com.welratra.wallet.ndata.model.raw.RawFriendConfig;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.friend.SearchFriendApi;
import com.welratra.wallet.net.friend.WhoRegisteredApi;
import com.welratra.wallet.ui.friend.contactlist.FriendConfigManager;
import com.o.android.util.Md5Helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <b>功能：</b>通讯录管理类<br> <b>用法：</b>使用管理类获取通讯录数据，并对通讯录进行相关操作<br>
 */
public final class FriendContactManager extends FriendListController {

    /**
     * Built once per manager; the getters below return its visibleItems, sectionIndex and
     * sections.
     */
    protected ContactSectionIndexer friendData;

    /**
     * May be null. clearListener sets it so, and every static notifier checks it before use.
     */
    protected SyncView listener2;

    /**
     * Kept so that a new search can cancel the one still running.
     */
    private ContactSearchTask searchTask2;

    static void notifyChanged(FriendContactManager manager) {
        if (manager.listener2 != null) {
            manager.listener2.showLoading();
        }
    }

    static void setUploadedCount(FriendContactManager manager, int count) {
        if (manager.listener2 != null) {
            manager.listener2.showCount(count);
        }
    }

    static void notifyError(FriendContactManager manager, String msg) {
        if (manager.listener2 != null) {
            manager.listener2.showError(msg);
        }
    }

    /**
     * 按电话号码将好友信息合并到通讯录联系人中
     */
    boolean mergeFriends(ArrayList<Contact> contactList) {
        // Friends are keyed by their user's phone, so when two friends share a phone only the
        // later one is kept. Each matching contact takes the friend's id, nickname, tag, picture
        // and relationship 1, and its pinyin and label are rebuilt from the tag. For pinyin
        // "zhang" the label is "z", and empty pinyin gives "#". The method always returns true.
        HashMap map = new HashMap();
        for (Friend friend : friendSet.getFriends()) {
            map.put(friend.getUser().getPhone(), friend);
        }
        for (Contact contact : contactList) {
            Friend friend = (Friend) map.get(contact.getPhone());
            if (friend != null) {
                contact.setId(friend.getId());
                contact.setNickname(friend.getNickname());
                contact.setTag(friend.getTag());
                contact.setPinyin(FriendListController.toPinyin(contact.getTag()));
                contact.setLabel(contact.getPinyin() != null && !contact.getPinyin().isEmpty()
                        ? contact.getPinyin().substring(0, 1) : "#");
                contact.setPicture(friend.getPicture());
                contact.setRelationship(1);
            }
        }
        return true;
    }

    /**
     * 读取手机通讯录中的联系人
     */
    ArrayList<Contact> readLocalContacts() {
        // 设备信息，结果未被使用
        new StringBuilder().append(Build.MANUFACTURER).append(":").append(Build.MODEL);
        ArrayList<Contact> contactList = new ArrayList<>();
        Md5Helper md5Helper = new Md5Helper();
        // Display names are first collected by contact _id and then joined to the phone table by
        // contact_id. A contact with two numbers therefore yields two entries, and a number whose
        // contact has no name is skipped.
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{"_id", "display_name"}, null, null, null);
        HashMap map = new HashMap();
        while (cursor != null && cursor.moveToNext()) {
            map.put(cursor.getString(cursor.getColumnIndex("_id")),
                    decodeName(cursor.getString(cursor.getColumnIndex("display_name"))));
        }
        if (cursor != null) {
            cursor.close();
        }
        Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{"contact_id", "data1"}, null, null, null);
        while (phoneCursor != null && phoneCursor.moveToNext()) {
            String name = (String) map.get(phoneCursor.getString(phoneCursor.getColumnIndex("contact_id")));
            String number = phoneCursor.getString(phoneCursor.getColumnIndex("data1"));
            if (!TextUtils.isEmpty(number) && !TextUtils.isEmpty(name)) {
                // Spaces, hyphens and "+86" are removed, and only results of 11 or 13 characters
                // are kept, so "+86 123-4567-8901" becomes "12345678901". The stored hash is the
                // MD5 of "86" plus that number.
                String phone = number.replaceAll(" ", "").replaceAll("-", "").replace("+86", "");
                if (!TextUtils.isEmpty(phone) && (phone.length() == 11 || phone.length() == 13)) {
                    Contact contact = new Contact();
                    contact.setContact_name(name.replace(" ", ""));
                    contact.setPinyin(FriendListController.toPinyin(contact.getContact_name()));
                    contact.setLabel(contact.getPinyin() != null && !contact.getPinyin().isEmpty()
                            ? contact.getPinyin().substring(0, 1) : "#");
                    contact.setPhone(phone);
                    contact.setPhone_md5(md5Helper.md5("86" + contact.getPhone()));
                    contact.setCountry_code("86");
                    contact.setIsUpLoaded(false);
                    contactList.add(contact);
                }
            }
        }
        if (phoneCursor != null) {
            phoneCursor.close();
        }
        return contactList;
    }

    static void onMergeDone(FriendContactManager manager) {
        if (manager.listener2 != null) {
            manager.listener2.onComplete();
        }
    }

    static void onContactsLoaded(FriendContactManager manager) {
        if (manager.listener2 != null) {
            manager.listener2.hideLoading();
        }
    }

    public FriendContactManager(Context context, boolean update)   {
        super(context);
        friendData = new ContactSectionIndexer(this, update, update);
    }

    public List<SparseArray> getFriendItems() {
        return friendData.visibleItems;
    }

    public HashMap getLetterIndex() {
        return friendData.sectionIndex;
    }

    public String[] getLetters() {
        return friendData.sections;
    }

    @Override
    public boolean hasFriends() {
        // The answer is whatever the section indexer's refresh returns.
        return friendData.refresh();
    }

    public FriendContactManager setListener(SyncView listener) {
        this.listener2 = listener;
        return this;
    }

    public FriendContactManager clearListener() {
        this.listener2 = null;
        return this;
    }

    /**
     * 好友搜索 若上次搜索还在进行，则取消上次搜索任务 {@link ContactSearchTask}
     */
    public FriendContactManager searchFriends(String str) {
        if (this.searchTask2 != null) {
            // The older task is told to stop, and only the newest task is tracked.
            this.searchTask2.cancel(true);
        }
        this.searchTask2 = new ContactSearchTask(this, (byte) 0);
        this.searchTask2.execute(str);
        return this;
    }

    /**
     * 加载通讯录列表 {@link LoadContactsTask}
     */
    public FriendContactManager loadLocalContacts() {
        new LoadContactsTask(this, (byte) 0).execute(new Void[0]);
        return this;
    }

    /**
     * 上传本地通讯录
     */
    public FriendContactManager uploadContacts() {
        // Only rows not yet uploaded are queried, asynchronously, and ContactUploadQueryListener
        // receives them. Nothing happens when no user is logged in.
        if (isLoggedIn()) {
            RealmQuery query = RawContact.createQuery(context, account);
            query.setResultListener(new ContactUploadQueryListener(this));
            query.executeAsync(new Query(Query.eq("isUpLoaded", false)));
        }
        return this;
    }

    /**
     * 字符编码转换
     */
    static String decodeName(String name) {
        // Charsets are tried in order, and the first one through which name round-trips unchanged
        // has its bytes re-read as GBK. For example, "Tom" passes ISO-8859-1 and comes back as
        // "Tom". If none match, or name is null so that each try throws, the result is "".
        String strCoding[] = {"ISO-8859-1", "GB2312", "GBK", "UTF-8"};
        String result = "";
        for (int i = 0; i < 4; i++) {
            String oldCoding = strCoding[i];
            try {
                if (name.equals(new String(name.getBytes(oldCoding), oldCoding))) {
                    result = new String(name.getBytes(oldCoding), "GBK");
                    return result;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 保存通讯录
     *
     * @param contactList 通讯录联系人列表
     */
    boolean saveContacts(ArrayList<Contact> contactList) {
        // Existing rows are indexed by phone. A contact with a stored row updates that row: the id
        // only when nonzero, text fields only when non-empty, and the relationship always.
        // isUpLoaded is not copied, so the row keeps its own upload flag. A phone with no stored
        // row is converted with contact2raw.
        HashMap map = new HashMap();
        RealmQuery query = RawContact.createQuery(context, account);
        RealmUpdate update = RawContact.createUpdate(context, account);
        try {
            for (RawContact rawContact : (RawContact[]) query.execute()) {
                map.put(rawContact.getPhone(), rawContact);
            }
            final RawContact[] rawInput = new RawContact[contactList.size()];
            for (int i = 0; i < contactList.size(); i++) {
                Contact newContact = contactList.get(i);

                RawContact oldRawContact = (RawContact) map.get(newContact.getPhone());

                if (oldRawContact != null) {
                    if (newContact.getId() != 0) {
                        oldRawContact.setId(newContact.getId());
                    }

                    if (newContact.getNickname() != null && !newContact.getNickname().isEmpty()) {
                        oldRawContact.setNickname(newContact.getNickname());
                    }
                    if (newContact.getPicture() != null && !newContact.getPicture().isEmpty()) {
                        oldRawContact.setPicture(newContact.getPicture());
                    }
                    if (newContact.getCountry_code() != null && !newContact.getCountry_code().isEmpty()) {
                        oldRawContact.setCountry_code(newContact.getCountry_code());
                    }
                    if (newContact.getContact_name() != null && !newContact.getContact_name().isEmpty()) {
                        oldRawContact.setContact_name(newContact.getContact_name());
                    }
                    oldRawContact.setRelationship(newContact.getRelationship());
                    if (newContact.getLabel() != null && !newContact.getLabel().isEmpty()) {
                        oldRawContact.setLabel(newContact.getLabel());
                    }
                    if (newContact.getPinyin() != null && !newContact.getPinyin().isEmpty()) {
                        oldRawContact.setPinyin(newContact.getPinyin());
                    }
                    if (newContact.getTag() != null && !newContact.getTag().isEmpty()) {
                        oldRawContact.setTag(newContact.getTag());
                    }
                    rawInput[i] = oldRawContact;
                } else {
                    rawInput[i] = newContact.contact2raw();
                }
            }
            // The table is cleared before the insert, so stored rows whose phone is absent from
            // contactList are dropped. Any exception makes the method return false.
            update.clear();
            update.insert(rawInput);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void checkRegisteredContacts() {
        final WhoRegisteredApi regApi = new WhoRegisteredApi();
        // The request carries only the registered-contacts API, and WhoRegisteredResponseListener
        // handles its reply.
        regApi.setParameter(regApi.generatePara());
        MaoAPIRequest request = new MaoAPIRequest();
        request.setResponseListener(new WhoRegisteredResponseListener(this));
        request.addAPI(regApi);
        request.send();
    }

    /**
     * 搜索好友
     *
     * @param phone    按照输入的电话号码搜索好友
     * @param callback 搜索结束后的回调
     */
    public void requestSearchFriend(String phone, final SearchResultCallback callback) {
        final SearchFriendApi api = new SearchFriendApi();
        api.setParameter(api.generatePara(phone));
        MaoAPIRequest request = new MaoAPIRequest();
        // The listener is given the api, the caller's callback and the phone that was searched
        // for.
        request.setResponseListener(new SearchFriendResponseListener(this, api, callback, phone));
        request.addAPI(api);
        request.send();
    }

    /**
     * 检查通讯录是否上传
     */
    public static boolean isContactsUploaded() {
        RawFriendConfig config = FriendConfigManager.getInstance().getConfig();
        // True when the stored friend config's content is "true" or "uploaded"; no config means
        // false.
        return config != null && (config.getContent().equals("true") || config.getContent().equals("uploaded"));
    }
}
