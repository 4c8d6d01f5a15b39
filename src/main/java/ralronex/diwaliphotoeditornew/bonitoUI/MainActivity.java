/*
 * Opens the system gallery picker, turns the picked item into a file path through the MediaStore
 * DATA column, and opens the crop screen. The path is left in the static selectedImagePath, which
 * CropImageActivity reads when it is created.
 */
package ralronex.diwaliphotoeditornew.bonitoUI;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import ralronex.diwaliphotoeditornew.R;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public static String selectedImagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        Button pickButton = findViewById(R.id.btnAction);
        pickButton.setText("Pick a photo");
        pickButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent galleryPickerIntent = new Intent(Intent.ACTION_PICK);
        galleryPickerIntent.setType("image/*");
        // onActivityResult checks for the same 1020 to recognise the result of this pick.
        startActivityForResult(galleryPickerIntent, 1020);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1020 && data != null) {
            // Reset first, so a pick with no usable path does not reuse the previous one.
            selectedImagePath = null;
            // The path stays null if there is no cursor, no DATA column or no row, and the crop
            // screen opens anyway. try-with-resources skips closing a null cursor.
            try (Cursor cursor = getContentResolver().query(data.getData(), new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                int column = cursor == null ? -1 : cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (column >= 0 && cursor.moveToFirst()) selectedImagePath = cursor.getString(column);
            }
            startActivity(new Intent(this, CropImageActivity.class));
        }
    }
}
