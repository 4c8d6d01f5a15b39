/*
 * Maps the seek bar position on the second edit screen to a text alpha. The value is stored on the
 * activity and applied to its text input.
 */
package ralronex.diwaliphotoeditornew.bonitoUI;

import android.widget.SeekBar;

class SecondBrightnessListener implements SeekBar.OnSeekBarChangeListener {

    final SecondEditActivity activity;

    SecondBrightnessListener(SecondEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Alpha falls as progress rises. With a max of 250, progress 50 gives (250 - 50) / 250 =
        // 0.8. Math.abs keeps the applied value non-negative if progress passes 250.
        activity.textAlpha = (250.0f - progress) / seekBar.getMax();
        activity.textInput.setAlpha(Math.abs(activity.textAlpha));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
