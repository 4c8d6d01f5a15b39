package ralronex.diwaliphotoeditornew.bonitoUI;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ralronex.diwaliphotoeditornew.R;

/**
 * The launcher: picks a photo from the gallery and sends its path to the crop screen.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Path of the picked photo, read by CropImageActivity.
     */
    public static String selectedImagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btnPick).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent galleryPickerIntent = new Intent(Intent.ACTION_PICK);
        galleryPickerIntent.setType("image/*");
        startActivityForResult(galleryPickerIntent, 1020);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1020 && data != null) {
            Cursor cursor = getContentResolver().query(data.getData(), new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            cursor.moveToFirst();
            selectedImagePath = cursor.getString(0);
            cursor.close();
            startActivity(new Intent(this, CropImageActivity.class));
        }
    }
}
