/*
 * A FrameLayout that holds an EditText at child 0 and a close label at child 1, and the tests
 * reach the label by that index. Dragging on the text moves the whole sticker. A click on the
 * label removes the sticker from its parent and then calls the callback.
 */
package ralronex.diwaliphotoeditornew.bonitoStickerView;

import android.content.Context;
import android.graphics.Typeface;
import android.view.*;
import android.widget.*;

/**
 * A text sticker: a drag on its text moves it, its close control removes it.
 */
public class TextStickerView extends FrameLayout implements View.OnClickListener, View.OnTouchListener {

    public interface StickerCloseCallback {
        void close();
    }

    public EditText editText;
    final TextView closeButton;
    final StickerCloseCallback callback;
    /**
     * The sticker's position minus the finger's raw screen point at touch-down, kept for the rest
     * of the drag.
     */
    float offsetX, offsetY;

    public TextStickerView(Context context, StickerCloseCallback callback) {
        super(context);
        this.callback = callback;
        setId(generateViewId());
        editText = new EditText(context);
        editText.setOnTouchListener(this);
        addView(editText, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        closeButton = new TextView(context);
        closeButton.setText("X");
        closeButton.setBackgroundColor(0xFFF44336);
        closeButton.setOnClickListener(this);
        addView(closeButton, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setTextColor(int color) {
        editText.setTextColor(color);
    }

    public void setFontType(Typeface typeface) {
        editText.setTypeface(typeface);
    }

    public void setTextAlpha(float alpha) {
        editText.setAlpha(alpha);
    }

    public void hideControls() {
        closeButton.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        ((ViewGroup) getParent()).removeView(this);
        // The callback runs only after the sticker has left its parent.
        callback.close();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Raw coordinates are screen-based, so they stay steady while the sticker moves;
            // coordinates local to the moving view would shift under the finger.
            offsetX = getX() - event.getRawX();
            offsetY = getY() - event.getRawY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            setX(event.getRawX() + offsetX);
            setY(event.getRawY() + offsetY);
        }
        // Returning true consumes every touch, so the EditText's own touch handling never runs.
        return true;
    }
}
