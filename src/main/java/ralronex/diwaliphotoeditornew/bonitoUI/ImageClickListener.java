package ralronex.diwaliphotoeditornew.bonitoUI;

import android.view.View;

/**
 * A tap on the picture deselects the stickers.
 */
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
