/*
 * Confirm handler for the text dialog on the second edit screen. With non-empty input, it writes
 * the text, any chosen colour and font, and the current alpha onto the static current text
 * sticker, and then closes the dialog.
 */
package ralronex.diwaliphotoeditornew.bonitoUI;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class TextConfirmClickListener implements View.OnClickListener {

    final SecondEditActivity activity;
    final Dialog dialog;
    TextConfirmClickListener(SecondEditActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Empty input only shows a toast. The dialog stays open and the sticker is not touched.
        if(activity.textInput.getText().toString().equals("")) {
            Toast.makeText(activity.getApplicationContext(), "Please Enter The Text", Toast.LENGTH_LONG).show();
        } else {
            SecondEditActivity.enteredText = activity.textInput.getText().toString();
            SecondEditActivity.currentTextSticker.setText(SecondEditActivity.enteredText);
            // The colour and font setters are skipped when nothing has been picked (the field is
            // null).
            if (activity.selectedColor != null) {
                SecondEditActivity.currentTextSticker.setTextColor(activity.selectedColor);
            }
            if (activity.selectedFont != null) {
                SecondEditActivity.currentTextSticker.setFontType(activity.selectedFont);
            }
            // Uses the alpha set by the seek bar, made non-negative in the same way as the live
            // preview.
            SecondEditActivity.currentTextSticker.setTextAlpha(Math.abs(activity.textAlpha));
            dialog.dismiss();
        }
    }
}
