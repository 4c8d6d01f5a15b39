/*
 * An ImageView sticker with its own generated view id; hideControls removes its control by
 * clearing the background.
 */
package ralronex.diwaliphotoeditornew.bonitoStickerView;

import android.content.Context;
import android.widget.ImageView;

/**
 * An image sticker; its background is its control.
 */
public class StickerView extends ImageView {

    public StickerView(Context context) {
        super(context);
        setId(generateViewId());
    }

    public void hideControls() {
        setBackground(null);
    }
}
