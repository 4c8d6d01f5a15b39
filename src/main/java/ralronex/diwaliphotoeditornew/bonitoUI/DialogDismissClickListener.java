/*
 * Click listener that only dismisses the dialog it was given; onClick never reads the stored
 * activity.
 */
package ralronex.diwaliphotoeditornew.bonitoUI;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {

    final SecondEditActivity activity;
    final Dialog dialog;

    DialogDismissClickListener(SecondEditActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
