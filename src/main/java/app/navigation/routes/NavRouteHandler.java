/*
 * Runs one of twelve behaviours chosen by routeIndex, all against the same NavHostController.
 * Index 0 receives a NavGraphBuilder and registers the app's route tree: two root destinations, a
 * registration graph, a home graph holding seven more nested graphs, and root-level error dialogs.
 * Every other index receives a screen event and turns it into a navigation call. That call either
 * navigates to a route, pops the back stack, or writes a result into the home entry's saved state.
 * Arguments go to JSON through RouteSerializer, are escaped and URL-encoded, and replace
 * "{argumentPlaceholder}", so route strings here must match those used at registration.
 */
package app.navigation.routes;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavigatorProvider;
import app.account.DeleteAccountComposables;
import app.booking.CancelBookingComposables;
import app.camera.NoCameraFoundComposables;
import app.carlist.ValueFactory;
import codeinput.ContentCache;
import app.compose.LegalDocsLambda;
import compose.ScreenCache;
import app.compose.bridge.WebViewNavigator;
import app.compose.runtime.ComposableLambda;
import app.composables.ScreenComposableHolder;
import app.renlalor.RenlaLorComposables;
import app.renlalor.delete.DeleteRenlaLorComposables;
import app.dravetor.ReportDraveTorComposables;
import app.destinations.ScreenEntry;
import app.dialog.DialogSingletons;
import app.errors.api.ApiErrorRouteLambda;
import app.errors.general.GeneralErrorComposables;
import app.errors.nointernet.NoInternetComposables;
import app.errors.update.MandatoryUpdateComposables;
import app.garravex.refresh.CancelSubscriptionComposables;
import app.garravex.select.SelectFleetComposables;
import app.garravex.viewmodel.JoinFleetComposables;
import app.funds.InsufficientFundsComposables;
import app.idverification.progress.IdVerificationInProgressComposables;
import app.idverification.required.IdVerificationRequiredComposables;
import app.image.decode.ComposableHolder;
import app.issues.NavRouteBuilder;
import app.json.RouteSerializer;
import app.json.adapters.DialogJsonAdapter;
import app.language.ChangeLanguageComposables;
import app.location.LocationRationaleComposables;
import app.belmetra.BelmeTraComposables;
import app.logout.LogoutRouteLambda;
import app.loyalty.LoyaltyComposables;
import app.nav.RouteNavigationFunction;
import app.nav.ScreenDefaults;
import app.navigation.RentSelectLocationEvent;
import app.navigation.RentSelectLocationRouteHolder;
import app.payment.add.AddPaymentCardComposables;
import app.payment.error.PaymentErrorComposables;
import app.payment.save.SaveCardCostComposables;
import app.payment.success.PaymentSuccessComposables;
import app.payment.ui.EmptyContentHolder;
import app.payment3.AppNavGraphLambda;
import app.payment3.WebPaymentComposables;
import app.profile.ProfileComposableCache;
import app.promo.PromoComposables;
import app.ratering.WelnoTiaGooglePlayComposables;
import app.register.OpenWebView;
import app.register.RegistrationComposables;
import app.reservation.ReservationSingletons;
import app.rent.RentCalendarComposables;
import app.reservation.cancel.CancelReservationComposables;
import app.ride.end.EndRideComposables;
import app.ride.location.HomeNavigationEvent;
import app.ride.location.NavRouteSelector;
import app.ride.location.OpenPricing;
import app.ride.location.OpenTutorial;
import app.ride.navigation.DeleteCardComposables;
import app.ride.start.StartRideComposables;
import app.ridefinish.ClickEventAction;
import app.ridefinish.EndRidePhotoComposables;
import app.scanid.ScanIdComposables;
import app.scanid.ScanIdDestination;
import app.screens.DefaultStateHolder;
import app.selection.SelectionComposables;
import app.serialization.SerializersBuilder;
import app.subscriptions.SubscriptionsComposables;
import app.subscriptions.SubscriptionsFaqDestination;
import app.subscriptions.flow.SubscriptionFlowComposables;
import app.support.SupportComposables;
import app.taxi.calendar.TaxiCalendarEvent;
import app.taxi.cancel.CancelTaxiBookingComposables;
import app.taxi.classes.LookingDriverDestination;
import app.taxi.classes.OpenAddCommentDestination;
import app.taxi.classes.TaxiCalendarDestination;
import app.taxi.classes.TaxiDestination;
import app.taxi.classes.TaxiMainDestination;
import app.taxi.driverinfo.TaxiDriverInfoComposables;
import app.taxi.dummy.TaxiWhereToGoEvent;
import app.taxi.navigation.OpenDialogTaxi;
import app.taxi.scheduled.TaxiScheduledRidesComposables;
import app.taxi2.TaxiBookingEvent;
import app.taxi2.TaxiChoosePlaceOnMapEvent;
import app.taxi2.TaxiEvent;
import app.text.StringReplace;
import ui.RouteMatcherLambda;
import ui.ThemeHolder;
import app.tutorial.TutorialComposables;
import app.tutorial.events.TutorialEvent;
import app.ui.BottomSheetRegistrar;
import app.ui.NavRouteRegistrar;
import app.ui.ShareTextFormatter;
import app.ui.TutorialNavigator;
import app.ui.delay.SupportSelectAreaComposables;
import app.ui.delay.SupportSelectAreaEvent;
import app.ui.navigation.ScanCodeComposables;
import app.ui2.LambdaFactory;
import app.vehiclepricing.VehiclePricingComposables;
import app.wallet.WalletComposables;
import app.webview.NavRouteLambda;
import app.webview.events.WebViewEvent;
import webview.WebViewScreenHolder;
import app.wrongemail.WrongEmailComposables;
import app.zoneinfo.ZoneInfoComposables;
import payment2.OpenDialog;
import payment2.PaymentAction;
import payment2.PaymentMethodComposables;
import payment2.SelectedMethodLoaded;
import login.LoginComposables;
import welnotia.feedback.WelnoTiaFeedbackComposables;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tormevan.app.ui.screens.taxiaddcomment.TaxiAddCommentArgs;
import tormevan.app.ui.screens.taxicalendar.TaxiCalendarArgs;
import tormevan.app.ui.screens.tutorial.TutorialArgs;
import tormevan.app.ui.screens.vehiclepricing.VehiclePricingArgs;
import tormevan.app.ui.screens.webview.WebViewArgs;
import tormevan.core.ui.screens.apierror.DialogArgs;
import java.net.URLEncoder;

