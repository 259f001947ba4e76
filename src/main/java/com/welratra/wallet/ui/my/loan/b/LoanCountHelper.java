/*
 * Shows the loan-count summary in a view: cached text from SharedPreferences appears at once, then
 * a CountLoansCrowdfundingApi request is sent whose LoanCountCallback writes fresh text to both
 * the preferences and the view. The static prefs and countApi are shared by every caller.
 */
package com.welratra.wallet.ui.my.loan.b;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.net.hyc.CountLoansCrowdfundingApi;

/**
 * 在指定View中显示出借记录统计，并缓存在SharedPreferences中
 * */
public final class LoanCountHelper{
    static SharedPreferences prefs;

    public static void updateLoanCount(View uiView02){
        if (uiView02==null) throw new IllegalStateException("[updatLoanCount] 尝试更新一个无效的View");
        initPrefs(uiView02.getContext());
        //先显示缓存的内容
        String number = prefs.getString("8", null);
        if (number!=null){
            setCountText(uiView02, number);
        }
        // Only one count request is tracked; an earlier one is cancelled before being replaced.
        if (countApi!=null){
            countApi.cancel();
        }
        countApi = new CountLoansCrowdfundingApi();
        countApi.registerCallbacks(new LoanCountCallback(uiView02));
        countApi.send();
    }

    public static CountLoansCrowdfundingApi countApi;
    
    static void initPrefs(Context context){
        prefs = context.getApplicationContext().getSharedPreferences("loan_count", Context.MODE_PRIVATE);
    }
    
    /**
     * Views that are not TextViews are skipped without error.
     */
    static void setCountText(View countText, String content){
        if (countText instanceof TextView){
            ((TextView)countText).setText(content);
        }
    }
    
}
