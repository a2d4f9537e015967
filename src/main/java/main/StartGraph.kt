package main

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.booking.CancelBookingComposables
import app.carlist.ValueFactory
import app.compose.runtime.ComposableLambda
import app.dravetor.ReportDraveTorComposables
import app.errors.api.ApiErrorRouteLambda
import app.errors.general.GeneralErrorComposables
import app.errors.nointernet.NoInternetComposables
import app.errors.update.MandatoryUpdateComposables
import app.funds.InsufficientFundsComposables
import app.garravex.refresh.CancelSubscriptionComposables
import app.garravex.select.SelectFleetComposables
import app.garravex.viewmodel.JoinFleetComposables
import app.idverification.progress.IdVerificationInProgressComposables
import app.idverification.required.IdVerificationRequiredComposables
import app.location.LocationRationaleComposables
import app.loyalty.LoyaltyComposables
import app.nav.RouteNavigationFunction
import app.navigation.routes.NavRouteInvoker
import app.navigation.routes.SplashComposables
import app.payment.add.AddPaymentCardComposables
import app.payment.error.PaymentErrorComposables
import app.payment.success.PaymentSuccessComposables
import app.payment.ui.EmptyContentHolder
import app.payment3.AppNavGraphLambda
import app.payment3.WebPaymentComposables
import app.promo.PromoComposables
import app.ratering.WelnoTiaGooglePlayComposables
import app.renlalor.RenlaLorComposables
import app.renlalor.delete.DeleteRenlaLorComposables
import app.reservation.ReservationSingletons
import app.reservation.cancel.CancelReservationComposables
import app.ride.location.NavRouteSelector
import app.ride.start.StartRideComposables
import app.ridefinish.ClickEventAction
import app.scanid.ScanIdComposables
import app.screens.DefaultStateHolder
import app.selection.SelectionComposables
import app.subscriptions.flow.SubscriptionFlowComposables
import app.support.SupportComposables
import app.taxi.cancel.CancelTaxiBookingComposables
import app.taxi.driverinfo.TaxiDriverInfoComposables
import app.taxi.scheduled.TaxiScheduledRidesComposables
import app.tutorial.TutorialComposables
import app.ui.BottomSheetRegistrar
import app.ui.NavRouteRegistrar
import app.ui.delay.SupportSelectAreaComposables
import app.ui.navigation.ScanCodeComposables
import app.vehiclepricing.VehiclePricingComposables
import app.wallet.WalletComposables
import app.webview.NavRouteLambda
import app.zoneinfo.ZoneInfoComposables
import codeinput.ContentCache
import compose.ScreenCache
import payment2.PaymentMethodComposables
import ui.ThemeHolder
import webview.WebViewScreenHolder
import welnotia.feedback.WelnoTiaFeedbackComposables

/**
 * The app's navigation graph as far as its routes' contents are in the build, in the order and
 * with the transitions of NavRouteHandler's graph (its case 0), which takes its place once it
 * comes in: the splash, the registration graph, the home graph with its nested graphs, dialogs
 * and sheets, and the error dialogs. Left out for now, with their contents: sharePromoCodeRoute,
 * endRideRoute, endRidePhotoRoute, calendarRoute, rentSelectLocationRoute, subscriptionsFaqRoute,
 * saveCardCostRoute, the profile graph, rideHistoryDetailsRoute, belmeTraRoute, addonInfoRoute,
 * noCameraFoundRoute, backendDialogRoute; and the transitions of RouteMatcherLambda and
 * NavRouteBuilder.
 */
