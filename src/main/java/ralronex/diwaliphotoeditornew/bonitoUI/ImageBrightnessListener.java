/*
 * Turns each change of the brightness bar into a fresh bitmap for the main image.
 * ImageEditActivity.sourceBitmap is only read, never replaced, so successive moves do not
 * compound.
 */
package ralronex.diwaliphotoeditornew.bonitoUI;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.widget.SeekBar;

/**
 * Redraws sourceBitmap with each channel shifted by progress - max / 2, under the effect's filter.
 */
class ImageBrightnessListener implements SeekBar.OnSeekBarChangeListener {

    final ImageEditActivity activity;

    ImageBrightnessListener(ImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Bitmap source = ImageEditActivity.sourceBitmap;
        if (source == null) {
            return;
        }
        // Example: a progress of max/2 + 50 gives a shift of 50 and turns rgb(150, 100, 50) into
        // rgb(200, 150, 100); the midpoint leaves the picture as it is.
        float shift = progress - seekBar.getMax() / 2f;
        Paint paint = new Paint();
        // Each colour row adds the shift to its own channel, and the result is clamped to 0–255;
        // alpha is copied unchanged.
        paint.setColorFilter(new ColorMatrixColorFilter(new float[]{
                1, 0, 0, 0, shift, 0, 1, 0, 0, shift, 0, 0, 1, 0, shift, 0, 0, 0, 1, 0}));
        Bitmap bright = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(bright).drawBitmap(source, 0, 0, paint);
        activity.mainImage.setImageBitmap(bright);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { }
}
