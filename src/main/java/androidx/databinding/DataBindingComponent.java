package androidx.databinding;

/**
 * What the data binding compiler generates for an app whose binding adapters are all static: an
 * empty component interface. The runtime classes refer to it but no AAR ships it.
 */
public interface DataBindingComponent {
}
