// Stand-in for Hilt's dagger.hilt.android.internal.builders.ViewModelComponentBuilder.
package dagger.hilt.android.internal.builders;

public interface ViewModelComponentBuilder {
}
