package app.dispatch2

import android.location.Location
import android.view.KeyEvent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import app.dravetor.ReportDraveTorViewModel
import app.garravex.viewmodel.JoinFleetViewModel
import app.location2.LocationObserver
import app.ui.systembars.EmailState
import codeinput.CodeInputViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import loyalty.LoyaltyUiState
import loyalty.LoyaltyViewModel
import selection.PreparedSelection
import selection.SelectionState
import storage.LocalStorage
import androidx.navigation.context
import tormevan.app.RiderApp
import tormevan.app.ui.screens.ridehistorylist.RideHistoryListArgs

// What the merged callbacks (CallbackDispatcher) read of the view models they are bound to, under
// the names they read it by.

/** Where the rider stands. */
val LocationObserver.coordinates: StateFlow<Location?> get() = location

/** The damage report's description, set as the rider types it. */
fun MutableStateFlow<String>.setText(text: String) {
    value = text
}

/** The photo of the damage (its file), and whether one is being taken. */
val ReportDraveTorViewModel.photoFile get() = photoState
val ReportDraveTorViewModel.loading get() = retakeState

/** The app's texts, from the app that shows the screen. */
val ReportDraveTorViewModel.stringsProvider: LocalStorage
    get() = (navigation.navController.context.applicationContext as RiderApp).component.localStorageProvider.get()

/** The code typed, as a delegated property's state is set: the saved state that the view model reads. */
val CodeInputViewModel.codeState: DelegatedState<String> get() = DelegatedState { savedCode.value = it }
val CodeInputViewModel.Companion.delegatedProperties: Array<Any?> get() = arrayOfNulls(1)

/** The fleet's access code typed, as a delegated property's state is set. */
val JoinFleetViewModel.codeState: DelegatedState<EmailState> get() = DelegatedState { _accessCodeField = it }
val JoinFleetViewModel.Companion.delegatedProperties: Array<Any?> get() = arrayOfNulls(1)

/** A delegated property's state, which takes a new value. */
fun interface DelegatedState<T> {
    fun set(value: T)

    fun setValue(value: T, property: Any?) = set(value)
}

/** The ride history's kind, as the ride's details are opened under it. */
val RideHistoryListArgs.flow: String get() = type

/** The loyalty screen's state, the level the rider holds, its texts, and the celebration of the level opened. */
val LoyaltyViewModel.state: StateFlow<LoyaltyUiState> get() = uiState
val LoyaltyUiState.activeLevel get() = data?.activeLevel
val LoyaltyViewModel.stringsProvider: LocalStorage get() = translationsRepository
val LoyaltyViewModel.levelOpened: Poster get() = Poster { celebrate() }

/** Takes a value posted to it. */
fun interface Poster {
    fun post(value: Unit)
}

/**
 * A text field's key handling, as Compose's text field hands it the keys: the field's [value],
 * which [onValueChange] takes anew, whether it is [editable], its layout [state] and
 * [offsetMapping], and its [undoManager]. Nothing in the app shows such a field.
 */
class KeyInputHandler(
    var value: TextFieldValue,
    val editable: Boolean,
    val state: LayoutHolder,
    val offsetMapping: OffsetMapping,
    val onValueChange: (TextFieldValue) -> Unit,
    val undoManager: UndoManager?,
) {
    /** The dead key (an accent) typed last, to combine with the next character. */
    val deadKeyCombiner = DeadKeyCombiner()
    val selectionState = SelectionState()
    val keyMapping = KeyMapping

    private val processor = EditProcessor()

    /** Applies the edit commands to the field's value and hands it on. */
    fun sendEditCommands(commands: List<EditCommand>) {
        processor.reset(value, null)
        value = processor.apply(commands)
        onValueChange(value)
    }
}

/** The field's layout, once laid out. */
fun interface LayoutHolder {
    fun layoutResult(): TextLayoutResult?
}

/** The field's undo history: whether the next change starts a new step. */
class UndoManager {
    var forceNextSnapshot = false
}

class DeadKeyCombiner {
    var deadChar: Int? = null
}

/** The text commands of keys, numbered as the key handling numbers them (0: none). */
object KeyMapping {
    const val LEFT_CHAR = 1
    const val RIGHT_CHAR = 2
    const val DELETE_PREV_CHAR = 20
    const val DELETE_NEXT_CHAR = 21
    const val SELECT_ALL = 26

    fun commandFor(event: KeyEvent): Int = when {
        event.isCtrlPressed && event.keyCode == KeyEvent.KEYCODE_A -> SELECT_ALL
        event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT -> LEFT_CHAR
        event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT -> RIGHT_CHAR
        event.keyCode == KeyEvent.KEYCODE_DEL -> DELETE_PREV_CHAR
        event.keyCode == KeyEvent.KEYCODE_FORWARD_DEL -> DELETE_NEXT_CHAR
        else -> 0
    }
}

/** Carries out the key [command] on the prepared selection; [handled] is cleared for a command it does not know. */
class KeyCommandAction(private val command: Int, private val handler: KeyInputHandler, private val handled: Ref.BooleanRef) :
    (PreparedSelection) -> Unit {
    override fun invoke(prepared: PreparedSelection) {
        val selection = prepared.selection
        val text = prepared.text
        when (command) {
            KeyMapping.LEFT_CHAR -> prepared.selection = TextRange((selection.min - if (selection.collapsed) 1 else 0).coerceAtLeast(0))
            KeyMapping.RIGHT_CHAR -> prepared.selection = TextRange((selection.max + if (selection.collapsed) 1 else 0).coerceAtMost(text.length))
            KeyMapping.SELECT_ALL -> prepared.selection = TextRange(0, text.length)
            KeyMapping.DELETE_PREV_CHAR, KeyMapping.DELETE_NEXT_CHAR -> {
                val start = if (!selection.collapsed) selection.min else if (command == KeyMapping.DELETE_PREV_CHAR) (selection.min - 1).coerceAtLeast(0) else selection.min
                val end = if (!selection.collapsed) selection.max else if (command == KeyMapping.DELETE_NEXT_CHAR) (selection.max + 1).coerceAtMost(text.length) else selection.max
                prepared.text = text.removeRange(start, end)
                prepared.selection = TextRange(start)
            }
            else -> handled.element = false
        }
    }
}

/** A change of the subscriptions screen's state. */
fun rider.subscription.flow.SubscriptionViewModel.updateState(event: Any?, update: (Any?) -> Any?) = runAction(null, update)
