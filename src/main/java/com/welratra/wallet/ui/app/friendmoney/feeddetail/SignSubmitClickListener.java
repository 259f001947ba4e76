/*
 * Submit handler for SignatureFragment. A drawn signature's bitmap goes to
 * BitmapUtils.compressBitmapAsync, which reports the result to SignatureGeneratedListener. An
 * empty pad instead shows a short toast, but only while the fragment still has an activity.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.view.View;
import android.widget.Toast;

import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.widget.ToastManager;

final class SignSubmitClickListener implements android.view.View.OnClickListener
{
    final SignatureFragment fragment;

    SignSubmitClickListener(SignatureFragment signatureFragment)
    {
        fragment = signatureFragment;
    }

    @Override
    public final void onClick(View v)
    {
        if (!fragment.signPad.empty)
        {
            BitmapUtils.compressBitmapAsync(fragment.signPad.getSignatureBitmap(),
                    new SignatureGeneratedListener(fragment));
        }
        else
        {
            if (fragment.getActivity() != null)
            {
                String message = fragment.getString(2131231787);
                ToastManager.makeToast(fragment.getActivity(), message, Toast.LENGTH_SHORT).showNext();
            }
        }
    }
}
