/*
 * Sets the overlay's alpha to the bar's fraction; for example, 25 of a max of 100 gives 0.25. The
 * float cast keeps integer division from giving 0 below the max.
 */
package ralronex.diwaliphotoeditornew.bonitoUI;

import android.widget.SeekBar;

class OpacityChangeListener implements SeekBar.OnSeekBarChangeListener {

    final ImageEditActivity activity;

    OpacityChangeListener(ImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.overlayImage.setAlpha((float) progress / seekBar.getMax());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { }
}
