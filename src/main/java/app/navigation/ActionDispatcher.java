/*
 * Zero-argument click handler that turns a fixed kind number into one screen event, passes it to
 * the callback it holds and returns Unit. Events come from several features (report damage,
 * onboarding, rental, wallet, ride, account, history, support) plus plain Boolean values, so the
 * callback must accept all of them. Several kinds share an event, and kinds outside 0 to 28 fall
 * through to the support-open event.
 */
package app.navigation;

import app.account.AccountRefresh;

import app.guide.OpenGuide;

import app.history.HistoryRefresh;

import app.issues.ReportDamageAddPhoto;
import app.issues.ReportDamageRouteEvent;
import app.issues.ReportDamageSubmit;

import app.onboarding.OnboardingFinish;
import app.onboarding.OnboardingSkip;

import app.rental.RentalBackClicked;
import app.rental.RentalCancelClicked;
import app.rental.RentalEndClicked;
import app.rental.RentalHelpClicked;
import app.rental.RentalPauseClicked;
import app.rental.RentalPhotoClicked;
import app.rental.RentalRefreshClicked;
import app.rental.RentalResumeClicked;
import app.rental.RentalStartClicked;
import app.rental.RentalSupportClicked;

import app.ride.RideRetry;

import app.ride.location.OpenTutorial;

import app.support.SupportOpen;

import app.tutorial.TutorialConfig;

import app.wallet.WalletRefresh;

import core.UnitResult;

import functions.ActionCallback;

import json.JsonSettings;

import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements ActionCallback {
    /**
     * Fixed at construction; selects which event invoke sends on every call.
     */
    public final int kind;
    public final Function1 callback;

    public ActionDispatcher(final Function1 callback, final int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Events sent by more than one kind are read into locals once: onboarding skip (4, 5),
        // rental refresh (13, 15), ride retry (23, 24), account refresh (25, 26) and support open
        // (28 and default).
        final OnboardingSkip onboardingSkip = OnboardingSkip.INSTANCE;
        final RentalRefreshClicked rentalRefresh = RentalRefreshClicked.INSTANCE;
        final RideRetry rideRetry = RideRetry.INSTANCE;
        final AccountRefresh accountRefresh = AccountRefresh.INSTANCE;
        final SupportOpen supportOpen = SupportOpen.INSTANCE;
        final Object unit = UnitResult.INSTANCE;
        // The callback is invoked synchronously with exactly one argument; whatever it returns is
        // dropped and Unit is returned instead.
        final Function1 callback = this.callback;
        switch (this.kind) {
            case 0: {
                callback.invoke(CloseAction.INSTANCE);
                return unit;
            }
            case 1: {
                // Kinds 1 to 3 send the report-damage events: route, add photo, then submit.
                callback.invoke(ReportDamageRouteEvent.INSTANCE);
                return unit;
            }
            case 2: {
                callback.invoke(ReportDamageAddPhoto.INSTANCE);
                return unit;
            }
            case 3: {
                callback.invoke(ReportDamageSubmit.INSTANCE);
                return unit;
            }
            case 4: {
                // Kinds 4 and 5 both send the same skip event, while 6 finishes onboarding.
                callback.invoke(onboardingSkip);
                return unit;
            }
            case 5: {
                callback.invoke(onboardingSkip);
                return unit;
            }
            case 6: {
                callback.invoke(OnboardingFinish.INSTANCE);
                return unit;
            }
            case 7: {
                // Reading the defaults makes sure the tutorial config is initialized.
                final JsonSettings settings = TutorialConfig.DEFAULTS;
                // Unlike the singleton events, a new OpenTutorial is built on each call.
                callback.invoke(new OpenTutorial());
                return unit;
            }
            case 8: {
                // Kinds 8 and 9 send a bare Boolean, TRUE and FALSE, instead of an event object.
                callback.invoke(Boolean.TRUE);
                return unit;
            }
            case 9: {
                callback.invoke(Boolean.FALSE);
                return unit;
            }
            case 10: {
                // Kinds 10 to 20 cover the rental screen: start, pause, resume, refresh, help,
                // refresh again, photo, support, back, end and cancel.
                callback.invoke(RentalStartClicked.INSTANCE);
                return unit;
            }
            case 11: {
                callback.invoke(RentalPauseClicked.INSTANCE);
                return unit;
            }
            case 12: {
                callback.invoke(RentalResumeClicked.INSTANCE);
                return unit;
            }
            case 13: {
                callback.invoke(rentalRefresh);
                return unit;
            }
            case 14: {
                callback.invoke(RentalHelpClicked.INSTANCE);
                return unit;
            }
            case 15: {
                callback.invoke(rentalRefresh);
                return unit;
            }
            case 16: {
                callback.invoke(RentalPhotoClicked.INSTANCE);
                return unit;
            }
            case 17: {
                callback.invoke(RentalSupportClicked.INSTANCE);
                return unit;
            }
            case 18: {
                callback.invoke(RentalBackClicked.INSTANCE);
                return unit;
            }
            case 19: {
                callback.invoke(RentalEndClicked.INSTANCE);
                return unit;
            }
            case 20: {
                callback.invoke(RentalCancelClicked.INSTANCE);
                return unit;
            }
            case 21: {
                // Reading the defaults makes sure the tutorial config is initialized.
                final JsonSettings settings = TutorialConfig.DEFAULTS;
                // As with kind 7, a new OpenGuide object is built per call after the tutorial
                // defaults are read.
                callback.invoke(new OpenGuide());
                return unit;
            }
            case 22: {
                // Kind 22 refreshes the wallet, 23 and 24 retry the ride, 25 and 26 refresh the
                // account, and 27 refreshes history.
                callback.invoke(WalletRefresh.INSTANCE);
                return unit;
            }
            case 23: {
                callback.invoke(rideRetry);
                return unit;
            }
            case 24: {
                callback.invoke(rideRetry);
                return unit;
            }
            case 25: {
                callback.invoke(accountRefresh);
                return unit;
            }
            case 26: {
                callback.invoke(accountRefresh);
                return unit;
            }
            case 27: {
                callback.invoke(HistoryRefresh.INSTANCE);
                return unit;
            }
            case 28: {
                callback.invoke(supportOpen);
                return unit;
            }
            // Any kind above 28 or below 0 lands here; for example kind 29 sends SupportOpen
            // exactly like kind 28.
            default: {
                callback.invoke(supportOpen);
                return unit;
            }
        }
    }
}
