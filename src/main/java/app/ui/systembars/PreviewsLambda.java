/*
 * Reruns one of several composables when its recompose scope is invalidated. kind picks the
 * target, and changedFlags is passed on with bit 0 set through updateChangedFlags.
 * PreviewStatusBarTransparent, PreviewStatusBarLight and PreviewStatusBarDark register kinds 0, 1
 * and 2 and are called back by them. Higher kinds call composables in other classes, and only the
 * composer is handed on.
 */
package app.ui.systembars;

import kotlin.Unit;

import app.ui.ClickModifiers;
import app.ui.ProfileScreens;
import app.ui.ScreenContent;

import app.compose.bridge.BridgeContent;

import app.ui2.SectionScreens;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PreviewsLambda implements Function2 {
    public final int kind;
    public final int changedFlags;

    /**
     * Arguments arrive as changedFlags then kind, the reverse of the field order; swapping them
     * would rerun the wrong composable with wrong flags.
     */
    public PreviewsLambda(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        Integer num = (Integer) p2;
        // The kind must match what the registering composable passed; PreviewStatusBarLight
        // registers 1 and so lands in case 1.
        switch (kind) {
            case 0:
            {
                int intValue = num.intValue();
                SystemBarsKt.PreviewStatusBarTransparent(composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1:
            {
                int intValue = num.intValue();
                SystemBarsKt.PreviewStatusBarLight(composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2:
            {
                int intValue = num.intValue();
                SystemBarsKt.PreviewStatusBarDark(composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3:
            {
                ScreenContent.Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4:
            {
                int intValue = num.intValue();
                ProfileScreens.showLogo(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 5:
            {
                int intValue = num.intValue();
                ClickModifiers.ClickableContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 6:
            {
                ClickModifiers.ClickableContentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 7:
            {
                ClickModifiers.ClickableContentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 8:
            {
                int intValue = num.intValue();
                BridgeContent.Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 9:
            {
                SectionScreens.SectionPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 10:
            {
                SectionScreens.SectionPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 10, including negative ones, falls through to SectionContent.
            default:
            {
                int intValue = num.intValue();
                SectionScreens.SectionContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
