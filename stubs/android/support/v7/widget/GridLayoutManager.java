// Stand-in for the support library's GridLayoutManager: the items in rows of spanCount equal columns.
package android.support.v7.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

public class GridLayoutManager extends RecyclerView.LayoutManager {

    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    View layOut(Context context, List<View> items) {
        // The library's GridLayoutManager scrolls its rows; this stub puts the rows in no scroll
        // view, so they do not scroll.
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        for (int position = 0; position < items.size(); position++) {
            if (position % spanCount == 0) {
                row = new LinearLayout(context);
                row.setWeightSum(spanCount);
                rows.addView(row);
            }
            row.addView(items.get(position), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return rows;
    }
}
