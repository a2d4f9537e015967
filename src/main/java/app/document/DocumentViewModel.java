/*
 * Holds the state of a document selection sheet as an Android view model, while subclasses supply
 * the screen, header, footer and message flows and the navigation steps. The constructor wires
 * shared flows into helpers. The selection and processing values come from the saved-state handle
 * under the keys "selection" and "processing", so they are restored with that saved state.
 * Selection changes go through onSelectionChanged, which records document info, saves the option,
 * resets the card form for card items and then calls refresh. Back presses do nothing while
 * processing is true; otherwise they pop the navigator stack or defer to navigateNext.
 */
package app.document;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.w0_2;

import app.payment2.DeepLinkEventTracker;
import app.payment2.DocumentStore;

import app.paymentsheet.DocumentConfig;
import app.paymentsheet.DocumentFlowHandler;
import app.paymentsheet.DocumentInfo;
import app.paymentsheet.DocumentMappers;
import app.paymentsheet.DocumentRepository;
import app.paymentsheet.PaymentMethodInfo;
import app.paymentsheet.SelectionDocumentInfo;
import app.paymentsheet.UploadController;

import app.ui.StateFlowCombiners;

import cardform.CardFormState;

import collections.CollectionUtils;

import combine.CombinedFlow;

import coroutines.CoroutineDispatcher;

import docs.CardData;
import docs.CountryCode;
import docs.DocumentItem;
import docs.DocumentType2;

import flow.FlowAwaiter;
import flow.MutableStateFlow;
import flows.SettingsFlow;
import flow.StateFlowHolder;

import forms.FieldConfig;

import labels.LabeledParcelable;

import launch.CoroutineLauncher;

import menus.PopupMenuBuilder;

import model.DocumentState;

import payment.CardSelection;
import payment.PaymentMethod2;
import payment.PaymentOption;
import payment.ScreenAction;
import payment.SelectionDocument;

import payment.ui.ScreenFactory;

import reporting.Reporter;

import state.ScreenNavigator;

import validation.DocumentValidator;

import java.util.List;

public abstract class DocumentViewModel extends AndroidViewModel {
    public final DocumentConfig config;
    public final DocumentStore documentStore;
    public final CoroutineDispatcher dispatcher;
    public final SavedStateHandle stateStore;
    public final DocumentRepository documentRepository;
    public final Reporter reporter;
    public final boolean embedded;
    /**
     * Starts at null, and document is the very same flow object, so a value set through either
     * name is seen through both.
     */
    public final MutableStateFlow selectedDocument;
    public final MutableStateFlow document;
    public final ScreenNavigator navigator;
    /**
     * Backed by the saved-state entry "selection", which onSelectionChanged writes.
     */
    public final StateFlowHolder selectionState;
    /**
     * Backed by the saved-state entry "processing", false by default; while it is true,
     * onBackPressed returns without acting.
     */
    public final StateFlowHolder processingState;
    public final MutableStateFlow errors;
    public final MutableStateFlow cardState;
    public final UploadController uploadController;
    /**
     * Starts with a card form for CountryCode.Unknown; loadingFlow is the same object, and
     * onSelectionChanged replaces the form for card items.
     */
    public final MutableStateFlow loadingState;
    public final MutableStateFlow loadingFlow;
    /**
     * Starts as true and is shared with enabledFlow; StateCollector in a non-zero mode writes each
     * emitted Boolean into it.
     */
    public final MutableStateFlow enabledState;
    public final MutableStateFlow enabledFlow;
    public final DeepLinkEventTracker validator;
    public final PopupMenuBuilder navigationHelper;
    public final DocumentFlowHandler flowHandler;
    /**
     * Combines the processing flag with a value mapped from the navigator's current screen through
     * RideEntryLoadAction, merged by StepCombiner.
     */
    public final CombinedFlow isLastStep;

