/*
 * Runs pushAgent.addAlias for a MainActivity on a background thread, using an account alias and an
 * alias type. The Boolean result is handed to onPostExecute, which ignores it.
 */
package com.welratra.wallet.ui;

import android.os.AsyncTask;

final class AddAliasTask
        extends AsyncTask<Void, Void, Boolean>
{
    final MainActivity activity;
    String accountAlias;

    protected final void onPostExecute(Boolean result)
    {
    }

    String aliasType;

    protected final Boolean doInBackground(Void[] params)
    {
        return addAlias();
    }

    public AddAliasTask(MainActivity activity, String userID, String aliasType)
    {
        this.activity = activity;
        this.accountAlias = userID;
        this.aliasType = aliasType;
    }

    /**
     * Any exception thrown by addAlias is printed and turned into false, so doInBackground never
     * throws. MainActivity.onStart sets pushAgent before it executes this task.
     */
    private Boolean addAlias() {
        Boolean flag;
        try {
            flag = this.activity.pushAgent.addAlias(this.accountAlias, this.aliasType);
        } catch (Exception e) {
            e.printStackTrace();
            flag = Boolean.valueOf(false);
        }
        return flag;
    }
}
