package androidx.databinding;

/**
 * The component the binding classes receive. Every binding adapter of the app is static, so it
 * has no members.
 */
public interface DataBindingComponent {
}
