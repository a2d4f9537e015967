/*
 * Maps view model classes to short string keys and back, using two parallel arrays filled once
 * from a table when the class loads; a class's row in that table is its index. indexOf turns a
 * class into its row and keyOf into its key, and keyOf falls back to the class name when the class
 * has no row. of wraps a map held under those keys so it can be read by class: get and containsKey
 * turn the class into its key before asking the wrapped map, and iteration turns each key back
 * into its class. The wrapper keeps the given map itself, so later changes to that map show
 * through.
 */
package app.activity;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The view model classes of the activity's key set, each under its key. The key set
 * (ActivityComponent.createFeatureFlags) and the view-model factory's provider map (ViewModelFactory,
 * kind 4) name each view model by a key; the key at position i of the set is the view model that
 * ComponentFactory's case i builds, so a key's position is its ComponentFactory index.
 *
 * As a map (of), it reads a map by key as a map by view model class.
 */
public final class ViewModelClassKeys<V> extends AbstractMap<Class<?>, V> {
   /** The keys, in the key set's order. */
   static final String[] KEYS;
   /** The view model class of each key, at the same position. */
   static final Class<?>[] CLASSES;

   static {
      // Row order fixes each class's index: moving, inserting or removing a row shifts the index
      // of every row after it, while the factory getters in FactoryContext pass fixed numbers that
      // do not shift with it.
      Object[][] table = {
      key("pi.b", app.payment3.PaymentViewModel.class),
      key("Eh.r", app.promo.LoginViewModel.class),
      key("Dh.d", app.composables.AddonInfoViewModel.class),
      key("Mj.c", menu.MenuViewModel.class),
      key("Gh.b", dialog.DialogViewModel.class),
      key("Ai.L", app.rent.RentCalendarViewModel.class),
      key("uj.c", trip.TripViewModel.class),
      key("sj.j", changecard.ChangeCardViewModel.class),
      key("Bi.f", paymentstatus.PaymentStatusViewModel.class),
      key("Hi.f", arrival.ArrivalViewModel.class),
      key("Si.e", app.garravex.refresh.CancelSubscriptionViewModel.class),
      key("cj.d", city.CityViewModel.class),
      key("dj.j", account.AccountViewModel.class),
      key("Ci.s", app.carlist.CarListViewModel.class),
      key("Hh.f", card.CardViewModel.class),
      key("Ih.d", vehicle.SearchViewModel.class),
      key("Jh.d", codeinput.CodeInputViewModel.class),
      key("Lh.p", app.renlalor.RenlaLorViewModel.class),
      key("Nh.j", app.payment.ui.CorporateAccountsViewModel.class),
      key("Oh.g", promotion.PromotionViewModel.class),
      key("Ph.h", ridenavigation.RideNavigationViewModel.class),
      key("Mh.g", profileedit.ProfileEditViewModel.class),
      key("Rh.y", app.ridefinish.EndRidePhotoViewModel.class),
      key("Qh.q", endride.EndRideViewModel.class),
      key("Ui.e", preferences.PreferencesViewModel.class),
      key("Nj.c", terms.TermsViewModel.class),
      key("Uh.S", locationview.LocationViewModel.class),
      key("gi.c", changepassword.ChangePasswordViewModel.class),
      key("hi.e", currency.CurrencyViewModel.class),
      key("ii.d", receiptdetails.ReceiptDetailsViewModel.class),
      key("Vi.a", settings.SettingsViewModel.class),
      key("Sh.h", app.garravex.viewmodel.JoinFleetViewModel.class),
      key("ji.e", favorites.FavoritesViewModel.class),
      key("ki.k", app.belmetra.BelmeTraViewModel.class),
      key("Oj.e", locationrepository.LocationRepository.class),
      key("Pj.i", support.SupportViewModel.class),
      key("li.m", login.LoginViewModel.class),
      key("Qj.c", logout.LogoutViewModel.class),
      key("ni.l", loyalty.LoyaltyViewModel.class),
      key("Rj.c", permissions.PermissionsViewModel.class),
      key("oi.w", app.vehicle.actions.MoreVehicleActionsViewModel.class),
      key("tj.d", resetpassword.ResetPasswordViewModel.class),
      key("Sj.c", connectivity.NoInternetViewModel.class),
      key("qi.d", app.screens.PaymentCardAddedViewModel.class),
      key("ri.c", language.LanguageViewModel.class),
      key("si.V", payment2.PaymentMethodViewModel.class),
      key("ti.d", paymentmethods.PaymentMethodsViewModel.class),
      key("ui.H", ui.PhoneConfirmationViewModel.class),
      key("vi.B", app.profile.ProfileViewModel.class),
      key("xi.h", referral.ReferralViewModel.class),
      key("wi.m", welnotia.feedback.WelnoTiaViewModel.class),
      key("mi.a", viewmodel.ScopedViewModel.class),
      key("yi.F", app.register.RegisterViewModel.class),
      key("Wh.r0", app.rental.RentalViewModel.class),
      key("Fi.y", app.dravetor.ReportDraveTorViewModel.class),
      key("Ei.p", app.issues.ReportDamageViewModel.class),
      key("Gi.g", app.reservation.ReservationViewModel.class),
      key("Ii.u", app.image.decode.RideHistoryDetailsViewModel.class),
      key("Ji.h", compose.RideHistoryListViewModel.class),
      key("zh.m", ridedetails.RideDetailsViewModel.class),
      key("Li.d", profiledata.ProfileRepository.class),
      key("Kh.r", navigationscreen.NavigationViewModel.class),
      key("Mi.u", upload.UploadViewModel.class),
      key("Th.d", accountsettings.AccountSettingsViewModel.class),
      key("Ni.d", profilestate.ProfileStateHolder.class),
      key("Ki.r", app.nav.ShareViewModel.class),
      key("Xh.s1", app.ride.location.RideViewModel.class),
      key("Oi.e", driverlocation.DriverLocationViewModel.class),
      key("Qi.l", app.ride.start.StartRideViewModel.class),
      key("Wi.a", paymenthistory.PaymentHistoryViewModel.class),
      key("Ti.q", rider.subscription.flow.SubscriptionViewModel.class),
      key("vk.l", runtimepermission.PermissionViewModel.class),
      key("Zi.g", comment.CommentViewModel.class),
      key("bj.l", deeplink.DeepLinkViewModel.class),
      key("Zh.D", app.taxi2.StationMapViewModel.class),
      key("ej.c", booking.BookingViewModel.class),
      key("Yh.T", app.taxi.TaxiHomeViewModel.class),
      key("ai.k", tormevan.taxi.flows.TaxiLookingDriverViewModel.class),
      key("bi.r", taxiinfo.TaxiInfoViewModel.class),
      key("ci.F", app.taxi.classes.TaxiRequestRideViewModel.class),
      key("di.s", ride.RideActions.class),
      key("aj.l", app.taxi.callbacks.TaxiScheduledRidesViewModel.class),
      key("fi.e", app.state.NavViewModel.class),
      key("fj.G", app.places.TaxiWhereToGoViewModel.class),
      key("gj.w", placessearch.PlacesViewModel.class),
      key("zi.a", rentals.RentalsViewModel.class),
      key("Xi.a", supportdata.SupportRepository.class),
      key("Yi.a", help.HelpViewModel.class),
      key("Xh.m2", app.ride.location.MoreVehicleActionsViewModel.class),
      key("hj.D", onboarding.OnboardingViewModel.class),
      key("ij.Y", app.wallet.WalletViewModel.class),
      key("kj.i", app.payment3.WebPaymentViewModel.class),
      key("mj.c", webview.WebViewViewModel.class),
      key("nj.c", receipt.ReceiptViewModel.class),
      key("oj.h", forgotpassword.ForgotPasswordViewModel.class)
      };
      // Both arrays take the table's length, 95 rows, so KEYS[i] and CLASSES[i] always describe
      // the same row.
      KEYS = new String[table.length];
      CLASSES = new Class<?>[table.length];
      for (int index = 0; index < table.length; index++) {
         // Each row comes from key(), which always builds {key, class}, so these casts hold for
         // every row.
         KEYS[index] = (String) table[index][0];
         CLASSES[index] = (Class<?>) table[index][1];
      }
   }

