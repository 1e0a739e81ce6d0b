package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler generates in an app module. The code
 * declares no binding adapter of its own, so the component has no getters.
 */
public interface DataBindingComponent {
}
