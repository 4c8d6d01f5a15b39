/*
 * Pans and pinch-zooms an ImageView by editing its image matrix, and returns false so the view's
 * own click handling still runs. Each gesture stage copies the current matrix into start and
 * records a finger anchor or the finger spread. Every move then rebuilds matrix from that copy, so
 * changes do not pile up from one event to the next.
 */
package na_wala_nay_med_pade;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * One finger moves the picture, two pinch-zoom it. The touch goes on to the view's click.
 */
public class ImageTouchListener implements View.OnTouchListener {
    final Matrix matrix = new Matrix();
    final Matrix start = new Matrix();
    float downX, downY, startDistance;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ImageView image = (ImageView) view;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The matrix the current scale type produced is copied before the switch to
                // MATRIX, so the picture does not jump on the first touch; later gestures keep the
                // accumulated matrix.
                if (image.getScaleType() != ImageView.ScaleType.MATRIX) {
                    matrix.set(image.getImageMatrix());
                    image.setScaleType(ImageView.ScaleType.MATRIX);
                }
                startDrag(event, 0);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                start.set(matrix);
                startDistance = distance(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // In this event the lifting finger still holds its index, so the other finger
                // becomes the drag anchor. With two fingers the remaining one is index 0 in later
                // moves, which is what getX() reads.
                startDrag(event, event.getActionIndex() == 0 ? 1 : 0);
                break;
            case MotionEvent.ACTION_MOVE:
                matrix.set(start);
                if (startDistance > 0 && event.getPointerCount() > 1) {
                    // Example: fingers 100 px apart that spread to 200 px give a scale of 2 about
                    // their midpoint.
                    float scale = distance(event) / startDistance;
                    matrix.postScale(scale, scale, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                } else {
                    matrix.postTranslate(event.getX() - downX, event.getY() - downY);
                }
                image.setImageMatrix(matrix);
                break;
        }
        return false;
    }

    void startDrag(MotionEvent event, int pointer) {
        start.set(matrix);
        startDistance = 0;
        downX = event.getX(pointer);
        downY = event.getY(pointer);
    }

    static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