   private static Object[] key(String key, Class<?> viewModelClass) {
      return new Object[] {key, viewModelClass};
   }

   /** The ComponentFactory index of a view model class, -1 for a class with no key. */
   public static int indexOf(Class<?> viewModelClass) {
      // A linear scan comparing with ==, so only the exact class listed matches, and a subclass or
      // null returns -1. Example: app.payment3.PaymentViewModel returns 0, menu.MenuViewModel
      // returns 3 and String returns -1. If a class sat in two rows, the first would win.
      for (int index = 0; index < CLASSES.length; index++) {
         if (CLASSES[index] == viewModelClass) {
            return index;
         }
      }
      return -1;
   }

   /** The key of a view model class; a class with no key goes by its own name. */
   public static String keyOf(Class<?> viewModelClass) {
      int index = indexOf(viewModelClass);
      // Example: menu.MenuViewModel gives index 3 and so Mj.c, while String gives -1 and so
      // java.lang.String. A null argument would throw here at getName; get and containsKey avoid
      // that by testing for a Class first.
      return index < 0 ? viewModelClass.getName() : KEYS[index];
   }

   /** byKey, read by view model class. */
   public static <V> Map<Class<?>, V> of(Map<String, V> byKey) {
      // Wraps byKey without copying it, so entries added to it later are seen through the returned
      // map.
      return new ViewModelClassKeys<>(byKey);
   }

