// Stand-in for the support library's LinearLayoutManager: the items in one scrolling line.
package android.support.v7.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.List;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;

    private final int orientation;
    private final boolean reverseLayout;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    @Override
    View layOut(Context context, List<View> items) {
        LinearLayout line = new LinearLayout(context);
        line.setOrientation(orientation);
        for (View item : items) {
            line.addView(item, reverseLayout ? 0 : line.getChildCount());
        }
        FrameLayout scroll = orientation == HORIZONTAL ? new HorizontalScrollView(context) : new ScrollView(context);
        scroll.addView(line);
        return scroll;
    }
}
