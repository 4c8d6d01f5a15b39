/*
 * Shows the picked file in a frame the user can pan and zoom. On Done it snapshots that frame into
 * ImageEditActivity.sourceBitmap for the edit screen. The path comes from
 * MainActivity.selectedImagePath. The flags imageCropped and ImageEditActivity.imageFromGallery
 * tell the edit screen what happened, and the tests check that the edit screen clears both once it
 * resumes.
 */
package ralronex.diwaliphotoeditornew.bonitoUI;

import android.content.Intent;
import android.graphics.*;
import android.os.Bundle;
import android.view.View;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;

import na_wala_nay_med_pade.ImageTouchListener;
import ralronex.diwaliphotoeditornew.R;

/**
 * Done keeps what the crop area shows as ImageEditActivity.sourceBitmap.
 */
public class CropImageActivity extends AppCompatActivity implements View.OnClickListener {
    public static boolean imageCropped;

    FrameLayout cropArea;
    Bitmap picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        cropArea = findViewById(R.id.flPicture);
        ImageView cropImage = findViewById(R.id.ivPicture);
        // A null or unreadable path leaves picture null, as the tests assert.
        picture = BitmapFactory.decodeFile(MainActivity.selectedImagePath);
        cropImage.setImageBitmap(picture);
        cropImage.setOnTouchListener(new ImageTouchListener());
        Button doneButton = findViewById(R.id.btnAction);
        doneButton.setText("Done");
        doneButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Cleared first, so a pick with no picture yields null rather than the previous picture.
        ImageEditActivity.sourceBitmap = null;
        if (picture != null) {
            // The frame must already be laid out, because a zero width or height makes
            // createBitmap throw.
            ImageEditActivity.sourceBitmap = Bitmap.createBitmap(cropArea.getWidth(), cropArea.getHeight(), Bitmap.Config.ARGB_8888);
            cropArea.draw(new Canvas(ImageEditActivity.sourceBitmap));
        }
        imageCropped = true;
        // Else the edit screen is open below.
        if (!ImageEditActivity.imageFromGallery) {
            startActivity(new Intent(this, ImageEditActivity.class));
        }
        finish();
    }
}
