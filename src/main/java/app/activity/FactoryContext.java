/*
 * Holds the three inputs a view model is built from, namely the application component, the
 * retained ComponentModule and the screen's SavedStateHandle, and hands them out through static
 * accessors and per-key factory getters. Each getViewModelProviderN wraps all three, plus this
 * context, in a fresh ComponentFactory tagged with index N - 1, so a view model built later reads
 * its inputs back through this context. The request runner and the debug value are fetched from
 * the application component on every call and are not kept here. All fields are final and set once
 * in the constructor, so the only order required is to construct the context before asking it for
 * anything.
 */
package app.activity;

import androidx.lifecycle.SavedStateHandle;

import app.dispatch.MultiTypeHandler;

import dagger.hilt.internal.GeneratedComponent;

import hiltsupport.ViewModelEntryPoint;

import io.sentry.W0_2;
import io.sentry.internal.debugmeta.c_2;

/**
 * The component of one view model: the application and retained components it is built from, and
 * the saved state of the screen it serves. Its providers give, for each view model of the key set,
 * the ComponentFactory that builds it.
 */
public final class FactoryContext implements GeneratedComponent, ViewModelEntryPoint {
   /**
    * The request runner and debugMeta are drawn from this component, and it is passed unchanged
    * into every ComponentFactory this context creates.
    */
   public final AppComponent component;
   /**
    * This class never reads the module itself; it only passes it into each ComponentFactory, so
    * every view model built from one context sees the same retained module.
    */
   public final ComponentModule module;
   /**
    * The saved state of the one screen this context serves, shared by every view model built from
    * it.
    */
   public final SavedStateHandle savedState;

   /**
    * Stores the references as given, with no null checks, so a null argument shows up only when a
    * factory or accessor first uses it.
    */
   public FactoryContext(AppComponent component, ComponentModule module, SavedStateHandle savedState) {
      this.component = component;
      this.module = module;
      this.savedState = savedState;
   }

   /**
    * Static form of a plain field read, so a builder holding only the context can reach the
    * handle; every call returns the same instance.
    */
   public static SavedStateHandle savedStateHandle(FactoryContext context) {
      return context.savedState;
   }

   /** The request runner of the view model being built. */
   public static MultiTypeHandler dispatchHandler(FactoryContext context) {
      // Goes through the instance method, so the static path and the instance path always draw the
      // handler from the same source.
      return context.createDispatchHandler();
   }

   public MultiTypeHandler createDispatchHandler() {
      // Asks the application component's provider again on each call and keeps nothing, so whether
      // two calls share one handler is decided by that provider, not by this class.
      return component.requestRunnerProvider.get();
   }

   public static c_2 debugMeta(FactoryContext context) {
      // Only the application component feeds the result; neither the module nor the saved state
      // plays any part.
      return AppComponent.debugMeta(context.component);
   }

   /** A logger of the view model being built, handed on to the stores that take one. */
   public W0_2 sentryOptions() {
      // Builds a new instance on every call with the same fixed arguments and stores nothing, so a
      // caller that needs one shared instance must keep the first one it gets.
      return new W0_2(0, null, null);
   }

