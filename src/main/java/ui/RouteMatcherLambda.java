/*
 * Bundles many small one-argument functions into one class, chosen by selector. Depending on
 * selector, invoke builds a screen transition from an AnimatedContentTransitionScope, picks a
 * transition only when a navigation route matches, copies a ProfileViewState, FeedbackState or
 * RegisterViewState with changed fields, builds an intent, reads a TimestampValue field, logs, or
 * sets a content description. The type invoke expects depends on selector, and a mismatch throws
 * ClassCastException.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import timber.log.Timber;

import app.ui.ScreenSlides;
import app.ui.RouteCheck;

import feedback.FeedbackState;

import kotlin.jvm.functions.Function1;

import profile.ProfileViewState;

import app.register.RegisterViewState;

import values.TimestampValue;

public final class RouteMatcherLambda implements Function1 {
    /**
     * Values 0 to 26 have their own cases. Any other value, including a negative one, falls to the
     * default RegisterViewState copy.
     */
    public final int selector;

    public RouteMatcherLambda(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.selector) {
            case 0:
                // Cases 0, 1, 3, 6, 12 and 15 pass the scope straight to ScreenSlides.c or
                // ScreenSlides.d with a fixed number, without any route check.
                return ScreenSlides.c((AnimatedContentTransitionScope) o, 4);
            case 1:
                return ScreenSlides.d((AnimatedContentTransitionScope) o, 5);
            case 2:
                {
                    // Ignores its argument, which is cast to Void and may be null. It calls
                    // Timber's debug log with a null message and no arguments, then returns
                    // Tf.y_2.a. SmsClientInitContinuation uses this selector as its success
                    // callback.
                    Void it = (Void) o;
                    Timber.Forest logger = Timber.Forest;
                    Object[] args = new Object[0];
                    logger.getClass();
                    logger.d(null, args);
                    return Tf.y_2.a;
                }
            case 3:
                return ScreenSlides.c((AnimatedContentTransitionScope) o, 2);
            case 4:
                {
                    AnimatedContentTransitionScope entry = (AnimatedContentTransitionScope) o;
                    // RouteCheck.b is asked about the target state's destination and the web view
                    // route pattern. When it declines, null is returned and no transition is
                    // chosen.
                    if (RouteCheck.b(((NavBackStackEntry) entry.getTargetState()).getDestination(), "webViewRoute/{argumentPlaceholder}")) {
                        return ScreenSlides.d(entry, 4);
                    }
                    return null;
                }
            case 5:
                {
                    AnimatedContentTransitionScope entry = (AnimatedContentTransitionScope) o;
                    // Works like case 4 but checks the initial state, the entry being left, and
                    // uses ScreenSlides.c with 5.
                    if (RouteCheck.b(((NavBackStackEntry) entry.getInitialState()).getDestination(), "webViewRoute/{argumentPlaceholder}")) {
                        return ScreenSlides.c(entry, 5);
                    }
                    return null;
                }
            case 6:
                return ScreenSlides.d((AnimatedContentTransitionScope) o, 3);
            case 7:
                // Cases 7 to 11 differ only in which boolean slot gets true and in the last number
                // passed to copy. Cases 10 and 11 set no slot to true, and every other slot gets
                // false or null.
                return ProfileViewState.copy((ProfileViewState) o, false, false, null, null, null, false, false, false,
                        true, false, false, 15359);
            case 8:
                return ProfileViewState.copy((ProfileViewState) o, false, true, null, null, null, false, false, false,
                        false, false, false, 16379);
            case 9:
                return ProfileViewState.copy((ProfileViewState) o, false, false, null, null, null, false, false, true,
                        false, false, false, 14847);
            case 10:
                return ProfileViewState.copy((ProfileViewState) o, false, false, null, null, null, false, false, false,
                        false, false, false, 16377);
            case 11:
                return ProfileViewState.copy((ProfileViewState) o, false, false, null, null, null, false, false, false,
                        false, false, false, 16379);
            case 12:
                return ScreenSlides.c((AnimatedContentTransitionScope) o, 2);
            case 13:
                {
                    NavDestination destination = ((NavBackStackEntry) ((AnimatedContentTransitionScope) o).getTargetState()).getDestination();
                    // Matching either the share promo code route or the report damage route
                    // returns m0.G_2.b for the target. Case 14 checks the initial state the same
                    // way and returns m0.E_2.a.
                    if (RouteCheck.b(destination, "sharePromoCodeRoute")
                            || RouteCheck.b(destination, "reportDamageRoute/{argumentPlaceholder}")) {
                        return m0.G_2.b;
                    }
                    return null;
                }
            case 14:
                {
                    NavDestination destination = ((NavBackStackEntry) ((AnimatedContentTransitionScope) o).getInitialState()).getDestination();
                    if (RouteCheck.b(destination, "sharePromoCodeRoute")
                            || RouteCheck.b(destination, "reportDamageRoute/{argumentPlaceholder}")) {
                        return m0.E_2.a;
                    }
                    return null;
                }
            case 15:
                return ScreenSlides.d((AnimatedContentTransitionScope) o, 3);
            case 16:
                // Case 16 sets the single boolean of the FeedbackState copy to true, and cases 17
                // and 18 both set it to false.
                return FeedbackState.copy((FeedbackState) o, true);
            case 17:
                return FeedbackState.copy((FeedbackState) o, false);
            case 18:
                return FeedbackState.copy((FeedbackState) o, false);
            case 19:
                {
                    Context context = (Context) o;
                    Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                    return new Intent("android.intent.action.VIEW", uri).addFlags(1208483840);
                }
            case 20:
                // Case 20 returns the timestamp field, and cases 21 and 22 both return value.
                return ((TimestampValue) o).timestamp;
            case 21:
                return ((TimestampValue) o).value;
            case 22:
                return ((TimestampValue) o).value;
            case 23:
                {
                    AnimatedContentTransitionScope entry = (AnimatedContentTransitionScope) o;
                    NavDestination destination = ((NavBackStackEntry) entry.getTargetState()).getDestination();
                    // The three routes that return a ScreenSlides.d transition are tested before
                    // scanIdRoute, and a destination matching none gives null. Case 24 runs the
                    // same tests on the initial state.
                    if (RouteCheck.b(destination, "phoneConfirmationRoute/{argumentPlaceholder}")
                            || RouteCheck.b(destination, "chooseCountryRoute")
                            || RouteCheck.b(destination, "webViewRoute/{argumentPlaceholder}")) {
                        return ScreenSlides.d(entry, 4);
                    }
                    if (RouteCheck.b(destination, "scanIdRoute")) {
                        return m0.G_2.b;
                    }
                    return null;
                }
            case 24:
                {
                    AnimatedContentTransitionScope entry = (AnimatedContentTransitionScope) o;
                    NavDestination destination = ((NavBackStackEntry) entry.getInitialState()).getDestination();
                    if (RouteCheck.b(destination, "phoneConfirmationRoute/{argumentPlaceholder}")
                            || RouteCheck.b(destination, "chooseCountryRoute")
                            || RouteCheck.b(destination, "webViewRoute/{argumentPlaceholder}")) {
                        return ScreenSlides.c(entry, 5);
                    }
                    if (RouteCheck.b(destination, "scanIdRoute")) {
                        return m0.E_2.a;
                    }
                    return null;
                }
            case 25:
                // Sets a fixed English content description on the receiver each time and returns
                // Tf.y_2.a.
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) o, "Continue registration");
                return Tf.y_2.a;
            case 26:
                // Case 26 and the default copy RegisterViewState with the same arguments except
                // the last number, 47 against 59.
                return RegisterViewState.copy((RegisterViewState) o, 0, null, false, false, false, 47);
            default:
                return RegisterViewState.copy((RegisterViewState) o, 0, null, false, false, false, 59);
        }
    }
}
