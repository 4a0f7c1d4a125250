package androidx.databinding;

/** Stand-in for androidx.databinding.DataBindingComponent: the bindings' component, none here. */
public interface DataBindingComponent {
}