   /*
    * The providers of the view models that the view-model factory maps by key, one a key in the key
    * set's order: viewModelProviderN builds the view model of the key at position N - 1, which is
    * ComponentFactory's case N - 1. A provider builds its view model only when it is asked.
    */
   public ComponentFactory getViewModelProvider1() { return new ComponentFactory(component, module, this, 0); }
   /**
    * Each getter allocates a new ComponentFactory on every call and caches none, so two calls for
    * the same key yield two distinct factories over the same component, module and context.
    */
   public ComponentFactory getViewModelProvider2() { return new ComponentFactory(component, module, this, 1); }
   /**
    * Example: this getter passes 2, and
    * ViewModelClassKeys.indexOf(app.composables.AddonInfoViewModel.class) is also 2, because that
    * class is the third row of the key table.
    */
   public ComponentFactory getViewModelProvider3() { return new ComponentFactory(component, module, this, 2); }
   public ComponentFactory getViewModelProvider4() { return new ComponentFactory(component, module, this, 3); }
   public ComponentFactory getViewModelProvider5() { return new ComponentFactory(component, module, this, 4); }
   public ComponentFactory getViewModelProvider6() { return new ComponentFactory(component, module, this, 5); }
   public ComponentFactory getViewModelProvider7() { return new ComponentFactory(component, module, this, 6); }
   public ComponentFactory getViewModelProvider8() { return new ComponentFactory(component, module, this, 7); }
   public ComponentFactory getViewModelProvider9() { return new ComponentFactory(component, module, this, 8); }
   public ComponentFactory getViewModelProvider10() { return new ComponentFactory(component, module, this, 9); }
   public ComponentFactory getViewModelProvider11() { return new ComponentFactory(component, module, this, 10); }
   public ComponentFactory getViewModelProvider12() { return new ComponentFactory(component, module, this, 11); }
   public ComponentFactory getViewModelProvider13() { return new ComponentFactory(component, module, this, 12); }
   public ComponentFactory getViewModelProvider14() { return new ComponentFactory(component, module, this, 13); }
   public ComponentFactory getViewModelProvider15() { return new ComponentFactory(component, module, this, 14); }
   public ComponentFactory getViewModelProvider16() { return new ComponentFactory(component, module, this, 15); }
   public ComponentFactory getViewModelProvider17() { return new ComponentFactory(component, module, this, 16); }
   public ComponentFactory getViewModelProvider18() { return new ComponentFactory(component, module, this, 17); }
   public ComponentFactory getViewModelProvider19() { return new ComponentFactory(component, module, this, 18); }
   /**
    * This getter passes 19; promotion.PromotionViewModel sits at position 19 of
    * ViewModelClassKeys' table under key Oh.g.
    */
   public ComponentFactory getViewModelProvider20() { return new ComponentFactory(component, module, this, 19); }
   public ComponentFactory getViewModelProvider21() { return new ComponentFactory(component, module, this, 20); }
   public ComponentFactory getViewModelProvider22() { return new ComponentFactory(component, module, this, 21); }
   public ComponentFactory getViewModelProvider23() { return new ComponentFactory(component, module, this, 22); }
   public ComponentFactory getViewModelProvider24() { return new ComponentFactory(component, module, this, 23); }
   public ComponentFactory getViewModelProvider25() { return new ComponentFactory(component, module, this, 24); }
   public ComponentFactory getViewModelProvider26() { return new ComponentFactory(component, module, this, 25); }
   public ComponentFactory getViewModelProvider27() { return new ComponentFactory(component, module, this, 26); }
   public ComponentFactory getViewModelProvider28() { return new ComponentFactory(component, module, this, 27); }
   public ComponentFactory getViewModelProvider29() { return new ComponentFactory(component, module, this, 28); }
   public ComponentFactory getViewModelProvider30() { return new ComponentFactory(component, module, this, 29); }
   public ComponentFactory getViewModelProvider31() { return new ComponentFactory(component, module, this, 30); }
   public ComponentFactory getViewModelProvider32() { return new ComponentFactory(component, module, this, 31); }
   public ComponentFactory getViewModelProvider33() { return new ComponentFactory(component, module, this, 32); }
   public ComponentFactory getViewModelProvider34() { return new ComponentFactory(component, module, this, 33); }
   public ComponentFactory getViewModelProvider35() { return new ComponentFactory(component, module, this, 34); }
   public ComponentFactory getViewModelProvider36() { return new ComponentFactory(component, module, this, 35); }
   public ComponentFactory getViewModelProvider37() { return new ComponentFactory(component, module, this, 36); }
   public ComponentFactory getViewModelProvider38() { return new ComponentFactory(component, module, this, 37); }
   public ComponentFactory getViewModelProvider39() { return new ComponentFactory(component, module, this, 38); }
   /**
    * Example: this getter passes 39, and
    * ViewModelClassKeys.indexOf(permissions.PermissionsViewModel.class) also returns 39, because
    * that class, under key Rj.c, is at position 39 of the table.
    */
   public ComponentFactory getViewModelProvider40() { return new ComponentFactory(component, module, this, 39); }
   public ComponentFactory getViewModelProvider41() { return new ComponentFactory(component, module, this, 40); }
   public ComponentFactory getViewModelProvider42() { return new ComponentFactory(component, module, this, 41); }
   public ComponentFactory getViewModelProvider43() { return new ComponentFactory(component, module, this, 42); }
   public ComponentFactory getViewModelProvider44() { return new ComponentFactory(component, module, this, 43); }
   public ComponentFactory getViewModelProvider45() { return new ComponentFactory(component, module, this, 44); }
   public ComponentFactory getViewModelProvider46() { return new ComponentFactory(component, module, this, 45); }
   public ComponentFactory getViewModelProvider47() { return new ComponentFactory(component, module, this, 46); }
   public ComponentFactory getViewModelProvider48() { return new ComponentFactory(component, module, this, 47); }
   public ComponentFactory getViewModelProvider49() { return new ComponentFactory(component, module, this, 48); }
   /**
    * This getter passes 49, the same position that referral.ReferralViewModel holds in
    * ViewModelClassKeys under key xi.h.
    */
   public ComponentFactory getViewModelProvider50() { return new ComponentFactory(component, module, this, 49); }
   public ComponentFactory getViewModelProvider51() { return new ComponentFactory(component, module, this, 50); }
   public ComponentFactory getViewModelProvider52() { return new ComponentFactory(component, module, this, 51); }
   public ComponentFactory getViewModelProvider53() { return new ComponentFactory(component, module, this, 52); }
   public ComponentFactory getViewModelProvider54() { return new ComponentFactory(component, module, this, 53); }
   public ComponentFactory getViewModelProvider55() { return new ComponentFactory(component, module, this, 54); }
   public ComponentFactory getViewModelProvider56() { return new ComponentFactory(component, module, this, 55); }
   public ComponentFactory getViewModelProvider57() { return new ComponentFactory(component, module, this, 56); }
   public ComponentFactory getViewModelProvider58() { return new ComponentFactory(component, module, this, 57); }
   public ComponentFactory getViewModelProvider59() { return new ComponentFactory(component, module, this, 58); }
   public ComponentFactory getViewModelProvider60() { return new ComponentFactory(component, module, this, 59); }
   public ComponentFactory getViewModelProvider61() { return new ComponentFactory(component, module, this, 60); }
   public ComponentFactory getViewModelProvider62() { return new ComponentFactory(component, module, this, 61); }
   public ComponentFactory getViewModelProvider63() { return new ComponentFactory(component, module, this, 62); }
   public ComponentFactory getViewModelProvider64() { return new ComponentFactory(component, module, this, 63); }
   public ComponentFactory getViewModelProvider65() { return new ComponentFactory(component, module, this, 64); }
   public ComponentFactory getViewModelProvider66() { return new ComponentFactory(component, module, this, 65); }
   public ComponentFactory getViewModelProvider67() { return new ComponentFactory(component, module, this, 66); }
   public ComponentFactory getViewModelProvider68() { return new ComponentFactory(component, module, this, 67); }
   public ComponentFactory getViewModelProvider69() { return new ComponentFactory(component, module, this, 68); }
   /**
    * This getter passes 69, the position of paymenthistory.PaymentHistoryViewModel, key Wi.a, in
    * ViewModelClassKeys.
    */
   public ComponentFactory getViewModelProvider70() { return new ComponentFactory(component, module, this, 69); }
   public ComponentFactory getViewModelProvider71() { return new ComponentFactory(component, module, this, 70); }
   public ComponentFactory getViewModelProvider72() { return new ComponentFactory(component, module, this, 71); }
   public ComponentFactory getViewModelProvider73() { return new ComponentFactory(component, module, this, 72); }
   public ComponentFactory getViewModelProvider74() { return new ComponentFactory(component, module, this, 73); }
   public ComponentFactory getViewModelProvider75() { return new ComponentFactory(component, module, this, 74); }
   public ComponentFactory getViewModelProvider76() { return new ComponentFactory(component, module, this, 75); }
   public ComponentFactory getViewModelProvider77() { return new ComponentFactory(component, module, this, 76); }
   public ComponentFactory getViewModelProvider78() { return new ComponentFactory(component, module, this, 77); }
   public ComponentFactory getViewModelProvider79() { return new ComponentFactory(component, module, this, 78); }
   public ComponentFactory getViewModelProvider80() { return new ComponentFactory(component, module, this, 79); }
   public ComponentFactory getViewModelProvider81() { return new ComponentFactory(component, module, this, 80); }
   public ComponentFactory getViewModelProvider82() { return new ComponentFactory(component, module, this, 81); }
   public ComponentFactory getViewModelProvider83() { return new ComponentFactory(component, module, this, 82); }
   public ComponentFactory getViewModelProvider84() { return new ComponentFactory(component, module, this, 83); }
   public ComponentFactory getViewModelProvider85() { return new ComponentFactory(component, module, this, 84); }
   public ComponentFactory getViewModelProvider86() { return new ComponentFactory(component, module, this, 85); }
   public ComponentFactory getViewModelProvider87() { return new ComponentFactory(component, module, this, 86); }
   public ComponentFactory getViewModelProvider88() { return new ComponentFactory(component, module, this, 87); }
   public ComponentFactory getViewModelProvider89() { return new ComponentFactory(component, module, this, 88); }
   /**
    * This getter passes 89, the position of onboarding.OnboardingViewModel, key hj.D, in
    * ViewModelClassKeys.
    */
   public ComponentFactory getViewModelProvider90() { return new ComponentFactory(component, module, this, 89); }
   public ComponentFactory getViewModelProvider91() { return new ComponentFactory(component, module, this, 90); }
   public ComponentFactory getViewModelProvider92() { return new ComponentFactory(component, module, this, 91); }
   public ComponentFactory getViewModelProvider93() { return new ComponentFactory(component, module, this, 92); }
   public ComponentFactory getViewModelProvider94() { return new ComponentFactory(component, module, this, 93); }
   /**
    * The highest index passed is 94, and ViewModelClassKeys' table has 95 rows, so indices 0 to 94
    * here cover each row of that table exactly once. Adding a row there without a matching getter
    * here leaves that row's index with no getter in this class.
    */
   public ComponentFactory getViewModelProvider95() { return new ComponentFactory(component, module, this, 94); }
}
