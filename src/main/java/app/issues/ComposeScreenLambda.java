/*
 * Holds twenty-one different composable calls in one class. The mode picks which screen or row
 * function runs, and each time invoke gets a Composer it passes that function the three stored
 * objects plus the stored changed bits. Objects are kept as Object and cast only inside invoke, so
 * a mode that does not match the stored types fails with a ClassCastException during composition,
 * not at construction. Both constructors fill the same five final fields, and nothing changes
 * after that, so one instance can be invoked again and again with the same inputs.
 */
package app.issues;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import runtime.ComposerKt;

import androidx.navigation.NavBackStackEntry;

import androidx.navigation.NavHostController;

import app.compose.bridge.ActionSheetKt;

import app.compose.bridge.CorporatePaymentKt;

import app.compose.bridge.InfoRows;

import app.compose.bridge.LifecycleScreenKt;

import app.compose.bridge.ListSectionsKt;

import app.ui.ItemListKt;

import app.ui.ReportDamageScreenKt;

import app.ui.SelectionScreenKt;

import app.ui.TaxiRideUi;

import app.ui.WhereToGoScreenKt;

import app.ui2.InlineSignupComponents;

import app.ui2.ItemComposables;

import app.ui2.LambdaFactory;

import app.ui2.ListScreenKt;

import app.ui2.OptionListKt;

import app.ui2.StationMapScreens;

import app.ui2.TrackingParamsMerger;

import app.places.TaxiWhereToGoViewModel;

import app.taxi.TaxiHomeViewModel;

import app.taxi.classes.TaxiRequestRideViewModel;

import app.taxi2.StationMapViewModel;

import app.comment.CommentInput;

import banners.BannerState;

import composables.ComposableLambda;

import tormevan.taxi.flows.TaxiLookingDriverViewModel;

import items.ItemInfo;

import androidx.compose.ui.Modifier;

import lookingdriver.LookingDriverScreenKt;

import loyalty.LoyaltyData;

import app.subscription.SubscriptionViewModel;

import ride.RideActions;

import scaffold.ScaffoldKt;

import scaffold.ScaffoldState;

import screens.ScreenModel;

import selection.SelectionState;

import sheets.SheetState;



import tabs.TabState;

import functions.ActionCallback;

import functions.SuspendFunction2;

import java.util.ArrayList;

import java.util.List;

import kotlin.jvm.functions.Function1;

import tormevan.rider.data.payment.CorporatePaymentMethod;

import strings.StringResources;

import unnamed.LoyaltyComposables;

// Calls the composable chosen by mode with the three stored arguments and the changed flags.
public final class ComposeScreenLambda implements SuspendFunction2 {
    /**
     * Selects the branch in invoke. Values 0 to 19 have their own case, and every other value,
     * negative ones included, falls to the default screen.
     */
    public final int mode;
    /**
     * Changed bits taken from the caller. Before each call, invoke ORs in bit 0 and runs the
     * result through ComposerKt.updateChangedFlags, so the stored value itself is never altered.
     */
    public final int changed;
    /**
     * The three slots hold whatever the chosen composable needs, for example a NavHostController,
     * a view model and a back-stack entry in mode 0. Only the casts in invoke check their types.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Sets mode to 16 and stores the arguments in their given order, which is the order
     * WhereToGoScreen receives them in case 16.
     */
    public ComposeScreenLambda(TaxiHomeViewModel taxiHomeViewModel, TaxiWhereToGoViewModel taxiWhereToGoViewModel, NavBackStackEntry navBackStackEntryArgs, int changed) {
        this.mode = 16;
        this.firstArg = taxiHomeViewModel;
        this.secondArg = taxiWhereToGoViewModel;
        this.thirdArg = navBackStackEntryArgs;
        this.changed = changed;
    }

