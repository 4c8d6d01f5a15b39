/*
 * Runs the main photo edit screen, which shows the static sourceBitmap under a frame image and a
 * sticker layer. Bottom buttons switch between an effect list, a frame list, a brightness bar and
 * an overlay list, and each click first tidies the stickers. The effect and frame adapters call
 * back into applyEffect and applyFrame, which store the choice in static fields that outlive this
 * instance. Saving draws the edit layout into the static editedBitmap, opens SecondEditActivity
 * and tries to show an interstitial ad. A new gallery pick goes to CropImageActivity, and onResume
 * reloads sourceBitmap once that screen sets its imageCropped flag.
 */
package ralronex.diwaliphotoeditornew.bonitoUI;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import ralronex.diwaliphotoeditornew.R;
import ralronex.diwaliphotoeditornew.bonitoStickerView.StickerView;
import ralronex.diwaliphotoeditornew.bonitoStickerView.TextStickerView;
import ralronex.diwaliphotoeditornew.bonitoglobals.AppConstants;
import ralronex.diwaliphotoeditornew.bonitoglobals.HorizontalListView;
import ralronex.diwaliphotoeditornew.bonitoglobals.ImageFilters;

import java.util.ArrayList;

import na_wala_nay_med_pade.EffectAdapter;
import na_wala_nay_med_pade.FrameAdapter;
import na_wala_nay_med_pade.ImageTouchListener;
import na_wala_nay_med_pade.OverlayAdapter;

public class ImageEditActivity extends AppCompatActivity implements View.OnClickListener, EffectAdapter.EffectAdapterListener, FrameAdapter.FrameAdapterListener {
    /**
     * Shared input image: read when the views are built, passed to FrameAdapter, and shown again
     * in onResume after a crop.
     */
    public static Bitmap sourceBitmap;
    /**
     * Position of the last effect given to applyEffect, from 0 to 22 for the listed effects.
     */
    public static int filterIndex;
    /**
     * Drawable id of the chosen frame. Being static, it restores the last frame when the screen is
     * created again.
     */
    public static int frameResId;
    public ImageView selectedFrameView;
    /**
     * Snapshot of editLayout made by saveEditedImage just before SecondEditActivity is started.
     */
    public static Bitmap editedBitmap;
    /**
     * Set to true before the crop screen opens from a gallery pick, and set back to false in
     * onResume once the crop flag is consumed.
     */
    public static boolean imageFromGallery;

    private FrameLayout stickerLayer;

    private LinearLayoutManager effectLayoutManager;
    private LinearLayoutManager frameLayoutManager;

    private TextView doneText, titleText;
    private RecyclerView frameList, effectList, stickerList;
    private SeekBar brightnessSeekBar;
    private FrameLayout mainLayout, editLayout;
    private EffectAdapter effectAdapter;
    private FrameAdapter frameAdapter;

    private ImageView saveButton;
    private LinearLayout optionsLayout;
    private ImageView frameButton, picButton, effectsButton, brightnessButton, overlayButton;


    /**
     * Labels handed to EffectAdapter. The index of each of these 23 labels is the position sent
     * back to applyEffect, so the order must match the branches there.
     */
    String[] effectNames = {"None", "Flea","HueFilter1", "SaturationFilter2", "ShadingFilter", "Snow", "Contrast1", "SepiaToningEffect1",
            "SepiaToningEffect2", "SepiaToningEffect3", "SepiaToningEffect4", "ColorDepth1", "ColorDepth3", "ColorFilter5", "Gama2", "Grey", "Invert", "emboss",
            "engrave", "MeanRemoval","effect1","effect2","effect3"};

    private ArrayList<Integer> frameResIds;

    ImageView backButton;
    ImageView mainImage;
    HorizontalListView overlayList;
    SeekBar opacitySeekBar;
    ImageView overlayImage;
    Bitmap overlayBitmap;
    Handler handler = new Handler();

