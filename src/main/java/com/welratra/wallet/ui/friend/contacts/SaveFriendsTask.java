/*
 * Background task that rebuilds the controller's friend list items from the friends of the user id
 * given as its first parameter. Any exception yields false. Only a true result on a task that was
 * not cancelled makes the controller notify that its friend list changed.
 */
package com.welratra.wallet.ui.friend.contacts;

import android.os.AsyncTask;

//将与好友有关的所有信息保存的异步任务
final class SaveFriendsTask extends AsyncTask {

    final FriendListController manager;

    SaveFriendsTask(final FriendListController manager) {
        this.manager = manager;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return saveFriendList((String) params[0]);
    }

    @Override
    protected void onPostExecute(Object data) {
        if ((boolean) (Boolean) data && !isCancelled()) manager.notifyFriendListChanged();
    }

    private Boolean saveFriendList(String... userId) {
        boolean result = false;
        try {
            result = manager.friendSet.getFriendList().buildItems(manager.friendSet.getFriends(userId[0]), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