/**
 * Implements the raw Function1, so invoke accepts any Object and casts it to the type that the
 * selected branch expects. A mismatched argument fails with ClassCastException inside the try
 * block.
 */
public final class NavRouteHandler implements Function1 {

    /**
     * Every branch reads this controller: index 0 hands it to the NavRouteInvoker and
     * LegalDocsLambda instances it registers, and the other branches call navigate, popBackStack
     * or getBackStackEntry on it directly.
     */
    public final NavHostController navigator;
    // Selects which of the navigation callbacks this instance runs.
    public final int routeIndex;

    /**
     * No range check on field: 0 to 10 pick explicit cases, and any other value, negative ones
     * included, falls to the default branch that expects an OpenWebView.
     */
    public NavRouteHandler(NavHostController navigator, int field) {
        this.routeIndex = field;
        this.navigator = navigator;
    }

    /**
     * Each branch that completes returns Unit.INSTANCE. Each branch that cannot handle its input
     * throws, and the catch below passes the throwable on unchanged.
     */
    @Override
    public final Object invoke(Object p0) {
        // Covers the checked exception from URLEncoder.encode. It also covers the
        // ClassCastException and NoWhenBranchMatchedException raised by the branches.
        try {
            // Each case starts by casting p0. The caller must pair routeIndex with the matching
            // argument type, for example 0 with a NavGraphBuilder or 9 with a PaymentAction.
            switch (this.routeIndex) {
                case 0:
                    // Every registration below goes either onto this root builder or onto a
                    // NavGraphBuilder that is later attached to it.
                    NavGraphBuilder graphBuilder = (NavGraphBuilder) p0;
                    // This method does not set the root graph's start destination, so it is left
                    // to whoever created graphBuilder.
                    NavRouteRegistrar.composable$default(graphBuilder, "splashRoute", null, null, null, null, null, SplashComposables.composable, 126);
                    // The web view route sits on the root builder, outside both nested graphs.
                    NavRouteRegistrar.composable$default(graphBuilder, "webViewRoute/{argumentPlaceholder}", null, new AppNavGraphLambda(13), null, null, new AppNavGraphLambda(14), WebViewScreenHolder.screenState, 54);
                    // This one provider is shared by every nested NavGraphBuilder created here,
                    // including the ones built from subgraph2.getProvider().
                    NavigatorProvider navGraphRoot = graphBuilder.getProvider();
                    final NavGraphBuilder subgraph = new NavGraphBuilder(navGraphRoot, "registrationRoute", "registrationGraph");
                    ScreenEntry registrationEntry = RegistrationComposables.entry;
                    RouteMatcherLambda routeMatcherLambda = new RouteMatcherLambda(23);
                    RouteMatcherLambda routeMatcherLambda2 = new RouteMatcherLambda(24);
                    NavRouteInvoker navRouteInvoker = new NavRouteInvoker(this.navigator, 6);
                    NavRouteRegistrar.composable$default(subgraph, "registrationRoute", null, null, routeMatcherLambda, routeMatcherLambda2, null, new ComposableLambda(true, -761200308, navRouteInvoker), 78);
                    ScreenEntry loginEntry = LoginComposables.entry;
                    AppNavGraphLambda appNavGraphLambda = new AppNavGraphLambda(5);
                    AppNavGraphLambda appNavGraphLambda2 = new AppNavGraphLambda(6);
                    NavRouteInvoker navRouteInvoker2 = new NavRouteInvoker(this.navigator, 4);
                    NavRouteRegistrar.composable$default(subgraph, "loginRoute", null, null, appNavGraphLambda, appNavGraphLambda2, null, new ComposableLambda(true, 1563862524, navRouteInvoker2), 78);
                    ScreenEntry chooseCountryEntry = ChooseCountryComposables.entry;
                    NavRouteLambda navRouteLambda = new NavRouteLambda(6);
                    NavRouteLambda navRouteLambda2 = new NavRouteLambda(7);
                    NavRouteInvoker navRouteInvoker3 = new NavRouteInvoker(this.navigator, 0);
                    NavRouteRegistrar.composable$default(subgraph, "chooseCountryRoute", null, navRouteLambda, null, null, navRouteLambda2, new ComposableLambda(true, -210558770, navRouteInvoker3), 54);
                    ScreenEntry scanIdEntry = ScanIdDestination.entry;
                    RouteNavigationFunction routeNavigationFunction = new RouteNavigationFunction(9);
                    RouteNavigationFunction routeNavigationFunction2 = new RouteNavigationFunction(10);
                    NavRouteRegistrar.composable$default(subgraph, "scanIdRoute", null, routeNavigationFunction, null, null, routeNavigationFunction2, ScanIdComposables.composable, 54);
                    RouteMatcherLambda routeMatcherLambda3 = new RouteMatcherLambda(0);
                    RouteMatcherLambda routeMatcherLambda4 = new RouteMatcherLambda(1);
                    // The route has a "{argumentPlaceholder}" path segment, so any navigation to
                    // it must put an encoded value in place of that segment.
                    NavRouteRegistrar.composable$default(subgraph, "phoneConfirmationRoute/{argumentPlaceholder}", null, routeMatcherLambda3, null, null, routeMatcherLambda4, ThemeHolder.defaultTheme, 54);
                    // NavGraphBuilder.destination builds the nested graph at this call. Any route
                    // added to subgraph after this line would not be part of the registration
                    // graph.
                    graphBuilder.destination(subgraph);
                    NavGraphBuilder subgraph2 = new NavGraphBuilder(navGraphRoot, "homeRoute", "homeGraph");
                    ClickEventAction clickEventAction = new ClickEventAction(21);
                    ClickEventAction clickEventAction2 = new ClickEventAction(22);
                    NavRouteInvoker navRouteInvoker4 = new NavRouteInvoker(this.navigator, 2);
                    // The start destination of the home graph. Case 9's
                    // getBackStackEntry("homeRoute") depends on this exact route string.
                    NavRouteRegistrar.composable$default(subgraph2, "homeRoute", null, null, clickEventAction, clickEventAction2, null, new ComposableLambda(true, 692095642, navRouteInvoker4), 78);
                    RouteMatcherLambda routeMatcherLambda5 = new RouteMatcherLambda(12);
                    RouteMatcherLambda routeMatcherLambda6 = new RouteMatcherLambda(13);
                    RouteMatcherLambda routeMatcherLambda7 = new RouteMatcherLambda(14);
                    RouteMatcherLambda routeMatcherLambda8 = new RouteMatcherLambda(15);
                    NavRouteRegistrar.composable$default(subgraph2, "welnoTiaRoute/{argumentPlaceholder}", null, routeMatcherLambda5, routeMatcherLambda6, routeMatcherLambda7, routeMatcherLambda8, WelnoTiaFeedbackComposables.composable, 6);
                    NavRouteBuilder navRouteBuilder3 = new NavRouteBuilder(29);
                    RouteNavigationFunction routeNavigationFunction3 = new RouteNavigationFunction(0);
                    NavRouteRegistrar.composable$default(subgraph2, "sharePromoCodeRoute", null, navRouteBuilder3, null, null, routeNavigationFunction3, ScreenDefaults.composableLambda, 54);
                    NavRouteSelector navRouteSelector2 = new NavRouteSelector(16);
                    NavRouteSelector navRouteSelector3 = new NavRouteSelector(17);
                    NavRouteRegistrar.composable$default(subgraph2, "tutorialRoute/{argumentPlaceholder}", null, navRouteSelector2, null, null, navRouteSelector3, TutorialComposables.composable, 54);
                    RouteNavigationFunction routeNavigationFunction4 = new RouteNavigationFunction(24);
                    RouteNavigationFunction routeNavigationFunction5 = new RouteNavigationFunction(25);
                    RouteNavigationFunction routeNavigationFunction6 = new RouteNavigationFunction(26);
                    RouteNavigationFunction routeNavigationFunction7 = new RouteNavigationFunction(27);
                    NavRouteRegistrar.composable$default(subgraph2, "startRideRoute/{argumentPlaceholder}", null, routeNavigationFunction4, routeNavigationFunction5, routeNavigationFunction6, routeNavigationFunction7, StartRideComposables.composable, 6);
                    RouteNavigationFunction routeNavigationFunction8 = new RouteNavigationFunction(19);
                    RouteNavigationFunction routeNavigationFunction9 = new RouteNavigationFunction(20);
                    RouteNavigationFunction routeNavigationFunction10 = new RouteNavigationFunction(21);
                    RouteNavigationFunction routeNavigationFunction11 = new RouteNavigationFunction(22);
                    NavRouteRegistrar.composable$default(subgraph2, "endRideRoute/{argumentPlaceholder}", null, routeNavigationFunction8, routeNavigationFunction9, routeNavigationFunction10, routeNavigationFunction11, EndRideComposables.composable, 6);
                    RouteNavigationFunction routeNavigationFunction12 = new RouteNavigationFunction(29);
                    ClickEventAction clickEventAction3 = new ClickEventAction(0);
                    ClickEventAction clickEventAction4 = new ClickEventAction(1);
                    ClickEventAction clickEventAction5 = new ClickEventAction(2);
                    NavRouteRegistrar.composable$default(subgraph2, "endRidePhotoRoute/{argumentPlaceholder}", null, routeNavigationFunction12, clickEventAction3, clickEventAction4, clickEventAction5, EndRidePhotoComposables.composable, 6);
                    AppNavGraphLambda appNavGraphLambda3 = new AppNavGraphLambda(15);
                    AppNavGraphLambda appNavGraphLambda4 = new AppNavGraphLambda(16);
                    NavRouteRegistrar.composable$default(subgraph2, "loyaltyRoute", null, appNavGraphLambda3, null, null, appNavGraphLambda4, LoyaltyComposables.composable, 54);
                    NavRouteSelector navRouteSelector4 = new NavRouteSelector(11);
                    NavRouteSelector navRouteSelector5 = new NavRouteSelector(12);
                    NavRouteRegistrar.composable$default(subgraph2, "taxiDriverInfoRoute/{argumentPlaceholder}", null, navRouteSelector4, null, null, navRouteSelector5, TaxiDriverInfoComposables.composable, 54);
                    NavRouteSelector navRouteSelector6 = new NavRouteSelector(18);
                    NavRouteSelector navRouteSelector7 = new NavRouteSelector(19);
                    NavRouteSelector navRouteSelector8 = new NavRouteSelector(20);
                    NavRouteSelector navRouteSelector9 = new NavRouteSelector(21);
                    NavRouteRegistrar.composable$default(subgraph2, "vehiclePricingV2Route/{argumentPlaceholder}", null, navRouteSelector6, navRouteSelector7, navRouteSelector8, navRouteSelector9, VehiclePricingComposables.vehiclePricingV2, 6);
                    NavRouteLambda navRouteLambda3 = new NavRouteLambda(1);
                    NavRouteLambda navRouteLambda4 = new NavRouteLambda(2);
                    NavRouteRegistrar.composable$default(subgraph2, "calendarRoute/{argumentPlaceholder}", null, navRouteLambda3, null, null, navRouteLambda4, RentCalendarComposables.composable, 54);
                    NavRouteLambda navRouteLambda5 = new NavRouteLambda(16);
                    NavRouteLambda navRouteLambda6 = new NavRouteLambda(17);
                    NavRouteRegistrar.composable$default(subgraph2, "rentSelectLocationRoute/{argumentPlaceholder}", null, navRouteLambda5, null, null, navRouteLambda6, RentSelectLocationRouteHolder.composable, 54);
                    NavRouteLambda navRouteLambda7 = new NavRouteLambda(12);
                    NavRouteLambda navRouteLambda8 = new NavRouteLambda(13);
                    NavRouteRegistrar.composable$default(subgraph2, "carListRoute/{argumentPlaceholder}", null, navRouteLambda7, null, null, navRouteLambda8, ValueFactory.composable, 54);
                    // subgraph2 was created with navGraphRoot, so this is the same provider
                    // object.
                    NavigatorProvider navGraphRoot2 = subgraph2.getProvider();
                    final NavGraphBuilder subgraph3 = new NavGraphBuilder(navGraphRoot2, "subscriptionsRoute/{argumentPlaceholder}", "subscriptionGraph");
                    ClickEventAction clickEventAction6 = new ClickEventAction(10);
                    ClickEventAction clickEventAction7 = new ClickEventAction(11);
                    ClickEventAction clickEventAction8 = new ClickEventAction(12);
                    ClickEventAction clickEventAction9 = new ClickEventAction(13);
                    NavRouteRegistrar.composable$default(subgraph3, "subscriptionsRoute/{argumentPlaceholder}", null, clickEventAction6, clickEventAction7, clickEventAction8, clickEventAction9, SubscriptionFlowComposables.composable, 6);
                    ScreenEntry subscriptionsFaqEntry = SubscriptionsFaqDestination.entry;
                    ClickEventAction clickEventAction10 = new ClickEventAction(24);
                    ClickEventAction clickEventAction11 = new ClickEventAction(25);
                    NavRouteRegistrar.composable$default(subgraph3, "subscriptionsFaqRoute", null, clickEventAction10, null, null, clickEventAction11, SubscriptionsComposables.composable, 54);
                    NavRouteRegistrar.dialog(subgraph3, "cancelSubscriptionRoute/{argumentPlaceholder}", CancelSubscriptionComposables.composable);
                    subgraph2.destination(subgraph3);
                    final NavGraphBuilder subgraph4 = new NavGraphBuilder(navGraphRoot2, "walletRoute/{argumentPlaceholder}", "walletGraph");
                    NavRouteSelector navRouteSelector10 = new NavRouteSelector(24);
                    NavRouteSelector navRouteSelector11 = new NavRouteSelector(25);
                    NavRouteSelector navRouteSelector12 = new NavRouteSelector(26);
                    NavRouteSelector navRouteSelector13 = new NavRouteSelector(27);
                    NavRouteRegistrar.composable$default(subgraph4, "walletRoute/{argumentPlaceholder}", null, navRouteSelector10, navRouteSelector11, navRouteSelector12, navRouteSelector13, WalletComposables.composable, 6);
                    AppNavGraphLambda appNavGraphLambda5 = new AppNavGraphLambda(0);
                    AppNavGraphLambda appNavGraphLambda6 = new AppNavGraphLambda(1);
                    NavRouteRegistrar.composable$default(subgraph4, "webPaymentRoute/{argumentPlaceholder}", null, appNavGraphLambda5, null, null, appNavGraphLambda6, WebPaymentComposables.contentLambda, 54);
                    NavRouteLambda navRouteLambda9 = new NavRouteLambda(18);
                    NavRouteLambda navRouteLambda10 = new NavRouteLambda(19);
                    NavRouteLambda navRouteLambda11 = new NavRouteLambda(20);
                    NavRouteLambda navRouteLambda12 = new NavRouteLambda(21);
                    NavRouteRegistrar.composable$default(subgraph4, "addPromoCodeRoute/{argumentPlaceholder}", null, navRouteLambda9, navRouteLambda10, navRouteLambda11, navRouteLambda12, PromoComposables.composableLambda, 6);
                    AppNavGraphLambda appNavGraphLambda7 = new AppNavGraphLambda(24);
                    AppNavGraphLambda appNavGraphLambda8 = new AppNavGraphLambda(25);
                    AppNavGraphLambda appNavGraphLambda9 = new AppNavGraphLambda(26);
                    AppNavGraphLambda appNavGraphLambda10 = new AppNavGraphLambda(27);
                    NavRouteRegistrar.composable$default(subgraph4, "paymentMethodRoute/{argumentPlaceholder}", null, appNavGraphLambda7, appNavGraphLambda8, appNavGraphLambda9, appNavGraphLambda10, PaymentMethodComposables.composable, 6);
                    RouteNavigationFunction routeNavigationFunction13 = new RouteNavigationFunction(3);
                    RouteNavigationFunction routeNavigationFunction14 = new RouteNavigationFunction(4);
                    RouteNavigationFunction routeNavigationFunction15 = new RouteNavigationFunction(5);
                    RouteNavigationFunction routeNavigationFunction16 = new RouteNavigationFunction(6);
                    NavRouteRegistrar.composable$default(subgraph4, "renlaLorRoute/{argumentPlaceholder}", null, routeNavigationFunction13, routeNavigationFunction14, routeNavigationFunction15, routeNavigationFunction16, RenlaLorComposables.composable, 6);
                    RouteNavigationFunction routeNavigationFunction17 = new RouteNavigationFunction(15);
                    RouteNavigationFunction routeNavigationFunction18 = new RouteNavigationFunction(16);
                    RouteNavigationFunction routeNavigationFunction19 = new RouteNavigationFunction(17);
                    RouteNavigationFunction routeNavigationFunction20 = new RouteNavigationFunction(18);
                    NavRouteRegistrar.composable$default(subgraph4, "corporateAccountsRoute/{argumentPlaceholder}", null, routeNavigationFunction17, routeNavigationFunction18, routeNavigationFunction19, routeNavigationFunction20, EmptyContentHolder.emptyContent, 6);
                    NavRouteRegistrar.dialog(subgraph4, "saveCardCostRoute/{argumentPlaceholder}", SaveCardCostComposables.composable);
                    NavRouteRegistrar.dialog(subgraph4, "paymentCardAddedRoute/{argumentPlaceholder}", DefaultStateHolder.defaultState);
                    NavRouteRegistrar.dialog(subgraph4, "addPaymentCardRoute/{argumentPlaceholder}", AddPaymentCardComposables.composable);
                    NavRouteRegistrar.dialog(subgraph4, "paymentSuccessRoute/{argumentPlaceholder}", PaymentSuccessComposables.composable);
                    NavRouteRegistrar.dialog(subgraph4, "paymentErrorRoute", PaymentErrorComposables.composable);
                    NavRouteRegistrar.dialog(subgraph4, "selectionRoute/{argumentPlaceholder}", SelectionComposables.composable);
                    NavRouteRegistrar.dialog(subgraph4, "deleteRenlaLorRoute/{argumentPlaceholder}", DeleteRenlaLorComposables.composable);
                    subgraph2.destination(subgraph4);
                    final NavGraphBuilder subgraph5 = new NavGraphBuilder(navGraphRoot2, "selectFleetRoute/{argumentPlaceholder}", "fleetGraph");
                    ClickEventAction clickEventAction12 = new ClickEventAction(8);
                    ClickEventAction clickEventAction13 = new ClickEventAction(9);
                    NavRouteRegistrar.composable$default(subgraph5, "selectFleetRoute/{argumentPlaceholder}", null, clickEventAction12, null, null, clickEventAction13, SelectFleetComposables.composable, 54);
                    NavRouteRegistrar.dialog(subgraph5, "joinFleetRoute/{argumentPlaceholder}", JoinFleetComposables.composable);
                    subgraph2.destination(subgraph5);
                    final NavGraphBuilder subgraph6 = new NavGraphBuilder(navGraphRoot2, "profileRoute", "profileGraph");
                    RouteMatcherLambda routeMatcherLambda9 = new RouteMatcherLambda(3);
                    RouteMatcherLambda routeMatcherLambda10 = new RouteMatcherLambda(4);
                    RouteMatcherLambda routeMatcherLambda11 = new RouteMatcherLambda(5);
                    RouteMatcherLambda routeMatcherLambda12 = new RouteMatcherLambda(6);
                    NavRouteRegistrar.composable$default(subgraph6, "profileRoute", null, routeMatcherLambda9, routeMatcherLambda10, routeMatcherLambda11, routeMatcherLambda12, ProfileComposableCache.profileContentLambda, 6);
                    final LogoutRouteLambda logoutRouteLambda = new LogoutRouteLambda();
                    // The logout content is a fresh LogoutRouteLambda wrapped in a
                    // ComposableLambda. It is not a prebuilt static like most other dialog
                    // contents.
                    NavRouteRegistrar.dialog(subgraph6, "logoutRoute", new ComposableLambda(true, 585113487, logoutRouteLambda));
                    NavRouteRegistrar.dialog(subgraph6, "deleteCardRoute", DeleteCardComposables.composable);
                    NavRouteRegistrar.dialog(subgraph6, "wrongEmailRoute", WrongEmailComposables.composable);
                    NavRouteRegistrar.dialog(subgraph6, "changeLanguageRoute", ChangeLanguageComposables.composable);
                    final NavHostController navigatorUtils = this.navigator;
                    // The legal-docs content is built around the same controller as this handler,
                    // so any navigation it performs acts on the same back stack.
                    NavRouteRegistrar.dialog(subgraph6, "legalDocsRoute", new ComposableLambda(true, -1382095631, new LegalDocsLambda(6, navigatorUtils)));
                    NavRouteRegistrar.dialog(subgraph6, "deleteAccountRoute", DeleteAccountComposables.composable);
                    subgraph2.destination(subgraph6);
                    final NavGraphBuilder subgraph7 = new NavGraphBuilder(navGraphRoot2, "rideHistoryListRoute/{argumentPlaceholder}", "rideHistoryGraph");
                    NavRouteBuilder navRouteBuilder4 = new NavRouteBuilder(12);
                    NavRouteBuilder navRouteBuilder5 = new NavRouteBuilder(13);
                    NavRouteBuilder navRouteBuilder6 = new NavRouteBuilder(14);
                    NavRouteBuilder navRouteBuilder7 = new NavRouteBuilder(15);
                    NavRouteRegistrar.composable$default(subgraph7, "rideHistoryListRoute/{argumentPlaceholder}", null, navRouteBuilder4, navRouteBuilder5, navRouteBuilder6, navRouteBuilder7, ScreenCache.lambdaCache, 6);
                    NavRouteBuilder navRouteBuilder8 = new NavRouteBuilder(7);
                    NavRouteBuilder navRouteBuilder9 = new NavRouteBuilder(8);
                    NavRouteRegistrar.composable$default(subgraph7, "rideHistoryDetailsRoute/{argumentPlaceholder}", null, navRouteBuilder8, null, null, navRouteBuilder9, ComposableHolder.composable, 54);
                    subgraph2.destination(subgraph7);
                    final NavGraphBuilder subgraph8 = new NavGraphBuilder(navGraphRoot2, "scanCodeRoute/{argumentPlaceholder}", "scanCodeGraph");
                    NavRouteBuilder navRouteBuilder10 = new NavRouteBuilder(26);
                    NavRouteBuilder navRouteBuilder11 = new NavRouteBuilder(27);
                    NavRouteRegistrar.composable$default(subgraph8, "scanCodeRoute/{argumentPlaceholder}", null, navRouteBuilder10, null, null, navRouteBuilder11, ScanCodeComposables.composable, 54);
                    // Registered through BottomSheetRegistrar instead of NavRouteRegistrar, and
                    // given only a route and content.
                    BottomSheetRegistrar.bottomSheet(subgraph8, "codeInputRoute/{argumentPlaceholder}", ContentCache.lambdaCache);
                    subgraph2.destination(subgraph8);
                    final NavGraphBuilder subgraph9 = new NavGraphBuilder(navGraphRoot2, "reportDamageRoute/{argumentPlaceholder}", "reportDamageGraph");
                    NavRouteLambda navRouteLambda13 = new NavRouteLambda(26);
                    NavRouteLambda navRouteLambda14 = new NavRouteLambda(27);
                    NavRouteLambda navRouteLambda15 = new NavRouteLambda(28);
                    NavRouteLambda navRouteLambda16 = new NavRouteLambda(29);
                    final NavHostController navigatorUtils2 = this.navigator;
                    NavRouteRegistrar.composable$default(subgraph9, "reportDamageRoute/{argumentPlaceholder}", null, navRouteLambda13, navRouteLambda14, navRouteLambda15, navRouteLambda16, new ComposableLambda(true, -903257458, new NavRouteInvoker(navigatorUtils2, 1)), 6);
                    NavRouteBuilder navRouteBuilder12 = new NavRouteBuilder(1);
                    NavRouteBuilder navRouteBuilder13 = new NavRouteBuilder(2);
                    NavRouteRegistrar.composable$default(subgraph9, "reportDraveTorRoute/{argumentPlaceholder}", null, navRouteBuilder12, null, null, navRouteBuilder13, ReportDraveTorComposables.composable, 54);
                    subgraph2.destination(subgraph9);
                    final NavGraphBuilder subgraph10 = new NavGraphBuilder(navGraphRoot2, "supportRoute/{argumentPlaceholder}", "supportGraph");
                    NavRouteLambda navRouteLambda17 = new NavRouteLambda(8);
                    NavRouteLambda navRouteLambda18 = new NavRouteLambda(9);
                    NavRouteLambda navRouteLambda19 = new NavRouteLambda(10);
                    NavRouteLambda navRouteLambda20 = new NavRouteLambda(11);
                    NavRouteRegistrar.composable$default(subgraph10, "supportRoute/{argumentPlaceholder}", null, navRouteLambda17, navRouteLambda18, navRouteLambda19, navRouteLambda20, SupportComposables.composable, 6);
                    // "supportSelectAreaRoute" has no placeholder, so case 10 can pop it by the
                    // plain string.
                    BottomSheetRegistrar.bottomSheet(subgraph10, "supportSelectAreaRoute", SupportSelectAreaComposables.composable);
                    // This is the last nested graph attached to the home graph. The registrations
                    // that follow go directly on subgraph2 and not into a further nested graph.
                    subgraph2.destination(subgraph10);
                    // The bottom-sheet pricing route is the one case 3 navigates to when
                    // hasPricingPackages is false.
                    BottomSheetRegistrar.bottomSheet(subgraph2, "vehiclePricingRoute/{argumentPlaceholder}", VehiclePricingComposables.composable);
                    BottomSheetRegistrar.bottomSheet(subgraph2, "belmeTraRoute/{argumentPlaceholder}", BelmeTraComposables.contentLambda);
                    BottomSheetRegistrar.bottomSheet(subgraph2, "zoneInfoRoute/{argumentPlaceholder}", ZoneInfoComposables.composable);
                    BottomSheetRegistrar.bottomSheet(subgraph2, "addonInfoRoute/{argumentPlaceholder}", ScreenComposableHolder.composable);
                    NavRouteSelector navRouteSelector14 = new NavRouteSelector(14);
                    NavRouteSelector navRouteSelector15 = new NavRouteSelector(15);
                    NavRouteInvoker navRouteInvoker5 = new NavRouteInvoker(this.navigator, 3);
                    // Registered on the home graph itself. Its content is a NavRouteInvoker bound
                    // to this controller.
                    NavRouteRegistrar.composable$default(subgraph2, "taxiWhereToGoRoute/{argumentPlaceholder}", null, navRouteSelector14, null, null, navRouteSelector15, new ComposableLambda(true, -1948183687, navRouteInvoker5), 54);
                    BottomSheetRegistrar.bottomSheet(subgraph2, "taxiScheduledRidesRoute", TaxiScheduledRidesComposables.composable);
                    final NavRouteInvoker navRouteInvoker6 = new NavRouteInvoker(this.navigator, 5);
                    // The only bottom sheet here whose content wraps a navigator-bound invoker
                    // rather than a static composable.
                    BottomSheetRegistrar.bottomSheet(subgraph2, "moreVehicleActionsRoute/{argumentPlaceholder}", new ComposableLambda(true, -2093485557, navRouteInvoker6));
                    NavRouteRegistrar.dialog(subgraph2, "welnoTiaGooglePlayRoute", WelnoTiaGooglePlayComposables.composable);
                    NavRouteRegistrar.dialog(subgraph2, "idVerificationRequiredRoute/{argumentPlaceholder}", IdVerificationRequiredComposables.composable);
                    NavRouteRegistrar.dialog(subgraph2, "idVerificationInProgressRoute", IdVerificationInProgressComposables.composable);
                    NavRouteRegistrar.dialog(subgraph2, "cancelBookingRoute", CancelBookingComposables.composable);
                    NavRouteRegistrar.dialog(subgraph2, "reservationRoute/{argumentPlaceholder}", ReservationSingletons.lambda);
                    NavRouteRegistrar.dialog(subgraph2, "cancelReservationRoute/{argumentPlaceholder}", CancelReservationComposables.composable);
                    NavRouteRegistrar.dialog(subgraph2, "insufficientFundsRoute/{argumentPlaceholder}", InsufficientFundsComposables.composable);
                    NavRouteRegistrar.dialog(subgraph2, "locationRationaleRoute", LocationRationaleComposables.composable);
                    NavRouteRegistrar.dialog(subgraph2, "noCameraFoundRoute", NoCameraFoundComposables.composable);
                    NavRouteRegistrar.dialog(subgraph2, "cancelTaxiBookingRoute/{argumentPlaceholder}", CancelTaxiBookingComposables.composable);
                    NavRouteRegistrar.dialog(subgraph2, "backendDialogRoute/{argumentPlaceholder}", DialogSingletons.lambda);
                    // Builds the home graph, with all its nested graphs, and adds it to the root.
                    // The error dialogs below are registered on the root after this point.
                    graphBuilder.destination(subgraph2);
                    // The error and update dialogs sit at root level, outside both the
                    // registration and home graphs.
                    NavRouteRegistrar.dialog(graphBuilder, "generalErrorRoute", GeneralErrorComposables.composable);
                    final ApiErrorRouteLambda apiErrorRouteLambda = new ApiErrorRouteLambda();
                    // Case 9 navigates to this route with URL-encoded DialogArgs JSON in place of
                    // the placeholder.
                    NavRouteRegistrar.dialog(graphBuilder, "apiErrorRoute/{argumentPlaceholder}", new ComposableLambda(true, -1601340626, apiErrorRouteLambda));
                    NavRouteRegistrar.dialog(graphBuilder, "noInternetRoute", NoInternetComposables.composable);
                    NavRouteRegistrar.dialog(graphBuilder, "mandatoryUpdateRoute/{argumentPlaceholder}", MandatoryUpdateComposables.composable);
                    // Registration returns as soon as the last root dialog is added. The
                    // NavGraphBuilder's owner builds the final graph from it afterwards.
                    return Unit.INSTANCE;
                case 1:
                    // A single-instance event: anything other than
                    // RentSelectLocationEvent.instance throws NoWhenBranchMatchedException, and a
                    // null p0 fails with NullPointerException on equals.
                    RentSelectLocationEvent rentSelectLocationEvent = (RentSelectLocationEvent) p0;
                    if (!rentSelectLocationEvent.equals(RentSelectLocationEvent.instance)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Passing true also removes the matched rent-location entry itself. If no
                    // entry matches the route, popBackStack returns false, which is ignored, and
                    // nothing changes.
                    this.navigator.popBackStack("rentSelectLocationRoute/{argumentPlaceholder}", true);
                    return Unit.INSTANCE;
                case 2:
                    TutorialEvent tutorialEvent = (TutorialEvent) p0;
                    // After the cast succeeds this check is true for any non-null event. It only
                    // rejects null, and does so with NoWhenBranchMatchedException.
                    if (!(tutorialEvent instanceof TutorialEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Opens the tutorial with the literal type "RENTAL". Case 3 uses "SHARING" for
                    // its own tutorial request.
                    TutorialNavigator.showTutorial(this.navigator, new TutorialArgs("RENTAL"));
                    return Unit.INSTANCE;
                case 3:
                    HomeNavigationEvent homeNavigationEvent = (HomeNavigationEvent) p0;
                    if (homeNavigationEvent instanceof OpenPricing) {
                        OpenPricing openPricing = (OpenPricing) homeNavigationEvent;
                        // Copies four fields from the event into VehiclePricingArgs: selected
                        // package id, vehicle id, the package flag and vehicle model id. The
                        // remaining constructor slots are null.
                        VehiclePricingArgs args = new VehiclePricingArgs(openPricing.selectedPackageId, openPricing.vehicleId, null, null, null, null, openPricing.hasPricingPackages, openPricing.vehicleModelId, 60, null);
                        String route = args.hasPricingPackages ? "vehiclePricingV2Route/{argumentPlaceholder}" : "vehiclePricingRoute/{argumentPlaceholder}";
                        // Each serialization creates its own SerializersBuilder. Only case 9 adds
                        // an extra adapter factory to it.
                        SerializersBuilder serializersBuilder = new SerializersBuilder(1);
                        // Serializes the args, replaces "%" with "%25" and "+" with "%2B",
                        // URL-encodes the result, then substitutes it for the placeholder. For
                        // text "a+b" the steps give "a%2Bb", then "a%252Bb", so one URL decode
                        // still leaves "%2B" and not a raw "+". The "%" replacement must come
                        // first: swapping the order would turn the fresh "%2B" into "%252B".
                        // launchSingleTop is set on the NavOptions passed to navigate.
                        this.navigator.navigate(StringReplace.replace(route, "{argumentPlaceholder}",
                                URLEncoder.encode(StringReplace.replace(StringReplace.replace(new RouteSerializer(serializersBuilder).adapter(VehiclePricingArgs.class).toJson(args), "%",
                                "%25"), "+", "%2B"), "utf-8")),
                                new NavOptions.Builder().setLaunchSingleTop(true).build());
                    } else {
                        // Anything that is neither OpenPricing nor OpenTutorial, null included,
                        // ends here with NoWhenBranchMatchedException.
                        if (!(homeNavigationEvent instanceof OpenTutorial)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Same tutorial call as case 2, but with type "SHARING".
                        TutorialNavigator.showTutorial(this.navigator, new TutorialArgs("SHARING"));
                    }
                    return Unit.INSTANCE;
                case 4:
                    TaxiEvent taxiEvent = (TaxiEvent) p0;
                    // The map-picker event pops that route inclusively, with no arguments
                    // involved. The booking event instead forwards its destination.
                    if (taxiEvent instanceof TaxiChoosePlaceOnMapEvent) {
                        this.navigator.popBackStack("taxiChoosePlaceOnMapRoute/{argumentPlaceholder}", true);
                    } else {
                        if (!(taxiEvent instanceof TaxiBookingEvent)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        TaxiBookingEvent taxiBookingEvent = (TaxiBookingEvent) taxiEvent;
                        // Navigation options come from LambdaFactory.create with a
                        // NavRouteSelector, not from the single-top builder used elsewhere in this
                        // method.
                        NavOptions create = LambdaFactory.create(new NavRouteSelector(6));
                        // Passes the controller, the booking event's destination and those options
                        // on to ShareTextFormatter.shareText.
                        ShareTextFormatter.shareText(this.navigator, taxiBookingEvent.destination, create);
                    }
                    return Unit.INSTANCE;
                case 5:
                    TaxiWhereToGoEvent taxiWhereToGoEvent = (TaxiWhereToGoEvent) p0;
                    // Same equality check as case 1. A null event throws NullPointerException
                    // rather than NoWhenBranchMatchedException.
                    if (!taxiWhereToGoEvent.equals(TaxiWhereToGoEvent.instance)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Plain route string without a placeholder, so nothing is encoded.
                    // launchSingleTop is set on the navigation options.
                    this.navigator.navigate("taxiWhereToGoDummyRoute", new NavOptions.Builder().setLaunchSingleTop(true).build());
                    return Unit.INSTANCE;
                case 6:
                    TaxiCalendarEvent taxiCalendarEvent = (TaxiCalendarEvent) p0;
                    // Passes for any non-null TaxiCalendarEvent, so only null is rejected.
                    if (!(taxiCalendarEvent instanceof TaxiCalendarEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Inclusive pop of the taxi calendar route, the same route string that case 7
                    // builds when it navigates to the calendar.
                    this.navigator.popBackStack("taxiCalendarRoute/{argumentPlaceholder}", true);
                    return Unit.INSTANCE;
                case 7:
                    TaxiDestination taxiDestination = (TaxiDestination) p0;
                    // Four TaxiDestination subtypes are handled in turn. Calendar and add-comment
                    // navigate with encoded args, main pops, and looking-driver delegates to
                    // OpenDialogTaxi.
                    if (taxiDestination instanceof TaxiCalendarDestination) {
                        boolean calendarFlag = ((TaxiCalendarDestination) taxiDestination).calendarFlag;
                        // TaxiCalendarArgs holds only the calendar flag, so the encoded JSON is
                        // small, but it goes through the full escape-and-encode chain anyway.
                        TaxiCalendarArgs args = new TaxiCalendarArgs(calendarFlag);
                        SerializersBuilder serializersBuilder = new SerializersBuilder(1);
                        // Same escape-then-encode chain as case 3. A boolean adds no "%" or "+",
                        // so only URLEncoder changes the JSON's punctuation.
                        this.navigator.navigate(StringReplace.replace("taxiCalendarRoute/{argumentPlaceholder}", "{argumentPlaceholder}",
                                URLEncoder.encode(StringReplace.replace(StringReplace.replace(new RouteSerializer(serializersBuilder).adapter(TaxiCalendarArgs.class).toJson(args), "%",
                                "%25"), "+", "%2B"), "utf-8")),
                                new NavOptions.Builder().setLaunchSingleTop(true).build());
                    } else if (taxiDestination instanceof OpenAddCommentDestination) {
                        OpenAddCommentDestination openAddCommentDestination = (OpenAddCommentDestination) taxiDestination;
                        // The comment is user-entered text and can contain "%" or "+". For "50%"
                        // the chain gives "50%25", then "50%2525", so one decode yields "50%25".
                        String comment = openAddCommentDestination.comment;
                        int maxLength = openAddCommentDestination.maxLength;
                        TaxiAddCommentArgs args = new TaxiAddCommentArgs(comment, maxLength);
                        SerializersBuilder serializersBuilder = new SerializersBuilder(1);
                        // Route string "taxiAddComment/{argumentPlaceholder}" is used exactly as
                        // written; a destination with that pattern has to exist for this navigate
                        // call to resolve.
                        this.navigator.navigate(StringReplace.replace("taxiAddComment/{argumentPlaceholder}", "{argumentPlaceholder}",
                                URLEncoder.encode(StringReplace.replace(StringReplace.replace(new RouteSerializer(serializersBuilder).adapter(TaxiAddCommentArgs.class).toJson(args), "%",
                                "%25"), "+", "%2B"), "utf-8")),
                                new NavOptions.Builder().setLaunchSingleTop(true).build());
                    } else if (taxiDestination instanceof TaxiMainDestination) {
                        // Passing false keeps "taxiMainRoute" itself on the stack and removes only
                        // what sits above it.
                        this.navigator.popBackStack("taxiMainRoute", false);
                    } else {
                        if (!(taxiDestination instanceof LookingDriverDestination)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Hands the looking-driver event's destination to OpenDialogTaxi together
                        // with this controller.
                        OpenDialogTaxi.openDestination(this.navigator, ((LookingDriverDestination) taxiDestination).destination);
                    }
                    return Unit.INSTANCE;
                case 8:
                    WebViewEvent webViewEvent = (WebViewEvent) p0;
                    // Passes for any non-null WebViewEvent. Only null reaches the throw.
                    if (!(webViewEvent instanceof WebViewEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Builds WebViewArgs from the event's url and title, and passes NavOptions
                    // from LambdaFactory.create. The default branch opens a web view without
                    // options through openWebViewNoResult.
                    WebViewNavigator.openWebView(this.navigator, new WebViewArgs(webViewEvent.url, webViewEvent.title), LambdaFactory.create(new NavRouteSelector(28)));
                    return Unit.INSTANCE;
                case 9:
                    PaymentAction paymentAction = (PaymentAction) p0;
                    // OpenDialog navigates to the API error dialog, and SelectedMethodLoaded
                    // stores a result for the home screen. Any other PaymentAction, or null,
                    // throws.
                    if (paymentAction instanceof OpenDialog) {
                        OpenDialog openDialog = (OpenDialog) paymentAction;
                        NavOptions navOptions2 = new NavOptions.Builder().setLaunchSingleTop(true).build();
                        SerializersBuilder serializersBuilder = new SerializersBuilder(1);
                        serializersBuilder.add(DialogJsonAdapter.factory);
                        this.navigator.navigate(StringReplace.replace("apiErrorRoute/{argumentPlaceholder}", "{argumentPlaceholder}",
                                URLEncoder.encode(StringReplace.replace(StringReplace.replace(new RouteSerializer(serializersBuilder).adapter(DialogArgs.class).toJson(openDialog.getArgs()), "%", "%25"),
                                "+", "%2B"), "utf-8")), navOptions2);
                    } else {
                        // Any PaymentAction other than OpenDialog and SelectedMethodLoaded, null
                        // included, fails here.
                        if (!(paymentAction instanceof SelectedMethodLoaded)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Stores the payment method under "SelectedPaymentMethodResult" in the
                        // saved state of the "homeRoute" entry; the key must match whatever reads
                        // it there. getBackStackEntry throws IllegalArgumentException when no such
                        // entry is on the back stack, and the catch rethrows it unchanged.
                        this.navigator.getBackStackEntry("homeRoute").getSavedStateHandle().set("SelectedPaymentMethodResult", ((SelectedMethodLoaded) paymentAction).getPaymentMethod());
                    }
                    return Unit.INSTANCE;
                case 10:
                    SupportSelectAreaEvent supportSelectAreaEvent = (SupportSelectAreaEvent) p0;
                    // Single-instance event as in cases 1 and 5. Any other value throws, and null
                    // throws NullPointerException.
                    if (!supportSelectAreaEvent.equals(SupportSelectAreaEvent.instance)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    this.navigator.popBackStack("supportSelectAreaRoute", true);
                    return Unit.INSTANCE;
                default:
                    // Reached for routeIndex 11 and for any value outside 0 to 10, so the argument
                    // must be an OpenWebView.
                    OpenWebView openWebView = (OpenWebView) p0;
                    // Passes for any non-null OpenWebView, so only null is rejected.
                    if (!(openWebView instanceof OpenWebView)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Uses the link and title getters rather than fields. Unlike case 8, it passes
                    // no NavOptions.
                    WebViewNavigator.openWebViewNoResult(this.navigator, new WebViewArgs(openWebView.getLink(), openWebView.getTitle()));
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // URLEncoder.encode declares a checked exception; it is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The type variable T appears only in the throws clause, so at the call site Java infers it as
     * RuntimeException and the caller needs no throws declaration. The cast to T is unchecked and
     * erases to Throwable. The original throwable, checked or not, therefore propagates as is. The
     * RuntimeException return type lets the caller write "throw sneakyThrow(...)", which closes
     * the method for the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