    /**
     * Stores obj2 in thirdArg and obj3 in secondArg. Because most cases pass firstArg, thirdArg,
     * secondArg, the composable receives the arguments in this constructor's order: new
     * ComposeScreenLambda(r, p, a, 0, 2) leads to CorporatePaymentItem(r, p, a, composer, flags).
     */
    public ComposeScreenLambda(Object obj, Object obj2, Object obj3, int changed, int classId) {
        this.mode = classId;
        this.firstArg = obj;
        this.secondArg = obj3;
        this.thirdArg = obj2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // Example: with changed = 4, the value handed to updateChangedFlags is 4 | 1 = 5.
                // Every case repeats this same derivation.
                int flags = ComposerKt.updateChangedFlags(this.changed | 1);
                NavHostController navigationController = (NavHostController) this.firstArg;
                ReportDamageViewModel reportDamageViewModel = (ReportDamageViewModel) this.secondArg;
                NavBackStackEntry navBackStackEntryArgs = (NavBackStackEntry) this.thirdArg;
                // ReportDamageScreen takes the back-stack entry before the view model, the reverse
                // of their order in the fields.
                ReportDamageScreenKt.ReportDamageScreen(navigationController, navBackStackEntryArgs, reportDamageViewModel, composer, flags);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int flags2 = ComposerKt.updateChangedFlags(this.changed | 1);
                Modifier layoutModifier = (Modifier) this.firstArg;
                ArrayList arrayList = (ArrayList) this.secondArg;
                ActionCallback actionCallback = (ActionCallback) this.thirdArg;
                ItemListKt.ItemList(layoutModifier, actionCallback, arrayList, composer2, flags2);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                // The one-line cases compute the same flags inline, inside the call.
                CorporatePaymentKt.CorporatePaymentItem((StringResources) this.firstArg, (CorporatePaymentMethod) this.thirdArg, (ActionCallback) this.secondArg, composer3, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                int flags3 = ComposerKt.updateChangedFlags(this.changed | 1);
                ScreenModel screenModel = (ScreenModel) this.firstArg;
                androidx.lifecycle.Lifecycle lifecycleValue = (androidx.lifecycle.Lifecycle) this.secondArg;
                ActionCallback actionCallback2 = (ActionCallback) this.thirdArg;
                LifecycleScreenKt.LifecycleScreen(screenModel, actionCallback2, lifecycleValue, composer4, flags3);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                LoyaltyComposables.LoyaltyContent((StringResources) this.firstArg, (LoyaltyData) this.thirdArg, (Function1) this.secondArg, composer5, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                InfoRows.ItemRow((ItemInfo) this.firstArg, (ActionCallback) this.thirdArg, (String) this.secondArg, composer6, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                // thirdArg must be an Integer (null also passes the cast). The two strings come
                // from firstArg and secondArg.
                InfoRows.TextRow((String) this.firstArg, (Integer) this.thirdArg, (String) this.secondArg, composer7, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 7:
                Composer composer8 = (Composer) obj;
                ListScreenKt.ListScreen((StringResources) this.firstArg, (ActionCallback) this.thirdArg, (List) this.secondArg, composer8, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 8:
                Composer composer9 = (Composer) obj;
                int flags4 = ComposerKt.updateChangedFlags(this.changed | 1);
                SubscriptionViewModel subscriptionState = (SubscriptionViewModel) this.firstArg;
                List list = (List) this.secondArg;
                ActionCallback actionCallback3 = (ActionCallback) this.thirdArg;
                // showSubscriptionDialog takes a kotlin Function0, so the object stored as an
                // ActionCallback must also implement Function0 or this second cast fails. A
                // literal 0 follows the flags.
                ItemComposables.INSTANCE.showSubscriptionDialog(subscriptionState, (kotlin.jvm.functions.Function0) actionCallback3, list, composer9, flags4, 0);
                break;
            case 9:
                Composer composer10 = (Composer) obj;
                OptionListKt.OptionList((List) this.firstArg, (Function1) this.thirdArg, (ActionCallback) this.secondArg, composer10, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 10:
                Composer composer11 = (Composer) obj;
                int flags5 = ComposerKt.updateChangedFlags(this.changed | 1);
                SubscriptionViewModel planState = (SubscriptionViewModel) this.firstArg;
                List list2 = (List) this.secondArg;
                ActionCallback actionCallback4 = (ActionCallback) this.thirdArg;
                // Same shape as case 8 with a different dialog, so the stored callback here must
                // also implement Function0.
                TrackingParamsMerger.INSTANCE.SubscriptionValidityDialog(planState, (kotlin.jvm.functions.Function0) actionCallback4, list2, composer11, flags5, 0);
                break;
            case 11:
                Composer composer12 = (Composer) obj;
                StationMapScreens.StationMapScreen((StationMapViewModel) this.firstArg, (TaxiHomeViewModel) this.thirdArg, (Function1) this.secondArg, composer12, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 12:
                Composer composer13 = (Composer) obj;
                int flags6 = ComposerKt.updateChangedFlags(this.changed | 1);
                TaxiRequestRideViewModel taxiRequestRideViewModel = (TaxiRequestRideViewModel) this.firstArg;
                CommentInput commentInput = (CommentInput) this.thirdArg;
                Function1 function1 = (Function1) this.secondArg;
                InlineSignupComponents.InlineSignupContent(taxiRequestRideViewModel, commentInput, function1, composer13, flags6);
                break;
            case 13:
                Composer composer14 = (Composer) obj;
                int flags7 = ComposerKt.updateChangedFlags(this.changed | 1);
                SheetState sheetState = (SheetState) this.firstArg;
                ScaffoldState scaffoldState = (ScaffoldState) this.thirdArg;
                ComposableLambda composableLambda = (ComposableLambda) this.secondArg;
                // Scaffold gets the scaffold state before the content lambda, again taking
                // thirdArg ahead of secondArg.
                ScaffoldKt.Scaffold(sheetState, scaffoldState, composableLambda, composer14, flags7);
                break;
            case 14:
                Composer composer15 = (Composer) obj;
                LookingDriverScreenKt.LookingDriverScreen((TaxiHomeViewModel) this.firstArg, (TaxiLookingDriverViewModel) this.thirdArg, (Function1) this.secondArg, composer15, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 15:
                Composer composer16 = (Composer) obj;
                TaxiRideUi.RideScreen((TaxiHomeViewModel) this.firstArg, (Function1) this.thirdArg, (RideActions) this.secondArg, composer16, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 16:
                Composer composer17 = (Composer) obj;
                int flags8 = ComposerKt.updateChangedFlags(this.changed | 1);
                TaxiHomeViewModel taxiHomeViewModel = (TaxiHomeViewModel) this.firstArg;
                TaxiWhereToGoViewModel taxiWhereToGoViewModel = (TaxiWhereToGoViewModel) this.secondArg;
                NavBackStackEntry navBackStackEntryArgs2 = (NavBackStackEntry) this.thirdArg;
                // This is the only case that passes the fields in stored order, matching the
                // dedicated constructor. Building mode 16 through the five-argument constructor
                // would put the back-stack entry where the view model is cast, failing that cast.
                WhereToGoScreenKt.WhereToGoScreen(taxiHomeViewModel, taxiWhereToGoViewModel, navBackStackEntryArgs2, composer17, flags8);
                break;
            case 17:
                Composer composer18 = (Composer) obj;
                SelectionScreenKt.SelectionScreen((StringResources) this.firstArg, (SelectionState) this.thirdArg, (Function1) this.secondArg, composer18, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 18:
                Composer composer19 = (Composer) obj;
                // Takes a SuspendFunction2 from thirdArg, the same interface this class
                // implements, so another ComposeScreenLambda can be placed there.
                ListSectionsKt.ListSections((List) this.firstArg, (SuspendFunction2) this.thirdArg, (List) this.secondArg, composer19, ComposerKt.updateChangedFlags(this.changed | 1));
                break;
            case 19:
                Composer composer20 = (Composer) obj;
                int flags9 = ComposerKt.updateChangedFlags(this.changed | 1);
                ActionCallback actionCallback5 = (ActionCallback) this.firstArg;
                Function1 function12 = (Function1) this.thirdArg;
                TabState tabState = (TabState) this.secondArg;
                ActionSheetKt.ActionSheet(actionCallback5, function12, tabState, composer20, flags9);
                break;
            default:
                // Reached for mode 20 and any other value outside 0 to 19. Calls
                // LambdaFactory.Screen with the callbacks from firstArg and thirdArg, followed by
                // the banner state from secondArg.
                Composer composer21 = (Composer) obj;
                int flags10 = ComposerKt.updateChangedFlags(this.changed | 1);
                ActionCallback actionCallback6 = (ActionCallback) this.firstArg;
                BannerState bannerState = (BannerState) this.secondArg;
                ActionCallback actionCallback7 = (ActionCallback) this.thirdArg;
                LambdaFactory.Screen(actionCallback6, actionCallback7, bannerState, composer21, flags10);
                break;
        }
        return unit;
    }
}
