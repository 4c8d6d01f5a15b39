/*
 * Lists frame drawables as square tiles and hands the resource id of the tapped frame, not its
 * position, to the listener. When a picture is given, it becomes the background of every tile, so
 * the row previews each frame over the photo being edited.
 */
package na_wala_nay_med_pade;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameHolder> {

    public interface FrameAdapterListener {
        void applyFrame(int resId);
    }

    final ArrayList<Integer> frameResIds;
    final FrameAdapterListener listener;
    final Bitmap picture;

    public FrameAdapter(Context context, ArrayList<Integer> frameResIds, FrameAdapterListener listener, int type, Bitmap picture) {
        this.frameResIds = frameResIds;
        this.listener = listener;
        this.picture = picture;
    }

    @Override
    public FrameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView tile = new ImageView(parent.getContext());
        // The height of the list becomes both sides of each tile, so the RecyclerView's
        // LayoutParams must give a fixed pixel height.
        int size = parent.getLayoutParams().height;
        tile.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // FIT_XY stretches the frame over the whole tile so it lines up with the picture drawn
        // behind it.
        tile.setScaleType(ImageView.ScaleType.FIT_XY);
        if (picture != null) {
            tile.setBackground(new BitmapDrawable(parent.getResources(), picture));
        }
        return new FrameHolder(tile);
    }

    @Override
    public void onBindViewHolder(FrameHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(frameResIds.get(position));
    }

    @Override
    public int getItemCount() {
        return frameResIds.size();
    }

    class FrameHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        FrameHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.applyFrame(frameResIds.get(getAdapterPosition()));
        }
    }
}
