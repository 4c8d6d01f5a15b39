/*
 * Text sticker close callback for the second edit screen. Its close() takes no action.
 */
package ralronex.diwaliphotoeditornew.bonitoUI;

import ralronex.diwaliphotoeditornew.bonitoStickerView.TextStickerView;

class StickerCloseListener implements TextStickerView.StickerCloseCallback {

    final SecondEditActivity activity;
    StickerCloseListener(SecondEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void close() {
    }
}
