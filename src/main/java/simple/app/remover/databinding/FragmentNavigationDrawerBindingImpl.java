package simple.app.remover.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout with no bound views, as a data-binding build generates it.
 */
public class FragmentNavigationDrawerBindingImpl extends ViewDataBinding {
    /**
     * Both arguments are ignored, so this binding keeps no view references.
     */
    public FragmentNavigationDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
    }
}
