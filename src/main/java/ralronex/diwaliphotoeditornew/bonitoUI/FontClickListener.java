package ralronex.diwaliphotoeditornew.bonitoUI;

import android.view.View;
import android.widget.TextView;

/**
 * A tap on a font name chooses the font it is shown in.
 */
class FontClickListener implements View.OnClickListener {

    final SecondEditActivity activity;

    FontClickListener(SecondEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedFont = ((TextView) v).getTypeface();
        activity.textInput.setTypeface(activity.selectedFont);
    }
}
