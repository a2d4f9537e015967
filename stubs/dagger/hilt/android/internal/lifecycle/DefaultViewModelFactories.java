// Stand-in for Hilt's dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories entry points.
package dagger.hilt.android.internal.lifecycle;

public final class DefaultViewModelFactories {
    public interface FragmentEntryPoint {
    }
}
