/*
 * Dispatches a one-argument callback to one of thirty private handlers, chosen by an integer
 * opcode fixed at construction, and casts both the argument and the stored receiver to the types
 * that handler expects. Each handler acts on its receiver: it updates card, payment-method, sheet,
 * feedback or registration state, forwards events to sinks, or starts requests and navigation.
 * Several handlers write Compose snapshot state inside Snapshot.withMutableSnapshot so that
 * related fields change together. The payment-method handlers run network work through a
 * RequestRunner on the view model's scope. The opcode and the receiver must match, because a
 * mismatched pair fails at the cast.
 */
package app.payment.callbacks

import android.util.Patterns
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.viewModelScope
import androidx.navigation.navOptions
import app.cardedit.CardAction
import app.cardedit.CardEditEvent
import app.cardedit.CardEditInteractor
import app.cardedit.CardStateItem
import app.collect.CardEvent
import app.collect.CardSource
import app.compose.bridge.RenlaLorNavigator
import app.compose.bridge.DialogFactory
import app.payment.FunctionHolder
import app.paymentsheet.DisplayConfig
import app.paymentsheet.DocumentFlowHandler
import app.document.DocumentListHandler
import app.documents.DocumentRequest
import app.document.DocumentViewModel
import app.events.ChannelEvent
import app.events.ChannelSink
import app.fields.FieldState
import app.forms.ChannelSink2
import app.forms.FormEvent
import app.linksignup.SignUpState
import app.model.CardType
import app.model.DocumentItem
import app.navigation2.NavCommand
import app.navigation2.NavRouteCommand
import app.navigation2.NavigationResult
import app.payment.PaymentEvent
import app.payment.PaymentSession
import payment2.PaymentMethodSelectedResult
import payment2.PaymentMethodViewModel
import app.paymentmethod.SelectedPaymentMethod
import welnotia.feedback.WelnoTiaViewModel
import app.register.RegisterViewModel
import app.requests.RequestRunner
import payment.PaymentOption
import app.selectionmodel.SheetSelection
import app.payment2.DeepLinkEventTracker
import app.ui.systembars.EmailState
import app.sheet.Event
import app.sheet.LoadFailedState
import app.sheet.SheetStateStore
import app.sheetloader.PaymentSheetHolder
import app.sheetresources.PaymentSheetResources
import app.sheetresources.ResourceFactory
import labels.LabeledParcelable
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.launch
import tormevan.app.ui.screens.renlalor.RenlaLorArgs
import tormevan.app.ui.screens.corporateaccounts.CorporateAccountsArgs
import tormevan.app.ui.screens.selection.SelectionArgs
import tormevan.app.ui.screens.selection.SelectionItem
import tormevan.rider.data.payment.AddPaymentMethod
import tormevan.rider.data.payment.PaymentMethod
import sg.f0_2
import java.net.URLEncoder

/**
 * Routes a bound callback to the handler selected by [opcode], applied to [receiver].
 */
