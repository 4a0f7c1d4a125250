package simple.app.remover.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import simple.app.remover.R;

/**
 * Binding of activity_main, as a data-binding build generates it.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected ActivityMainBinding(View root) {
        // Stays null if the root holds no view with this id.
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
