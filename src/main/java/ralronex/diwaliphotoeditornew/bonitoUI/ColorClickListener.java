package ralronex.diwaliphotoeditornew.bonitoUI;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

/**
 * A tap on a colour swatch chooses its colour for the text.
 */
class ColorClickListener implements View.OnClickListener {

    final SecondEditActivity activity;

    ColorClickListener(SecondEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedColor = ((ColorDrawable) v.getBackground()).getColor();
        activity.textInput.setTextColor(activity.selectedColor);
    }
}
