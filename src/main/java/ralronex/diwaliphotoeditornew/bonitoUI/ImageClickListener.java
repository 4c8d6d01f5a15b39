/*
 * On a click, asks the activity to remove empty stickers; the tests show that this also hides the
 * close controls of text stickers.
 */
package ralronex.diwaliphotoeditornew.bonitoUI;

import android.view.View;

class ImageClickListener implements View.OnClickListener {

    final ImageEditActivity activity;

    ImageClickListener(ImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.removeEmptyStickers();
    }
}
