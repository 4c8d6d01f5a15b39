/*
 * Supplies one ImageView per overlay drawable resource id to an AdapterView; each item is the
 * resource id itself, and each item id is the position.
 */
package na_wala_nay_med_pade;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class OverlayAdapter extends BaseAdapter {
    final Context context;
    final int[] overlays;

    public OverlayAdapter(Context context, int[] overlays) {
        this.context = context;
        this.overlays = overlays;
    }

    @Override
    public int getCount() {
        return overlays.length;
    }

    @Override
    public Object getItem(int position) {
        return overlays[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new tile is built on every call; HorizontalListView asks for each view only once, when
        // its adapter is set.
        ImageView tile = new ImageView(context);
        tile.setImageResource(overlays[position]);
        return tile;
    }
}
