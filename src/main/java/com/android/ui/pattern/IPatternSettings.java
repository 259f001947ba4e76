/*
 * Contract for pattern-lock settings tied to an account, extending INoProguard. load and save take
 * a Context and report success as a boolean. Between them, an implementation holds the enabled
 * flag, user id, period, try count and password. reset returns an IPatternSettings.
 */
package com.android.ui.pattern;

import android.content.Context;

import com.o.android.io.INoProguard;

public interface IPatternSettings extends INoProguard {
    
    /**
     * reset to initial state
     */
    public IPatternSettings reset();
    
    public boolean load(Context context, String account);
    
    public boolean save(Context context);
    
    public boolean isEnabled();
    
    public void setEnabled(boolean enable);
    
    public String getUserId();
    
    public void setUserId(String id);
    
    public int getPeriod();
    
    public void setPeriod(int period);
    
    public int getTryTimes();
    
    public void setTryTimes(int times);
    
    public String getPassword();
    
    public void setPassword(String password);
}
