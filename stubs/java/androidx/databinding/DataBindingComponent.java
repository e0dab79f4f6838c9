// Stand-in for androidx.databinding.DataBindingComponent, which the Android build tools write into
// each app (no artifact holds it). The app has no instance binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