    /**
     * Construction order matters: navigator must exist before its current flow feeds the validator
     * and isLastStep, and selectionState before the upload controller, menu builder and flow
     * handler take it.
     */
    public DocumentViewModel(Application application, DocumentConfig documentConfig, DocumentStore documentStore, DocumentValidator documentValidator, CoroutineDispatcher coroutineDispatcher, SavedStateHandle savedState, DocumentRepository documentRepository, Reporter reporter, ScreenFactory screenFactory, boolean z) {
        super(application);
        this.config = documentConfig;
        this.documentStore = documentStore;
        this.dispatcher = coroutineDispatcher;
        this.stateStore = savedState;
        this.documentRepository = documentRepository;
        this.reporter = reporter;
        this.embedded = z;
        MutableStateFlow c = FlowAwaiter.create(null);
        this.selectedDocument = c;
        this.document = c;
        this.navigator = new ScreenNavigator(new RideEntryStartAction(this, 0));
        this.selectionState = new StateFlowHolder(savedState.getStateFlow("selection", null));
        this.processingState = new StateFlowHolder(savedState.getStateFlow("processing", Boolean.FALSE));
        this.errors = FlowAwaiter.create(null);
        this.cardState = FlowAwaiter.create(null);
        // The boolean passed here is true only when the config mode equals 2.
        this.uploadController = new UploadController(w0_2.j(this), this.selectionState, documentConfig.key, documentConfig.mode == 2, new RentalInfo(this, 2));
        this.loadingState = FlowAwaiter.create(new CardFormState(new FieldConfig(22), StateFlowCombiners.toStateFlow(CountryCode.Unknown), null, 12));
        this.loadingFlow = this.loadingState;
        MutableStateFlow c2 = FlowAwaiter.create(Boolean.TRUE);
        this.enabledState = c2;
        this.enabledFlow = c2;
        CombinedFlow current = this.navigator.current;
        this.validator = new DeepLinkEventTracker(savedState, documentStore, current, w0_2.j(this), new RentalInfo(this, 0));
        this.navigationHelper = new PopupMenuBuilder(savedState, this.selectionState);
        // Receives the negation of embedded, plus the document flow mapped through
        // DocumentMappers.TO_SELECTION and the repository's status flow.
        this.flowHandler = new DocumentFlowHandler(screenFactory, documentStore, w0_2.j(this), coroutineDispatcher, this.navigator, documentValidator, documentConfig.optionEnabled, this.selectionState, new RideEntryStartAction(this, 3), new RentalInfo(this, 3), new RentalInfo(this, 4), new RentalInfo(this, 5), this.navigationHelper, new RentalInfo(this, 6), StateFlowCombiners.transformFlow(this.document, DocumentMappers.TO_SELECTION), documentRepository.statusFlow, !z);
        this.isLastStep = StateFlowCombiners.combineTwo(this.processingState, StateFlowCombiners.mapFlow(current, RideEntryLoadAction.INSTANCE), StepCombiner.INSTANCE);
        // Launched last, so InitialLoadJob, which receives this view model, finds every field
        // above already assigned.
        CoroutineLauncher.launch(w0_2.j(this), null, 0, new InitialLoadJob(this, null), 3);
    }

    // Prefers the title of the current document info, else the first label of the selected document.
    public final String getTitle() {
        String title;
        DocumentInfo documentInfo = getDocumentInfo();
        // Example: info titled "Pay" returns "Pay". With no info, or a null title, the result
        // comes from CollectionUtils.firstOrNull over the current document's labels.
        return (documentInfo == null || (title = documentInfo.getTitle()) == null) ? (String) CollectionUtils.firstOrNull(((DocumentState) this.document.getValue()).labels()) : title;
    }

    public final void onBackPressed() {
        if (((Boolean) this.processingState.flow.getValue()).booleanValue()) {
            return;
        }
        ScreenNavigator screenNavigator = this.navigator;
        // With two or more screens on the stack the top one is popped; at the root the sheet moves
        // on through navigateNext instead.
        if (((List) screenNavigator.stack.getValue()).size() > 1) {
            screenNavigator.pop();
        } else {
            navigateNext();
        }
    }

    /** The option that the rider picked on the sheet. */
    public final void setSelection(PaymentOption paymentOption) {
        // Identical to onSelectionChanged, kept as a setter entry point.
        onSelectionChanged(paymentOption);
    }

    /**
     * refresh runs last, after the document info, the saved selection and any card form have been
     * updated.
     */
    public final void onSelectionChanged(PaymentOption paymentOption) {
        // Only PaymentMethod2 and SelectionDocument options replace the document info; other
        // types, and null, leave it as it was.
        if (paymentOption instanceof PaymentMethod2) {
            setDocumentInfo(new PaymentMethodInfo((PaymentMethod2) paymentOption));
        } else if (paymentOption instanceof SelectionDocument) {
            setDocumentInfo(new SelectionDocumentInfo((SelectionDocument) paymentOption));
        }
        // Written even when the option is null, which sets the saved selection seen through
        // selectionState to null.
        this.stateStore.set("selection", paymentOption);
        if (paymentOption instanceof CardSelection) {
            DocumentItem documentItem = ((CardSelection) paymentOption).item;
            // Only Card items reset the form. The new form takes the card's country, or
            // CountryCode.Unknown when the card or its country is missing, and a
            // RideEntryStopAction job is then launched.
            if (documentItem.type == DocumentType2.Card) {
                FieldConfig fieldConfig = new FieldConfig(22);
                CardData cardData = documentItem.card;
                CountryCode countryCode;
                if (cardData == null || (countryCode = cardData.country) == null) {
                    countryCode = CountryCode.Unknown;
                }
                CardFormState cardFormState = new CardFormState(fieldConfig, StateFlowCombiners.toStateFlow(countryCode), null, 12);
                MutableStateFlow mutableStateFlow = this.loadingState;
                mutableStateFlow.getClass();
                mutableStateFlow.updateState(null, cardFormState);
                CoroutineLauncher.launch(w0_2.j(this), null, 0, new RideEntryStopAction(this, null), 3);
            }
        }
        refresh();
    }

    /**
     * Called at the end of each selection change and by StateCollector in mode 0 on every screen
     * change.
     */
    public abstract void refresh();

    public abstract SettingsFlow getScreenState();

    public abstract DocumentInfo getDocumentInfo();

    public abstract SettingsFlow getFooterState();

    public abstract SettingsFlow getHeaderState();

    public abstract SettingsFlow getMessageState();

    public abstract void onAction(ScreenAction action);

    public abstract void onOptionConfirmed(PaymentOption option);

    public abstract void showMessage(LabeledParcelable message);

    public abstract void navigateNext();

    public abstract void setDocumentInfo(DocumentInfo documentInfo);
}
