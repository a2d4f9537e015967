/*
 * Two stateless composable bodies chosen by mode. Mode 0 draws a single image from a drawable
 * resource, and any other mode shows the promo content with two hard-coded discounts and
 * remembered callbacks. Each body first checks whether Compose may skip it, then emits its UI and
 * returns Unit. The two shared instances hold modes 0 and 1, and PromoSingletons wraps both.
 */
package app.promo;

import lang.Unit;

import androidx.compose.runtime.Composer;

import runtime.ComposerDefaults;





import app.navigation.DefaultValueProvider;

import app.webview.NavRouteLambda;

import app.ui.PromoUi;

import app.ui2.ActionButton;

import app.compose.bridge.ImageComposables;

import collections.Lists;

import com.google.android.gms.internal.mlkit_vision_face_bundled.P8_2;

import functions.ActionCallback;

import functions.SuspendFunction2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import tormevan.rider.data.user.Discount;

import tormevan.rider.data.user.PromoInfoResponse;

public final class PromoScreenLambda implements SuspendFunction2 {
    public static final PromoScreenLambda photoInstance = new PromoScreenLambda(0);
    public static final PromoScreenLambda promoInstance = new PromoScreenLambda(1);
    /**
     * 0 selects the image body; any other value selects the promo body.
     */
    public final int mode;

    public PromoScreenLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the passed flags equal 2 and the composer reports that
                // it is skipping, the body jumps to the end of its group and draws nothing. For
                // example, flags 6 (binary 110) pass the test, while flags 7 do not.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ImageComposables.Image(ActionButton.load(composer, 2131231219), null, null, null, null, 0.0f, null, composer, 48, 124);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The discount list and the response are rebuilt on every run of this body; only
                // the callbacks below are remembered.
                list = Lists.listOf(new Discount("Promo code", "Added: 20.05.24 13:00", "15%", true, "🌟"), new Discount("Loyalty bonus", "Added: 16.05.24 14:000", "10%", false, "🎉"));
                PromoInfoResponse promoInfoResponse = new PromoInfoResponse(list);
                Composer composerImpl3 = composer2;
                // Opens a replaceable group that the endReplaceableGroup call must close before
                // PromoUi.Content runs. Leaving that call out would leave the composer's groups
                // unbalanced.
                composerImpl3.startReplaceableGroup(-1697193824);
                Object remembered = composerImpl3.rememberedValue();
                Object emptyValue = ComposerDefaults.EMPTY;
                // rememberedValue yields ComposerDefaults.EMPTY on first composition, so each
                // callback is created once, stored in its slot, and reused on later
                // recompositions.
                if (remembered == emptyValue) {
                    remembered = new NavRouteLambda(25);
                    composerImpl3.updateRememberedValue(remembered);
                }
                Function1 function1 = (Function1) remembered;
                // The next three slots repeat the same create-once check with their own integer
                // keys, each storing a separate DefaultValueProvider(2).
                Object remembered2 = P8_2.k(composerImpl3, false, -1697192480);
                if (remembered2 == emptyValue) {
                    remembered2 = new DefaultValueProvider(2);
                    composerImpl3.updateRememberedValue(remembered2);
                }
                ActionCallback actionCallback = (ActionCallback) remembered2;
                Object remembered3 = P8_2.k(composerImpl3, false, -1697189632);
                if (remembered3 == emptyValue) {
                    remembered3 = new DefaultValueProvider(2);
                    composerImpl3.updateRememberedValue(remembered3);
                }
                ActionCallback actionCallback2 = (ActionCallback) remembered3;
                Object remembered4 = P8_2.k(composerImpl3, false, -1697188352);
                if (remembered4 == emptyValue) {
                    remembered4 = new DefaultValueProvider(2);
                    composerImpl3.updateRememberedValue(remembered4);
                }
                ActionCallback actionCallback3 = (ActionCallback) remembered4;
                composerImpl3.endReplaceableGroup();
                PromoUi.Content(promoInfoResponse, "promoCode", function1, actionCallback, false, actionCallback2, actionCallback3, composerImpl3, 1797552);
                return Unit.INSTANCE;
        }
    }
}
