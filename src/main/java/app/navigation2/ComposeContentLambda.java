/*
 * One class serves eleven composable callbacks: kind picks the screen function to call, and four
 * untyped slots, action, target, state and option, hold its other arguments, cast back per kind.
 * invoke receives the Composer and an Integer whose value is unused, sets the lowest bit of the
 * stored changed flags, runs them through ComposeRuntime.updateChangedFlags and passes the result
 * with the Composer to the chosen function, then returns Unit. The four constructors differ only
 * in parameter order, the last also fixing kind 6, so what a slot holds depends on kind alone.
 */
package app.navigation2;

import calendar.CalendarComposables;

import common.ProfileAvatar;
import common.SubscriptionPicker;

import app.ui2.RideStatusBanner;
import components.SearchBar;

import core.CalendarDay;
import core.FunctionBase;
import core.Unit;

import androidx.compose.foundation.ScrollState;

import functions.ActionCallback;
import functions.SuspendFunction2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import lambdas.ComposableLambda;

import unnamed.LoyaltyComposables;

import loyalty.LoyaltyUiState;

import app.ui.anchored.ScreenContent;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.register.RegisterViewModel;

import strings.StringResources;

import rewards.RewardList;

import tormevan.rider.data.subscription.Subscription;

import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;

import screens.PaymentScreen;
import app.ui.ProfileScreens;
import screens.ScrollScreen;
import screens.SettingsScreen;

import vehicle.SearchViewModel;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.connectivity.VehicleSheetState;

public final class ComposeContentLambda implements SuspendFunction2
{
    /**
     * Fixed at construction; it decides which branch of invoke runs and so how the four slots are
     * cast.
     */
    public final int kind;
    public final Object action;
    public final Object target;
    public final Object state;
    public final Object option;
    /**
     * Changed flags captured from the original call; invoke sets bit 0 on them before each use.
     */
    public final int changed;
    
