// Stand-in for Hilt's dagger.hilt.android.internal.managers.FragmentComponentManager: builds a fragment's component from its activity's component.
package dagger.hilt.android.internal.managers;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

public class FragmentComponentManager implements GeneratedComponentManager<Object> {
    public interface FragmentComponentBuilderEntryPoint {
        FragmentComponentBuilder fragmentComponentBuilder();
    }

    private final Fragment fragment;
    private volatile Object component;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    // This stub doesn't check that the fragment is attached, whereas Hilt first
                    // fails with a message; here a detached fragment's null activity throws
                    // NullPointerException.
                    Object activityComponent = ((GeneratedComponentManager<?>) fragment.getActivity()).generatedComponent();
                    component = ((FragmentComponentBuilderEntryPoint) activityComponent).fragmentComponentBuilder().fragment(fragment).build();
                }
            }
        }
        return component;
    }
}
