package androidx.databinding;

/** Stand-in for androidx.databinding.ViewDataBinding: the base of the generated bindings. */
public abstract class ViewDataBinding {
}
