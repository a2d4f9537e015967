// Stand-in for Hilt's dagger.hilt.android.internal.builders.FragmentComponentBuilder.
package dagger.hilt.android.internal.builders;

import androidx.fragment.app.Fragment;

public interface FragmentComponentBuilder {
    FragmentComponentBuilder fragment(Fragment fragment);

    /**
     * This stub's build gives Object, whereas Hilt's builder gives a FragmentComponent.
     */
    Object build();
}
