package ralronex.diwaliphotoeditornew.bonitoUI;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import na_wala_nay_med_pade.ImageTouchListener;
import ralronex.diwaliphotoeditornew.R;

/**
 * Shows the picked photo in a crop area where it is moved and zoomed. Done keeps what the area
 * shows as ImageEditActivity.sourceBitmap.
 */
public class CropImageActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set on Done, read and cleared by ImageEditActivity.onResume.
     */
    public static boolean imageCropped;

    FrameLayout cropArea;
    ImageView cropImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        cropArea = findViewById(R.id.flCrop);
        cropImage = findViewById(R.id.ivCrop);
        cropImage.setImageBitmap(BitmapFactory.decodeFile(MainActivity.selectedImagePath));
        cropImage.setOnTouchListener(new ImageTouchListener());
        findViewById(R.id.btnDone).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A path that decoded to no picture leaves no picture, and the edit screen says so.
        ImageEditActivity.sourceBitmap = null;
        if (cropImage.getDrawable() != null) {
            ImageEditActivity.sourceBitmap = Bitmap.createBitmap(cropArea.getWidth(), cropArea.getHeight(), Bitmap.Config.ARGB_8888);
            cropArea.draw(new Canvas(ImageEditActivity.sourceBitmap));
        }
        imageCropped = true;
        // From the edit screen's change of picture, that screen is still open below this one.
        if (!ImageEditActivity.imageFromGallery) {
            startActivity(new Intent(this, ImageEditActivity.class));
        }
        finish();
    }
}