fun startGraph(graphBuilder: NavGraphBuilder, navController: NavHostController) {
  val provider = graphBuilder.provider
  NavRouteRegistrar.composableDefault(graphBuilder, "splashRoute", null, null, null, null, null, SplashComposables.composable, 126)
  NavRouteRegistrar.composableDefault(graphBuilder, "webViewRoute/{argumentPlaceholder}", null, AppNavGraphLambda(13), null, null, AppNavGraphLambda(14), WebViewScreenHolder.screenState, 54)
  val registrationGraph = NavGraphBuilder(provider, "registrationRoute", "registrationGraph")
  NavRouteRegistrar.composableDefault(registrationGraph, "registrationRoute", null, null, null, null, null, ComposableLambda(true, -761200308, NavRouteInvoker(navController, 6)), 78)
  NavRouteRegistrar.composableDefault(registrationGraph, "loginRoute", null, null, AppNavGraphLambda(5), AppNavGraphLambda(6), null, ComposableLambda(true, 1563862524, NavRouteInvoker(navController, 4)), 78)
  NavRouteRegistrar.composableDefault(registrationGraph, "chooseCountryRoute", null, NavRouteLambda(6), null, null, NavRouteLambda(7), ComposableLambda(true, -210558770, NavRouteInvoker(navController, 0)), 54)
  NavRouteRegistrar.composableDefault(registrationGraph, "scanIdRoute", null, RouteNavigationFunction(9), null, null, RouteNavigationFunction(10), ScanIdComposables.composable, 54)
  NavRouteRegistrar.composableDefault(registrationGraph, "phoneConfirmationRoute/{argumentPlaceholder}", null, null, null, null, null, ThemeHolder.defaultTheme, 54)
  graphBuilder.destination(registrationGraph)
  val homeGraph = NavGraphBuilder(provider, "homeRoute", "homeGraph")
  NavRouteRegistrar.composableDefault(homeGraph, "homeRoute", null, null, ClickEventAction(21), ClickEventAction(22), null, ComposableLambda(true, 692095642, NavRouteInvoker(navController, 2)), 78)
  NavRouteRegistrar.composableDefault(homeGraph, "welnoTiaRoute/{argumentPlaceholder}", null, null, null, null, null, WelnoTiaFeedbackComposables.composable, 6)
  NavRouteRegistrar.composableDefault(homeGraph, "tutorialRoute/{argumentPlaceholder}", null, NavRouteSelector(16), null, null, NavRouteSelector(17), TutorialComposables.composable, 54)
  NavRouteRegistrar.composableDefault(homeGraph, "startRideRoute/{argumentPlaceholder}", null, RouteNavigationFunction(24), RouteNavigationFunction(25), RouteNavigationFunction(26), RouteNavigationFunction(27), StartRideComposables.composable, 6)
  NavRouteRegistrar.composableDefault(homeGraph, "endRideRoute/{argumentPlaceholder}", null, RouteNavigationFunction(19), RouteNavigationFunction(20), RouteNavigationFunction(21), RouteNavigationFunction(22), app.ride.end.EndRideComposables.composable, 6)
  NavRouteRegistrar.composableDefault(homeGraph, "endRidePhotoRoute/{argumentPlaceholder}", null, RouteNavigationFunction(29), ClickEventAction(0), ClickEventAction(1), ClickEventAction(2), app.ridefinish.EndRidePhotoComposables.composable, 6)
  NavRouteRegistrar.composableDefault(homeGraph, "loyaltyRoute", null, AppNavGraphLambda(15), null, null, AppNavGraphLambda(16), LoyaltyComposables.composable, 54)
  NavRouteRegistrar.composableDefault(homeGraph, "taxiDriverInfoRoute/{argumentPlaceholder}", null, NavRouteSelector(11), null, null, NavRouteSelector(12), TaxiDriverInfoComposables.composable, 54)
  NavRouteRegistrar.composableDefault(homeGraph, "vehiclePricingV2Route/{argumentPlaceholder}", null, NavRouteSelector(18), NavRouteSelector(19), NavRouteSelector(20), NavRouteSelector(21), VehiclePricingComposables.vehiclePricingV2, 6)
  NavRouteRegistrar.composableDefault(homeGraph, "carListRoute/{argumentPlaceholder}", null, NavRouteLambda(12), null, null, NavRouteLambda(13), ValueFactory.composable, 54)
  val subscriptionGraph = NavGraphBuilder(provider, "subscriptionsRoute/{argumentPlaceholder}", "subscriptionGraph")
  NavRouteRegistrar.composableDefault(subscriptionGraph, "subscriptionsRoute/{argumentPlaceholder}", null, ClickEventAction(10), ClickEventAction(11), ClickEventAction(12), ClickEventAction(13), SubscriptionFlowComposables.composable, 6)
  NavRouteRegistrar.dialog(subscriptionGraph, "cancelSubscriptionRoute/{argumentPlaceholder}", CancelSubscriptionComposables.composable)
  homeGraph.destination(subscriptionGraph)
  val walletGraph = NavGraphBuilder(provider, "walletRoute/{argumentPlaceholder}", "walletGraph")
  NavRouteRegistrar.composableDefault(walletGraph, "walletRoute/{argumentPlaceholder}", null, NavRouteSelector(24), NavRouteSelector(25), NavRouteSelector(26), NavRouteSelector(27), WalletComposables.composable, 6)
  NavRouteRegistrar.composableDefault(walletGraph, "webPaymentRoute/{argumentPlaceholder}", null, AppNavGraphLambda(0), null, null, AppNavGraphLambda(1), WebPaymentComposables.contentLambda, 54)
  NavRouteRegistrar.composableDefault(walletGraph, "addPromoCodeRoute/{argumentPlaceholder}", null, NavRouteLambda(18), NavRouteLambda(19), NavRouteLambda(20), NavRouteLambda(21), PromoComposables.composableLambda, 6)
  NavRouteRegistrar.composableDefault(walletGraph, "paymentMethodRoute/{argumentPlaceholder}", null, AppNavGraphLambda(24), AppNavGraphLambda(25), AppNavGraphLambda(26), AppNavGraphLambda(27), PaymentMethodComposables.composable, 6)
  NavRouteRegistrar.composableDefault(walletGraph, "renlaLorRoute/{argumentPlaceholder}", null, RouteNavigationFunction(3), RouteNavigationFunction(4), RouteNavigationFunction(5), RouteNavigationFunction(6), RenlaLorComposables.composable, 6)
  NavRouteRegistrar.composableDefault(walletGraph, "corporateAccountsRoute/{argumentPlaceholder}", null, RouteNavigationFunction(15), RouteNavigationFunction(16), RouteNavigationFunction(17), RouteNavigationFunction(18), EmptyContentHolder.emptyContent, 6)
  NavRouteRegistrar.dialog(walletGraph, "paymentCardAddedRoute/{argumentPlaceholder}", DefaultStateHolder.defaultState)
  NavRouteRegistrar.dialog(walletGraph, "addPaymentCardRoute/{argumentPlaceholder}", AddPaymentCardComposables.composable)
  NavRouteRegistrar.dialog(walletGraph, "paymentSuccessRoute/{argumentPlaceholder}", PaymentSuccessComposables.composable)
  NavRouteRegistrar.dialog(walletGraph, "paymentErrorRoute", PaymentErrorComposables.composable)
  NavRouteRegistrar.dialog(walletGraph, "selectionRoute/{argumentPlaceholder}", SelectionComposables.composable)
  NavRouteRegistrar.dialog(walletGraph, "deleteRenlaLorRoute/{argumentPlaceholder}", DeleteRenlaLorComposables.composable)
  homeGraph.destination(walletGraph)
  val fleetGraph = NavGraphBuilder(provider, "selectFleetRoute/{argumentPlaceholder}", "fleetGraph")
  NavRouteRegistrar.composableDefault(fleetGraph, "selectFleetRoute/{argumentPlaceholder}", null, ClickEventAction(8), null, null, ClickEventAction(9), SelectFleetComposables.composable, 54)
  NavRouteRegistrar.dialog(fleetGraph, "joinFleetRoute/{argumentPlaceholder}", JoinFleetComposables.composable)
  homeGraph.destination(fleetGraph)
  val rideHistoryGraph = NavGraphBuilder(provider, "rideHistoryListRoute/{argumentPlaceholder}", "rideHistoryGraph")
  NavRouteRegistrar.composableDefault(rideHistoryGraph, "rideHistoryListRoute/{argumentPlaceholder}", null, null, null, null, null, ScreenCache.lambdaCache, 6)
  homeGraph.destination(rideHistoryGraph)
  val scanCodeGraph = NavGraphBuilder(provider, "scanCodeRoute/{argumentPlaceholder}", "scanCodeGraph")
  NavRouteRegistrar.composableDefault(scanCodeGraph, "scanCodeRoute/{argumentPlaceholder}", null, null, null, null, null, ScanCodeComposables.composable, 54)
  BottomSheetRegistrar.bottomSheet(scanCodeGraph, "codeInputRoute/{argumentPlaceholder}", ContentCache.lambdaCache)
  homeGraph.destination(scanCodeGraph)
  val reportDamageGraph = NavGraphBuilder(provider, "reportDamageRoute/{argumentPlaceholder}", "reportDamageGraph")
  NavRouteRegistrar.composableDefault(reportDamageGraph, "reportDamageRoute/{argumentPlaceholder}", null, NavRouteLambda(26), NavRouteLambda(27), NavRouteLambda(28), NavRouteLambda(29), ComposableLambda(true, -903257458, NavRouteInvoker(navController, 1)), 6)
  NavRouteRegistrar.composableDefault(reportDamageGraph, "reportDraveTorRoute/{argumentPlaceholder}", null, null, null, null, null, ReportDraveTorComposables.composable, 54)
  homeGraph.destination(reportDamageGraph)
  val supportGraph = NavGraphBuilder(provider, "supportRoute/{argumentPlaceholder}", "supportGraph")
  NavRouteRegistrar.composableDefault(supportGraph, "supportRoute/{argumentPlaceholder}", null, NavRouteLambda(8), NavRouteLambda(9), NavRouteLambda(10), NavRouteLambda(11), SupportComposables.composable, 6)
  BottomSheetRegistrar.bottomSheet(supportGraph, "supportSelectAreaRoute", SupportSelectAreaComposables.composable)
  homeGraph.destination(supportGraph)
  BottomSheetRegistrar.bottomSheet(homeGraph, "vehiclePricingRoute/{argumentPlaceholder}", VehiclePricingComposables.composable)
  BottomSheetRegistrar.bottomSheet(homeGraph, "zoneInfoRoute/{argumentPlaceholder}", ZoneInfoComposables.composable)
  NavRouteRegistrar.composableDefault(homeGraph, "taxiWhereToGoRoute/{argumentPlaceholder}", null, NavRouteSelector(14), null, null, NavRouteSelector(15), ComposableLambda(true, -1948183687, NavRouteInvoker(navController, 3)), 54)
  app.taxi.TaxiRoutes.register(homeGraph, navController)
  BottomSheetRegistrar.bottomSheet(homeGraph, "taxiScheduledRidesRoute", TaxiScheduledRidesComposables.composable)
  BottomSheetRegistrar.bottomSheet(homeGraph, "moreVehicleActionsRoute/{argumentPlaceholder}", ComposableLambda(true, -2093485557, NavRouteInvoker(navController, 5)))
  BottomSheetRegistrar.bottomSheet(homeGraph, "belmeTraRoute/{argumentPlaceholder}", app.belmetra.BelmeTraComposables.contentLambda)
  BottomSheetRegistrar.bottomSheet(homeGraph, "addonInfoRoute/{argumentPlaceholder}", app.composables.ScreenComposableHolder.composable)
  NavRouteRegistrar.dialog(homeGraph, "backendDialogRoute/{argumentPlaceholder}", app.dialog.DialogSingletons.lambda)
  NavRouteRegistrar.dialog(homeGraph, "welnoTiaGooglePlayRoute", WelnoTiaGooglePlayComposables.composable)
  NavRouteRegistrar.dialog(homeGraph, "idVerificationRequiredRoute/{argumentPlaceholder}", IdVerificationRequiredComposables.composable)
  NavRouteRegistrar.dialog(homeGraph, "idVerificationInProgressRoute", IdVerificationInProgressComposables.composable)
  NavRouteRegistrar.dialog(homeGraph, "cancelBookingRoute", CancelBookingComposables.composable)
  NavRouteRegistrar.dialog(homeGraph, "reservationRoute/{argumentPlaceholder}", ReservationSingletons.lambda)
  NavRouteRegistrar.dialog(homeGraph, "cancelReservationRoute/{argumentPlaceholder}", CancelReservationComposables.composable)
  NavRouteRegistrar.dialog(homeGraph, "insufficientFundsRoute/{argumentPlaceholder}", InsufficientFundsComposables.composable)
  NavRouteRegistrar.dialog(homeGraph, "locationRationaleRoute", LocationRationaleComposables.composable)
  NavRouteRegistrar.dialog(homeGraph, "cancelTaxiBookingRoute/{argumentPlaceholder}", CancelTaxiBookingComposables.composable)
  graphBuilder.destination(homeGraph)
  NavRouteRegistrar.dialog(graphBuilder, "generalErrorRoute", GeneralErrorComposables.composable)
  NavRouteRegistrar.dialog(graphBuilder, "apiErrorRoute/{argumentPlaceholder}", ComposableLambda(true, -1601340626, ApiErrorRouteLambda()))
  NavRouteRegistrar.dialog(graphBuilder, "noInternetRoute", NoInternetComposables.composable)
  NavRouteRegistrar.dialog(graphBuilder, "mandatoryUpdateRoute/{argumentPlaceholder}", MandatoryUpdateComposables.composable)
}
