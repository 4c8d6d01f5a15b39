/*
 * The text screen shows ImageEditActivity.editedBitmap, which the tests show the edit screen's
 * save stores. Each tap of its button adds a new TextStickerView over the picture and opens a
 * dialog for styling the text. The new sticker is kept in the static currentTextSticker. The
 * dialog's listeners share this activity's fields: textInput and textAlpha are set afresh for each
 * dialog, while selectedColor and selectedFont keep the last choice.
 */
package ralronex.diwaliphotoeditornew.bonitoUI;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;

import ralronex.diwaliphotoeditornew.R;
import ralronex.diwaliphotoeditornew.bonitoStickerView.TextStickerView;

public class SecondEditActivity extends AppCompatActivity implements View.OnClickListener {
    public static String enteredText;
    public static TextStickerView currentTextSticker;

    float textAlpha = 1f;
    EditText textInput;
    /**
     * Stays null until a colour swatch is tapped.
     */
    Integer selectedColor;
    Typeface selectedFont;
    FrameLayout stickerLayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        ((ImageView) findViewById(R.id.ivPicture)).setImageBitmap(ImageEditActivity.editedBitmap);
        stickerLayer = findViewById(R.id.flPicture);
        Button addTextButton = findViewById(R.id.btnAction);
        addTextButton.setText("Add text");
        addTextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        currentTextSticker = new TextStickerView(this, new StickerCloseListener(this));
        stickerLayer.addView(currentTextSticker);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_text);
        // textInput is replaced with the field of this dialog each time, so StyleClickListener
        // always previews into the dialog that is open.
        textInput = dialog.findViewById(R.id.etText);
        // A new bar starts at 0, which is full opacity.
        textAlpha = 1f;
        // Every child of the colour row and the font row gets its own StyleClickListener, which
        // tells fonts from swatches by view type.
        for (int id : new int[]{R.id.llColors, R.id.llFonts}) {
            ViewGroup choices = dialog.findViewById(id);
            for (int i = 0; i < choices.getChildCount(); i++) {
                choices.getChildAt(i).setOnClickListener(new StyleClickListener(this));
            }
        }
        ((SeekBar) dialog.findViewById(R.id.sbOpacity)).setOnSeekBarChangeListener(new SecondBrightnessListener(this));
        dialog.findViewById(R.id.btnOk).setOnClickListener(new TextConfirmClickListener(this, dialog));
        dialog.findViewById(R.id.btnCancel).setOnClickListener(new DialogDismissClickListener(this, dialog));
        dialog.show();
    }
}
