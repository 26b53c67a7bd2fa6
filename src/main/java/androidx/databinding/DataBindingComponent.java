package androidx.databinding;

/**
 * The component that the data-binding compiler generates for an app: every binding Impl takes one.
 * This app's layouts declare no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