    int index;
    boolean flag;

private InterstitialAd interstitialAd;
/**
 * Any exception is swallowed, including the one thrown when no view has focus and getCurrentFocus
 * returns null. In that case the call does nothing.
 */
public static void hideKeyboard(Activity activity) {
    try {
        InputMethodManager im = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    } catch (Exception e) {
    }
}

/*=================================Showing And Hiding List View =========================================================================*/
private void showOnlyPanel(View viewToShow) {
        // Hides the three list panels and then shows the given one (null shows none). It also
        // resets all six bottom buttons to the deselected tint, so callers tint their own button
        // afterwards. The sticker list and the brightness bar are left alone here.
        frameList.setVisibility(View.GONE);
        effectList.setVisibility(View.GONE);
        overlayList.setVisibility(View.GONE);
        if (viewToShow != null) {
            viewToShow.setVisibility(View.VISIBLE);
        }
        frameButton.setColorFilter(getResources().getColor(R.color.dselectcolor));
        effectsButton.setColorFilter(getResources().getColor(R.color.dselectcolor));
        picButton.setColorFilter(getResources().getColor(R.color.dselectcolor));
        overlayButton.setColorFilter(getResources().getColor(R.color.dselectcolor));
        brightnessButton.setColorFilter(getResources().getColor(R.color.dselectcolor));
        saveButton.setColorFilter(getResources().getColor(R.color.dselectcolor));
    }

