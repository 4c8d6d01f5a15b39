/*
 * Colour effects for an ImageView. Each is one call to tone with its own numbers, except identity,
 * which clears the filter. Every call replaces the view's previous filter, so effects never stack.
 */
package ralronex.diwaliphotoeditornew.bonitoglobals;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * Each effect sets a colour matrix: saturation, then each channel times its factor, plus offset.
 */
public class ImageFilters {

    /**
     * postConcat applies the channel matrix after the saturation, so factors and offsets act on
     * the desaturated colours. Offsets are in 0–255 units, results clamp to that range, and alpha
     * passes through unchanged.
     */
    static void tone(ImageView view, float saturation, float red, float green, float blue, float offset) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        matrix.postConcat(new ColorMatrix(new float[]{
                red, 0, 0, 0, offset,
                0, green, 0, 0, offset,
                0, 0, blue, 0, offset,
                0, 0, 0, 1, 0}));
        view.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    public static void applyIdentity(ImageView view) { view.clearColorFilter(); }
    public static void applyGrayscale(ImageView view) { tone(view, 0, 1, 1, 1, 0); }
    public static void applyDesaturatedTint(ImageView view) { tone(view, 0.3f, 1.1f, 1, 0.9f, 0); }
    /**
     * 1.6c - 77 keeps 128 at about 128 while it spreads other values apart: 50 becomes 3 and 200
     * becomes 243.
     */
    public static void applyHighContrastSharp(ImageView view) { tone(view, 1, 1.6f, 1.6f, 1.6f, -77); }
    /**
     * 1.2c + 80 turns 100 into 200, and every value from 146 up reaches 255.
     */
    public static void applyOverexposed(ImageView view) { tone(view, 1, 1.2f, 1.2f, 1.2f, 80); }
    public static void applyLightContrast(ImageView view) { tone(view, 1, 1.2f, 1.2f, 1.2f, -25); }
    public static void applyDoubleBrightness(ImageView view) { tone(view, 1, 2, 2, 2, 0); }
    public static void applyContrastBoost(ImageView view) { tone(view, 1.3f, 1.4f, 1.4f, 1.4f, -50); }
    public static void applyInvertedCool(ImageView view) { tone(view, 1, -0.8f, -0.9f, -1.2f, 255); }
    public static void applyDimTone(ImageView view) { tone(view, 1, 0.6f, 0.6f, 0.6f, 0); }
    public static void applyCoolTone(ImageView view) { tone(view, 1, 0.8f, 1, 1.2f, 0); }
    /**
     * 255 - c: 100 becomes 155 and 0 becomes 255.
     */
    public static void applyNegativeTone(ImageView view) { tone(view, 1, -1, -1, -1, 255); }
    public static void applyWarmTone(ImageView view) { tone(view, 1, 1.2f, 1, 0.8f, 0); }
    /**
     * 3g - 380 on the grey value gives 0 up to 126, 1 at 127, 70 at 150, and 255 from 212 up.
     */
    public static void applySilhouette(ImageView view) { tone(view, 0, 3, 3, 3, -380); }
    public static void applyVintageBoost(ImageView view) { tone(view, 0.5f, 1.3f, 1.15f, 0.9f, 10); }
    public static void applyRetroFade(ImageView view) { tone(view, 0.6f, 0.9f, 0.8f, 0.7f, 40); }
    public static void applySunsetGlow(ImageView view) { tone(view, 1.2f, 1.3f, 1, 0.7f, 15); }
    public static void applyHighKeyBright(ImageView view) { tone(view, 0.9f, 1.1f, 1.1f, 1.1f, 60); }
    public static void applySoftPastel(ImageView view) { tone(view, 0.5f, 0.7f, 0.7f, 0.7f, 70); }
    public static void applyCoolFade(ImageView view) { tone(view, 0.7f, 0.7f, 0.8f, 0.9f, 40); }
    public static void applyWarmPop(ImageView view) { tone(view, 1.5f, 1.25f, 1.1f, 1, 0); }
    public static void applyFadedMood(ImageView view) { tone(view, 0.4f, 0.7f, 0.7f, 0.7f, 30); }
    public static void applyFadedMoodBright(ImageView view) { tone(view, 0.4f, 0.7f, 0.7f, 0.7f, 90); }
}
