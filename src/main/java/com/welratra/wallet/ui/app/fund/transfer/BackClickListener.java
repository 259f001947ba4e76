/*
 * Click handler that pops the deposit fragment's back stack, but only while the fragment is added
 * and not detached, since its fragment manager is needed for the pop.
 */
package com.welratra.wallet.ui.app.fund.transfer;

import android.view.View;

final class BackClickListener
  implements View.OnClickListener
{
  final DepositFragment fragment;

  BackClickListener(DepositFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onClick(View view)
  {
    if ((!this.fragment.isDetached()) && (this.fragment.isAdded()))
      this.fragment.getFragmentManager().popBackStack();
  }
}