   private final Map<String, V> byKey;

   private ViewModelClassKeys(Map<String, V> byKey) {
      this.byKey = byKey;
   }

   @Override
   public V get(Object viewModelClass) {
      // Anything that is not a Class, null included, gives null without consulting byKey; a class
      // with no row is looked up under its full name.
      return viewModelClass instanceof Class ? byKey.get(keyOf((Class<?>) viewModelClass)) : null;
   }

   @Override
   public boolean containsKey(Object viewModelClass) {
      // Same test as in get, so get and containsKey agree on which arguments can ever be present.
      return viewModelClass instanceof Class && byKey.containsKey(keyOf((Class<?>) viewModelClass));
   }

   @Override
   public Set<Entry<Class<?>, V>> entrySet() {
      return new AbstractSet<Entry<Class<?>, V>>() {
         @Override
         public Iterator<Entry<Class<?>, V>> iterator() {
            // A fresh iterator over byKey's entries on each call; each key is turned back into its
            // class only when its entry is reached.
            Iterator<Entry<String, V>> entries = byKey.entrySet().iterator();
            return new Iterator<Entry<Class<?>, V>>() {
               @Override
               public boolean hasNext() {
                  return entries.hasNext();
               }

               @Override
               public Entry<Class<?>, V> next() {
                  Entry<String, V> entry = entries.next();
                  // Reverse lookup by String equality over the 95 keys; a key that is not in the
                  // table, such as a class-name fallback, or a null key gives -1.
                  int index = java.util.Arrays.asList(KEYS).indexOf(entry.getKey());
                  // Such an entry comes out with a null class and is not skipped; entries are
                  // immutable, so setValue throws.
                  return new SimpleImmutableEntry<>(index < 0 ? null : CLASSES[index], entry.getValue());
               }
            };
         }

         @Override
         public int size() {
            // Counts every entry of byKey, including those whose key has no class, so the size
            // matches what the iterator yields.
            return byKey.size();
         }
      };
   }
}
