/*
 * Dispatches interface callbacks by an integer kind and a target object: the constructors set the
 * kind and build or receive the target, and most callbacks cast target to the type that
 * constructor stored, so a method meant for another kind fails with a cast error. Several
 * callbacks also switch on kind, among them onFailure, onSuccess and onApplyInsets. A separate
 * request-runner role, built by the constructors that take an event bus, runs suspend steps in a
 * coroutine scope through launchWith. launchWith builds a CollectJob around this handler and
 * attaches the final step to the job's completion. The launch, execute and launchRequest overloads
 * only rename steps or fill in defaults before reaching launchWith, and showError reads the
 * lateinit messages and moshi fields that only those constructors set.
 */
package app.dispatch

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.t0_2
import apiclient.ClientState
import apiclient.CompositeClient
import apiclient.ReadyCheck
import async.Task
import async.TaskContinuation
import async.TaskSource
import bytes.ByteReader
import callbacks.ReleaseAction
import callbacks.TaskAction
import camera.CloseableResource
import camera.TargetUseCase
import charsets.TextCharsets
import closing.Closer
import com.google.android.material.appbar.AppBarLayout
import compat.LegacyHandle
import config.Config
import config.ConfigBuilder
import config.ImmutableConfig
import config.MutableConfig
import config.UseCaseConfig
import config.UseCaseConfigImpl
import config.UseCaseOptions
import connection.ConnectionOutcome
import connectcallbacks.ConnectionListener
import kotlinx.coroutines.Job
import coroutines.Launchers
import crashsettings.SettingsController
import defaults.NoOpAction
import dialogs.DialogAction
import dialogs.ServerConfig
import dialogs.UriBuilder
import editing.SelectionController
import editing.TagDescriptor
import extensions.DefaultExtension
import extensions.EnabledExtension
import extensions.ExtensionConfig
import files.CacheFile
import flows.CollectJob
import flows.DetachedCollectJob
import flows.NoOpComplete
import flows.NoOpError
import flows.NoOpStart
import flows.NoOpStep
import functions.Action0
import functions.Action2
import futures.ResultCallback
import imageevents.ImageTarget
import imageload.AsyncImageState
import app.ui.dividers.LoadingState
import images.ImageEntry
import images.ImageKey
import images.StrongCache
import images.WeakCache
import imaging.Bitmaps
import insets.InsetsListener
import insets.InsetsSnapshot
import io.sentry.W0_2
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import jobs.CompletionAction
import keys.KeyEventWrapper
import keys.KeyEvents
import keys.Keys
import maps.EmptyMap
import maps.MapBuilders
import media.FormatBuilder
import media.MimeNames
import media.TrackFormat
import memcache.CacheHandle
import memcache.CacheKey
import memcache.MemoryCache
import org.json.JSONObject
import payload.Payload
import payload.PayloadIdentity
import platform.Platform
import quirkregistry.DeviceQuirk
import quirkregistry.DeviceQuirks
import quirks.SurfaceQuirk
import registry.Registry
import registrycore.RegistryImpl
import request.RequestSlots
import selection.SelectionAdjustment
import settings.SettingsRequest
import settingsjson.SettingsParser
import state.CacheEntryRef
import state.StateHolder
import strings.StringBuilders
import support.Arguments
import support.CompletedTasks
import surface.SurfaceEdge
import surface.SurfaceOutput
import telemetry.DeviceInfo
import textinput.KeyCommandMap
import textinput.MappedKeyCodes
import textinput.PlatformKeyMapping
import usecase.TargetConfig
import util.KeyCodes
import util.Logs
import values.Failure
import values.KeyValue
import video.SessionCompleter
import window.EdgeToEdgeCallback
import window.EdgeToEdgeDialog
import app.navigation2.EventBus
import app.navigation2.MessageCommand
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * kind and target are public mutable fields, so changing either after construction changes which
 * branch a callback takes and which type it casts target to.
 */
