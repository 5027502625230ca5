package app.util.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid, none along its outer edges. The space is in dp.
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int spaceDp;

    public GridSpaceDecoration(int spaceDp) {
        this.spaceDp = spaceDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        int spans = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int space = Math.round(spaceDp * parent.getResources().getDisplayMetrics().density);
        int column = position % spans;
        // Each cell gives up the same width: the first none on its left, the last none on its right.
        outRect.left = column * space / spans;
        outRect.right = space - (column + 1) * space / spans;
        outRect.top = position < spans ? 0 : space;
    }
}
