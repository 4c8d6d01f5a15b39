/*
 * Drives the app's flow from screen to screen under Robolectric. Each next screen is built from
 * the start intent the previous one recorded. The gallery is faked with a temporary PNG and a
 * cursor on the content resolver. The tests follow a pick through crop to the edit screen, a
 * second pick from an edit screen that is already open, and a pick with no file path.
 */
package ralronex.diwaliphotoeditornew.bonitoUI;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import java.io.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowToast;
import ralronex.diwaliphotoeditornew.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppFlowTest {

    /** The gallery: the picked Uri's DATA column holds a PNG of that colour; colour 0 gives no cursor. */
    static void pick(Activity activity, int color) throws Exception {
        // The file is written even for colour 0, but then no cursor points at it.
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(new int[]{color}, 1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        if (color != 0) shadowOf(activity.getContentResolver()).setCursor(new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public String getString(int column) { return file.getPath(); }
            @Override public void close() { }
        });
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // Action and type are joined so that one assertion checks both.
        assertEquals(Intent.ACTION_PICK + " image/*", picker.getAction() + " " + picker.getType());
        // The Uri's value does not matter, because the faked resolver answers any query.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/1")));
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Each call consumes one start intent, so the calls must follow the order in which the
        // screens were started.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static int centre(ImageEditActivity edit) {
        // Samples the pixel at (100, 100), so the bitmap shown must be at least 101 px each way.
        return ((BitmapDrawable) edit.mainImage.getDrawable()).getBitmap().getPixel(100, 100);
    }

    @Test
    public void startPickCropAndEdit() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnAction).performClick();
        pick(main, Color.RED);
        CropImageActivity crop = next(main, CropImageActivity.class);
        crop.findViewById(R.id.btnAction).performClick();
        ImageEditActivity edit = next(crop, ImageEditActivity.class);
        assertEquals(crop.cropArea.getWidth(), ImageEditActivity.sourceBitmap.getWidth());
        assertEquals(crop.cropArea.getHeight(), ImageEditActivity.sourceBitmap.getHeight());
        // Red at the centre shows the one-pixel picture covered that point of the crop frame when
        // Done drew it.
        assertEquals(Color.RED, centre(edit));
    }

    @Test
    public void changePictureReturnsToTheOpenEditScreen() throws Exception {
        ActivityController<ImageEditActivity> controller = Robolectric.buildActivity(ImageEditActivity.class).setup();
        // A tap on ivPic from the edit screen opens the gallery picker, as the assertion in pick
        // checks.
        controller.get().findViewById(R.id.ivPic).performClick();
        pick(controller.get(), 0);
        // The first pick has no path, so that crop screen holds no picture; it is left open, and
        // only the second crop is used.
        assertNull(next(controller.get(), CropImageActivity.class).picture);
        controller.get().findViewById(R.id.ivPic).performClick();
        pick(controller.get(), Color.BLUE);
        CropImageActivity crop = next(controller.get(), CropImageActivity.class);
        crop.findViewById(R.id.btnAction).performClick();
        assertTrue(crop.isFinishing());
        // No new start means Done saw imageFromGallery set, so it only finished the crop screen.
        assertNull(shadowOf(crop).getNextStartedActivity());
        // Pausing and resuming makes the open edit screen show the new picture and clear both
        // flags.
        controller.pause().resume();
        assertEquals(Color.BLUE, centre(controller.get()));
        assertFalse(CropImageActivity.imageCropped || ImageEditActivity.imageFromGallery);
    }

    @Test
    public void aPickWithNoPathEndsInTheEditScreensToast() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnAction).performClick();
        pick(main, 0);
        CropImageActivity crop = next(main, CropImageActivity.class);
        // Done with no picture leaves sourceBitmap null yet still opens the edit screen, which
        // then shows its toast.
        crop.findViewById(R.id.btnAction).performClick();
        assertNull(ImageEditActivity.sourceBitmap);
        next(crop, ImageEditActivity.class);
        assertEquals("Something Want Wrong Please Select Another Image....", ShadowToast.getTextOfLatestToast());
    }
}
