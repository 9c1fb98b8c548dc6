package android.databinding;

/**
 * The component every binding passes on to DataBinderMapper and its included bindings. All the
 * app's binding adapters are static methods, so it has no getters.
 */
public interface DataBindingComponent {
}