    /*===============================HERE  ON CLICK LISTENER FOR BOTTOM BUTTONS ================================================================*/
    private void initBottomButtons() {
        // These fields must be set before showOnlyPanel runs, because that method tints every one
        // of these buttons.
        optionsLayout = findViewById(R.id.llOptions2);
        frameButton = findViewById(R.id.ivFrame);
        picButton = findViewById(R.id.ivPic);
        effectsButton = findViewById(R.id.ivEffects);
        brightnessButton = findViewById(R.id.ivBrightness);
        overlayButton = findViewById(R.id.ivOverlay);
        overlayImage = findViewById(R.id.overimg);
        saveButton = findViewById(R.id.ivSave);


        frameButton.setOnClickListener(this);
        picButton.setOnClickListener(this);
        effectsButton.setOnClickListener(this);
        brightnessButton.setOnClickListener(this);
        overlayButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    /*============================ HERE OUR ON SAVE METHOD ==========================================================================================*/
    private void saveEditedImage() {
        // The cache holds what editLayout draws: the image, the frame and the sticker layer. The
        // bitmap is built from it before the cache is turned off again.
        editLayout.setDrawingCacheEnabled(true);
        editedBitmap = Bitmap.createBitmap(editLayout.getDrawingCache());
        editLayout.setDrawingCacheEnabled(false);
        startActivity(new Intent(ImageEditActivity.this, SecondEditActivity.class));
        // Called after the next screen starts. If no ad has loaded, showAd only logs.
        showAd();
    }

    /**
     * Covers all five panels, unlike showOnlyPanel. It does not touch the opacity bar, which
     * onClick hides on its own.
     */
    private void hideAllLists() {
        effectList.setVisibility(View.GONE);
        frameList.setVisibility(View.GONE);
        stickerList.setVisibility(View.GONE);
        brightnessSeekBar.setVisibility(View.GONE);
        overlayList.setVisibility(View.GONE);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initMainViews() {
        // Builds the image area. It must run before initOverlays and showOnlyPanel read
        // overlayList.
        mainLayout = findViewById(R.id.rlMain);
        mainLayout.setOnClickListener(this);
        editLayout = findViewById(R.id.flEdit);
        stickerLayer = findViewById(R.id.flStickers);
        mainImage = findViewById(R.id.ivImage);
        selectedFrameView = findViewById(R.id.ivFrameSelected);
        overlayList = findViewById(R.id.hlv_overlay);


        // Shows whatever frame id the static field holds, so a frame chosen earlier reappears.
        selectedFrameView.setImageResource(frameResId);
        mainImage.setOnTouchListener(new ImageTouchListener());

        // With no source bitmap, only a toast is shown and the image view stays as laid out.
        if (sourceBitmap != null) {
            mainImage.setImageBitmap(sourceBitmap);
        } else {
            Toast.makeText(this, "Something Want Wrong Please Select Another Image....", Toast.LENGTH_SHORT).show();
        }

        mainImage.setOnClickListener(new ImageClickListener(this));
        editLayout.setOnTouchListener(new EditTouchListener(this));
    }

    private void initToolViews() {
        backButton = findViewById(R.id.ic_back);
        titleText = findViewById(R.id.txtTitle);
        doneText = findViewById(R.id.iv_done);
        frameList = findViewById(R.id.rvFrameList);
        effectList = findViewById(R.id.rvEffectList);
        stickerList = findViewById(R.id.rvStickerList);
        brightnessSeekBar = findViewById(R.id.sbBrightness);

        backButton.setOnClickListener(this);
        doneText.setOnClickListener(this);

        // Both lists scroll horizontally, and each has its own layout manager.
        effectLayoutManager = new LinearLayoutManager(ImageEditActivity.this, LinearLayoutManager.HORIZONTAL, false);
        effectList.setLayoutManager(effectLayoutManager);
        effectAdapter = new EffectAdapter(effectNames, this);
        effectList.setAdapter(effectAdapter);

        // Must run before the FrameAdapter is built, since the adapter takes frameResIds. The
        // adapter also takes the sourceBitmap reference held at this moment.
        initFrameList();
        frameLayoutManager = new LinearLayoutManager(ImageEditActivity.this, LinearLayoutManager.HORIZONTAL, false);
        frameList.setLayoutManager(frameLayoutManager);
        frameAdapter = new FrameAdapter(ImageEditActivity.this, frameResIds, this, 1, sourceBitmap);
        frameList.setAdapter(frameAdapter);

        brightnessSeekBar.setOnSeekBarChangeListener(new ImageBrightnessListener(this));
    }

    /*============================ HERE FRAMES IN OUR APP =========================================================================*/
    private void initFrameList() {
        // Thirteen frame drawables. Their list order is the order shown in the frame list.
        frameResIds = new ArrayList<>();

        frameResIds.add(R.drawable.f1);
        frameResIds.add(R.drawable.f2);
        frameResIds.add(R.drawable.f3);
        frameResIds.add(R.drawable.f4);
        frameResIds.add(R.drawable.f5);
        frameResIds.add(R.drawable.f6);
        frameResIds.add(R.drawable.f7);
        frameResIds.add(R.drawable.f8);
        frameResIds.add(R.drawable.f9);
        frameResIds.add(R.drawable.f10);
        frameResIds.add(R.drawable.f11);
        frameResIds.add(R.drawable.f12);
        frameResIds.add(R.drawable.f13);
    }

    @Override
    public void applyEffect(int position, boolean selected) {
        // The position chooses one ImageFilters call on mainImage. For example, position 0
        // ("None") runs applyIdentity. A position outside 0 to 22 runs no filter but is still
        // stored and the list is still redrawn.
        if (position == 0) {
            ImageFilters.applyIdentity(mainImage);
        }
        else if (position == 1) {
            ImageFilters.applyGrayscale(mainImage);
        }
        else if (position == 2) {
            ImageFilters.applyDesaturatedTint(mainImage);
        }
        else if (position == 3) {
            ImageFilters.applyHighContrastSharp(mainImage);
        }

        else if (position  == 4) {
            ImageFilters.applyOverexposed(mainImage);
        }
        else if (position == 5) {
            ImageFilters.applyLightContrast(mainImage);
        }

        else if (position == 6) {
            ImageFilters.applyDoubleBrightness(mainImage);
        }

        else if (position == 7) {
            ImageFilters.applyContrastBoost(mainImage);
        }

        else if (position == 8) {
            ImageFilters.applyInvertedCool(mainImage);
        }

        else if (position == 9) {
            ImageFilters.applyDimTone(mainImage);
        }

        else  if (position == 10){
            ImageFilters.applyCoolTone(mainImage);
        }

        else if (position  == 11) {
            ImageFilters.applyNegativeTone(mainImage);
        }

        else if (position == 12) {
            ImageFilters.applyWarmTone(mainImage);
        }

        else if (position == 13) {
            ImageFilters.applySilhouette(mainImage);
        }

        else if (position  == 14) {
            ImageFilters.applyVintageBoost(mainImage);
        }

        else if (position == 15) {
            ImageFilters.applyRetroFade(mainImage);
        }

        else if (position == 16) {
            ImageFilters.applySunsetGlow(mainImage);
        }

        else if (position == 17) {
            ImageFilters.applyHighKeyBright(mainImage);
        }

        else if (position == 18) {
            ImageFilters.applySoftPastel(mainImage);
        }

        else if (position == 19) {
            ImageFilters.applyCoolFade(mainImage);
        }

        else if (position == 20) {
            ImageFilters.applyWarmPop(mainImage);
        }

        else if (position == 21) {
            ImageFilters.applyFadedMood(mainImage);
        }

        else if (position == 22) {
            ImageFilters.applyFadedMoodBright(mainImage);
        }

        // The index is stored first, and then the whole effect list is rebound.
        filterIndex = position;

        effectAdapter.notifyDataSetChanged();
    }


    @Override
    public void applyFrame(int resId) {
        // Kept in the static field so that initMainViews can restore this frame on the next
        // creation.
        frameResId = resId;
        selectedFrameView.setImageResource(frameResId);
    }


    public void removeEmptyStickers() {
        // Hides the controls of every sticker and removes text stickers with empty text. After a
        // removal, i-- keeps the index in step: with children [empty text, B], removing index 0
        // shifts B to 0, i becomes -1, and the loop's i++ checks B at 0. The keyboard is hidden
        // once for each text sticker seen.
        for(int i = 0;i < stickerLayer.getChildCount();i ++) {
            if(stickerLayer.getChildAt(i) instanceof StickerView) {
                StickerView sticker = findViewById(stickerLayer.getChildAt(i).getId());
                sticker.hideControls();
            } else if(stickerLayer.getChildAt(i) instanceof TextStickerView) {
                TextStickerView textSticker = findViewById(stickerLayer.getChildAt(i).getId());
                textSticker.hideControls();
                if(textSticker.editText.getText().toString().isEmpty()) {
                    stickerLayer.removeView(textSticker);
                    i--;
                }
                hideKeyboard(ImageEditActivity.this);
            }
        }
    }



    /*=================================LOADING AND  SHOWING ADD =================================================================================*/
    public void loadAd() {

        // A new ad object is created on every call, and onResume calls this each time, so any
        // earlier ad is replaced.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AppConstants.adInterstitialUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Set the AdListener.
        interstitialAd.setAdListener(new InterstitialAdListener(this));
    }

    /*==============================HERE ARE ALL OF OUR OVER LAY OPTIONS ==========================================================================*/
    public void initOverlays() {

        // Twenty overlay drawables, starting with R.drawable.noeefec. The same array goes to the
        // adapter and to the item click listener, so both index it the same way.
        int overlays[] = {
                R.drawable.noeefec,
                R.drawable.overlay_pic1,
                R.drawable.overlay_pic2,
                R.drawable.overlay_pic3,
                R.drawable.overlay_pic4,
                R.drawable.overlay_pic5,
                R.drawable.overlay_pic6,
                R.drawable.overlay_pic8,
                R.drawable.overlay_pic9,
                R.drawable.overlay_pic10,
                R.drawable.overlay_pic11,
                R.drawable.overlay_pic12,
                R.drawable.overlay_pic13,
                R.drawable.overlay_pic14,
                R.drawable.overlay_pic15,
                R.drawable.overlay_pic16,
                R.drawable.overlay_pic17,
                R.drawable.overlay_pic18,
                R.drawable.overlay_pic19,
                R.drawable.overlay_pic20,

        };

        overlayList = findViewById(R.id.hlv_overlay);

        OverlayAdapter adapter = new OverlayAdapter(this, overlays);
        overlayList.setAdapter(adapter);
        opacitySeekBar = findViewById(R.id.seek_opacity);
        // The opacity bar gets its own listener here. onClick dereferences it, so this method must
        // run before any click.
        opacitySeekBar.setOnSeekBarChangeListener(new OpacityChangeListener(this));
        overlayList.setOnItemClickListener(new OverlayItemClickListener(this,overlays,adapter));

    }

    public void showAd() {
        // Without the isLoaded check, show would be called on an ad that has not finished loading.
        // The null check covers a call made before loadAd.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.e("TAG Admob", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // 1020 is the request code the picture button uses for the gallery picker.
            if (requestCode == 1020 && null != data) {
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // Cleared first, so a failed or empty query leaves null rather than an earlier
                // path.
                MainActivity.selectedImagePath = null;
                try (Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null)) {
                    // A null cursor gives -1 and skips the read. try-with-resources skips closing
                    // a null resource and closes a real cursor.
                    int columnIndex = cursor == null ? -1 : cursor.getColumnIndex(filePathColumn[0]);
                    // The file path from the DATA column of the first row, if any, is handed to the
                    // crop screen through MainActivity.selectedImagePath.
                    if (columnIndex >= 0 && cursor.moveToFirst()) MainActivity.selectedImagePath = cursor.getString(columnIndex);
                }
                // The crop screen opens whether or not a path was found.
                ImageEditActivity.imageFromGallery = true;
                startActivity(new Intent(ImageEditActivity.this, CropImageActivity.class));
            }
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Every click first hides sticker controls, drops empty text stickers and hides the
        // opacity bar, before the clicked view is handled.
        removeEmptyStickers();
        opacitySeekBar.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.ivFrame:
                showOnlyPanel(frameList);
                frameButton.setColorFilter(getResources().getColor(R.color.transcolor));
                // hideAllLists also hides the panel that showOnlyPanel just showed, which is why
                // frameList is made visible again below.
                hideAllLists();
                titleText.setText("Frames");
                frameList.setVisibility(View.VISIBLE);
                break;
            case R.id.ivPic: {
                // Changes no panels. The result comes back in onActivityResult under request code
                // 1020.
                Intent galleryPickerIntent = new Intent(Intent.ACTION_PICK);
                galleryPickerIntent.setType("image/*");
                startActivityForResult(galleryPickerIntent, 1020);
                break;
            }

            case R.id.ivEffects:
                showOnlyPanel(effectList);
                effectsButton.setColorFilter(getResources().getColor(R.color.transcolor));
                hideAllLists();
                titleText.setText("Effects");
                effectList.setVisibility(View.VISIBLE);
                break;

            case R.id.ivBrightness:
                showOnlyPanel(null);
                brightnessButton.setColorFilter(getResources().getColor(R.color.transcolor));
                hideAllLists();
                titleText.setText("Brightness");
                brightnessSeekBar.setVisibility(View.VISIBLE);
                break;

            case R.id.ivOverlay:
                showOnlyPanel(overlayList);
                overlayButton.setColorFilter(getResources().getColor(R.color.transcolor));
                hideAllLists();
                titleText.setText("Contrast");
                overlayList.setVisibility(View.VISIBLE);
                break;

            case R.id.ivSave:
                showOnlyPanel(null);
                saveButton.setColorFilter(getResources().getColor(R.color.transcolor));
                hideAllLists();
                // Runs the cleanup again right before the snapshot, so sticker controls and empty
                // text stickers are left out of editedBitmap.
                removeEmptyStickers();
                saveEditedImage();
                break;

            case R.id.iv_done:
                hideAllLists();
                showOnlyPanel(null);
                break;
            case R.id.rlMain:
                removeEmptyStickers();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before setContentView so the layout is inflated full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_edit);
        // The order matters: main views provide overlayList and editLayout, the bottom buttons
        // must exist before showOnlyPanel, initToolViews builds both adapters, and initOverlays
        // sets the opacity bar that onClick uses.
        initMainViews();
        initBottomButtons();
        initToolViews();
        initOverlays();
        hideAllLists();
        showOnlyPanel(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads a fresh interstitial each time the screen returns to the foreground.
        loadAd();
        if(CropImageActivity.imageCropped) {
            // The flag is reset here so the cropped sourceBitmap is loaded into the image only
            // once for each crop.
            CropImageActivity.imageCropped = false;
            ImageEditActivity.imageFromGallery = false;
            mainImage.setImageBitmap(ImageEditActivity.sourceBitmap);
        }
    }
}
