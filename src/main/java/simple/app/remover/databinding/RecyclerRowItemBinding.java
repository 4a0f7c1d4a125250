/*
 * Looks up the five views of one list row once, by id, when the binding is made, so they can be
 * filled without searching again.
 */
package simple.app.remover.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import simple.app.remover.R;

/**
 * Binding of recycler_row_item, as a data-binding build generates it.
 */
public abstract class RecyclerRowItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ImageView icon;
    public final ImageView removeButton;
    public final TextView subtitle;
    public final TextView title;

    /**
     * findViewById gives null for an id the layout lacks, so a renamed id shows up as a null
     * field.
     */
    protected RecyclerRowItemBinding(View root) {
        checkBox = root.findViewById(R.id.checkBox);
        icon = root.findViewById(R.id.icon);
        removeButton = root.findViewById(R.id.removeButton);
        subtitle = root.findViewById(R.id.subtitle);
        title = root.findViewById(R.id.title);
    }
}
