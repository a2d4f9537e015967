/*
 * Compose functions, written directly against the Composer, that build the subscriptions screen.
 * SubscriptionsScreen resolves or receives a SubscriptionViewModel, turns its flows into State,
 * wraps its handlers in remembered function references and passes everything to
 * SubscriptionsContent, then shows at most one dialog and starts an effect tied to the lifecycle
 * owner and view model. SubscriptionsContent remembers a message host, a modal sheet state and a
 * coroutine scope, and places a sheet body and a screen body through BottomSheets.layout. Each
 * function that opens a restart group follows the same protocol: merge the caller's changed bits
 * with its own comparisons into dirty, skip when all tracked parameters read as unchanged, and
 * register a restart block after closing the group.
 */
package app.compose.bridge;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.navigation2.Navigator;
import androidx.compose.material.ModalBottomSheetState;
import app.compose.lambdas.SheetStates;
import androidx.compose.material.ModalBottomSheetValue;
import app.compose.lambdas.Texts;
import app.compose.lambdas.ThemeTypography;
import app.compose.lambdas.TypographyLocals;
import app.dispatch2.BoundReferences1;
import app.dispatch2.ContentLambdas;
import app.support.ui.MessageHostState;
import app.support.ui.TextItem;
import app.support.ui.TextRestartBlock;
import app.ui.BottomSheets;
import app.ui.Surfaces;
import app.ui2.PurchaseSuccessDialog;
import app.ui2.ValidForDialog;
import app.ui2.ValidInDialog;
import collections.CollectionSizes;
import collections.EmptyList;
import collections.Lists;
import compose.ComposeHelpers;
import composable.ComposableLambda;
import composable.ComposableLambdas;
import kotlinx.coroutines.CoroutineScope;
import di.ViewModelFactory;
import font.FontWeight;
import functions.Lambda0;
import functions.Lambda2;
import graphics.Colors;
import helpers.RememberHelpers;
import items.SheetRestartBlock;
import strings.StringResources;
import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;
import references.BoundReferences0;
import reflect.FunctionHandle;
import reflect.FunctionRef;
import rider.subscription.flow.SubscriptionViewModel;
import rider.subscription.flow.SubscriptionsState;
import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.CoroutineScopeHolder;
import runtime.Effects;
import androidx.compose.runtime.State;
import scope.ContextScope;
import scopes.RestartBlocks;
import screens.ScreenRestartBlock;
import shapes.RoundedShapes;
import sheet.SheetConfig;
import androidx.compose.ui.text.TextStyle;
import textstyle.TextAlignValue;
import theme.ThemeColors;
import viewmodel.LocalOwners;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import tormevan.rider.data.subscription.Area;
import tormevan.rider.data.subscription.Subscription;
import tormevan.rider.data.subscription.SubscriptionsResponse;

/**
 * Abstract and holding only static composables, so it serves as a namespace rather than a type to
 * instantiate.
 */
