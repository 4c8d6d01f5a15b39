/*
 * Puts the tapped overlay drawable over the picture and shows the opacity bar. Position 0 instead
 * clears the overlay and hides the bar, so overlays[0] is never drawn.
 */
package ralronex.diwaliphotoeditornew.bonitoUI;

import android.view.View;
import android.widget.AdapterView;

/** Tile 0 is no overlay. */
class OverlayItemClickListener implements AdapterView.OnItemClickListener {

    final ImageEditActivity activity;
    final int[] overlays;

    OverlayItemClickListener(ImageEditActivity activity, int[] overlays, na_wala_nay_med_pade.OverlayAdapter adapter) {
        this.activity = activity;
        this.overlays = overlays;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            activity.overlayImage.setImageDrawable(null);
            activity.opacitySeekBar.setVisibility(View.GONE);
        } else {
            // Any other tile reads overlays at the same position, so the array must be in the
            // adapter's order.
            activity.overlayImage.setImageResource(overlays[position]);
            activity.opacitySeekBar.setVisibility(View.VISIBLE);
        }
    }
}
