/*
 * Links one activity to the application and retained components, and hands out builders for the
 * fragment and view-model components below it. It sets a BranchObserver on a SecondActivity. It
 * also gives the Hilt view-model factory a fixed table of keys, each mapped to true, which it
 * rebuilds from a string-keyed map on every request. All four fields are final and set in the
 * constructor, so the component holds no changing state and its methods can be called in any order
 * once it is built.
 */
package app.activity;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;
import collections.Preconditions;
import component.Callback;
import components.RetainedComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.internal.LazyClassKeyMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import builders.ViewModelComponentBuilder;
import di.FragmentComponentImpl;
import provision.Provider2;
import observing.Observer;
import handling.Handler2;

import java.util.Map;

import main.BranchObserver;

import tormevan.app.features.SecondActivity;

public final class ActivityComponent implements FragmentComponentBuilderEntryPoint, Callback, Provider2, Observer, Handler2, HiltViewModelFactory.ActivityCreatorEntryPoint {
   /**
    * Points back at this same instance; it is set first in the constructor and never changes.
    */
   public final ActivityComponent self;
   /**
    * The activity given at construction; injectSecondActivity works on its own argument, not on
    * this field.
    */
   public final Activity activity;
   /**
    * Passed, together with retainedComponent, into each view-model component builder.
    */
   public final AppComponent singletonComponent;
   public final RetainedComponent retainedComponent;

   /**
    * Stores the arguments as given, with no null checks; nothing else is built until a method is
    * called.
    */
   public ActivityComponent(AppComponent singletonComponent, RetainedComponent retainedComponent, Activity activity) {
      this.self = this;
      this.singletonComponent = singletonComponent;
      this.retainedComponent = retainedComponent;
      this.activity = activity;
   }

   /**
    * Gives the activity the observer that opens its referral sessions.
    */
   public final void injectSecondActivity(SecondActivity activity) {
      // Each call makes a new BranchObserver for the argument, since the parameter named activity
      // shadows the field of the same name.
      activity.setObserver(new BranchObserver(activity));
   }

   @Override
   public final FragmentComponentImpl.Builder fragmentComponentBuilder() {
      // Passes this component to the builder, so each fragment component built is tied to this
      // activity's graph; every call returns a new builder.
      return new FragmentComponentImpl.Builder(this);
   }

