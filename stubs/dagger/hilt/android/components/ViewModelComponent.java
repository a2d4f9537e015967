// Stand-in for Hilt's dagger.hilt.android.components.ViewModelComponent: the component that one view model's dependencies come from.
package dagger.hilt.android.components;

public interface ViewModelComponent {
}
