package androidx.databinding;

/**
 * The binding-adapter component the data-binding runtime names; this app binds through no adapters.
 */
public interface DataBindingComponent {
}