   /**
    * Builds a string-keyed map of 95 entries and converts it into the returned class-keyed map
    * with ViewModelClassKeys.of; nothing is cached, so each call rebuilds it.
    */
   public final Map<Class<?>, Boolean> createFeatureFlags() {
      ImmutableMap.Builder<String, Boolean> features;
      Map<Class<?>, Boolean> featureFlagSet;
      // 95 equals the number of put calls below, so the builder is sized to hold exactly those
      // entries.
      Preconditions.checkNonNegative(95, "expectedSize");
      features = ImmutableMap.builderWithExpectedSize(95);

      // Every listed key maps to TRUE.
      features.put("pi.b", Boolean.TRUE);
      features.put("Eh.r", Boolean.TRUE);
      features.put("Dh.d", Boolean.TRUE);
      features.put("Mj.c", Boolean.TRUE);
      features.put("Gh.b", Boolean.TRUE);
      features.put("Ai.L", Boolean.TRUE);
      features.put("uj.c", Boolean.TRUE);
      features.put("sj.j", Boolean.TRUE);
      features.put("Bi.f", Boolean.TRUE);
      features.put("Hi.f", Boolean.TRUE);
      features.put("Si.e", Boolean.TRUE);
      features.put("cj.d", Boolean.TRUE);
      features.put("dj.j", Boolean.TRUE);
      features.put("Ci.s", Boolean.TRUE);
      features.put("Hh.f", Boolean.TRUE);
      features.put("Ih.d", Boolean.TRUE);
      features.put("Jh.d", Boolean.TRUE);
      features.put("Lh.p", Boolean.TRUE);
      features.put("Nh.j", Boolean.TRUE);
      features.put("Oh.g", Boolean.TRUE);
      features.put("Ph.h", Boolean.TRUE);
      features.put("Mh.g", Boolean.TRUE);
      features.put("Rh.y", Boolean.TRUE);
      features.put("Qh.q", Boolean.TRUE);
      features.put("Ui.e", Boolean.TRUE);
      features.put("Nj.c", Boolean.TRUE);
      features.put("Uh.S", Boolean.TRUE);
      features.put("gi.c", Boolean.TRUE);
      features.put("hi.e", Boolean.TRUE);
      features.put("ii.d", Boolean.TRUE);
      features.put("Vi.a", Boolean.TRUE);
      features.put("Sh.h", Boolean.TRUE);
      features.put("ji.e", Boolean.TRUE);
      features.put("ki.k", Boolean.TRUE);
      features.put("Oj.e", Boolean.TRUE);
      features.put("Pj.i", Boolean.TRUE);
      features.put("li.m", Boolean.TRUE);
      features.put("Qj.c", Boolean.TRUE);
      features.put("ni.l", Boolean.TRUE);
      features.put("Rj.c", Boolean.TRUE);
      features.put("oi.w", Boolean.TRUE);
      features.put("tj.d", Boolean.TRUE);
      features.put("Sj.c", Boolean.TRUE);
      features.put("qi.d", Boolean.TRUE);
      features.put("ri.c", Boolean.TRUE);
      features.put("si.V", Boolean.TRUE);
      features.put("ti.d", Boolean.TRUE);
      features.put("ui.H", Boolean.TRUE);
      features.put("vi.B", Boolean.TRUE);
      features.put("xi.h", Boolean.TRUE);
      features.put("wi.m", Boolean.TRUE);
      features.put("mi.a", Boolean.TRUE);
      features.put("yi.F", Boolean.TRUE);
      features.put("Wh.r0", Boolean.TRUE);
      features.put("Fi.y", Boolean.TRUE);
      features.put("Ei.p", Boolean.TRUE);
      features.put("Gi.g", Boolean.TRUE);
      features.put("Ii.u", Boolean.TRUE);
      features.put("Ji.h", Boolean.TRUE);
      features.put("zh.m", Boolean.TRUE);
      features.put("Li.d", Boolean.TRUE);
      features.put("Kh.r", Boolean.TRUE);
      features.put("Mi.u", Boolean.TRUE);
      features.put("Th.d", Boolean.TRUE);
      features.put("Ni.d", Boolean.TRUE);
      features.put("Ki.r", Boolean.TRUE);
      features.put("Xh.s1", Boolean.TRUE);
      features.put("Oi.e", Boolean.TRUE);
      features.put("Qi.l", Boolean.TRUE);
      features.put("Wi.a", Boolean.TRUE);
      features.put("Ti.q", Boolean.TRUE);
      features.put("vk.l", Boolean.TRUE);
      features.put("Zi.g", Boolean.TRUE);
      features.put("bj.l", Boolean.TRUE);
      features.put("Zh.D", Boolean.TRUE);
      features.put("ej.c", Boolean.TRUE);
      features.put("Yh.T", Boolean.TRUE);
      features.put("ai.k", Boolean.TRUE);
      features.put("bi.r", Boolean.TRUE);
      features.put("ci.F", Boolean.TRUE);
      features.put("di.s", Boolean.TRUE);
      features.put("aj.l", Boolean.TRUE);
      features.put("fi.e", Boolean.TRUE);
      features.put("fj.G", Boolean.TRUE);
      features.put("gj.w", Boolean.TRUE);
      features.put("zi.a", Boolean.TRUE);
      features.put("Xi.a", Boolean.TRUE);
      features.put("Yi.a", Boolean.TRUE);
      features.put("Xh.m2", Boolean.TRUE);
      features.put("hj.D", Boolean.TRUE);
      features.put("ij.Y", Boolean.TRUE);
      features.put("kj.i", Boolean.TRUE);
      features.put("mj.c", Boolean.TRUE);
      features.put("nj.c", Boolean.TRUE);
      features.put("oj.h", Boolean.TRUE);
      // build throws if the same key was put twice, so any key added must be unique.
      ImmutableMap<String, Boolean> flags = features.build();
      // The class-keyed map comes only from ViewModelClassKeys.of and is returned unchanged.
      featureFlagSet = ViewModelClassKeys.of(flags);
      return featureFlagSet;
   }

   /** The keys of the view models that the activity's view-model factory builds. */
   @Override
   public Map<Class<?>, Boolean> getViewModelKeys() {
      // Delegates straight to createFeatureFlags, so each lookup pays for a fresh build of the 95
      // entries.
      return createFeatureFlags();
   }

   /** The builder of a view model's component, from the application and retained components. */
   @Override
   public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on every call; neither the activity nor this component is passed to
      // it.
      return new ViewModelComponentBuilder(singletonComponent, retainedComponent);
   }
}
