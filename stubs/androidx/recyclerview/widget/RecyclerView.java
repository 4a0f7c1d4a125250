package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for androidx's RecyclerView: a plain vertical list that lays out one row per item
 * through its adapter, without recycling.
 */
public class RecyclerView extends LinearLayout {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter<?> adapter) {
        adapter.recyclerView = this;
        layoutRows(adapter);
    }

    private <VH extends ViewHolder> void layoutRows(Adapter<VH> adapter) {
        removeAllViews();
        for (int position = 0; position < adapter.c(); position++) {
            VH holder = adapter.l(this, 0);
            adapter.j(holder, position);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView recyclerView;

        /** Creates a row's holder. */
        public abstract VH l(ViewGroup parent, int viewType);

        /** The number of items. */
        public abstract int c();

        /** Binds the item at position to the holder. */
        public abstract void j(VH holder, int position);

        /** The data changed: the list lays out its rows again. */
        public final void h() {
            if (recyclerView != null) {
                recyclerView.layoutRows(this);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
