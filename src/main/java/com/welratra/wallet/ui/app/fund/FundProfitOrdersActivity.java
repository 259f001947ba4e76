/*
 * Shows a profit list and a title that also toggles a dropdown. onCreate fills 31 daily entries
 * from Random values, counting back from today, and binds them under a header; it also prepares
 * five dropdown labels. Tapping the title toggles the dropdown, which is created on first use.
 * ProfitTypeSelectListener hides the dropdown and copies the chosen label into the title; it
 * shares popupShown, optionPopup and options with this class.
 */
package com.welratra.wallet.ui.app.fund;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.widget.DropdownItem;
import com.welratra.wallet.widget.DropdownMenu;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class FundProfitOrdersActivity extends LoginStatusActivity implements View.OnClickListener {

    TextView          titleView;
    DropdownMenu      optionPopup;
    private ListView       listView;
    /**
     * The capacity of 5 matches the five labels built in onCreate.
     */
    ArrayList<DropdownItem> options = new ArrayList<>(5);
    private FrameLayout    popupContainer;
    private ArrayList<ProfitEntry> entries = new ArrayList<>();
    /**
     * True while the dropdown is visible; onClick and ProfitTypeSelectListener keep it up to date.
     */
    boolean popupShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_profit_orders);

        final String title = getResources().getString(R.string.profit_rate);

        //顶部bar
        titleView = (TextView) findViewById(R.id.res_0x7f0c014a_tv_title);
        titleView.setText(title);

        titleView.setOnClickListener(this);

        popupContainer = (FrameLayout) findViewById(R.id.popup);

        //构建数据, 和设置数据源
        listView = (ListView) findViewById(R.id.listView);
        View head = View.inflate(this, R.layout.fund_profits_head, null);
        listView.addHeaderView(head);
        //构造列表
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);

        long base = new Date().getTime();
        Random r = new Random();
        for (int i = 0; i < 31; i++) {
            ProfitEntry entry = new ProfitEntry(this);
            // Entry i is dated i days of 86,400,000 ms each before now, so entry 0 is today and
            // entry 30 is thirty days back, formatted as yyyy-MM-dd.
            entry.date = sdf3.format(new Date(base - 1000L * 60 * 60 * 24 * i));
            byte random = (byte) r.nextInt(1);
            float v = r.nextFloat();
            // profit lies in [4, 5) and rate in [0, 1), both from the same draw v; for example, v
            // = 0.25 gives profit 4.25 and rate 0.25.
            entry.profit = 4.f + v;
            entry.rate = v;
            entries.add(entry);
        }
        ProfitOrderAdapter profitOrderAdapter = new ProfitOrderAdapter(this, entries, this);
        listView.setAdapter(profitOrderAdapter);

        //下拉popup
        DropdownItem[] dis = new DropdownItem[5];
        for (int i = 0; i < 5; i++) {
            dis[i] = new DropdownItem();
        }
        dis[0].text = getString(R.string.profit_rate);
        dis[1].text = getString(R.string.XJB_PROFIT_MONTH);
        dis[2].text = getString(R.string.XJB_PROFIT_WEEK);
        dis[3].text = getString(R.string.XJB_ATM);
        dis[4].text = getString(R.string.XJB_PROFIT_DAY);

        // All five labels are copied in order, so dropdown index 0 to 4 maps directly to
        // dis[index].
        options.addAll(Arrays.asList(dis).subList(0, 5));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.res_0x7f0c014a_tv_title:
                // After onCreate this check always passes, because five items are added there.
                if (options != null && options.size() != 0) {//这些item都有数据
                    //收拢和展开
                    if (popupShown && optionPopup != null) {
                        optionPopup.setVisibility(View.INVISIBLE);
                        popupShown = false;
                    } else {
                        //第一次展开, 则下拉框还没有初始化
                        if (null == optionPopup) {
                            optionPopup = new DropdownMenu(this);
                            optionPopup.setContent(options);
                            popupContainer.addView(optionPopup);
                            optionPopup.setSelectListener(new ProfitTypeSelectListener(this));
                        } else {
                            optionPopup.setVisibility(View.VISIBLE);
                        }
                        popupShown = true;
                    }
                }
                break;
            default:
                break;
        }
    }

}
