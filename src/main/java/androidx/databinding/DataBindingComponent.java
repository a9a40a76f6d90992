package androidx.databinding;

/**
 * The component the data binding compiler generates for an app: it would give the binding adapters
 * that are instance methods. This app's adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
