package androidx.databinding;

/**
 * The binding component interface that the data binding compiler generates into each app; with no
 * binding adapters that need an instance, it has no members.
 */
public interface DataBindingComponent {
}
