/*
 * A one-row AdapterView that builds every adapter view once, when the adapter is set, lays them
 * out as touching square tiles and scrolls itself with scrollTo. There is no recycling and no
 * selection: getSelectedView returns null and setSelection does nothing.
 */
package ralronex.diwaliphotoeditornew.bonitoglobals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * One row of its adapter's views that a drag scrolls; a tap goes to the OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    ListAdapter adapter;
    int contentWidth, downScroll;
    float downX;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        removeAllViewsInLayout();
        for (int i = 0; i < adapter.getCount(); i++) {
            addViewInLayout(adapter.getView(i, null, this), -1, generateDefaultLayoutParams(), true);
        }
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Square tiles, as high as the row.
        contentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            // Example: a row 100 px high with five tiles places them at 0, 100 and so on up to
            // 400, which gives a contentWidth of 500.
            getChildAt(i).layout(contentWidth, 0, contentWidth + bottom - top, bottom - top);
            contentWidth += bottom - top;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // How far the finger has travelled left since touch-down. On ACTION_DOWN it still uses the
        // old downX, but that branch does not read it.
        float moved = downX - event.getX();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downScroll = getScrollX();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The scroll is clamped to 0 through contentWidth - width. If the tiles are narrower
            // than the row, that max is negative and the scroll stays 0. Example: a drag from 200
            // to 50 starting at scroll 0 gives 150.
            scrollTo(Math.max(0, Math.min(downScroll + (int) moved, contentWidth - getWidth())), 0);
        } else if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(moved) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            // A tap is an up that moved less than the touch slop. Adding the scroll turns the
            // view's x into a content x for the hit test.
            int x = (int) event.getX() + getScrollX();
            for (int i = 0; i < getChildCount(); i++) {
                if (x >= getChildAt(i).getLeft() && x < getChildAt(i).getRight()) {
                    performItemClick(getChildAt(i), i, adapter.getItemId(i));
                }
            }
        }
        return true;
    }
}
