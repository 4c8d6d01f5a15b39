package ralronex.diwaliphotoeditornew.bonitoUI;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the edit area deselects the stickers and is not consumed.
 */
class EditTouchListener implements View.OnTouchListener {

    final ImageEditActivity activity;

    EditTouchListener(ImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.removeEmptyStickers();
        return false;
    }
}
