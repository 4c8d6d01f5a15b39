/*
 * Robolectric tests for the text-sticker dialog of SecondEditActivity. setUp seeds the static
 * edited bitmap, builds the activity, clicks the action button and keeps the dialog that click
 * opened. Each test then fills the input, picks colour, font and opacity children, presses OK or
 * Cancel, and inspects the resulting sticker. ImageEditActivity.editedBitmap and
 * SecondEditActivity.currentTextSticker are static, so the activity and the tests share them.
 */
package ralronex.diwaliphotoeditornew.bonitoUI;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import ralronex.diwaliphotoeditornew.R;

@RunWith(RobolectricTestRunner.class)
public class SecondEditActivityTest {
    SecondEditActivity activity;
    Dialog dialog;

    @Before
    public void setUp() {
        // This must be set before the activity is built, because the first test expects ivPicture
        // to show this exact bitmap object.
        ImageEditActivity.editedBitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        activity = Robolectric.buildActivity(SecondEditActivity.class).setup().get();
        activity.findViewById(R.id.btnAction).performClick();
        // This is the dialog the click above opened, and every test drives it through this
        // reference.
        dialog = ShadowDialog.getLatestDialog();
    }

    @Test
    public void textWithColourFontAndOpacityLandsOnTheSticker() {
        assertSame(ImageEditActivity.editedBitmap, ((BitmapDrawable) activity.<ImageView>findViewById(R.id.ivPicture).getDrawable()).getBitmap());
        activity.textInput.setText("Diwali");
        ((ViewGroup) dialog.findViewById(R.id.llColors)).getChildAt(1).performClick();
        TextView serif = (TextView) ((ViewGroup) dialog.findViewById(R.id.llFonts)).getChildAt(1);
        serif.performClick();
        // The alpha assertion below expects progress 50 to give an opacity of 0.8.
        dialog.<SeekBar>findViewById(R.id.sbOpacity).setProgress(50);
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());
        assertSame(activity.stickerLayer, SecondEditActivity.currentTextSticker.getParent());
        TextView text = SecondEditActivity.currentTextSticker.editText;
        assertEquals("Diwali", text.getText().toString());
        // This is the colour expected from the second swatch clicked above.
        assertEquals(0xFF4CAF50, text.getCurrentTextColor());
        assertSame(serif.getTypeface(), text.getTypeface());
        assertEquals(0.8f, text.getAlpha(), 0.001f);
    }

    @Test
    public void emptyTextKeepsTheDialogAndUntouchedOpacityIsFull() {
        dialog.findViewById(R.id.btnOk).performClick();
        // Pressing OK with empty input shows this toast and keeps the dialog open.
        assertEquals("Please Enter The Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        activity.textInput.setText("Hi");
        dialog.findViewById(R.id.btnOk).performClick();
        // The opacity seekbar was never moved, so full opacity is expected.
        assertEquals(1f, SecondEditActivity.currentTextSticker.editText.getAlpha(), 0.001f);
    }

    @Test
    public void cancelClosesTheDialogAndTheCloseControlRemovesTheSticker() {
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        // Child 1 of the sticker acts as its close control, and clicking it detaches the sticker
        // from its parent.
        SecondEditActivity.currentTextSticker.getChildAt(1).performClick();
        assertNull(SecondEditActivity.currentTextSticker.getParent());
    }
}
