/*
 * Concrete row binding; it ignores the data-binding component and lets the base class find the
 * views.
 */
package simple.app.remover.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RecyclerRowItemBindingImpl extends RecyclerRowItemBinding {
    public RecyclerRowItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