class PaymentCallbackRouter(
    private val opcode: Int,
    private val receiver: Any?,
) : Function1<Any?, Any?> {
    /**
     * Opcodes 0 through 28 each map to one handler, and every other value, negatives included,
     * reaches handle29. The argument is cast before the call, so a value of the wrong type throws
     * instead of reaching the handler, and so does null for any opcode except 3. The result is
     * whatever the handler returns: Unit for most, a label for 3, a DocumentRequest for 17 and
     * holder.build's result for 18.
     */
    override fun invoke(p1: Any?): Any? =
        when (opcode) {
            0 ->
                handle0(
                    p1 as CardEvent,
                    receiver as CardViewModel,
                )
            1 ->
                handle1(
                    p1 as CardSource,
                    receiver as CardViewModel,
                )
            2 ->
                handle2(
                    p1 as PaymentEvent,
                    receiver as PaymentSession,
                )
            // Only this branch accepts a null argument, which handle3 resolves to its fallback
            // label.
            3 ->
                handle3(
                    p1 as String?,
                    receiver as PaymentSession,
                )
            4 ->
                handle4(
                    p1 as ChannelEvent,
                    receiver as ChannelSink,
                )
            5 ->
                handle5(
                    p1 as FormEvent,
                    receiver as ChannelSink2,
                )
            6 ->
                handle6(
                    p1 as Throwable,
                    receiver as f0_2,
                )
            7 ->
                handle7(
                    p1 as PaymentMethod,
                    receiver as PaymentMethodViewModel,
                )
            8 ->
                handle8(
                    p1 as String,
                    receiver as PaymentMethodViewModel,
                )
            9 ->
                handle9(
                    p1 as AddPaymentMethod,
                    receiver as PaymentMethodViewModel,
                )
            10 ->
                handle10(
                    p1 as DocumentItem,
                    receiver as PaymentMethodViewModel,
                )
            11 ->
                handle11(
                    p1 as String,
                    receiver as PaymentMethodViewModel,
                )
            12 ->
                handle12(
                    p1 as String,
                    receiver as PaymentMethodViewModel,
                )
            13 ->
                handle13(
                    p1 as Throwable,
                    receiver as PaymentSheetHolder,
                )
            14 ->
                handle14(
                    p1 as Int,
                    receiver as WelnoTiaViewModel,
                )
            15 ->
                handle15(
                    p1 as String,
                    receiver as WelnoTiaViewModel,
                )
            16 ->
                handle16(
                    p1 as PaymentOption,
                    receiver as FunctionHolder,
                )
            17 ->
                handle17(
                    p1 as String,
                    receiver as DocumentFlowHandler,
                )
            18 ->
                handle18(
                    p1 as String,
                    receiver as DocumentFlowHandler,
                )
            19 ->
                handle19(
                    p1 as SignUpState,
                    receiver as DisplayConfig,
                )
            20 ->
                handle20(
                    p1 as String,
                    receiver as DeepLinkEventTracker,
                )
            21 ->
                handle21(
                    p1 as String,
                    receiver as SheetStateStore,
                )
            22 ->
                handle22(
                    p1 as DocumentItem,
                    receiver as DocumentListHandler,
                )
            23 ->
                handle23(
                    p1 as DocumentItem,
                    receiver as DocumentListHandler,
                )
            24 ->
                handle24(
                    p1 as SheetSelection,
                    receiver as DocumentViewModel,
                )
            25 ->
                handle25(
                    p1 as CardEditEvent,
                    receiver as CardEditInteractor,
                )
            26 ->
                handle26(
                    p1 as String,
                    receiver as SheetStateStore,
                )
            27 ->
                handle27(
                    p1 as String,
                    receiver as RegisterViewModel,
                )
            28 ->
                handle28(
                    p1 as String,
                    receiver as RegisterViewModel,
                )
            else ->
                handle29(
                    p1 as String,
                    receiver as RegisterViewModel,
                )
        }

    companion object {
        /**
         * Applies a card load result to the view model's state flow, or shows or clears an error,
         * depending on the event subtype; any other subtype only resets the launch flag.
         */
        private fun handle0(event: CardEvent, viewModel: CardViewModel) {
            // The flag is written before the branch, so it is reset for every event this handler
            // receives.
            viewModel.hasLaunched.save(false, "has_launched")
            if (event is CardEvent.Loaded) {
                // Optimistic update loop: the new CardData is built from the value read in this
                // pass, and compareAndSet succeeds only if no other writer replaced that value
                // meanwhile. Otherwise the loop rereads and rebuilds, so a concurrent change is
                // not overwritten with stale data.
                do {
                    val sf = viewModel.stateFlow
                    val previous = sf.value
                    // cardMode and cardCount are called again on each retry, so the stored state
                    // holds their latest values.
                    val next = CardData(
                        CardInfo(event.name),
                        event.description,
                        event.card,
                        event.intent.id,
                        viewModel.cardMode(),
                        viewModel.cardCount(),
                    )
                } while (!sf.compareAndSet(previous, next))
            } else if (event is CardEvent.Failed) {
                viewModel.showError(DialogFactory.message(2132018198))
            } else if (event is CardEvent.Cleared) {
                // A null message clears the error currently shown.
                viewModel.showError(null)
            }
        }

        /**
         * Works like handle0, but it first forwards the event to events and sends a selection that
         * carries errorInfo to navigateWithError.
         */
        private fun handle1(event: CardSource, viewModel: CardViewModel) {
            viewModel.hasLaunched.save(false, "has_launched")
            // The event is forwarded before any check, so listeners receive it even when no branch
            // below matches.
            viewModel.events.send(event)
            if (event is CardSource.Selected) {
                val state = event.value
                val card = state.card
                // id is null when the selected state carries no card, and navigateWithError
                // receives that null.
                val id = card?.id
                val errorInfo = state.errorInfo
                if (errorInfo != null) {
                    viewModel.navigateWithError(errorInfo, id)
                } else {
                    // A selection without errorInfo shows the same message as CardSource.Failed.
                    viewModel.showError(DialogFactory.message(2132018198))
                }
            } else if (event is CardSource.Failed) {
                viewModel.showError(DialogFactory.message(2132018198))
            } else if (event is CardSource.Cleared) {
                viewModel.showError(null)
            }
        }

        private fun handle2(event: PaymentEvent, session: PaymentSession) {
            session.emit(event)
        }

        /**
         * A null id skips the map lookup. A null id, a missing map, an absent entry or a null
         * label all fall back to DialogFactory.message with an empty string.
         */
        private fun handle3(id: String?, session: PaymentSession): LabeledParcelable? =
            (if (id != null) session.sessionMap?.get(id) else null)?.label
                ?: DialogFactory.message("")

        /**
         * handle4 and handle5 differ only in their event and sink types; each passes its value to
         * send unchanged.
         */
        private fun handle4(value: ChannelEvent, sink: ChannelSink) {
            sink.send(value)
        }

        private fun handle5(value: FormEvent, sink: ChannelSink2) {
            sink.send(value)
        }

        private fun handle6(error: Throwable, sink: f0_2) {
            sink.b(error)
        }

        /**
         * Reacts to a tapped payment method. The when takes the first matching case, so editing
         * mode wins over selectForResult. When neither applies and the tapped method is already
         * selected, nothing happens.
         */
        private fun handle7(
            method: PaymentMethod,
            viewModel: PaymentMethodViewModel,
        ) {
            val methodId = method.id
            val selectedState = viewModel.selectedPaymentMethod
            when {
                viewModel.isEditing -> {
                    // In editing mode the method is marked selected at once, with the second
                    // argument true, before any request finishes.
                    selectedState.value = SelectedPaymentMethod(methodId, true)
                    // A STRIPE type goes through setPaymentAmount and passes the charge to
                    // handleChargeResponse. Any other type goes through setPaymentMethodType,
                    // which reports the type on success or null on failure.
                    if (method.type == "STRIPE") {
                        val scope = viewModel.viewModelScope
                        val params = viewModel.params
                        viewModel.requestRunner.launch(
                            scope = scope,
                            config = { viewModel.setPaymentAmount(methodId, params.amount) },
                            onSuccess = { charge -> viewModel.handleChargeResponse(charge) },
                            onFailure = { viewModel.paymentMethodTypes(it) },
                        )
                    } else {
                        val scope = viewModel.viewModelScope
                        val params = viewModel.params
                        val methodType = method.type
                        viewModel.requestRunner.launch(
                            scope = scope,
                            config = { viewModel.setPaymentMethodType(methodId, methodType, params.amount) },
                            onSuccess = { viewModel.paymentMethodTypes(methodType) },
                            onFailure = { viewModel.paymentMethodTypes(null) },
                        )
                    }
                }
                // When the params ask for the choice as a result, the id and label are sent as a
                // navigation result named PaymentMethodSelectedResult instead of being applied
                // here.
                viewModel.params.selectForResult -> {
                    viewModel.navigator.dispatch(
                        NavRouteCommand(
                            "paymentMethodRoute/{argumentPlaceholder}",
                            true,
                            NavigationResult(
                                "PaymentMethodSelectedResult",
                                null,
                                PaymentMethodSelectedResult(methodId, method.label),
                            ),
                        ),
                    )
                }
                selectedState.value?.id != methodId -> {
                    val newState = SelectedPaymentMethod(methodId, false)
                    // The old selection is read before the state is overwritten, so onFailure can
                    // restore it.
                    val previous = selectedState.value
                    selectedState.value = newState
                    // Cancelling the stored job first means that a newer tap replaces an earlier
                    // selection request still in flight.
                    viewModel.job?.cancel()
                    val scope = viewModel.viewModelScope
                    // The new job is stored so the next tap can cancel it. A successful result
                    // goes to updatePaymentMethod together with both the new and the previous
                    // selection.
                    viewModel.job = viewModel.requestRunner.launch(
                        scope = scope,
                        onStart = {
                            viewModel.lookupPaymentMethod(newState)
                        },
                        config = {
                            viewModel.selectPaymentMethod(method)
                        },
                        onSuccess = { lookupResult ->
                            viewModel.updatePaymentMethod(lookupResult, newState, previous)
                        },
                        onFailure = { viewModel.restoreSelection(previous) },
                    )
                }
            }
        }

        /**
         * Starts configuration for an added method id. The id is added to addPaymentMethods first,
         * then startPaymentMethod runs, and its result or failure is reported tagged with the same
         * id.
         */
        private fun handle8(methodId: String, viewModel: PaymentMethodViewModel) {
            viewModel.addPaymentMethods.value = viewModel.addPaymentMethods.value + methodId
            val scope = viewModel.viewModelScope
            viewModel.requestRunner.launch(
                scope = scope,
                config = {
                    viewModel.startPaymentMethod(methodId)
                },
                onSuccess = { result ->
                    viewModel.setPaymentConfig(result, methodId)
                },
                onFailure = { failure ->
                    viewModel.paymentConfigFailed(failure, methodId)
                },
            )
        }

        /**
         * Handles a request to add a payment method of a given type. The method is recorded as
         * pending, then the branch for its type runs a setup or payment flow, opens a selection
         * dialog, opens a URL, submits directly, or resets the chosen type with an empty value.
         */
        private fun handle9(method: AddPaymentMethod, viewModel: PaymentMethodViewModel) {
            val apmId = method.type
            // Both writes happen in one mutable snapshot, so observers see the serialized pending
            // method and the chosen type change together.
            Snapshot.withMutableSnapshot {
                viewModel.pendingAddPaymentMethod =
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(AddPaymentMethod::class.java).toJson(method)
                viewModel.addPaymentMethod(apmId)
            }
            val methods = viewModel.methods
            val amount = method.amount
            val isEditing = viewModel.isEditing
            val label = method.label
            // Types that are not listed here are ignored
            when (
                when (apmId) {
                    "ADD_CARD" -> 1
                    "ADD_BANCONTACT" -> 2
                    "ADD_IDEAL" -> 3
                    "GOOGLE_PAY" -> 4
                    "OPEN_URL" -> 5
                    else -> -1
                }
            ) {
                // ADD_CARD: a label other than STRIPE resets the type with an empty value, editing
                // mode starts a card setup through cardHelper, and otherwise the payment is
                // submitted with a null id.
                1 -> {
                    if (label != "STRIPE") {
                        Snapshot.withMutableSnapshot { viewModel.addPaymentMethod("") }
                    } else if (isEditing) {
                        Snapshot.withMutableSnapshot {
                            // The type is written again from resolveType of the current selection
                            // before the setup starts.
                            viewModel.addPaymentMethod(PaymentMethodViewModel.resolveType(viewModel.selectedType()))
                        }
                        val scope = viewModel.viewModelScope
                        // execute receives, in order: setup-intent creation for amount,
                        // confirmation against methods, cancellation, and a callback that hands
                        // the result to onCardSetupResult. The runner cast throws if the runner
                        // has another type.
                        val cardHelper = viewModel.cardHelper
                        (cardHelper.runner as RequestRunner).execute(
                            scope,
                            { cardHelper.createSetupIntent(amount) },
                            { methods.confirmSetup(it) },
                            { cardHelper.cancelSetup() },
                            { result -> viewModel.onCardSetupResult(result) },
                        )
                    } else {
                        viewModel.submitPayment(null)
                    }
                }
                // Matches the card branch, except that editing mode calls addBancontact in a
                // coroutine on the view model's scope.
                2 -> {
                    if (label != "STRIPE") {
                        Snapshot.withMutableSnapshot { viewModel.addPaymentMethod("") }
                    } else if (isEditing) {
                        viewModel.viewModelScope.launch {
                            viewModel.addBancontact(method)
                        }
                    } else {
                        viewModel.submitPayment(null)
                    }
                }
                // iDEAL has no editing check. A STRIPE label always runs the idealHelper payment
                // flow, and any other label resets the type with an empty value.
                3 -> {
                    if (label == "STRIPE") {
                        Snapshot.withMutableSnapshot {
                            viewModel.addPaymentMethod(PaymentMethodViewModel.resolveType(viewModel.selectedType()))
                        }
                        val scope = viewModel.viewModelScope
                        val idealHelper = viewModel.idealHelper
                        (idealHelper.runner as RequestRunner).execute(
                            scope,
                            { idealHelper.createPayment(amount) },
                            { idealHelper.confirmPayment(it, methods) },
                            { idealHelper.cancelPayment() },
                            { result -> viewModel.onIdealResult(result) },
                        )
                    } else {
                        Snapshot.withMutableSnapshot { viewModel.addPaymentMethod("") }
                    }
                }
                // GOOGLE_PAY with a STRIPE label needs a selection dialog. Without one, or with
                // another label, the type is reset with an empty value.
                4 -> {
                    if (label == "STRIPE") {
                        val selectionDialog = method.selectionDialog
                        if (selectionDialog != null) {
                            Snapshot.withMutableSnapshot { viewModel.selectedAmount = amount }
                            val items = selectionDialog.items.map { item -> SelectionItem(item.id, item.label) }
                            val selectionArgs = SelectionArgs(selectionDialog.title, items)
                            val encoded = Moshi.Builder().build().adapter(SelectionArgs::class.java).toJson(selectionArgs)
                            // The JSON arguments are placed inside the route. % and + are escaped
                            // by hand before URL-encoding, so a literal + becomes %2B and then
                            // %252B, and a % becomes %25 and then %2525.
                            val route = "selectionRoute/{argumentPlaceholder}".replace(
                                "{argumentPlaceholder}",
                                URLEncoder.encode(encoded.replace("%", "%25").replace("+", "%2B"), "utf-8"),
                            )
                            // launchSingleTop stops repeated taps from stacking a second copy of
                            // the selection screen on top of itself.
                            viewModel.navigator.dispatch(
                                NavCommand(route, navOptions { launchSingleTop = true }, null),
                            )
                        } else {
                            Snapshot.withMutableSnapshot { viewModel.addPaymentMethod("") }
                        }
                    } else {
                        Snapshot.withMutableSnapshot { viewModel.addPaymentMethod("") }
                    }
                }
                5 -> { // OPEN_URL
                    val title = method.extra
                    // A completion route back to the payment method screen is passed only when the
                    // params ask to return after the URL or the screen is in editing mode;
                    // otherwise null is passed.
                    val completionRoute = if (viewModel.params.returnAfterOpenUrl || isEditing) {
                        "paymentMethodRoute/{argumentPlaceholder}"
                    } else {
                        null
                    }
                    viewModel.router.open(method.url, label, completionRoute, title)
                }
            }
        }

        /**
         * An item without an id resets the type with an empty value. Otherwise, editing mode or
         * any selected type other than ADD_CARD marks the id as selected, and ADD_CARD outside
         * editing submits payment with the id.
         */
        private fun handle10(item: DocumentItem, viewModel: PaymentMethodViewModel) {
            val id = item.id
            if (id == null) {
                Snapshot.withMutableSnapshot { viewModel.addPaymentMethod("") }
            } else if (viewModel.isEditing) {
                PaymentMethodViewModel.setSelected(viewModel, id)
            } else if (viewModel.selectedType() == "ADD_CARD") {
                viewModel.submitPayment(id)
            } else {
                PaymentMethodViewModel.setSelected(viewModel, id)
            }
        }

        private fun handle11(url: String, viewModel: PaymentMethodViewModel) {
            viewModel.onChargeResult(url)
        }

        private fun handle12(action: String, viewModel: PaymentMethodViewModel) {
            val params = viewModel.params
            val navigator = viewModel.navigator
            // Only CREATE and EDIT lead anywhere, and any other action is ignored because there is
            // no else branch. EDIT encodes CorporateAccountsArgs into the route the same way
            // handle9 builds the selection route.
            when (action) {
                "CREATE" -> navigator.dispatch(
                    RenlaLorNavigator.route(RenlaLorArgs(params.id)),
                )

                "EDIT" -> {
                    val accountsArgs = CorporateAccountsArgs(params.id)
                    val encoded = Moshi.Builder().build().adapter(CorporateAccountsArgs::class.java).toJson(accountsArgs)
                    val route = "corporateAccountsRoute/{argumentPlaceholder}".replace(
                        "{argumentPlaceholder}",
                        URLEncoder.encode(encoded.replace("%", "%25").replace("+", "%2B"), "utf-8"),
                    )
                    navigator.dispatch(
                        NavCommand(route, navOptions { launchSingleTop = true }, null),
                    )
                }
            }
        }

        /**
         * Logs the error, then replaces the sheet state with a load-failure state. The enabled,
         * processing and selected flags are copied from the current state.
         */
        private fun handle13(error: Throwable, holder: PaymentSheetHolder) {
            holder.logger.error("Failure loading PaymentSheetState", error)
            val state = holder.state
            // Resources are created for the Loading key, and the cast throws if the factory has
            // another type.
            val sheetResources = (state.resourceFactory as ResourceFactory).create(PaymentSheetResources.Loading)
            state.set(
                LoadFailedState(
                    sheetResources,
                    error,
                    state.isEnabled,
                    state.isProcessing,
                    state.isSelected,
                ),
            )
        }

        private fun handle14(rating: Int, viewModel: WelnoTiaViewModel) {
            // The value is shifted by one before it is stored, so 0 is stored as 1 and 4 as 5.
            Snapshot.withMutableSnapshot { viewModel.rating = rating + 1 }
        }

        private fun handle15(comment: String, viewModel: WelnoTiaViewModel) {
            Snapshot.withMutableSnapshot { viewModel.comment = comment }
        }

        private fun handle16(option: PaymentOption, holder: FunctionHolder) {
            // Only a Selected option reaches the holder's function; Unknown and None are dropped.
            when (option) {
                is PaymentOption.Selected -> holder.function(option.value)
                is PaymentOption.Unknown -> Unit
                PaymentOption.None -> Unit
            }
        }

        /**
         * Combines the result string with the flow's configuration. defaults() is invoked again
         * for every request built.
         */
        private fun handle17(result: String, holder: DocumentFlowHandler): DocumentRequest {
            val config = holder.config
            return DocumentRequest(
                result,
                config.style,
                config.name,
                config.defaults(),
                config.extras,
                config.formats,
                config.details,
            )
        }

        private fun handle18(result: String, holder: DocumentFlowHandler) =
            holder.build(result)

        private fun handle19(signUpState: SignUpState, holder: DisplayConfig) {
            holder.state.value = signUpState
        }

        private fun handle20(link: String, tracker: DeepLinkEventTracker) {
            tracker.onPaymentFormInteracted(link)
        }

        private fun handle21(email: String, store: SheetStateStore) {
            // Rebuilds the sheet state with the new email and copies the flags and the current
            // text, so only the email changes.
            store.set(EmailState(store.isEnabled, store.isProcessing, email, store.text, store.isSelected))
        }

        private fun handle22(item: DocumentItem, handler: DocumentListHandler) {
            handler.addItem(item)
        }

        private fun handle23(item: DocumentItem, handler: DocumentListHandler) {
            handler.removeItem(item)
        }

        private fun handle24(selection: SheetSelection, viewModel: DocumentViewModel) {
            viewModel.setSelection(selection)
        }

        /**
         * Turns card edit events into save-button state, card config updates and callbacks with
         * CardAction values.
         */
        private fun handle25(event: CardEditEvent, viewModel: CardEditInteractor) {
            when (event) {
                is CardEditEvent.Start -> viewModel.saveEnabled.value = true
                is CardEditEvent.Stop -> {
                    // Save is turned off before the removal coroutine starts.
                    viewModel.saveEnabled.value = false
                    viewModel.scope.launch {
                        viewModel.removePaymentMethod()
                    }
                }
                is CardEditEvent.Edit -> {
                    val currentState = viewModel.stateFlow.value
                    val partial = viewModel.cardState.value
                    // Editing needs a card, and a missing card throws IllegalStateException with
                    // this message.
                    val card = currentState.card
                        ?: error("Payment method must be a card in order to be edited")
                    val optionFromLast4 = CardType.fromLast4(card.last4)
                    // A config update is launched only when the edited state differs from the one
                    // derived from the stored card's last4, so an unchanged card sends no request.
                    if (CardStateItem(optionFromLast4) != partial) {
                        viewModel.scope.launch {
                            viewModel.setPaymentConfig(partial)
                        }
                    }
                }
                is CardEditEvent.Select -> {
                    val option = viewModel.cardState.value.option
                    viewModel.callback(CardAction.Selected(option))
                }
                is CardEditEvent.Back -> {
                    viewModel.callback(CardAction.Back(null))
                }
                is CardEditEvent.Save -> {
                    val newItem = event.value
                    // The new item is stored before the callback fires, so cardState already holds
                    // it when Back carries its option.
                    viewModel.cardState.value = newItem
                    viewModel.callback(CardAction.Back(newItem.option))
                }
                is CardEditEvent.Clear -> viewModel.saveEnabled.value = false
            }
        }

        private fun handle26(url: String, store: SheetStateStore) {
            // Like handle21, this replaces the sheet state with an Event that carries the url and
            // the current flags.
            store.set(
                Event(url, store.isEnabled, store.isProcessing, store.isSelected),
            )
        }

        /**
         * Names longer than 128 characters are dropped, so a 129-character value leaves the
         * previous name state in place. Within the limit, an empty name gets a non-null error only
         * when the name rule is required.
         */
        private fun handle27(name: String, viewModel: RegisterViewModel) {
            if (name.length <= 128) {
                Snapshot.withMutableSnapshot {
                    val error = if (viewModel.nameRules().isRequired() && name.length <= 0) "" else null
                    viewModel.nameState = FieldState(name, error)
                }
            }
        }

        private fun handle28(email: String, viewModel: RegisterViewModel) = updateEmail(email, viewModel)

        /**
         * Uses the same 128-character limit and required rule as handle27. A required email also
         * gets a non-null error when Patterns.EMAIL_ADDRESS rejects it, so "user" with no at sign
         * is flagged, while an optional field accepts any text within the limit.
         */
        private fun updateEmail(email: String, viewModel: RegisterViewModel) {
            if (email.length <= 128) {
                Snapshot.withMutableSnapshot {
                    val error = if (
                        viewModel.emailRules().isRequired() &&
                        (email.length <= 0 || !Patterns.EMAIL_ADDRESS.matcher(email).matches())
                    ) {
                        ""
                    } else {
                        null
                    }
                    viewModel.emailState = FieldState(email, error)
                }
            }
        }

        /**
         * Unlike name and email, the password gets no length limit or rule check here; setPassword
         * receives it as typed.
         */
        private fun handle29(password: String, viewModel: RegisterViewModel) {
            viewModel.setPassword(password)
        }
    }
}
