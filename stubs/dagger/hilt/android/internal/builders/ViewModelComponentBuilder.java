// Stand-in for Hilt's dagger.hilt.android.internal.builders.ViewModelComponentBuilder: what an activity's component gives the view-model factory to build a view model's component from.
package dagger.hilt.android.internal.builders;

public interface ViewModelComponentBuilder {
}
