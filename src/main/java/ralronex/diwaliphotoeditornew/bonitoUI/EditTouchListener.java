/*
 * On every touch event, asks the activity to remove empty stickers; returning false lets the view
 * still handle the touch.
 */
package ralronex.diwaliphotoeditornew.bonitoUI;

import android.view.MotionEvent;
import android.view.View;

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
