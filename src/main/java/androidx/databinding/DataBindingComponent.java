package androidx.databinding;

/**
 * The app declares only static binding adapters, so the component has no getters.
 */
public interface DataBindingComponent {
}
