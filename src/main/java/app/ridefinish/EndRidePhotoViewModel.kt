package app.ridefinish

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dispatch.MultiTypeHandler
import app.endride.EndRidePhotosResult
import app.endride.EndRideViewModel
import app.endride.PhotoSlot
import app.location2.LocationObserver
import app.navigation2.MessageCommand
import app.ride.navigation.NavigationRouteAction
import app.ui.systembars.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import data.Preferences
import dispatchers.AppDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import messages.MessageAction
import session.SessionStore
import tormevan.app.ui.screens.endridephoto.EndRidePhotoArgs
import java.io.File
import java.net.URLDecoder

/**
 * The photos of where the vehicle is parked, one for each item of the route's arguments: the
 * selected one is taken with the device's camera, reviewed, retaken or confirmed; once every one is
 * confirmed they go back to the end-ride screen, which ends the ride with them.
 */
class EndRidePhotoViewModel(
    savedStateHandle: SavedStateHandle,
    val preferences: Preferences,
    val locationProvider: LocationObserver,
    val requestRunner: MultiTypeHandler,
    val sessionStore: SessionStore,
    val dispatchers: AppDispatchers,
) : BaseViewModel() {

    val args: EndRidePhotoArgs = com.squareup.moshi.Moshi.Builder().build().adapter(EndRidePhotoArgs::class.java).fromJson(
        URLDecoder.decode(savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set"), "utf-8"),
    )!!

    /** The photos asked for, as the screen starts. */
    val config = Config(args.photos.orEmpty().mapIndexed { index, title -> PhotoSlot(title, position = index + 1) })

    /** The photos taken so far, in the slots' order. */
    val photos = androidx.compose.runtime.mutableStateOf<List<File>>(emptyList())

    private val holder = MessageAction(viewModelScope, EndRidePhotoState(config.photoSlots, 0, false, false), null)

    /** The photos and which one is selected. */
    @JvmField
    val stateHolder = StateHolder(holder)

    private val captures = Channel<File>(Channel.UNLIMITED)

    /** The files that the camera is to save the next photos into. */
    val captureFlow: Flow<File> = captures.receiveAsFlow()

    /** True from a tap on take until the photo is saved or has failed. */
    val capturing = MutableStateFlow(false)

    override fun createStateHolder(): MessageAction<EndRidePhotoState> = holder

    /** Applies [update] to the state, after [delayMillis] when given; one update at a time. */
    fun updateState(delayMillis: Long?, update: (EndRidePhotoState) -> EndRidePhotoState) {
        @Suppress("UNCHECKED_CAST")
        runAction(delayMillis, update as (Any?) -> Any?)
    }

    /** Selects the photo at [index], to take or retake it. */
    fun selectPhoto(index: Int) {
        updateState(null) { state -> state.copy(selected = index) }
    }

    /**
     * Takes the selected photo into a new file of images_tmp named by the current time; the photos
     * left there from earlier rides are deleted when none was taken for this one yet.
     */
    fun capture(context: Context) {
        capturing.value = true
        val folder = File(context.filesDir, "images_tmp")
        if (stateHolder.state.value.photoSlots.none { it.file != null }) folder.deleteRecursively()
        folder.mkdir()
        captures.trySend(File(folder, System.currentTimeMillis().toString() + ".jpg"))
    }

    /** The photo could not be taken: the error is recorded and [message] is shown. */
    fun onPhotoFailed(error: Exception, message: String) {
        capturing.value = false
        FirebaseCrashlytics.getInstance().recordException(error)
        requestRunner.messages.showMessage(MessageCommand(message))
    }

    /** Drops the selected photo, so that another can be taken. */
    fun retake() {
        updateState(null) { state -> state.withSlot(state.selected) { it.copy(file = null, confirmed = false) } }
    }

    /** Keeps the selected photo and selects the next one still to take. */
    fun confirm() {
        updateState(null) { state ->
            val confirmed = state.withSlot(state.selected) { it.copy(confirmed = it.file != null) }
            val next = confirmed.photoSlots.indexOfFirst { !it.confirmed }
            confirmed.copy(selected = if (next == -1) state.selected else next)
        }
    }

    /** What the photo screen asks for. */
    class Config(@JvmField val photoSlots: List<PhotoSlot>)

    /** The photo screen's state as its screen and its steps read it. */
    class StateHolder(holder: MessageAction<EndRidePhotoState>) {
        @JvmField
        val state: vg.x0_2<EndRidePhotoState> = vg.x0_2(holder.state)
    }
}

/** The photos asked for, the one selected, whether all are confirmed and whether they are being handed on. */
data class EndRidePhotoState(
    @JvmField val photoSlots: List<PhotoSlot>,
    @JvmField val selected: Int,
    @JvmField val canSubmit: Boolean,
    @JvmField val submitting: Boolean,
) {
    /** This state with the photo at [index] changed by [change]; submittable once every photo is confirmed. */
    fun withSlot(index: Int, change: (PhotoSlot) -> PhotoSlot): EndRidePhotoState {
        val slots = photoSlots.mapIndexed { i, slot -> if (i == index) change(slot) else slot }
        return copy(photoSlots = slots, canSubmit = slots.all { it.confirmed })
    }
}

/** Hands the confirmed photos' files to the end-ride screen, and closes the photo screen. */
class SubmitPhotosLambda(
    private val viewModel: EndRidePhotoViewModel,
    private val context: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val paths = viewModel.stateHolder.state.value.photoSlots.mapNotNull { it.file }
        viewModel.navigator.setResult(EndRidePhotosResult.KEY, EndRideViewModel.ROUTE, EndRidePhotosResult(paths))
        NavigationRouteAction(0, viewModel, EndRidePhotoViewModel::class.java, "close", "close()V", 0, 16).invoke()
    }
}
