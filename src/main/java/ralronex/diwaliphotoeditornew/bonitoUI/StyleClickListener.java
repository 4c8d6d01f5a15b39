/*
 * Any TextView child counts as a font choice, so a swatch must not be a TextView and must have a
 * ColorDrawable background, or the cast throws.
 */
package ralronex.diwaliphotoeditornew.bonitoUI;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

/**
 * A font name chooses the font it shows in; a swatch chooses its colour.
 */
class StyleClickListener implements View.OnClickListener {

    final SecondEditActivity activity;

    StyleClickListener(SecondEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v instanceof TextView) {
            activity.selectedFont = ((TextView) v).getTypeface();
            // Only the dialog's input shows the choice here; the sticker itself is not touched.
            activity.textInput.setTypeface(activity.selectedFont);
        } else {
            activity.selectedColor = ((ColorDrawable) v.getBackground()).getColor();
            activity.textInput.setTextColor(activity.selectedColor);
        }
    }
}