class MultiTypeHandler(@JvmField var kind: Int, @JvmField var target: Any?) :
    KeyCommandMap, InsetsListener, ResultCallback,
    ConfigBuilder, TaskContinuation, ConnectionListener,
    ReadyCheck, ImageTarget, StrongCache {

    /**
     * Kind 24 gathers device details into a DeviceInfo stored as target, which buildPayload later
     * reads. A failed package lookup leaves the app version null and does not fail construction.
     */
    constructor(context: Context) : this(24, null) {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        var packageName: String? = context.packageName
        // A null package name is stored as an empty string, so this constructor never puts a null
        // package name into DeviceInfo.
        if (packageName == null) {
            packageName = ""
        }
        // Any Throwable from getPackageInfo, NameNotFoundException included, is wrapped in Failure
        // instead of propagating.
        val packageInfo: Any? = try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: Throwable) {
            Failure(e)
        }
        // A Failure becomes null here, so versionName below is null whenever the lookup failed.
        val info = (if (packageInfo is Failure) null else packageInfo) as PackageInfo?
        val versionName = info?.versionName
        // rawOffset ignores daylight saving, and the conversion truncates toward zero. For +5:30
        // it gives 330 minutes, which becomes "5.50". For 120 minutes it gives "2". The quotient
        // is rounded to two decimal places, so +5:45 (345 minutes) becomes "5.75" and +12:45
        // becomes "12.75".
        val offsetMinutes = TimeUnit.MINUTES.convert(
            TimeZone.getDefault().rawOffset.toLong(),
            TimeUnit.MILLISECONDS
        ).toInt()
        // Whole hours are written plainly, other offsets as hours with two decimals.
        val offset = if (offsetMinutes % 60 == 0) {
            (offsetMinutes / 60).toString()
        } else {
            // Negative offsets take the same paths: -300 minutes gives "-5", and -330 minutes
            // divides to -5.5, written "-5.50".
            BigDecimal(offsetMinutes).setScale(2, RoundingMode.HALF_EVEN).divide(BigDecimal(60), 2, RoundingMode.HALF_EVEN).setScale(2, RoundingMode.HALF_EVEN)
                .toString()
        }
        val deviceInfo = DeviceInfo()
        deviceInfo.packageName = packageName
        deviceInfo.appVersion = versionName
        deviceInfo.timeZoneOffset = offset
        // Width, height and density are joined with suffixes, so a 1080 by 2400 display at 420 dpi
        // gives "1080w_2400h_420dpi".
        deviceInfo.screen = displayMetrics.widthPixels.toString() + "w_" + displayMetrics.heightPixels + "h_" +
            displayMetrics.densityDpi + "dpi"
        val release = Build.VERSION.RELEASE
        val codename = Build.VERSION.CODENAME
        val sdk = Build.VERSION.SDK_INT
        // The OS string is "Android ", the release, a space, the codename, a space and then the
        // SDK integer, so it always ends with the SDK number.
        deviceInfo.osVersion = StringBuilders.of("Android ", release, " ", codename, " ").append(sdk).toString()
        target = deviceInfo
    }

    /**
     * Kind 18 builds the dialog Uri for action and stores it as target. A null bundle is replaced
     * by an empty one, so UriBuilder always receives a parameter bundle.
     */
    constructor(bundle: Bundle?, action: String?) : this(18, null) {
        var params = bundle
        if (params == null) {
            params = Bundle()
        }
        // Collects the value of each DialogAction so that action can be matched against them with
        // contains.
        val actions = DialogAction.values()
        val list = ArrayList<Any?>(actions.size)
        for (entry in actions) {
            list.add(entry.value)
        }
        val uri: Uri
        if (list.contains(action)) {
            // Actions found among the DialogAction values use the fixed authority string. The
            // format call with a single "%s" argument returns that string unchanged.
            uri = UriBuilder.build(
                params,
                String.format("%s", *Arrays.copyOf(arrayOf<Any?>("fb.gg"), 1)),
                kotlin.jvm.internal.k_2.f(action, "/dialog/")
            )
        } else {
            // Any other action uses the configured dialog authority with the path apiVersion +
            // "/dialog/" + action. A null action is concatenated as the text "null".
            uri = UriBuilder.build(params, ServerConfig.dialogAuthority(), Platform.apiVersion() + "/dialog/" + action)
        }
        target = uri
    }

    /**
     * Kind 10: the target is an AtomicBoolean that holds the initial flag.
     */
    constructor(enabled: Boolean) : this(10, AtomicBoolean(enabled))

    /**
     * Kind 7: the capture builder becomes the target.
     */
    constructor(list: ArrayList<*>?, builder: capture.CaptureBuilder) : this(7, builder)

    /**
     * Kind 20: the target is the SurfaceQuirk entry looked up in quirks, cast to a nullable type.
     */
    constructor(quirks: QuirkSet) : this(20, quirks.get(SurfaceQuirk::class.java) as SurfaceQuirk?)

    /**
     * Chooses the target from kind itself. Kinds 1, 6, 9 and 29 get dedicated targets, and any
     * other kind gets the DeviceQuirk entry from the global quirk list.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            1 -> target = PlatformKeyMapping.instance
            6 -> {
                // config is assigned to target before initUseCaseConfig runs, because that method
                // casts target to MutableConfig and writes to it.
                val config = MutableConfig.create()
                target = config
                initUseCaseConfig(config)
            }
            // From API 28 upward kind 9 uses t0_2; below that it uses a LegacyHandle.
            9 -> target = if (Build.VERSION.SDK_INT >= 28) t0_2() else LegacyHandle(0)
            29 -> target = StateHolder(7)
            else -> target = DeviceQuirks.all.get(DeviceQuirk::class.java) as DeviceQuirk?
        }
    }

    constructor(holder: RequestSlots, s: String) : this(4, holder)

    /**
     * Kind 15 wraps editText in W0_2 after a null check that throws with the given message.
     */
    constructor(editText: EditText) : this(15, null) {
        Arguments.checkNotNull(editText, "editText cannot be null")
        target = W0_2(editText)
    }

    /**
     * Kind 6 from an existing config: the same object serves as target and as the argument to
     * initUseCaseConfig.
     */
    constructor(config: MutableConfig) : this(6, config) {
        initUseCaseConfig(config)
    }

    // Pins the target class and gives the configuration a unique target name if it has none.
    private fun initUseCaseConfig(config: MutableConfig) {
        // An IllegalArgumentException from retrieve is swallowed and leaves targetClass null,
        // which is treated as unset.
        val targetClassOption = TargetConfig.targetClassOption
        var targetName: Any? = null
        var targetClass: Any? = null
        try {
            targetClass = config.retrieve(targetClassOption)
        } catch (e: IllegalArgumentException) {
        }
        val configuredClass = targetClass as Class<*>?
        if (configuredClass != null && configuredClass != TargetUseCase::class.java) {
            // A class already set to anything other than TargetUseCase is rejected; a null class
            // or TargetUseCase itself passes.
            throw IllegalArgumentException("Invalid target class configuration for $this: $configuredClass")
        }
        val classOption = TargetConfig.targetClassOption
        // Writes go through target, which both callers set to the same object as config before
        // this runs.
        val stored = target as MutableConfig
        stored.insert(classOption, TargetUseCase::class.java)
        val nameOption = TargetConfig.targetNameOption
        try {
            targetName = stored.retrieve(nameOption)
        } catch (e: IllegalArgumentException) {
        }
        // A missing name is filled with the canonical class name, a dash and a random UUID, so
        // configs built this way get distinct names.
        if (targetName == null) {
            val name = TargetUseCase::class.java.canonicalName + "-" + UUID.randomUUID()
            (target as MutableConfig).insert(TargetConfig.targetNameOption, name)
        }
        // Sets the kind option to 2 after the class and name are in place.
        config.insert(UseCaseOptions.kindOption, 2)
    }

    companion object {
        // Each set bit of mask replaces the matching handler with its no-op default.
        @JvmStatic
        fun launchWithDefaults(
            handler: MultiTypeHandler,
            scope: CoroutineScope,
            onStart: Function1<Any?, Any?>,
            onEach: Function1<Any?, Any?>,
            onError: Action2,
            onComplete: Action2,
            onFinished: Action0,
            mask: Int
        ): Job {
            // Bits 2, 8, 0x10 and 0x20 stand for onStart, onError, onComplete and onFinished.
            // onEach has no mask bit and is always passed. For example, mask 0x28 keeps onStart
            // and onComplete and replaces onError and onFinished with no-ops.
            return handler.launchWith(
                scope,
                if ((mask and 2) != 0) NoOpStart(1, null) else onStart,
                onEach,
                if ((mask and 8) != 0) NoOpError(2, null) else onError,
                if ((mask and 0x10) != 0) NoOpComplete(2, null) else onComplete,
                if ((mask and 0x20) != 0) NoOpAction(2) else onFinished
            )
        }

        @JvmStatic
        fun launchDetached(
            handler: MultiTypeHandler,
            scope: CoroutineScope,
            onEach: Function1<Any?, Any?>,
            onError: Action2,
            onComplete: Action2,
            onFinished: Action0
        ) {
            val step = NoOpStep(1, null)
            // The job is a DetachedCollectJob built from the given steps plus a NoOpStep.
            // onFinished is attached through CompletionAction with 2, where launchWith uses 1.
            Launchers.launch(scope, null, 0, DetachedCollectJob(onEach, onError, onComplete, step, null), 3)
                .onCompletion(CompletionAction(2, onFinished))
        }

        /**
         * launchRequest for callers that pass every step with a defaults mask: bits 2, 4, 8, 16 and
         * 32 give onStart, the request, onSuccess, onError and onComplete their defaults.
         */
        @JvmStatic
        fun launch(
            runner: MultiTypeHandler,
            scope: CoroutineScope,
            onStart: Function<*>?,
            request: Function<*>?,
            onSuccess: Function<*>?,
            onError: Function<*>?,
            onComplete: Function0<*>?,
            mask: Int,
        ): Job = runner.launchWith(
            scope,
            if (mask and 2 != 0) NoOpStart(1, null) else onStart!!,
            if (mask and 4 != 0) NoOpStart(1, null) else request!!,
            if (mask and 8 != 0) NoOpError(2, null) else onSuccess!!,
            if (mask and 16 != 0) NoOpComplete(2, null) else onError!!,
            if (mask and 32 != 0) NoOpAction(2) else onComplete!!,
        )

        /** [launch] under the name that Java callers use. */
        @JvmStatic
        fun launchWithDefaults(
            runner: MultiTypeHandler,
            scope: CoroutineScope,
            onStart: Function<*>?,
            request: Function<*>?,
            onSuccess: Function<*>?,
            onError: Function<*>?,
            onComplete: Function0<*>?,
            mask: Int,
        ): Job = launch(runner, scope, onStart, request, onSuccess, onError, onComplete, mask)

    }

    /**
     * Kind 2 treats target as an AppBarLayout, and any other kind treats it as an
     * EdgeToEdgeDialog. Both branches return the incoming insets unchanged.
     */
    override fun onApplyInsets(v: View, before: InsetsSnapshot): InsetsSnapshot {
        if (kind == 2) {
            val abl = target as AppBarLayout
            var topInset: InsetsSnapshot? = null
            // The insets are kept only when the bar fits system windows; otherwise the stored
            // insets become null.
            if (abl.getFitsSystemWindows()) topInset = before
            // Only a change in the stored insets updates the draw flag and requests layout, so an
            // identical dispatch causes no relayout.
            if (!Objects.equals(abl.g, topInset)) {
                abl.g = topInset
                // Drawing stays disabled unless u is non-null and the top inset is positive.
                abl.setWillNotDraw(!(abl.u != null && abl.getTopInset() > 0))
                abl.requestLayout()
            }
            return before
        } else {
            val d = target as EdgeToEdgeDialog
            // The previous callback is removed before the new one is added, so repeated inset
            // dispatches do not stack callbacks on the behavior.
            d.edgeCallback?.let { d.behavior.callbacks.remove(it) }
            // The callback captures the current insets, which is why a new one is built on each
            // dispatch.
            val newCallback = EdgeToEdgeCallback(d.container, before)
            d.edgeCallback = newCallback
            newCallback.setWindow(d.getWindow())
            d.behavior.addCallback(newCallback)
            return before
        }
    }

    /**
     * Kind 5 closes the resource and kind 22 only logs. Every other kind logs and then finishes
     * the SessionCompleter target.
     */
    override fun onFailure(t: Throwable) {
        when (kind) {
            5 -> (target as CloseableResource).close()
            22 -> Logs.error("SurfaceProcessorNode", "Downstream node failed to provide Surface.", t)
            else -> {
                Logs.error("VideoEncoderSession", "VideoEncoder configuration failed.", t)
                (target as SessionCompleter).finish()
            }
        }
    }

    override fun onError(error: Drawable?) {}

    /**
     * Runs under the client's lock. The finally block also releases the lock on the early return.
     */
    override fun onConnectionSuspended(cause: Int, isAutoResume: Boolean) {
        val st = target as CompositeClient
        st.lock.lock()
        try {
            // The first suspension after a successful last result is only reported to the
            // callbacks and marked pending. A suspension while one is pending, or one without a
            // successful result, clears the flag and goes to handleSuspension.
            if (!st.pendingSuspend) {
                val last = st.lastResult
                if (last != null && last.isSuccess()) {
                    st.pendingSuspend = true
                    st.callbacks.onConnectionSuspended(cause)
                    return
                }
            }
            st.pendingSuspend = false
            CompositeClient.handleSuspension(st, cause, isAutoResume)
        } finally {
            st.lock.unlock()
        }
    }

    /**
     * Kind 22 hands the surface output to the edge held in the first slot of the RequestSlots
     * target; kind 5 and other kinds ignore the result.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            22 -> {
                val c = result as SurfaceOutput
                val edge = (target as RequestSlots).first as SurfaceEdge
                // If the edge is already closed, the output is closed at once instead of being
                // installed as a provider.
                if (edge.closed.get()) {
                    c.close()
                } else {
                    edge.setProvider(TaskAction(28, edge, c), ReleaseAction(19, c))
                }
            }
            5 -> return
        }
    }

    override fun onStart(placeholder: Drawable?) {
        val state = target as AsyncImageState
        // A null placeholder still moves the state to loading, just without a painter.
        state.updateState(LoadingState(if (placeholder != null) state.toPainter(placeholder) else null))
    }

    override fun setConnectionResult(result: ConnectionOutcome) {
        val st = target as CompositeClient
        st.lock.lock()
        try {
            // The outcome is stored and checkConnected runs while the lock is still held.
            st.remoteResult = result
            CompositeClient.checkConnected(st)
        } finally {
            st.lock.unlock()
        }
    }

    override fun onSuccess(result: Drawable?) {}

    override fun restoreState(savedState: Bundle?) {
        val st = target as CompositeClient
        st.lock.lock()
        try {
            // A saved bundle is merged into an existing hint. With no hint, the bundle itself,
            // possibly null, becomes the hint.
            st.connectionHint?.let { existing ->
                if (savedState != null) {
                    existing.putAll(savedState)
                }
            } ?: run {
                st.connectionHint = savedState
            }
            // Restoring always marks the remote side as successful before the connection check.
            st.remoteResult = ConnectionOutcome.success
            CompositeClient.checkConnected(st)
        } finally {
            st.lock.unlock()
        }
    }

    override fun isReady(): Boolean = (target as ClientState).isConnected()

    /**
     * Throws ClassCastException unless target is a MutableConfig, as it is for kind 6.
     */
    override fun getConfig(): Config = target as MutableConfig

    /**
     * Always returns null, so lookups through this interface always miss.
     */
    override fun get(key: ImageKey): ImageEntry? = null

    override fun onStatus(level: Int) {}

    /**
     * Adds an EnabledExtension when the ExtensionConfig target is enabled and a DefaultExtension
     * otherwise. c must be a RegistryImpl, or the cast throws.
     */
    fun addChild(c: Registry) {
        (c as RegistryImpl).entries.add(
            if ((target as ExtensionConfig).enabled) EnabledExtension() else DefaultExtension()
        )
    }

    // Returns the editing command code for the key event, or 0 when the key maps to none.
    override fun translateKey(event: KeyEvent): Int {
        // target is a predicate over wrapped key events. It is called twice below, each time with
        // a fresh wrapper.
        val isShortcut = target as Function1<Any?, Any?>
        val keyData = KeyEventWrapper(event)
        val isCustom = isShortcut(keyData) as Boolean
        // When the predicate matches and Shift is held, only Z counts, giving 47, the same code as
        // Y without Shift. Any other key in this case returns 0.
        if (isCustom && event.isShiftPressed) {
            return if (Keys.same(KeyCodes.toKey(event.keyCode), MappedKeyCodes.Z)) 47 else 0
        }
        if (isShortcut(KeyEventWrapper(event)) as Boolean) {
            // Without Shift the key is read through KeyEvents.keyOf, and both C and INSERT give
            // 17.
            val ctrl = KeyEvents.keyOf(event)
            val isCopy = Keys.same(ctrl, MappedKeyCodes.C) || Keys.same(ctrl, MappedKeyCodes.INSERT)
            return when {
                isCopy -> 17
                Keys.same(ctrl, MappedKeyCodes.V) -> 18
                Keys.same(ctrl, MappedKeyCodes.X) -> 19
                Keys.same(ctrl, MappedKeyCodes.A) -> 26
                Keys.same(ctrl, MappedKeyCodes.Y) -> 47
                Keys.same(ctrl, MappedKeyCodes.Z) -> 46
                else -> 0
            }
        }
        // Ctrl held on a key the predicate rejected produces no command.
        if (event.isCtrlPressed) return 0
        // Shift moves each navigation key to a shifted code: LEFT goes from 1 to 27, HOME from 7
        // to 39 and END from 8 to 40. Shift with INSERT gives 18, like PASTE.
        if (event.isShiftPressed) {
            val key = KeyCodes.toKey(event.keyCode)
            return when {
                Keys.same(key, MappedKeyCodes.DIRECTION_LEFT) -> 27
                Keys.same(key, MappedKeyCodes.DIRECTION_RIGHT) -> 28
                Keys.same(key, MappedKeyCodes.DIRECTION_UP) -> 29
                Keys.same(key, MappedKeyCodes.DIRECTION_DOWN) -> 30
                Keys.same(key, MappedKeyCodes.PAGE_UP) -> 31
                Keys.same(key, MappedKeyCodes.PAGE_DOWN) -> 32
                Keys.same(key, MappedKeyCodes.MOVE_HOME) -> 39
                Keys.same(key, MappedKeyCodes.MOVE_END) -> 40
                Keys.same(key, MappedKeyCodes.INSERT) -> 18
                else -> 0
            }
        }
        // Plain PASTE, CUT and COPY give 18, 19 and 17, the same codes as V, X and C when the
        // predicate matches.
        val key = KeyCodes.toKey(event.keyCode)
        return when {
            Keys.same(key, MappedKeyCodes.DIRECTION_LEFT) -> 1
            Keys.same(key, MappedKeyCodes.DIRECTION_RIGHT) -> 2
            Keys.same(key, MappedKeyCodes.DIRECTION_UP) -> 11
            Keys.same(key, MappedKeyCodes.DIRECTION_DOWN) -> 12
            Keys.same(key, MappedKeyCodes.PAGE_UP) -> 13
            Keys.same(key, MappedKeyCodes.PAGE_DOWN) -> 14
            Keys.same(key, MappedKeyCodes.MOVE_HOME) -> 7
            Keys.same(key, MappedKeyCodes.MOVE_END) -> 8
            Keys.same(key, MappedKeyCodes.ENTER) -> 44
            Keys.same(key, MappedKeyCodes.BACKSPACE) -> 20
            Keys.same(key, MappedKeyCodes.DELETE) -> 21
            Keys.same(key, MappedKeyCodes.PASTE) -> 18
            Keys.same(key, MappedKeyCodes.CUT) -> 19
            Keys.same(key, MappedKeyCodes.COPY) -> 17
            Keys.same(key, MappedKeyCodes.TAB) -> 45
            else -> 0
        }
    }

    /**
     * The size recorded with the entry is the bitmap's allocation size as Bitmaps.allocationSize
     * reports it.
     */
    override fun onBitmapReady(request: ImageKey, drawable: Bitmap, key: Map<String, Any>) {
        (target as WeakCache)
            .put(request, drawable, key, Bitmaps.allocationSize(drawable))
    }

    fun reset() {}

    /**
     * Only checking selects; unchecking leaves the StateHolder unchanged.
     */
    fun onChecked(position: Int, checked: Boolean) {
        val state = target as StateHolder
        if (checked) {
            state.select(position)
        }
    }

    /**
     * Builds a nested map from the DeviceInfo target made by the kind 24 constructor. Locale and
     * Build values are read at call time.
     */
    fun buildPayload(payload: PayloadIdentity?): Payload {
        val app = target as DeviceInfo
        val versionEntry = KeyValue("v2", 1)
        val tagEntry = KeyValue("tag", "20.48.3")
        val sourceEntry = KeyValue("src", "android-sdk")
        // Section "a" holds the locale, OS string, screen and time zone offset, each wrapped in a
        // map under "v".
        val appEntry = KeyValue("a", MapBuilders.ofEntries(
            KeyValue("c", mapOf("v" to Locale.getDefault().toString())),
            KeyValue("d", mapOf("v" to app.osVersion as String?)),
            KeyValue("f", mapOf("v" to app.screen as String?)),
            KeyValue("g", mapOf("v" to app.timeZoneOffset as String?))
        ))
        // A null payload gives empty session, user and id strings.
        val sessionEntry = KeyValue("d", payload?.session ?: "")
        val userEntry = KeyValue("e", payload?.user ?: "")
        val packageEntry = KeyValue("k", app.packageName as String?)
        val releaseEntry = KeyValue("o", Build.VERSION.RELEASE)
        val sdkEntry = KeyValue("p", Build.VERSION.SDK_INT)
        val manufacturerEntry = KeyValue("q", Build.MANUFACTURER)
        val brandEntry = KeyValue("r", Build.BRAND)
        val modelEntry = KeyValue("s", Build.MODEL)
        val tagsEntry = KeyValue("t", Build.TAGS)
        val deviceFields = MapBuilders.ofEntries(
            sessionEntry, userEntry, packageEntry, releaseEntry, sdkEntry,
            manufacturerEntry, brandEntry, modelEntry, tagsEntry
        )
        // A null app version leaves out "l" altogether, because the device fields are merged with
        // the empty map instead.
        val versionMap = (app.appVersion as String?)?.let { mapOf("l" to it) }
        val deviceData = MapBuilders.merge(deviceFields, versionMap ?: EmptyMap.instance)
        val bodyEntry = KeyValue("b", deviceData)
        // The top-level keys are "v2", "tag", "src", "a" and "b", and the id comes from payload.
        return Payload(payload?.id ?: "", MapBuilders.ofEntries(versionEntry, tagEntry, sourceEntry, appEntry, bodyEntry))
    }

    /**
     * Fetches the settings, then caches, records and publishes them when a response arrives. The
     * returned task is already completed with null whether or not the fetch worked. The parsed
     * settings reach callers only through the settings reference and the settingsTask source.
     */
    override fun fetchSettings(result: Any?): Task {
        val c = target as SettingsController
        val spiCall = c.spiCall as W0_2
        val settingsRequest = c.request as SettingsRequest
        val url = spiCall.b as String
        var resData: JSONObject?
        try {
            // bodyMap holds the parameters built from the request, and it is logged below as the
            // query params.
            val bodyMap = W0_2.k0(settingsRequest)
            val transport = RequestSlots()
            transport.first = url
            transport.second = bodyMap
            // The third slot carries the request headers that are added next.
            transport.third = HashMap<String, String>()
            val jMap = transport.third as HashMap<String, String>
            jMap["User-Agent"] = "Crashlytics Android SDK/19.0.3"
            jMap["X-CRASHLYTICS-DEVELOPER-TOKEN"] = "YOUR_DEVELOPER_TOKEN"
            W0_2.b0(transport, settingsRequest)
            val requestMessage = "Requesting settings from $url"
            // Levels 3 and 2 are Android's DEBUG and VERBOSE, so each message is built every time
            // but written only when that level is enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", requestMessage, null)
            }
            val paramsMessage = "Settings query params were: $bodyMap"
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", paramsMessage, null)
            }
            // Only IOException is caught here: a network failure leaves resData null and skips all
            // caching and publishing below.
            resData = spiCall.l0(transport.execute())
        } catch (io: IOException) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", io)
            resData = null
        }
        if (resData != null) {
            // The parser computes expiresAt, and it is written back into the raw JSON before
            // caching, so the cached file carries its own expiry.
            val parsed = (c.parser as SettingsParser).parse(resData)
            val expiresAt = parsed.expiresAt
            val cacheFile = c.cacheFile as CacheFile
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            var df: FileWriter? = null
            try {
                resData.put("expires_at", expiresAt)
                df = FileWriter(cacheFile.file as File)
                df.write(resData.toString())
                df.flush()
            } catch (cx: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", cx)
            } finally {
                Closer.closeQuietly(df, "Failed to close settings writer.")
            }
            SettingsController.logSettings("Loaded settings: ", resData)
            val instanceId = settingsRequest.instanceId as String?
            val editor: SharedPreferences.Editor = (c.context as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
            editor.putString("existing_instance_identifier", instanceId)
            // apply writes the instance id to shared preferences asynchronously, without blocking
            // this call.
            editor.apply()
            (c.settings as AtomicReference<Any?>).set(parsed)
            ((c.settingsTask as AtomicReference<*>).get() as TaskSource).complete(parsed)
        }
        return CompletedTasks.of(null)
    }

    /**
     * Returns false without touching the selection when the text is empty or there is no layout
     * result. Otherwise it updates the selection from offset l and returns true.
     */
    fun trySelect(l: Long, mode: SelectionAdjustment): Boolean {
        val mgr = target as SelectionController
        return if (mgr.currentValue().annotatedText.text.isEmpty() || mgr.layoutState?.layoutResult() == null) {
            false
        } else {
            SelectionController.updateSelection(mgr, mgr.currentValue(), l, false, false, mode, false)
            true
        }
    }

    /**
     * Unlike trySelect, this starts a drag. It plays haptics when available, records the start
     * position, resets previousIndex to -1 and shows the handles before updating the selection.
     */
    fun startSelection(position: Long, mode: SelectionAdjustment): Boolean {
        val mgr = target as SelectionController
        if (mgr.currentValue().annotatedText.text.isEmpty()) {
            return false
        }
        val layout = mgr.layoutState
        if (layout != null && layout.layoutResult() != null) {
            mgr.haptics?.perform()
            mgr.dragStart = position
            mgr.previousIndex = -1
            mgr.showHandles(true)
            SelectionController.updateSelection(mgr, mgr.currentValue(), mgr.dragStart, true, false, mode, false)
            return true
        }
        return false
    }

    /**
     * Marking the entry in use and looking it up share one block synchronized on the cache, so no
     * other block synchronized on that cache runs between them. A missed lookup returns null.
     */
    fun acquireCached(): CacheHandle? {
        val d = target as CacheEntryRef
        val cache = d.cache as MemoryCache
        val span: memcache.CacheValue?
        synchronized(cache) {
            d.markInUse(true)
            span = cache.lookup((d.key as CacheKey).value)
        }
        return span?.let { CacheHandle(0, it) }
    }

    /**
     * Reads tag-length records from the descriptor bytes and returns target unchanged unless a tag
     * 134 record appears. When several appear, the list from the last one is returned.
     */
    fun parseCaptions(descriptor: TagDescriptor): List<TrackFormat> {
        val parser = ByteReader(descriptor.payload as ByteArray)
        var out = target as List<TrackFormat>
        while (parser.bytesLeft() > 0) {
            val tag = parser.readUnsignedByte()
            val size = parser.readUnsignedByte()
            // endPos is fixed from the length byte before the body is read, so the seek below
            // lands on the next record however many bytes the body used.
            val endPos = parser.position + size
            // Tag 134 lists the caption services carried in the stream.
            val handled: Boolean = tag == 134
            if (handled) {
                val ccList = ArrayList<TrackFormat>()
                out = ccList
                // Only the low five bits count, so there are at most 31 services; a byte 0xE3, for
                // example, gives 3.
                val count = parser.readUnsignedByte() and 31
                for (i in 0..<count) {
                    val lang = parser.readString(3, TextCharsets.standard)
                    val tBytes = parser.readUnsignedByte()
                    // The top bit of the type byte picks the format. 0x85 gives a 708 service on
                    // channel 5, taken from the low six bits, while 0x05 gives a 608 entry on
                    // channel 1.
                    val isSec = (tBytes and 128) != 0
                    val tType: Int
                    val mime: String
                    if (isSec) {
                        tType = tBytes and 63
                        mime = "application/cea-708"
                    } else {
                        mime = "application/cea-608"
                        tType = 1
                    }
                    val flags = parser.readUnsignedByte().toByte()
                    // With the flags byte and this skipped byte, each service takes six bytes:
                    // three of language, then type, flags and one skipped.
                    parser.skip(1)
                    val initData = if (isSec) {
                        // A 708 service gets one byte of init data: 1 when flag bit 0x40 is set, 0
                        // otherwise. A 608 entry gets none.
                        Collections.singletonList(if ((flags.toInt() and 64) != 0) byteArrayOf(1) else byteArrayOf(0))
                    } else {
                        null
                    }
                    val fmt = FormatBuilder()
                    fmt.mimeType = MimeNames.resolve(mime)
                    fmt.language = lang
                    fmt.channel = tType
                    fmt.initData = initData
                    ccList.add(TrackFormat(fmt))
                }
            }
            parser.seek(endPos)
        }
        return out
    }

    /**
     * Launches a CollectJob that receives the steps and this handler, then attaches onFinished to
     * the job's completion before returning the job.
     */
    fun launchWith(
        scope: CoroutineScope,
        onStart: Function1<Any?, Any?>,
        onEach: Function1<Any?, Any?>,
        onError: Action2,
        onComplete: Action2,
        onFinished: Action0
    ): Job {
        val job = Launchers.launch(
            scope,
            null,
            0,
            CollectJob(onEach, onError, onComplete, this@MultiTypeHandler, onStart, null),
            3
        )
        job.onCompletion(CompletionAction(1, onFinished))
        return job
    }

    /**
     * Wraps an ImmutableConfig built from the MutableConfig target.
     */
    override fun createAdapter(): UseCaseConfig = UseCaseConfigImpl(ImmutableConfig.from(target as MutableConfig))

    /**
     * The request runner that the view-model factory hands each view model (a handler of no other
     * kind). A request runs in the caller's scope as steps: onStart, the request, then onSuccess
     * with its value; a failure of any of them goes to onError, and onComplete runs once the job
     * has ended, however it ended. onError answers whether it handled the failure; one it leaves
     * unhandled is shown on the app's message bus. The backend calls of a request run on
     * [dispatcher]; error bodies are read with [moshi].
     */
    constructor(messages: EventBus, moshi: Moshi, dispatcher: CoroutineDispatcher) : this(-1, null) {
        this.messages = messages
        this.moshi = moshi
        this.dispatcher = dispatcher
    }

    /** A request runner with a message bus of its own, whose backend calls run on the IO dispatcher (the payment flow's, tasks.TaskRunner()). */
    constructor() : this(EventBus(), Moshi.Builder().build(), kotlinx.coroutines.Dispatchers.IO)

    /**
     * lateinit, set only through the request-runner constructors. Reading it on a handler built
     * another way, as showError does, throws UninitializedPropertyAccessException.
     */
    lateinit var messages: EventBus

    lateinit var moshi: Moshi

    lateinit var dispatcher: CoroutineDispatcher

    /** The app's navigator, for the view models that send their route commands through the runner. */
    @JvmField var navigator: app.navigation2.Navigator? = null

    /** Hands command to the app's navigator. */
    fun dispatchCommand(command: app.navigation2.NavigationEventBase) {
        // Throws NullPointerException when navigator has not been set.
        navigator!!.dispatchCommand(command)
    }

    /** Launches block in scope with the given steps; the defaults do nothing and handle no error. */
    fun <T> launchRequest(
        scope: CoroutineScope,
        onStart: suspend () -> Unit = {},
        block: suspend () -> T,
        onSuccess: suspend (T) -> Unit = {},
        onError: suspend (Throwable) -> Boolean = { false },
        onComplete: () -> Unit = {},
    ): Job = launchWith(scope, onStart, block, onSuccess, onError, onComplete)

    /**
     * [launchRequest] with an error step written in Java as a compiled suspend lambda (a Function2
     * of the failure and the continuation), as the phone confirmation's resend passes it.
     */
    fun launchRequest(
        scope: CoroutineScope,
        onStart: Function<*>,
        block: Function<*>,
        onSuccess: Function<*>,
        onError: Function2<Any?, Any?, Any?>,
    ): Job = launchWith(scope, onStart, block, onSuccess, onError) {}

    /** [launchRequest] under the step names that some view models use. */
    fun <T> launch(
        scope: CoroutineScope,
        onStart: suspend () -> Unit = {},
        request: suspend () -> T,
        onSuccess: suspend (T) -> Unit = {},
        onError: suspend (Throwable) -> Boolean = { false },
        onCompletion: () -> Unit = {},
    ): Job = launchWith(scope, onStart, request, onSuccess, onError, onCompletion)

    /** [launchRequest] with only the request and its success step, as the rental home calls it. */
    fun <T> launch(scope: CoroutineScope, block: suspend () -> T, onSuccess: suspend (T) -> Unit): Job =
        launchRequest(scope, block = block, onSuccess = onSuccess)

    /**
     * Runs block, then confirm with its value; a failure of either goes to onError, which handles
     * it. onResult receives the outcome: confirm's success, or the failure.
     */
    fun <T> execute(
        scope: CoroutineScope,
        block: suspend () -> T,
        confirm: suspend (T) -> Unit,
        onError: suspend (Throwable) -> Unit,
        onResult: suspend (Result<Unit>) -> Unit,
    ): Job = scope.launch {
        // block's value feeds confirm inside a single runCatching, so a failure in block skips
        // confirm and either failure ends up in outcome.
        val outcome = runCatching { confirm(block()) }
        outcome.exceptionOrNull()?.let { error ->
            if (error is CancellationException) throw error
            onError(error)
        }
        // On failure onResult runs after onError; on success it runs alone. If block returns 5 and
        // confirm succeeds, onResult gets Result.success(Unit).
        onResult(outcome)
    }

    /**
     * [launchRequest] with the steps in their compiled form, as the view models that hand over step
     * objects call it: onStart, the request, onSuccess with its value, and onError.
     */
    fun execute(
        scope: CoroutineScope,
        onStart: Function<*>,
        request: Function<*>,
        onSuccess: Function<*>,
        onError: Function<*>,
    ): Job = launchWith(scope, onStart, request, onSuccess, onError) {}

    /** [launchWith], under the name that the rental's payment calls it by. */
    fun execute(
        scope: CoroutineScope,
        onStart: Function<*>,
        request: Function<*>,
        onSuccess: Function<*>,
        onError: Function<*>,
        onComplete: Function0<*>,
    ): Job = launchWith(scope, onStart, request, onSuccess, onError, onComplete)

    /**
     * Runs request between onStart and onComplete and hands its value to onSuccess; a failure is
     * shown on the message bus.
     */
    fun <T> launchRetryIf(
        scope: CoroutineScope,
        onStart: suspend () -> Unit,
        request: suspend () -> T,
        onSuccess: suspend (T) -> Unit,
        onComplete: () -> Unit,
    ): Job = launchRequest(scope, onStart, request, onSuccess, { false }, onComplete)

    /** [launchRetryIf] under the name that the fleet screen uses. */
    fun <T> launchWithDefaults(
        scope: CoroutineScope,
        onStart: suspend () -> Unit,
        request: suspend () -> T,
        onSuccess: suspend (T) -> Unit,
        onComplete: () -> Unit,
    ): Job = launchRetryIf(scope, onStart, request, onSuccess, onComplete)

    /** [launchRetryIf] under the name that the cancel-subscription dialog uses. */
    fun <T> launchPrefetchedAsyncWithOptionalStatus(
        scope: CoroutineScope,
        onStart: suspend () -> Unit,
        request: suspend () -> T,
        onSuccess: suspend (T) -> Unit,
        onComplete: () -> Unit,
    ): Job = launchRetryIf(scope, onStart, request, onSuccess, onComplete)

    /** The steps as the compiled suspend functions they are; see the class comment. */
    fun launchWith(
        scope: CoroutineScope,
        onStart: Function<*>,
        request: Function<*>,
        onSuccess: Function<*>,
        onError: Function<*>,
        onComplete: Function0<*>,
    ): Job {
        // This overload calls scope.launch directly, and invokeOnCompletion runs onComplete when
        // the job completes normally, fails or is cancelled.
        val job = scope.launch(block = CollectJob(request, onSuccess, onError, this, onStart, null))
        job.invokeOnCompletion(CompletionAction(1, onComplete))
        return job
    }

    /** Shows a failure that no step handled: the server's message when it sent one. */
    fun showError(error: Throwable) {
        messages.showMessage(MessageCommand(messageOf(error)))
    }

    private fun messageOf(error: Throwable): String {
        // Only an HttpException is inspected. Any exception while reading or parsing its error
        // body yields null, which leads to the fallbacks below.
        val serverMessage = (error as? HttpException)?.let {
            try {
                it.response()?.errorBody()?.string()?.let { body -> moshi.adapter(Map::class.java).fromJson(body)?.get("message") as? String }
            } catch (e: Exception) {
                null
            }
        }
        // The fallback order is a non-blank server message, then the exception's message, then the
        // class's simple name. A body whose "message" is blank falls through to error.message, and
        // an IOException without a message shows "IOException".
        return serverMessage?.takeIf { it.isNotBlank() } ?: error.message ?: error.javaClass.simpleName
    }
}
