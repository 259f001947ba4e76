/*
 * Reads the order amount, rate and term from the arguments in onCreate. Once the video view is
 * ready, it fills the view with an agreement read text and a rate line. The read text uses the
 * account's real name, today's date, the trimmed amount and the term with its unit.
 */
package com.welratra.wallet.ui.qzg.confirm;

import android.os.Bundle;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ui.post.feedform.PublishVideoFragment;
import com.welratra.wallet.widget.SigVideoView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class InterestRateFragment extends PublishVideoFragment {
    double amount;
    double interestRate;
    int lifeTime;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing arguments leave amount, rate and term at zero.
        Bundle args = getArguments();
        if (args != null) {
            interestRate = args.getDouble("interest_rate", 0.00);
            lifeTime = args.getInt("life_time", 0);
            amount = args.getDouble("amount", 0.00);
            videoDuration = args.getLong("_id");
        }
    }

    @Override
    protected final void onVideoViewReady(SigVideoView videoView) {
        super.onVideoViewReady(videoView);

        String realName = "";
        try {
            // Any failure reading the current account leaves the name empty.
            realName = AccountSet.getInstance().getCurrentAccount().getRealname();
        } catch (Exception e) {
        }
        String now = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(new Date());
        String duration = lifeTime + getStringSafely(R.string.qzg_order_life_time_unit);
        String rate = "" + amount;
        // Trims Double.toString output: 5000.0 becomes 5000. and then 5000, while 12.5 stays as it
        // is. The dot check keeps an integer string such as 100 from losing its zeros.
        if (rate.indexOf(".") > 0) {
            rate = rate.replaceAll("0+?$", "");
            rate = rate.replaceAll("[.]$", "");
        }
        String rateexp = getStringSafely(R.string.qzg_video_rate);
        // The placeholders are filled in this order: name, date, amount, term.
        String readText = String.format(getStringSafely(R.string.qzg_order_agreement_desc), realName, now, rate, duration);
        videoView.setReadTxt(readText);
        videoView.setTexts(null, String.format(getStringSafely(R.string.qzg_video_rate_desc), rateexp));
    }
}
