/*
 * Exercises the edit screen's panels and gestures under Robolectric in NATIVE graphics mode, so
 * drawn pixels can be checked. setUp puts a one-pixel rgb(150, 100, 50) picture and effect 0 into
 * the statics the activity reads. open taps a button and waits for its panel, and touch and swipe
 * build the motion events by hand.
 */
package ralronex.diwaliphotoeditornew.bonitoUI;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.graphics.drawable.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import ralronex.diwaliphotoeditornew.R;
import ralronex.diwaliphotoeditornew.bonitoStickerView.TextStickerView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditActivityTest {
    ImageEditActivity activity;

    @Before
    public void setUp() {
        ImageEditActivity.sourceBitmap = Bitmap.createBitmap(new int[]{Color.rgb(150, 100, 50)}, 1, 1, Bitmap.Config.ARGB_8888);
        ImageEditActivity.filterIndex = 0;
        activity = Robolectric.buildActivity(ImageEditActivity.class).setup().get();
    }

    View open(int button, int panel) {
        activity.findViewById(button).performClick();
        // Idling the main looper runs posted work before the panel's visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(panel).getVisibility());
        return activity.findViewById(panel);
    }

    static MotionEvent touch(int action, float... xy) {
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < coords.length; i++) {
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Pointer ids 0 and 1 are supplied and the first pointerCount of them are used; both
        // precisions are 1 and the remaining fields are 0.
        return MotionEvent.obtain(0, 0, action, coords.length, new int[]{0, 1}, coords, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void frameTileAppliesThatFrame() {
        RecyclerView frames = (RecyclerView) open(R.id.ivFrame, R.id.rvFrameList);
        frames.getChildAt(2).performClick();
        assertEquals(R.drawable.f3, ImageEditActivity.frameResId);
    }

    @Test
    public void effectTileFiltersThePictureAndIsShownSelected() {
        RecyclerView effects = (RecyclerView) open(R.id.ivEffects, R.id.rvEffectList);
        // Drawing the view applies its colour filter, so the sampled pixel shows the effect rather
        // than the source bitmap.
        effects.getChildAt(1).performClick();
        Bitmap drawn = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        activity.mainImage.draw(new Canvas(drawn));
        int grey = drawn.getPixel(100, 100);
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
        // The highlight follows only after the list rebinds on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getColor(R.color.transcolor), ((ColorDrawable) effects.getChildAt(1).getBackground()).getColor());
    }

    static void swipe(View view, float from, float to) {
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, from, 10));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, to, 10));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, to, 10));
    }

    @Test
    public void overlayRowScrollsOnADragAndATapShowsThatOverlayWhileTileZeroTakesItOff() {
        View overlays = open(R.id.ivOverlay, R.id.hlv_overlay);
        // 150 px of travel is past the touch slop, so the row scrolls by 150 and no tile is
        // tapped.
        swipe(overlays, 200, 50);
        assertEquals(150, overlays.getScrollX());
        assertNull(activity.overlayImage.getDrawable());
        // A 250 px drag back from a scroll of 150 would reach -100, so it is clamped to 0.
        swipe(overlays, 50, 300);
        assertEquals(0, overlays.getScrollX());
        // With no travel this is a tap at x 280, which lands on a tile other than 0 and shows its
        // overlay.
        swipe(overlays, 280, 280);
        assertNotNull(activity.overlayImage.getDrawable());
        activity.opacitySeekBar.setProgress(25);
        assertEquals(0.25f, activity.overlayImage.getAlpha(), 0.001f);
        // A tap at x 10 hits tile 0, which removes the overlay.
        swipe(overlays, 10, 10);
        assertNull(activity.overlayImage.getDrawable());
    }

    @Test
    public void brightnessButtonShowsTheBarThatBrightensThePicture() {
        SeekBar bar = (SeekBar) open(R.id.ivBrightness, R.id.sbBrightness);
        // Half the max plus 50 shifts every channel by 50, so rgb(150, 100, 50) becomes rgb(200,
        // 150, 100).
        bar.setProgress(bar.getMax() / 2 + 50);
        Bitmap shown = ((BitmapDrawable) activity.mainImage.getDrawable()).getBitmap();
        assertEquals(Color.rgb(200, 150, 100), shown.getPixel(0, 0));
    }

    @Test
    public void oneFingerMovesAndTwoFingersZoomThePicture() {
        ImageView image = activity.mainImage;
        float[] before = new float[9], after = new float[9];
        image.getImageMatrix().getValues(before);
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 120, 140));
        image.getImageMatrix().getValues(after);
        // Index 2 of the matrix values is the x translation, so a 20 px move to the right adds 20.
        assertEquals(before[2] + 20, after[2], 0.01f);
        // MotionEvent packs the second pointer's index into the bits from 8 up, hence 1 << 8.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 120, 140, 220, 140));
        // The fingers go from 100 px apart to 200 px apart about the same midpoint, so index 0,
        // the x scale, doubles.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 70, 140, 270, 140));
        image.getImageMatrix().getValues(after);
        assertEquals(before[0] * 2, after[0], 0.01f);
    }

    @Test
    public void aTapOnTheScreenDeselectsStickersAndDropsEmptyText() {
        FrameLayout layer = activity.findViewById(R.id.flStickers);
        // A null callback is fine here, because no close control is clicked.
        TextStickerView named = new TextStickerView(activity, null), empty = new TextStickerView(activity, null);
        named.setText("Hi");
        layer.addView(named);
        layer.addView(empty);
        activity.findViewById(R.id.rlMain).performClick();
        // Child 1 is the close label, so the sticker with text stays but loses its control, while
        // the empty sticker leaves the layer.
        assertEquals(View.GONE, named.getChildAt(1).getVisibility());
        assertNull(empty.getParent());
    }

    @Test
    public void saveSnapshotsTheEditAreaAndOpensTheTextScreen() {
        activity.findViewById(R.id.ivSave).performClick();
        // The snapshot is taken from flEdit at its laid-out width.
        assertEquals(activity.findViewById(R.id.flEdit).getWidth(), ImageEditActivity.editedBitmap.getWidth());
        assertEquals(SecondEditActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
