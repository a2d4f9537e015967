/*
 * Navigation destination body for the rent-select-location screen. It decodes the screen's
 * arguments from the back-stack entry's saved state, finds the "homeRoute" entry and obtains a
 * RentalViewModel through that home entry. It then builds a route handler for the nav controller
 * and renders RentSelectLocationComposables.rentSelectLocationScreen. Each derived value sits in
 * its own composer group and is remembered, so it is rebuilt only when its key changes, and the
 * start and end group calls must stay paired in this order.
 */
package app.navigation;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.compose.bridge.PaymentMethodComposables;
import app.compose.bridge.ScopeComposables;

import app.navigation.routes.NavRouteHandler;

import app.rental.RentalViewModel;

import app.ui.RentSelectLocationComposables;

import core.UnitResult;

import functions.Function4Ref;

import injection.DependencyScope;

import java.net.URLDecoder;

import kotlin.jvm.functions.Function1;

import options.SerializerOptions;

import tormevan.app.ui.screens.rentalselectlocation.RentSelectLocationArgs;

import runtime.ComposerSentinels;
import runtime.StateMarker;
import runtime.UiComposer;
import runtime.UiComposerImpl;

import scope.NavScope;

import serialization.RouteSerializer;

import viewmodel.EmptyViewModelExtras;
import viewmodel.ViewModelExtras;

public final class RentSelectLocationRoute implements Function4Ref {
    public static final RentSelectLocationRoute instance;

    static {
        instance = new RentSelectLocationRoute();
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object entryArg, final Object composerArg, final Object flagsArg) {
        try {
            final Object navScope = scopeArg;
            final NavBackStackEntry navBackStackEntryArgs = (NavBackStackEntry) entryArg;
            final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            ((Number) flagsArg).intValue();
            final Object arguments = navBackStackEntryArgs.getArguments();
            final UiComposerImpl composerImpl = new UiComposerImpl(composer);
            // Remembers the parsed arguments keyed on the entry's arguments, so the JSON is parsed
            // on first composition (the EMPTY sentinel) and again only when those arguments
            // change.
            composerImpl.startGroup(-1272368666);
            final boolean argumentsChanged = composerImpl.changed(arguments);
            Object rememberedArgs = composerImpl.rememberedValue();
            final Object empty = ComposerSentinels.EMPTY;
            if (argumentsChanged || rememberedArgs == empty) {
                final androidx.lifecycle.SavedStateHandle bundle = navBackStackEntryArgs.getSavedStateHandle();
                final SerializerOptions serializerOptions = new SerializerOptions(1);
                final RouteSerializer routeSerializer = new RouteSerializer(serializerOptions);
                // The arguments travel as one URL-encoded JSON string under "argumentPlaceholder";
                // a missing value aborts composition with a Throwable.
                final String string = (String) bundle.get("argumentPlaceholder");
                if (string == null) {
                    throw new Throwable("argumentPlaceholder not set");
                }
                // Undoes percent encoding before parsing, e.g. %22 becomes a quote and + becomes a
                // space.
                final String decoded = URLDecoder.decode(string, "utf-8");
                rememberedArgs = (RentSelectLocationArgs) routeSerializer.adapter(RentSelectLocationArgs.class).fromJson(decoded);
                composerImpl.updateRememberedValue(rememberedArgs);
            }
            final RentSelectLocationArgs args = (RentSelectLocationArgs) rememberedArgs;
            composerImpl.endGroup(false);
            final NavHostController navigationController = RentSelectLocationComposables.navController(composerImpl);
            composerImpl.startGroup(-1272361750);
            final boolean entryChanged = composerImpl.changed(navBackStackEntryArgs);
            Object homeEntry = composerImpl.rememberedValue();
            if (entryChanged || homeEntry == empty) {
                // Requires the home route on the back stack, or the navigation library throws
                // IllegalArgumentException; the result is remembered per current entry.
                homeEntry = navigationController.getBackStackEntry("homeRoute");
                composerImpl.updateRememberedValue(homeEntry);
            }
            final NavBackStackEntry homeBackStackEntry = (NavBackStackEntry) homeEntry;
            composerImpl.endGroup(false);
            composerImpl.startGroup(1890788296);
            final DependencyScope dependencyScope = ScopeComposables.currentScope(homeBackStackEntry, composerImpl);
            composerImpl.startGroup(1729797275);
            final androidx.lifecycle.viewmodel.CreationExtras extras = homeBackStackEntry.getDefaultViewModelCreationExtras();
            // The home entry and its own creation extras are passed instead of this screen's
            // entry, so the RentalViewModel is looked up through the home route.
            final ViewModel viewModel = PaymentMethodComposables.viewModel(RentalViewModel.class, homeBackStackEntry, null, dependencyScope, extras, composerImpl);
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
            final RentalViewModel rentalViewModel = (RentalViewModel) viewModel;
            final boolean isReturn = args.isReturn;
            composerImpl.startGroup(-1272349979);
            // Remembered per nav controller instance, so the screen receives the same handler
            // object across recompositions until the controller changes.
            final boolean controllerChanged = composerImpl.changedInstance(navigationController);
            Object handler = composerImpl.rememberedValue();
            if (controllerChanged || handler == empty) {
                handler = new NavRouteHandler(navigationController, 1);
                composerImpl.updateRememberedValue(handler);
            }
            final Function1 function = (Function1) handler;
            composerImpl.endGroup(false);
            // isReturn is the only decoded argument field used, and the changed flags passed are
            // 0.
            RentSelectLocationComposables.rentSelectLocationScreen(isReturn, rentalViewModel, function, composerImpl, 0);
            return UnitResult.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original object is thrown as is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
