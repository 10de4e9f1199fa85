// Stand-in for androidx.databinding.DataBindingComponent (androidx data-binding runtime, not served
// by the registry). The generated interface would list the app's instance binding adapters; the
// app has none, so it is empty and only passed through to the bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
