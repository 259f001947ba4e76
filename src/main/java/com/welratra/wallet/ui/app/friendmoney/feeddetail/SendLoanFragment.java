/*
 * Signature step for sending a borrow request or lending money. onCreateView reads the serialized
 * PostLoanReqParm from the "data" argument. When a signature is ready, its file name goes into
 * reqParam and a request is built with the lend or borrow API (chosen by isLendIt), the signature
 * bytes attached and LoanRequestCallback as listener. That callback later opens LoanVideoFragment
 * through showLoanVideo, which passes on the same arguments, attachment and parameters.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyq.HyqLendItApi;
import com.welratra.wallet.net.hyq.HyqSendBorrowRequestApi;
import com.welratra.wallet.net.hyq.reqparam.PostLoanReqParm;
import com.welratra.wallet.task.api.FileAttachments;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.o.android.nnet.RequestState;
import com.o.android.nnet.ResponseCallback;

public class SendLoanFragment extends SignatureFragment {
    private static final String TAG2 = SendLoanFragment.class.getSimpleName();
    FileAttachments imageSign;
    PostLoanReqParm reqParam;
    private MaoAPIRequest request;
    ResponseCallback<MaoAPIResponse> responseListener = new LoanRequestCallback(this);

    /** Opens the video step with the uploaded signature and the current loan parameters. */
    void showLoanVideo(FileAttachments attachments) {
        LoanVideoFragment videoFragment = new LoanVideoFragment();
        // The video step gets the same argument bundle as this fragment.
        videoFragment.setArguments(getArguments());
        videoFragment.uploadFile = attachments;
        videoFragment.loanParam = this.reqParam;
        FragmentHelper.getInstance().addFragment(getFragmentManager(), videoFragment, true);
    }

    @Override
    public final boolean canSubmit() {
        // Submitting is allowed only in lend mode.
        return this.reqParam.isLendIt;
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        if (getArguments() != null) {
            this.reqParam = ((PostLoanReqParm) getArguments().getSerializable("data"));
        }
        return super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    }

    @Override
    public final void onSignatureReady(FileAttachments paramFileAttachments) {
        this.imageSign = paramFileAttachments;
        this.reqParam.image_sign = paramFileAttachments.firstName;
        MaoAPI localHyqSendBorrowRequestApi = this.reqParam.isLendIt ? new HyqLendItApi(this.reqParam) : new HyqSendBorrowRequestApi(this.reqParam);
        // A request that is still SENDING is not replaced. A second signature during that time
        // updates imageSign and reqParam but sends nothing.
        if ((this.request == null) || (this.request.getState() != RequestState.SENDING)) {
            this.request = new MaoAPIRequest();
            this.request.addAPI(localHyqSendBorrowRequestApi);
            this.request.attachFile(paramFileAttachments.firstName, paramFileAttachments.firstBytes);
            this.request.setResponseListener(this.responseListener);
            // Shows a loading indicator driven by the request's state changes.
            this.request.StateChanged.addListener(CommonUtils.newLoadingRequest(getActivity(), true));
            this.request.send();
            // The request is registered with the base fragment's sync tasks only after it has been
            // sent.
            addSyncTask(this.request);
        }
    }
}
