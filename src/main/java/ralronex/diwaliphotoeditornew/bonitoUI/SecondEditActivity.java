package ralronex.diwaliphotoeditornew.bonitoUI;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import ralronex.diwaliphotoeditornew.R;
import ralronex.diwaliphotoeditornew.bonitoStickerView.TextStickerView;

/**
 * Shows the saved picture and puts text stickers on it through the text dialog.
 */
public class SecondEditActivity extends AppCompatActivity implements View.OnClickListener {
    public static String enteredText;
    public static TextStickerView currentTextSticker;

    float textAlpha = 1f;
    EditText textInput;
    Integer selectedColor;
    Typeface selectedFont;
    FrameLayout stickerLayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_edit);
        ((ImageView) findViewById(R.id.ivEdited)).setImageBitmap(ImageEditActivity.editedBitmap);
        stickerLayer = findViewById(R.id.flTextStickers);
        findViewById(R.id.btnAddText).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        currentTextSticker = new TextStickerView(this, new StickerCloseListener(this));
        stickerLayer.addView(currentTextSticker);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_text);
        textInput = dialog.findViewById(R.id.etText);
        // A new bar starts at 0, which is full opacity.
        textAlpha = 1f;
        ViewGroup colors = dialog.findViewById(R.id.llColors);
        for (int i = 0; i < colors.getChildCount(); i++) {
            colors.getChildAt(i).setOnClickListener(new ColorClickListener(this));
        }
        ViewGroup fonts = dialog.findViewById(R.id.llFonts);
        for (int i = 0; i < fonts.getChildCount(); i++) {
            fonts.getChildAt(i).setOnClickListener(new FontClickListener(this));
        }
        ((SeekBar) dialog.findViewById(R.id.sbOpacity)).setOnSeekBarChangeListener(new SecondBrightnessListener(this));
        dialog.findViewById(R.id.btnOk).setOnClickListener(new TextConfirmClickListener(this, dialog));
        dialog.findViewById(R.id.btnCancel).setOnClickListener(new DialogDismissClickListener(this, dialog));
        dialog.show();
    }
}
