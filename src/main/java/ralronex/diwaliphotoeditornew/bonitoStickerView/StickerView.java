package ralronex.diwaliphotoeditornew.bonitoStickerView;

import android.content.Context;
import android.widget.ImageView;

/**
 * An image sticker. Its control is the border its background draws, which hideControls takes off.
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
