package androidx.databinding;

/**
 * Carries instance binding adapters to the generated bindings (written by hand, as the data
 * binding compiler would generate it). The app's binding adapters are all static, so it declares
 * none.
 */
public interface DataBindingComponent {
}
