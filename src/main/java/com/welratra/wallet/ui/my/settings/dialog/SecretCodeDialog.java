/*
 * Builds and shows a rounded, title-less dialog that asks for a secret code. Its cancel button
 * closes it through DismissClickListener. Its OK button passes the entered text to
 * SubmitClickListener, which checks the text and calls the OnCodeSubmitListener. The keyboard is
 * opened later by ShowKeyboardRunnable.
 */
package com.welratra.wallet.ui.my.settings.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.welratra.wallet.R;

public final class SecretCodeDialog {

   /**
    * The activity, dialog and callback fields are package-private so the listener classes can read
    * them.
    */
   Activity activity;
   Dialog dialog;
   OnCodeSubmitListener callback;

   private View contentView;
   private EditText codeInput;

   public SecretCodeDialog(Activity activity, OnCodeSubmitListener callback) {
      this.activity = activity;
      this.callback = callback;
   }

   public final void show() {
      // Each call to show creates a new Dialog and inflates new content, and the dialog field is
      // replaced.
      dialog = new Dialog(activity);
      {
         Window w = dialog.getWindow();
         // Android requires requestFeature to run before content is set, so this has to come
         // before setContentView. The transparent window background lets the rounded drawable
         // below show its corners.
         w.requestFeature(Window.FEATURE_NO_TITLE);
         w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      }

      LayoutInflater inflater = activity.getLayoutInflater();
      contentView = inflater.inflate(R.layout.dialog_secret_code, null);
      {
         GradientDrawable drawable = new GradientDrawable();
         // The content view gets an opaque light-grey fill with a 15-pixel corner radius.
         drawable.setColor(0xffededed);
         drawable.setCornerRadius(15f);
         contentView.setBackgroundDrawable(drawable);
      }

      codeInput = (EditText) contentView.findViewById(R.id.verify_code);

      View btnCancel = contentView.findViewById(R.id.dialog_cancel);
      btnCancel.setOnClickListener(new DismissClickListener(this));

      EditText inputView = (EditText) contentView.findViewById(R.id.verify_code);
      View btnOk = contentView.findViewById(R.id.dialog_ok);
      btnOk.setOnClickListener(new SubmitClickListener(this, inputView));

      dialog.setContentView(contentView);
      dialog.show();

      inputView.requestFocus();
      // give the dialog time to show before opening the keyboard
      Handler handler = new Handler();
      handler.postDelayed(new ShowKeyboardRunnable(this, inputView), 300);
   }

}
