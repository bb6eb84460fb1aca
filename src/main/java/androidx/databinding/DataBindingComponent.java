package androidx.databinding;

/**
 * The component type of ViewDataBinding's constructors. No binding adapter of this app is an
 * instance method, so the component has no getters.
 */
public interface DataBindingComponent {
}
