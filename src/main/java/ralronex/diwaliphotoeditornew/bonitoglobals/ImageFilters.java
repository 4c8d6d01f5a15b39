package ralronex.diwaliphotoeditornew.bonitoglobals;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * The colour filters of the effect list. Each sets a colour matrix on the view: saturation first,
 * then each channel times scale and the given weight, plus offset.
 */
public class ImageFilters {

    static void tone(ImageView view, float saturation, float scale, float red, float green, float blue, float offset) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        matrix.postConcat(new ColorMatrix(new float[]{
                scale * red, 0, 0, 0, offset,
                0, scale * green, 0, 0, offset,
                0, 0, scale * blue, 0, offset,
                0, 0, 0, 1, 0}));
        view.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    public static void applyIdentity(ImageView view) { view.clearColorFilter(); }
    public static void applyGrayscale(ImageView view) { tone(view, 0, 1, 1, 1, 1, 0); }
    public static void applyDesaturatedTint(ImageView view) { tone(view, 0.3f, 1, 1.1f, 1, 0.9f, 0); }
    public static void applyHighContrastSharp(ImageView view) { tone(view, 1, 1.6f, 1, 1, 1, -77); }
    public static void applyOverexposed(ImageView view) { tone(view, 1, 1.2f, 1, 1, 1, 80); }
    public static void applyLightContrast(ImageView view) { tone(view, 1, 1.2f, 1, 1, 1, -25); }
    public static void applyDoubleBrightness(ImageView view) { tone(view, 1, 2, 1, 1, 1, 0); }
    public static void applyContrastBoost(ImageView view) { tone(view, 1.3f, 1.4f, 1, 1, 1, -50); }
    public static void applyInvertedCool(ImageView view) { tone(view, 1, -1, 0.8f, 0.9f, 1.2f, 255); }
    public static void applyDimTone(ImageView view) { tone(view, 1, 0.6f, 1, 1, 1, 0); }
    public static void applyCoolTone(ImageView view) { tone(view, 1, 1, 0.8f, 1, 1.2f, 0); }
    public static void applyNegativeTone(ImageView view) { tone(view, 1, -1, 1, 1, 1, 255); }
    public static void applyWarmTone(ImageView view) { tone(view, 1, 1, 1.2f, 1, 0.8f, 0); }
    public static void applySilhouette(ImageView view) { tone(view, 0, 3, 1, 1, 1, -380); }
    public static void applyVintageBoost(ImageView view) { tone(view, 0.5f, 1.1f, 1.2f, 1.05f, 0.8f, 10); }
    public static void applyRetroFade(ImageView view) { tone(view, 0.6f, 0.8f, 1.1f, 1, 0.9f, 40); }
    public static void applySunsetGlow(ImageView view) { tone(view, 1.2f, 1, 1.3f, 1, 0.7f, 15); }
    public static void applyHighKeyBright(ImageView view) { tone(view, 0.9f, 1.1f, 1, 1, 1, 60); }
    public static void applySoftPastel(ImageView view) { tone(view, 0.5f, 0.7f, 1, 1, 1, 70); }
    public static void applyCoolFade(ImageView view) { tone(view, 0.7f, 0.8f, 0.9f, 1, 1.15f, 40); }
    public static void applyWarmPop(ImageView view) { tone(view, 1.5f, 1.1f, 1.15f, 1, 0.9f, 0); }
    public static void applyFadedMood(ImageView view) { tone(view, 0.4f, 0.7f, 1, 1, 1, 30); }
    public static void applyFadedMoodBright(ImageView view) { tone(view, 0.4f, 0.7f, 1, 1, 1, 90); }
}
