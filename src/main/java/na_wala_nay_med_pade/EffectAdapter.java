/*
 * Shows a row of text tiles, one per effect name, and reports the position of a tapped tile to the
 * listener. The highlight is not stored here. Each bind compares the position with the shared
 * ImageEditActivity.filterIndex, so a new selection shows only after the listener changes that
 * index and the list rebinds.
 */
package na_wala_nay_med_pade;

import android.graphics.Color;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ralronex.diwaliphotoeditornew.R;
import ralronex.diwaliphotoeditornew.bonitoUI.ImageEditActivity;

public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.EffectHolder> {

    public interface EffectAdapterListener {
        /**
         * Called with the adapter position of the tapped tile; this adapter always passes selected
         * as true.
         */
        void applyEffect(int position, boolean selected);
    }

    final String[] names;
    final EffectAdapterListener listener;

    public EffectAdapter(String[] names, EffectAdapterListener listener) {
        this.names = names;
        this.listener = listener;
    }

    @Override
    public EffectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Tiles are built in code with no layout file; the text and the background colour come
        // from onBindViewHolder.
        TextView tile = new TextView(parent.getContext());
        tile.setPadding(24, 24, 24, 24);
        tile.setTextColor(Color.BLACK);
        return new EffectHolder(tile);
    }

    @Override
    public void onBindViewHolder(EffectHolder holder, int position) {
        TextView tile = (TextView) holder.itemView;
        tile.setText(names[position]);
        tile.setBackgroundColor(tile.getResources().getColor(position == ImageEditActivity.filterIndex ? R.color.transcolor : R.color.dselectcolor));
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    class EffectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        EffectHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.applyEffect(getAdapterPosition(), true);
        }
    }
}