public abstract class SubscriptionScreens {
    /**
     * Wraps the sheet body in SheetContainer.show with a content lambda remembered under a fixed
     * key; the lambda gets onFaqClick, modifier, coroutineScope and a State holding
     * stringResolver. changed holds the caller's knowledge of each parameter in 3-bit slots
     * starting at bit 1 (masks 0xe, 0x70, 0x380, 0x1c00).
     */
    public static final void SubscriptionBottomSheetContent(FunctionHandle stringResolver, Modifier modifier,
            SheetConfig onFaqClick, Lambda2 coroutineScope, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(2002163445);
        int dirty;
        // A slot is compared only when the caller left it zero; the composer check then writes 4
        // (changed) or 2 (same) shifted into that slot, and otherwise the caller's bits are kept
        // as they are.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changedInstance(stringResolver) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(onFaqClick) ? 256 : 128;
        }
        // Skips only when the masked bits equal 1170 = 2 + 16 + 128 + 1024, the 'same' value of
        // all four slots with bit 0 clear, and the composer allows skipping; any changed parameter
        // or a set bit 0 recomposes.
        if ((((changed & 0x1c00) == 0 ? dirty | (composerImpl.changedInstance(coroutineScope) ? 2048 : 1024) : dirty)
                & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Passing a State rather than stringResolver itself lets the remembered lambda keep
            // its identity while still reading the latest resolver when it runs.
            State updatedState = Effects.rememberUpdatedState(stringResolver, composerImpl);
            SheetContainer.show(ComposableLambdas.remember(composerImpl, -1488997347,
                    new ContentLambdas(onFaqClick, modifier, coroutineScope, updatedState, 3)), composerImpl, 6);
        }
        // endRestartGroup returns null when no restart is needed; otherwise a RestartBlocks
        // instance capturing the four arguments and the original changed value is registered for
        // this scope.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RestartBlocks(stringResolver, modifier, onFaqClick, coroutineScope, changed, 8));
        }
    }

    /**
     * Draws a sheet surface over SHEET_BACKGROUND whose content lambda receives title, strings,
     * onClick, text and enabled; strings and onClick are compared by instance, text, enabled and
     * title by value.
     */
    public static final void SubscriptionSheetSurface(StringResources strings, String text, Lambda0 onClick,
            boolean enabled, String title, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-888559887);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(strings) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        // 9362 = 2 + 16 + 128 + 1024 + 8192, the 'same' value of all five slots; mask 0x2493 also
        // covers bit 0, which must be clear for the skip.
        if ((((changed & 0x6000) == 0 ? dirty | (composerImpl.changed(title) ? 16384 : 8192) : dirty) & 0x2493) == 9362
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier fillWidth = androidx.compose.foundation.layout.d_2.e(ModifierCompanion.INSTANCE, 1.0F);
            float cornerRadius = 18;
            // Only the top corners are rounded.
            Surfaces.surface(fillWidth, RoundedShapes.rounded(cornerRadius, cornerRadius, 0.0F, 0.0F, 12),
                    Colors.SHEET_BACKGROUND, null, 14,
                    ComposableLambdas.remember(composerImpl, -286346770,
                            new unnamed.SheetHeaderContent(title, strings, onClick, text, enabled)),
                    composerImpl, 1769862, 24);
        }
        // The restart block captures the arguments and the caller's original changed, not dirty.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new SheetRestartBlock(strings, text, onClick, enabled, title, changed));
        }
    }

    /**
     * Entry composable for the screen: resolves the view model, turns its flows into State, builds
     * remembered callbacks, renders SubscriptionsContent, then at most one dialog, sets system bar
     * colors and starts a lifecycle effect. viewModel has a default, hence the
     * startDefaults/endDefaults block; navigator has none.
     */
    public static final void SubscriptionsScreen(SubscriptionViewModel viewModel, Navigator navigator,
            Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1273508743);
        int dirty;
        // The viewModel slot is set to 2 ('same') without a composer comparison; which instance is
        // used is decided in the defaults block below, while navigator is compared by instance.
        if ((changed & 6) == 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        int dirtyWithNavigator = (changed & 0x30) == 0
                ? dirty | (composerImpl.changedInstance(navigator) ? 32 : 16) : dirty;
        SubscriptionViewModel screenViewModel;
        // 18 = 2 + 16 means both slots read 'same'; mask 0x13 also takes bit 0, so a set bit 0
        // forces composition.
        if ((dirtyWithNavigator & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            // On skip the argument is kept so the restart block below still has a view model to
            // capture.
            screenViewModel = viewModel;
        } else {
            composerImpl.startDefaults();
            int dirtyAfterDefaults;
            // Bit 0 of changed set with defaults still valid means the caller's viewModel stands
            // and the defaults group is skipped; in every other case the viewModel argument is not
            // read and the owner's view model is used instead.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Both branches clear the view model slot (0xe), leaving only the navigator slot
                // to be forwarded below.
                dirtyAfterDefaults = dirtyWithNavigator & ~0xe;
                screenViewModel = viewModel;
            } else {
                // Default value: the view model of the current ViewModelStoreOwner.
                composerImpl.startReplaceGroup(1890788296);
                // Without a ViewModelStoreOwner in the composition there is nothing to scope the
                // view model to, so this fails with IllegalStateException.
                ViewModelStoreOwner owner = LocalOwners.current(composerImpl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                ViewModelFactory factory = ViewModelFactories.factoryFor(owner, composerImpl);
                composerImpl.startReplaceGroup(1729797275);
                // Owners that provide default creation extras pass them to ViewModels.get; any
                // other owner uses CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel created = ViewModels.get(SubscriptionViewModel.class, owner, null, factory, extras,
                        composerImpl);
                // Closes the group opened before the extras, then the one opened before the owner
                // lookup, innermost first.
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                screenViewModel = (SubscriptionViewModel) created;
                dirtyAfterDefaults = dirtyWithNavigator & ~0xe;
            }
            composerImpl.endDefaults();
            // Five flows become State here; every getValue call below reads one of them, so a new
            // emission recomposes this scope.
            State stringsState = FlowStates.collectAsState(screenViewModel.stringsProvider.getStrings(), composerImpl);
            State uiState = FlowStates.collectAsState(screenViewModel.uiState(composerImpl), composerImpl);
            State responseState = FlowStates.collectAsState(screenViewModel.subscriptions, composerImpl);
            State selectedAreaState = FlowStates.collectAsState(screenViewModel.selectedArea, composerImpl);
            State progressState = FlowStates.collectAsState(screenViewModel.showProgress, composerImpl);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl
                    .consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // strings is read once here for SubscriptionsContent; the vehicle-type loop further
            // down reads stringsState again.
            StringResources strings = (StringResources) stringsState.getValue();
            composerImpl.startReplaceGroup(-1937017528);
            // Each view model handler becomes a bound function reference remembered in its own
            // replace group, rebuilt only when the view model instance changes or nothing is
            // remembered yet (EMPTY); keeping the same object across recompositions lets
            // SubscriptionsContent's instance checks report these callbacks as unchanged.
            boolean backInvalid = composerImpl.changedInstance(screenViewModel);
            Object backReference = composerImpl.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (backInvalid || backReference == empty) {
                backReference = new BoundReferences0(0, screenViewModel, SubscriptionViewModel.class,
                        "onBackButtonClick", "onBackButtonClick()V", 0, 25);
                composerImpl.updateRememberedValue(backReference);
            }
            FunctionRef onBackButtonClick = (FunctionRef) backReference;
            composerImpl.endReplaceGroup();
            boolean loading = ((SubscriptionsState) uiState.getValue()).loading;
            boolean refreshing = ((SubscriptionsState) uiState.getValue()).refreshing;
            SubscriptionsResponse response = (SubscriptionsResponse) responseState.getValue();
            Subscription selectedSubscription = ((SubscriptionsState) uiState.getValue()).selectedSubscription;
            composerImpl.startReplaceGroup(-1937008178);
            boolean itemInvalid = composerImpl.changedInstance(screenViewModel);
            Object itemReference = composerImpl.rememberedValue();
            if (itemInvalid || itemReference == empty) {
                itemReference = new BoundReferences1(1, screenViewModel, SubscriptionViewModel.class,
                        "onSubscriptionItemClick",
                        "onSubscriptionItemClick(Lrideatom/rider/data/subscription/Subscription;)V", 0, 17);
                composerImpl.updateRememberedValue(itemReference);
            }
            FunctionRef onSubscriptionItemClick = (FunctionRef) itemReference;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1937006367);
            boolean faqInvalid = composerImpl.changedInstance(screenViewModel);
            Object faqReference = composerImpl.rememberedValue();
            if (faqInvalid || faqReference == empty) {
                faqReference = new BoundReferences0(0, screenViewModel, SubscriptionViewModel.class, "onFaqClick",
                        "onFaqClick()V", 0, 28);
                composerImpl.updateRememberedValue(faqReference);
            }
            FunctionRef onFaqClick = (FunctionRef) faqReference;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1937004596);
            boolean purchaseInvalid = composerImpl.changedInstance(screenViewModel);
            Object purchaseReference = composerImpl.rememberedValue();
            if (purchaseInvalid || purchaseReference == empty) {
                purchaseReference = new BoundReferences0(0, screenViewModel, SubscriptionViewModel.class,
                        "onPurchaseButtonClick", "onPurchaseButtonClick()V", 0, 29);
                composerImpl.updateRememberedValue(purchaseReference);
            }
            FunctionRef onPurchaseButtonClick = (FunctionRef) purchaseReference;
            composerImpl.endReplaceGroup();
            // The Boolean is unboxed here, so a null progress value would throw
            // NullPointerException; selectedArea below stays a nullable Integer.
            boolean showProgress = (Boolean) progressState.getValue();
            Integer selectedArea = (Integer) selectedAreaState.getValue();
            composerImpl.startReplaceGroup(-1936999678);
            boolean areaInvalid = composerImpl.changedInstance(screenViewModel);
            Object areaReference = composerImpl.rememberedValue();
            if (areaInvalid || areaReference == empty) {
                areaReference = new BoundReferences1(1, screenViewModel, SubscriptionViewModel.class, "onAreaClick",
                        "onAreaClick(I)V", 0, 18);
                composerImpl.updateRememberedValue(areaReference);
            }
            FunctionRef onAreaClick = (FunctionRef) areaReference;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1936998107);
            boolean validInInvalid = composerImpl.changedInstance(screenViewModel);
            Object validInReference = composerImpl.rememberedValue();
            if (validInInvalid || validInReference == empty) {
                validInReference = new unnamed.ViewModelReferences(0, screenViewModel, SubscriptionViewModel.class,
                        "onValidInClick", "onValidInClick()V", 0, 0);
                composerImpl.updateRememberedValue(validInReference);
            }
            FunctionRef onValidInClick = (FunctionRef) validInReference;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1936996410);
            boolean validForInvalid = composerImpl.changedInstance(screenViewModel);
            Object validForReference = composerImpl.rememberedValue();
            if (validForInvalid || validForReference == empty) {
                validForReference = new unnamed.ViewModelReferences(0, screenViewModel, SubscriptionViewModel.class,
                        "onValidForClick", "onValidForClick()V", 0, 1);
                composerImpl.updateRememberedValue(validForReference);
            }
            FunctionRef onValidForClick = (FunctionRef) validForReference;
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1936994352);
            boolean cancelInvalid = composerImpl.changedInstance(screenViewModel);
            Object cancelReference = composerImpl.rememberedValue();
            if (cancelInvalid || cancelReference == empty) {
                cancelReference = new BoundReferences1(1, screenViewModel, SubscriptionViewModel.class,
                        "onCancelSubscriptionClick", "onCancelSubscriptionClick(I)V", 0, 19);
                composerImpl.updateRememberedValue(cancelReference);
            }
            FunctionRef onCancelSubscriptionClick = (FunctionRef) cancelReference;
            composerImpl.endReplaceGroup();
            // changed is 0, so SubscriptionsContent compares every first-word slot itself; the
            // second word carries only the navigator slot: dirtyAfterDefaults' bits 0x70 shifted
            // by 12 give 0x70000, navigator's slot there. E.g. a 'same' navigator (16) arrives as
            // 65536.
            SubscriptionsContent(strings, (Lambda0) onBackButtonClick, loading, refreshing, response,
                    selectedSubscription, (Function1) onSubscriptionItemClick, (Lambda0) onFaqClick,
                    (Lambda0) onPurchaseButtonClick, showProgress, selectedArea, (Function1) onAreaClick,
                    (Lambda0) onValidInClick, (Lambda0) onValidForClick, (Function1) onCancelSubscriptionClick,
                    navigator, composerImpl, 0, dirtyAfterDefaults << 12 & 0x70000);
            // Dialogs are exclusive: the purchase success dialog wins, then the valid-in dialog,
            // then the valid-for dialog; each branch sits in its own replace group with a distinct
            // key.
            if (((SubscriptionsState) uiState.getValue()).showPurchaseSuccessDialog) {
                composerImpl.startReplaceGroup(82806142);
                composerImpl.startReplaceGroup(-1936989144);
                boolean dismissInvalid = composerImpl.changedInstance(screenViewModel);
                Object dismissReference = composerImpl.rememberedValue();
                if (dismissInvalid || dismissReference == empty) {
                    dismissReference = new unnamed.ViewModelReferences(0, screenViewModel,
                            SubscriptionViewModel.class, "onSubscriptionPurchaseSuccessDialogDismissRequest",
                            "onSubscriptionPurchaseSuccessDialogDismissRequest()V", 0, 2);
                    composerImpl.updateRememberedValue(dismissReference);
                }
                FunctionRef onDismiss = (FunctionRef) dismissReference;
                composerImpl.endReplaceGroup();
                PurchaseSuccessDialog.show(null, (Lambda0) onDismiss, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                boolean showValidIn = ((SubscriptionsState) uiState.getValue()).showValidInDialog;
                // Default list for both list dialogs; it stays empty whenever the response or its
                // list is null.
                List dialogItems = EmptyList.INSTANCE;
                if (showValidIn) {
                    composerImpl.startReplaceGroup(82993320);
                    composerImpl.startReplaceGroup(-1936983820);
                    boolean dismissInvalid = composerImpl.changedInstance(screenViewModel);
                    Object dismissReference = composerImpl.rememberedValue();
                    if (dismissInvalid || dismissReference == empty) {
                        dismissReference = new BoundReferences0(0, screenViewModel, SubscriptionViewModel.class,
                                "onValidInDialogDismissRequest", "onValidInDialogDismissRequest()V", 0, 26);
                        composerImpl.updateRememberedValue(dismissReference);
                    }
                    FunctionRef onDismissReference = (FunctionRef) dismissReference;
                    composerImpl.endReplaceGroup();
                    Lambda0 onDismiss = (Lambda0) onDismissReference;
                    SubscriptionsResponse currentResponse = (SubscriptionsResponse) responseState.getValue();
                    // One TextItem per area name, in the response's order; an empty areas list
                    // gives an empty ArrayList.
                    if (currentResponse != null) {
                        List areas = currentResponse.areas;
                        if (areas != null) {
                            Iterable iterable = (Iterable) areas;
                            ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                            dialogItems = list;
                            for (Area area : (Iterable<Area>) iterable) {
                                list.add(new TextItem(area.name));
                            }
                        }
                    }
                    ValidInDialog.show(null, onDismiss, dialogItems, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else if (((SubscriptionsState) uiState.getValue()).showValidForDialog) {
                    composerImpl.startReplaceGroup(83240173);
                    composerImpl.startReplaceGroup(-1936976049);
                    boolean dismissInvalid = composerImpl.changedInstance(screenViewModel);
                    Object dismissReference = composerImpl.rememberedValue();
                    if (dismissInvalid || dismissReference == empty) {
                        dismissReference = new BoundReferences0(0, screenViewModel, SubscriptionViewModel.class,
                                "onValidForDismissRequest", "onValidForDismissRequest()V", 0, 27);
                        composerImpl.updateRememberedValue(dismissReference);
                    }
                    FunctionRef onDismissReference = (FunctionRef) dismissReference;
                    composerImpl.endReplaceGroup();
                    Lambda0 onDismiss = (Lambda0) onDismissReference;
                    SubscriptionsResponse currentResponse = (SubscriptionsResponse) responseState.getValue();
                    List subscriptions;
                    Subscription firstSubscription;
                    List vehicleTypes;
                    // Vehicle types come only from the first subscription of the response; a null
                    // response, a null list or an empty list leaves them null.
                    if (currentResponse != null && (subscriptions = currentResponse.subscriptions) != null
                            && (firstSubscription = (Subscription) Lists.firstOrNull(subscriptions)) != null) {
                        vehicleTypes = firstSubscription.vehicleTypes;
                    } else {
                        vehicleTypes = null;
                    }
                    // getString takes the composer, so the loop's calls are enclosed in this
                    // replace group, which runs even when there is nothing to map.
                    composerImpl.startReplaceGroup(-1936971575);
                    ArrayList list;
                    if (vehicleTypes == null) {
                        list = null;
                    } else {
                        Iterable iterable = (Iterable) vehicleTypes;
                        list = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                        for (String vehicleType : (Iterable<String>) iterable) {
                            // Builds the string key from the lowercased type, e.g. "SCOOTER"
                            // becomes "vehicle_type_scooter"; Locale.ROOT keeps the lowercasing
                            // the same on every device locale.
                            list.add(new TextItem(ComposeHelpers.getString((StringResources) stringsState.getValue(),
                                    "vehicle_type_".concat(vehicleType.toLowerCase(Locale.ROOT)), composerImpl)));
                        }
                    }
                    composerImpl.endReplaceGroup();
                    // A null list falls back to dialogItems, which in this branch is still the
                    // empty list.
                    ValidForDialog.show(null, onDismiss, list != null ? list : dialogItems, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    // An empty group keeps one group per branch, so the composer's group structure
                    // matches whichever branch ran before.
                    composerImpl.startReplaceGroup(83648598);
                    composerImpl.endReplaceGroup();
                }
            }
            ComposeHelpers.systemBarColors(Colors.SYSTEM_BAR, true, false, null, composerImpl, 54, 12);
            ComposeHelpers.screenEffects(composerImpl, 0);
            composerImpl.startReplaceGroup(-1936958541);
            // The effect block is rebuilt when the lifecycle owner or view model instance changes;
            // the non-short-circuit | makes both changedInstance calls run so each records its new
            // value. lifecycleOwner is also the key argument of the launched effect.
            boolean effectInvalid = composerImpl.changedInstance(lifecycleOwner)
                    | composerImpl.changedInstance(screenViewModel);
            Object effectBlock = composerImpl.rememberedValue();
            if (effectInvalid || effectBlock == empty) {
                effectBlock = new unnamed.LifecycleObserverEffect(lifecycleOwner, screenViewModel, null);
                composerImpl.updateRememberedValue(effectBlock);
            }
            Lambda2 effect = (Lambda2) effectBlock;
            composerImpl.endReplaceGroup();
            Effects.launchedEffect(composerImpl, effect, lifecycleOwner);
        }
        // The restart block captures screenViewModel, which is the argument on the skip paths and
        // the resolved instance otherwise, together with the original changed.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ScreenRestartBlock(screenViewModel, navigator, changed, 10));
        }
    }

    /**
     * Lays out the screen: a remembered message host, a modal sheet state starting Hidden and a
     * remembered coroutine scope feed two content lambdas, one for the sheet and one for the
     * screen body, placed by BottomSheets.layout. Sixteen parameters are tracked over two words:
     * changed for strings through showProgress, changed1 for selectedArea through navigator, with
     * the same 3-bit slot layout in each.
     */
    public static final void SubscriptionsContent(StringResources strings, Lambda0 onBackButtonClick, boolean loading,
            boolean refreshing, SubscriptionsResponse response, Subscription subscription,
            Function1 onSubscriptionItemClick, Lambda0 onFaqClick, Lambda0 onPurchaseButtonClick,
            boolean showProgress, Integer selectedArea, Function1 onAreaClick, Lambda0 onValidInClick,
            Lambda0 onValidForClick, Function1 onCancelSubscriptionClick, Navigator navigator, Composer composer,
            int changed, int changed1) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-596997040);
        // changedBit and the sameBit locals hold the 'changed' value of slot 0 and the 'same'
        // values of slots 1 to 5; they are reused for changed1, whose slots sit at the same
        // positions.
        int changedBit = 4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(strings) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int sameBit1 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onBackButtonClick) ? 32 : 16;
        }
        int sameBit2 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(loading) ? 256 : 128;
        }
        int sameBit3 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(refreshing) ? 2048 : 1024;
        }
        int sameBit4 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(response) ? 16384 : 8192;
        }
        int sameBit5 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(subscription) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onSubscriptionItemClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onFaqClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onPurchaseButtonClick) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changed(showProgress) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            // selectedArea goes through changed, an equality check, so a new Integer with the same
            // number counts as unchanged; every other object parameter uses changedInstance, an
            // identity check.
            dirty1 = (!composerImpl.changed(selectedArea) ? 2 : changedBit) | changed1;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(onAreaClick) ? 32 : sameBit1;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(onValidInClick) ? 256 : sameBit2;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedInstance(onValidForClick) ? 2048 : sameBit3;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changedInstance(onCancelSubscriptionClick) ? 16384 : sameBit4;
        }
        // navigator is slot 5 of changed1 (mask 0x30000); SubscriptionsScreen fills this slot from
        // its own navigator bits.
        int dirtyWithNavigator = (0x30000 & changed1) == 0
                ? dirty1 | (composerImpl.changedInstance(navigator) ? 131072 : sameBit5) : dirty1;
        // 306783378 is the sum of the 'same' values of the ten slots in dirty (2, 16, ...
        // 268435456) and 74898 that of the six slots in dirtyWithNavigator; both masks include bit
        // 0, so a set bit 0 in either word forces composition.
        if ((dirty & 0x12492493) == 306783378 && (0x12493 & dirtyWithNavigator) == 74898
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(-339190428);
            Object rememberedHost = composerImpl.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // Created once and kept for the life of this call site, since this remember has no
            // keys.
            if (rememberedHost == empty) {
                rememberedHost = new MessageHostState();
                composerImpl.updateRememberedValue(rememberedHost);
            }
            MessageHostState hostState = (MessageHostState) rememberedHost;
            composerImpl.endReplaceGroup();
            // The same sheet state object goes to both content lambdas and to BottomSheets.layout.
            ModalBottomSheetState sheetState = SheetStates.rememberSheetState(ModalBottomSheetValue.Hidden, null, null, true, composerImpl,
                    6);
            // The two endReplaceGroup calls below close the groups this helper starts; a
            // composition coroutine scope is created only when nothing is remembered yet, then
            // reused.
            Object rememberedScope = RememberHelpers.startGroupsAndGetRemembered(composerImpl, 773894976, -492369756);
            Object scopeHolder = rememberedScope == empty
                    ? RememberHelpers.storeCompositionScope(Effects.createCompositionCoroutineScope(composerImpl),
                            composerImpl)
                    : rememberedScope;
            composerImpl.endReplaceGroup();
            CoroutineScope coroutineScope = ((CoroutineScopeHolder) scopeHolder).scope;
            composerImpl.endReplaceGroup();
            // Both content lambdas take a ContextScope, so the scope is cast here; a scope of
            // another type would throw ClassCastException.
            ContextScope contextScope = (ContextScope) coroutineScope;
            // The sheet body gets only response, the scope, the sheet state and onAreaClick; every
            // other value goes to the screen body.
            ComposableLambda sheetContent = ComposableLambdas.remember(composerImpl, 298331055,
                    new unnamed.SheetContent(response, contextScope, sheetState, onAreaClick));
            unnamed.ScreenContent screenContent = new unnamed.ScreenContent(strings, onBackButtonClick, response,
                    onFaqClick, loading, onValidInClick, onValidForClick, onCancelSubscriptionClick, selectedArea,
                    hostState, contextScope, navigator, sheetState, showProgress, refreshing, subscription,
                    onSubscriptionItemClick, onPurchaseButtonClick, 1);
            BottomSheets.layout(sheetContent, null, sheetState, null, 0.0F, 0L, 0L, 0L,
                    ComposableLambdas.remember(composerImpl, -2057316313, screenContent), composerImpl, 100663814);
        }
        // Both original words, changed and changed1, are captured along with all sixteen
        // arguments.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new unnamed.SubscriptionsRestartBlock(strings, onBackButtonClick, loading,
                    refreshing, response, subscription, onSubscriptionItemClick, onFaqClick, onPurchaseButtonClick,
                    showProgress, selectedArea, onAreaClick, onValidInClick, onValidForClick,
                    onCancelSubscriptionClick, navigator, changed, changed1));
        }
    }

    /**
     * The subscriptions content with the plans of response only, as the code input's restart lambda
     * (codeinput.SwitchingFunction2, kind 4) calls it: back, the questions and answers, and a tap on
     * a plan; nothing loading, no plan picked, no area sheet, dialogs or purchase.
     */
    public static final void SubscriptionsContent(StringResources strings, SubscriptionsResponse response,
            kotlin.jvm.functions.Function0 onBackButtonClick, kotlin.jvm.functions.Function0 onFaqClick,
            Function1 onSubscriptionItemClick, Composer composer, int changed) {
        // No-op callbacks returning Unit, passed where the full overload wants a callback this
        // entry does not take.
        Lambda0 none = () -> kotlin.Unit.INSTANCE;
        Function1 noneOf = argument -> kotlin.Unit.INSTANCE;
        // changed & 1 keeps only bit 0 and changed1 is 0, so the full overload compares every
        // parameter slot itself; navigator and selectedArea go as null.
        SubscriptionsContent(strings, onBackButtonClick::invoke, false, false, response, null, onSubscriptionItemClick,
                onFaqClick::invoke, none, false, null, noneOf, none, none, noneOf, null, composer, changed & 1, 0);
    }

    /**
     * Draws a section title: text in the header color and weight, 14 sp with 19 sp line height, on
     * the theme's title style; only text is tracked.
     */
    public static final void SectionHeader(String text, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-26451274);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 2 is the 'same' value of the text slot; bit 0 must be clear for the skip.
        if ((dirty & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier fillWidth = androidx.compose.foundation.layout.d_2.e(ModifierCompanion.INSTANCE, 1.0F);
            float horizontalPadding = 24;
            Modifier padded = androidx.compose.foundation.layout.a_2.o(fillWidth, horizontalPadding, 28,
                    horizontalPadding, 0.0F, 8);
            TextStyle style = ((ThemeTypography) composerImpl.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleStyle;
            long color = ThemeColors.HEADER_TEXT;
            FontWeight fontWeight = FontWeight.HEADER_WEIGHT;
            long fontSize = TextUnits.sp(14);
            long lineHeight = TextUnits.sp(19);
            // Forwards this function's text slot bits, dirty & 0xe, combined with the fixed flags
            // 0x30c00.
            Texts.text(text, padded, color, fontSize, null, fontWeight, null, 0L, null, new TextAlignValue(3),
                    lineHeight, 0, false, 0, 0, null, style, composerImpl, dirty & 0xe | 0x30c00, 6, 63952);
        }
        // Captures only text and the original changed.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new TextRestartBlock(text, changed, 8));
        }
    }
}