    /**
     * Takes action first; option must be a FunctionBase here, and the caller supplies kind.
     */
    public ComposeContentLambda(final ActionCallback action, final Object target, final Object state, final FunctionBase option, final int changed, final int kind) {
        this.kind = kind;
        this.action = action;
        this.target = target;
        this.state = state;
        this.option = option;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            // Any kind other than 0 to 9: target is the NavController, state the
            // NavBackStackEntry, option the one-argument callback and action the SearchViewModel.
            default: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // Example: changed 6 becomes 6 | 1 = 7 before updateChangedFlags sees it; a value
                // that already has bit 0 set is left unchanged.
                final int updatedFlags = ComposeRuntime.updateChangedFlags(this.changed | 0x1);
                final Function1 onResult = (Function1)this.option;
                final SearchViewModel searchViewModel = (SearchViewModel)this.action;
                SearchBar.show((NavController)this.target, (NavBackStackEntry)this.state, onResult, searchViewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Kind 9: target, state and option are all CalendarDay values, and action is the
            // content lambda passed after them.
            case 9: {
                final Composer composer2 = (Composer)o;
                ((Integer)o2).getClass();
                final int updatedFlags2 = ComposeRuntime.updateChangedFlags(this.changed | 0x1);
                final ComposableLambda content = (ComposableLambda)this.action;
                CalendarComposables.showCalendarDay((CalendarDay)this.target, (CalendarDay)this.state, (CalendarDay)this.option, content, composer2, updatedFlags2);
                return Unit.INSTANCE;
            }
            // Kind 8: target is a String, action and state are two callbacks in that order, and
            // option is the RegisterViewModel.
            case 8: {
                final Composer composer3 = (Composer)o;
                ((Integer)o2).getClass();
                final int updatedFlags3 = ComposeRuntime.updateChangedFlags(this.changed | 0x1);
                final ActionCallback secondAction = (ActionCallback)this.state;
                final RegisterViewModel registerViewModel = (RegisterViewModel)this.option;
                ProfileAvatar.showAvatar((String)this.target, (ActionCallback)this.action, secondAction, registerViewModel, composer3, updatedFlags3);
                return Unit.INSTANCE;
            }
            // Kind 7: target holds the string resources, state the list, option a one-argument
            // callback and action the no-argument callback.
            case 7: {
                final Composer composer4 = (Composer)o;
                ((Integer)o2).intValue();
                final int updatedFlags4 = ComposeRuntime.updateChangedFlags(this.changed | 0x1);
                RewardList.show((StringResources)this.target, (List)this.state, (Function1)this.option, (ActionCallback)this.action, composer4, updatedFlags4);
                return Unit.INSTANCE;
            }
            // Kind 6, as the five-argument constructor sets it: target the string resources, state
            // the VehicleSheetState, then action and option as the two callbacks.
            case 6: {
                final Composer composer5 = (Composer)o;
                ((Integer)o2).intValue();
                final int updatedFlags5 = ComposeRuntime.updateChangedFlags(this.changed | 0x1);
                RideStatusBanner.showStatus((StringResources)this.target, (VehicleSheetState)this.state, (kotlin.jvm.functions.Function0)this.action, (Function1)this.option, composer5, updatedFlags5);
                return Unit.INSTANCE;
            }
            // Kind 5: state is the list to choose from, option the Subscription passed as
            // selected, and action the one-argument callback passed as onSelect.
            case 5: {
                final Composer composer6 = (Composer)o;
                ((Integer)o2).getClass();
                final int updatedFlags6 = ComposeRuntime.updateChangedFlags(this.changed | 0x1);
                final Subscription selected = (Subscription)this.option;
                final Function1 onSelect = (Function1)this.action;
                SubscriptionPicker.showPicker((StringResources)this.target, (List)this.state, selected, onSelect, composer6, updatedFlags6);
                return Unit.INSTANCE;
            }
            // Kind 4: target holds the string resources, action a no-argument callback, state the
            // LoyaltyUiState and option a one-argument callback.
            case 4: {
                final Composer composer7 = (Composer)o;
                ((Integer)o2).intValue();
                final int updatedFlags7 = ComposeRuntime.updateChangedFlags(this.changed | 0x1);
                LoyaltyComposables.LoyaltyScaffold((StringResources)this.target, (kotlin.jvm.functions.Function0)this.action, (LoyaltyUiState)this.state, (Function1)this.option, composer7, updatedFlags7);
                return Unit.INSTANCE;
            }
            // Kind 3: all four slots are no-argument callbacks, passed in the order action,
            // target, state, option.
            case 3: {
                final Composer composer8 = (Composer)o;
                ((Integer)o2).intValue();
                final int updatedFlags8 = ComposeRuntime.updateChangedFlags(this.changed | 0x1);
                ProfileScreens.showActionButtons((kotlin.jvm.functions.Function0)this.action, (kotlin.jvm.functions.Function0)this.target, (kotlin.jvm.functions.Function0)this.state, (kotlin.jvm.functions.Function0)this.option, composer8, updatedFlags8);
                return Unit.INSTANCE;
            }
            // Kind 2: target is the Modifier, state the ScrollState, option the Alignment and
            // action the content lambda.
            case 2: {
                final Composer composer9 = (Composer)o;
                ((Integer)o2).getClass();
                final int updatedFlags9 = ComposeRuntime.updateChangedFlags(this.changed | 0x1);
                final ComposableLambda content2 = (ComposableLambda)this.action;
                ScrollScreen.show((Modifier)this.target, (ScrollState)this.state, (Alignment)this.option, content2, composer9, updatedFlags9);
                return Unit.INSTANCE;
            }
            // Kind 1: action is the callback, target the Modifier, state the ScreenContent and
            // option the content lambda.
            case 1: {
                final Composer composer10 = (Composer)o;
                ((Integer)o2).getClass();
                final int updatedFlags10 = ComposeRuntime.updateChangedFlags(this.changed | 0x1);
                final ComposableLambda content3 = (ComposableLambda)this.option;
                PaymentScreen.show((ActionCallback)this.action, (Modifier)this.target, (ScreenContent)this.state, content3, composer10, updatedFlags10);
                return Unit.INSTANCE;
            }
            // Kind 0: target is the NavController, state the Navigator, option the NavCommand and
            // action the callback passed last.
            case 0: {
                final Composer composer11 = (Composer)o;
                ((Integer)o2).getClass();
                final int updatedFlags11 = ComposeRuntime.updateChangedFlags(this.changed | 0x1);
                final ActionCallback onShowPaywall = (ActionCallback)this.action;
                SettingsScreen.show((NavController)this.target, (Navigator)this.state, (NavCommand)this.option, onShowPaywall, composer11, updatedFlags11);
                return Unit.INSTANCE;
            }
        }
    }
    
    /**
     * Takes target first and then action; the caller supplies kind.
     */
    public ComposeContentLambda(final Object target, final ActionCallback action, final Object state, final Object option, final int changed, final int kind) {
        this.kind = kind;
        this.target = target;
        this.action = action;
        this.state = state;
        this.option = option;
        this.changed = changed;
    }
    
    /**
     * Takes action last, after target, state and option.
     */
    public ComposeContentLambda(final Object target, final Object state, final Object option, final Object action, final int changed, final int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.option = option;
        this.action = action;
        this.changed = changed;
    }
    
    /**
     * Always builds kind 6, whose branch reads target, state, action and option in exactly these
     * roles.
     */
    public ComposeContentLambda(final StringResources target, final VehicleSheetState state, final ActionCallback action, final Function1 option, final int changed) {
        this.kind = 6;
        this.target = target;
        this.state = state;
        this.action = action;
        this.option = option;
        this.changed = changed;
    }
}
