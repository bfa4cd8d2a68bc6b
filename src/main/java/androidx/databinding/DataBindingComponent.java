package androidx.databinding;

/**
 * Written by the data binding compiler in an app build; the app has no instance binding adapters,
 * so it declares nothing.
 */
public interface DataBindingComponent {
}
