/*
 * Builds the component for one fragment from its activity's component. The Builder is made with
 * the activity component, takes the fragment through fragment(), and build() passes both to the
 * constructor. The constructor copies the activity component's singleton and retained components,
 * so the fragment reaches the same shared instances as its activity.
 */
package di;

import androidx.fragment.app.Fragment;

import app.activity.ActivityComponent;
import app.activity.AppComponent;

import components.RetainedComponent;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import main.BlankComponent;

import mapscreen.MapComponent;

/**
 * The component of one fragment, built from its activity's component. Its dependencies come from
 * the application component that it shares with the activity.
 */
public final class FragmentComponentImpl implements BlankComponent, MapComponent, DefaultViewModelFactories.FragmentEntryPoint {
   public final AppComponent singletonComponent;
   public final RetainedComponent retainedComponent;
   public final ActivityComponent activityComponent;
   public final Fragment fragment;

   public FragmentComponentImpl(ActivityComponent activityComponent, Fragment fragment) {
      // These two are read from the activity component once, here, rather than being passed in, so
      // they cannot differ from the activity's own.
      this.singletonComponent = activityComponent.singletonComponent;
      this.retainedComponent = activityComponent.retainedComponent;
      this.activityComponent = activityComponent;
      this.fragment = fragment;
   }

   /** Takes the fragment, then builds its component. */
   public static final class Builder implements FragmentComponentBuilder {
      private final ActivityComponent activityComponent;
      /**
       * This field is not final because fragment() sets it after construction; if fragment() is
       * never called, build() passes null.
       */
      private Fragment fragment;

      public Builder(ActivityComponent activityComponent) {
         this.activityComponent = activityComponent;
      }

      @Override
      public Builder fragment(Fragment fragment) {
         this.fragment = fragment;
         // Returning this lets calls chain, as in new
         // Builder(activityComponent).fragment(fragment).build().
         return this;
      }

      @Override
      public FragmentComponentImpl build() {
         return new FragmentComponentImpl(activityComponent, fragment);
      }
   }
}
