/*
 * Adapts one stored object to many callback interfaces. Each constructor builds or keeps the
 * object in target, such as a decoded Parcel, a lazy disk cache, a vector of Renderer children, a
 * ToggleState, a window wrapper or a cached HTTP config. Each interface method casts target to the
 * type it needs and delegates to it, so a method called on a holder built by a constructor that
 * stored another type fails with ClassCastException. The only shared state is target, set once
 * before any method can run. Methods that read the Parcel, such as readTimestamp, move its read
 * position forward, so the order of calls decides what each one reads.
 */
package app.parcel2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.location.Location
import android.media.MediaCodec
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.util.Base64
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager

import androidx.appcompat.widget.L0_2
import androidx.appcompat.widget.o0_2
import androidx.camera.view.PreviewView

import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.datepicker.k_2

import io.sentry.N0_2
import io.sentry.O0_2
import io.sentry.m0_2

import java.io.BufferedOutputStream
import java.io.IOException
import java.lang.reflect.Type
import java.util.Optional
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.abs
import kotlin.math.sign

import okhttp3.ResponseBody

import actionbar.ActionBarWrapper
import animatable.AnimatableSource
import animation.AnimationState
import audio.AudioErrorTask
import audio.AudioSink
import binding.ListenerBinding
import calls.AwaitCallback
import calls.BodyConverter
import retrofit2.Call
import calls.CallTypeAdapter
import camera.StateListener
import camera.SurfaceRequest
import cancellation.CancelToken
import codec.CodecErrorHolder
import app.compose.lambdas.CoreConfig
import consumers.ValueConsumer
import decay.Decay
import decay.DecayConfig
import decay.Velocity
import di.Provider2
import di.Providers
import disklru.DiskLruCache
import disklru.DiskLruEntry
import app.tasks.DispatchTask
import app.tasks.DisplayConsumer
import displaysource.DisplaySource
import editing.DiskEditor
import errors.RemoteApiException
import events.ActionCallback
import executors.ExecutorProvider
import fling.AnimationContinuation
import fling.AnimationResult
import fling.AnimationSpec
import fling.Animator2
import fling.FlingBehavior
import flow.DataRequest
import flow.FailureException
import flow.InnerRequest
import futures.CompletionCallback
import gms.CancelListener
import gms.RemoteCall
import gms.ToggleState
import handlers.ListHandler
import handlers.ResponseHandler
import handlers.SingleHandler
import httpclient.HttpClient
import httpclient.HttpConfig
import httpclient.HttpSource
import ids.IdGenerator
import imagecache.DiskCacheFactory
import imagecache.ImageFormats
import inject.SourceFactory
import input.Renderer
import insets.WindowCompat
import keyframe.Validator
import launching.CoroutineLauncher
import layout.ViewHandle
import logging.LogUtil
import parcel.VisibleRegion
import maps.MapDelegate
import menu.MenuBuilder
import menu.MenuCallback
import menu.MenuEntry
import menu.MenuHost
import menu.MenuPresenter
import parcels.ParcelUtils
import payments.WalletOptions
import pointers.InputEvent
import posting.PostCallback
import preconditions.Checks
import preview.PreviewImpl
import previewimpl.SurfaceListener
import previewimpl.SurfaceSession
import previewimpl.SurfaceState
import setup.ConfigBuilder
import sources.ConfigSource
import app.ui.FeatureFlags
import app.ui.Logger
import surface.SurfaceOutput
import tasks.ResultCallback
import tasks.TaskResult
import textunit.TimeConstants
import textunit.TimeUnitValue
import app.compose.bridge.Dimens
import vectors.MutableVector
import wallet.WalletCallback
import wallet.WalletParcels
import wallet.WalletRequest
import wallet.WalletService
import wrappers.ScreenPoint

/**
 * Implements several callback interfaces on top of a single wrapped object; each
 * constructor decides what that object is.
 */
open class ParcelHolder private constructor(
        create: (ParcelHolder) -> Any,
        marker: Unit) :
        RemoteCall,
        CompletionCallback,
        StateListener,
        AnimatableSource,
        O0_2,
        o0_2,
        MenuCallback,
        CallTypeAdapter,
        BodyConverter,
        SourceFactory,
        L0_2,
        DisplaySource,
        FlingBehavior,
        ValueConsumer,
        CancelListener {

    /** The wrapped object the callbacks operate on. */
    @JvmField
    val target: Any

    /**
     * create receives the holder still under construction, which lets the Context and Boolean
     * constructors hand this holder to DiskCacheFactory and ToggleState. State added by a subclass
     * is not yet initialized while create runs.
     */
    init {
        this.target = create(this)
    }

    /**
     * Stores value as target exactly as given.
     */
    constructor(value: Any) : this({ value }, Unit)

    /**
     * kind picks the target. 27 gives a TaskResult, 21 an empty CopyOnWriteArrayList and 20 a
     * MutableVector of Renderer. Any other value, for example 0, falls to the m0_2 branch.
     */
    constructor(kind: Int) : this({
        when (kind) {
            27 -> TaskResult()
            21 -> CopyOnWriteArrayList<Any>()
            // The vector starts with 16 null slots. dispatchAll, removeDone and updateAll all cast
            // target to this type.
            20 -> MutableVector<Renderer>(arrayOfNulls(16))
            else -> {
                // The argument is 8 only when d_2.a is false and d_2.b is true. Every other
                // combination passes 9.
                if (!io.sentry.util.d_2.a && io.sentry.util.d_2.b) {
                    m0_2(8)
                } else {
                    m0_2(9)
                }
            }
        }
    }, Unit)

    /**
     * Only map becomes the target. The two CoreConfig arguments and source are not stored.
     */
    constructor(first: CoreConfig, source: ConfigSource, second: CoreConfig, map: LinkedHashMap<*, *>) : this({ map }, Unit)

    /**
     * target is a Kotlin Lazy, so the cache from DiskCacheFactory, limited to 10 * 1024 * 1024 =
     * 10485760 bytes, is built only on the first access to value in putBitmap. Later accesses
     * reuse that result, including a null one.
     */
    constructor(context: Context) : this({ holder -> lazy(DiskCacheFactory(holder, context, 10 * 1024 * 1024L)) }, Unit)

    /**
     * The ToggleState records this holder as its owner, takes the given flag and gets its id from
     * IdGenerator.next() when the holder is constructed.
     */
    constructor(enabled: Boolean) : this({ holder ->
        ToggleState().also {
            it.owner = holder
            it.enabled = enabled
            it.id = IdGenerator.next()
        }
    }, Unit)

    /**
     * On API 30 and above the view goes into a WindowCompat with code 28. On lower levels k_2(28,
     * view) becomes the target instead.
     */
    constructor(view: View) : this({
        if (Build.VERSION.SDK_INT >= 30) {
            WindowCompat(28, view).apply { this.view = view }
        } else {
            k_2(28, view)
        }
    }, Unit)

    /**
     * This path sets only controller and leaves the WindowCompat view null.
     */
    constructor(controller: WindowInsetsController) : this({
        WindowCompat(28, null).apply { this.controller = controller }
    }, Unit)

    /**
     * Six builder fields and a trailing 0 go into HttpConfig, which is wrapped by
     * Providers.cached. create() later reads this target as a Provider2<HttpClient>.
     */
    constructor(builder: ConfigBuilder) : this({
        Providers.cached(HttpConfig(
                builder.formatter,
                builder.strings,
                builder.fallbackFormatter,
                builder.clientProvider,
                builder.sessionProvider,
                builder.cacheProvider,
                0
        ))
    }, Unit)

    /**
     * Base64 flag 0 is the default alphabet. Input that is not valid Base64 makes decode throw
     * IllegalArgumentException, and the holder is then never built.
     */
    constructor(s: String) : this({
        val parcel = Parcel.obtain()

        val mcards = Base64.decode(s, 0)
        parcel.unmarshall(mcards, 0, mcards.size)
        // unmarshall leaves the position at the end of the data, so without this rewind the first
        // read in readTimestamp would find nothing left to read.
        parcel.setDataPosition(0)

        parcel
    }, Unit)

    /**
     * Returns true only for a list with exactly one element that reports itself valid. An empty
     * list, or a list of two or more, gives false.
     */
    override fun isSingleValid() = (target as List<Validator>).singleOrNull()?.isValid() == true

    /**
     * MediaCodec.CodecException is reported with code 1 and any other throwable with code 0. In
     * both cases the message may be null.
     */
    override fun onFailure(e: Throwable) {
        if (e is MediaCodec.CodecException) {
            (target as CodecErrorHolder).reporter.report(e.message, 1, e)
        } else {
            (target as CodecErrorHolder).reporter.report(e.message, 0, e)
        }
    }

    override fun a() {}

    /**
     * Sends a one-way transaction, code 19, to the wallet service's binder. The parcel holds the
     * interface token, the options, the request bundle and the callback binder, in the order the
     * receiver is expected to read them. The result reaches result later through the
     * WalletCallback and is not returned here.
     */
    override fun accept(request: Any?, result: Any?) {
        request as WalletRequest
        result as ResultCallback

        val options = target as WalletOptions
        val bundle = request.bundle()
        // The flag is set before the bundle is written into the parcel, so it travels with the
        // transaction.
        bundle.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true)

        // The callback is created before the try, so the RemoteException branch can report failure
        // through the same callback.
        val callback = WalletCallback(1, result)

        try {
            val service = request.service() as WalletService
            val parcel = Parcel.obtain()
            parcel.writeInterfaceToken(service.descriptor)
            WalletParcels.writeParcelable(parcel, options)
            WalletParcels.writeParcelable(parcel, bundle)
            parcel.writeStrongBinder(callback)
            try {
                // No reply parcel is read, and the outcome arrives through callback.
                service.remote.transact(19, parcel, null, IBinder.FLAG_ONEWAY)
            } finally {
                // Runs whether transact returns or throws, so the request parcel is recycled in
                // both cases.
                parcel.recycle()
            }
        } catch (e: RemoteException) {
            Log.e("WalletClientImpl", "RemoteException getting payment data", e)
            // Passing Status.g with null data ensures result still gets an answer when the binder
            // call fails.
            callback.onResult(Status.g, null)
        }
    }

    /**
     * enqueue starts the Retrofit call asynchronously, so awaitCallback is returned before any
     * response exists. The outcome reaches it through the k_2(15, awaitCallback) callback.
     */
    override fun adapt(call: Call<Any?>): Any {
        val retrofitCall = call as Call<Any?>
        val awaitCallback = AwaitCallback(retrofitCall)
        retrofitCall.enqueue(k_2(15, awaitCallback))
        return awaitCallback
    }

    /**
     * Always returns false, so selecting an item is never handled here.
     */
    override fun onItemSelected(menu: MenuBuilder?, item: MenuItem?) = false

    /**
     * The consumer is called synchronously with the default display of the WindowManager.
     */
    override fun provideDisplay(consumer: DisplayConsumer) {
        consumer.onDisplay((target as WindowManager).defaultDisplay)
    }

    /**
     * Removes only the callbacks and messages posted with menu as their token, which is the token
     * o() uses for its delayed PostCallback.
     */
    override fun d(menu: MenuBuilder, item: MenuPresenter?) {
        (target as MenuHost).handler.removeCallbacksAndMessages(menu)
    }

    override fun onSurfaceRequested(request: SurfaceRequest) {
        // Off the main thread, the request goes to the main executor of the view's context as
        // DispatchTask(1, this, request), and this call returns without touching the view.
        if (!FeatureFlags.isMainThread()) {
            ExecutorProvider.mainExecutor((target as PreviewView).context)
                    .execute(DispatchTask(1, this, request))
            return
        }

        val view = target as PreviewView
        Logger.debug("PreviewView", "Surface requested by Preview.")
        val output: SurfaceOutput = request.output
        view.h = output.info()
        // The ListenerBinding with code 7 is registered on the main executor of the view's
        // context, so it runs on the same thread as the rest of this method.
        request.addListener(ExecutorProvider.mainExecutor(view.context), ListenerBinding(
                this,
                output,
                request, 7))
        // Keep the current implementation only if it is a SurfaceState that can serve this request.
        val current = view.b
        val mode = view.a
        // Cases traced: current is a SurfaceState and PreviewView.b is false, so current is kept.
        // current is null or another PreviewImpl and b is false, so a new SurfaceState is made. b
        // is true, so a new SurfaceSession is made whatever current is.
        val implementation: PreviewImpl =
                if (current !is SurfaceState || PreviewView.b(request, mode)) {
                    if (PreviewView.b(request, view.a)) {
                        // A new session starts not released and with an empty AtomicReference.
                        SurfaceSession(view, view.c).apply {
                            released = false
                            pendingRef = AtomicReference()
                        }
                    } else {
                        SurfaceState(view, view.c)
                    }
                } else {
                    current
                }

        // Must be assigned before the listener is built, because SurfaceListener takes view.b as
        // the implementation it reports to.
        view.b = implementation

        // Observe the output's state with a listener bound to the current implementation.
        val listener =
                SurfaceListener(output.info(), view.e, view.b)
        // view.f keeps the listener of the most recent request, replacing the one set by any
        // earlier call.
        view.f.set(listener)
        output.state().addObserver(ExecutorProvider.mainExecutor(view.context), listener)

        // The request is attached last, after the listener is observing the output's state.
        // ListenerBinding code 8 ties the listener to the output.
        view.b.attach(request, ListenerBinding(
                this,
                listener,
                output, 8))
    }

    /**
     * When the overflow menu is showing, panel 108 is reported closed. Otherwise onMenuOpened(108)
     * runs only if onPreparePanel(0, null, menu) returns true.
     */
    override fun onModeChange(menu: MenuBuilder) {
        val wrapper = target as ActionBarWrapper
        val overflowMenuShowing =
                wrapper.toolbar.view.isOverflowMenuShowing()
        val callback: Window.Callback = wrapper.windowCallback

        if (overflowMenuShowing) {
            callback.onPanelClosed(108, menu)
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    /**
     * The decay spec is built from targetVelocity with base 0 and argument 28. The value passed is
     * the magnitude of initialVelocity with the sign of targetVelocity. Example: initialVelocity
     * -300 and targetVelocity 50 give 300. A targetVelocity of 0 gives 0 because sign(0) is 0.
     */
    override fun fling(state: AnimationState, initialVelocity: Float, targetVelocity: Float, spec: AnimationSpec, continuation: AnimationContinuation): Any? {
        val decaySpec: Velocity = Decay.create(0.0f, targetVelocity, 28)
        val speed = abs(initialVelocity)
        val result = Animator2.animateDecay(
                state,
                sign(targetVelocity) * speed,
                initialVelocity,
                decaySpec,
                target as DecayConfig,
                spec,
                continuation)
        // The COROUTINE_SUSPENDED marker is passed through unchanged for the coroutine machinery.
        // Any other value must be an AnimationResult, or the cast throws.
        return if (result !== COROUTINE_SUSPENDED) result as AnimationResult else result
    }

    /**
     * A null result from the wrapped converter becomes Optional.empty() instead of null.
     */
    override fun convert(value: Any?): Any? =
            Optional.ofNullable((target as BodyConverter).convert(value as ResponseBody))

    /**
     * Hands the stored Location to the consumer's onLocationChanged. value must be an f_2, or the
     * cast throws.
     */
    override fun consume(value: Any?) {
        val location = target as Location
        (value as com.onesignal.location.internal.controller.impl.f_2).onLocationChanged(location)
    }

    fun dispatchAll(changes: InputEvent, coordinates: ViewHandle, event: ActionCallback, inBounds: Boolean): Boolean {
        val children = target as MutableVector<Renderer>
        var dispatched = false
        val count = children.count
        // The guard is needed because do-while runs its body once before testing, which would read
        // items[0] even for an empty vector. With a count of 0 the method returns false.
        if (count > 0) {
            val items = children.items
            var index = 0
            do {
                // dispatch is called before the || test, so every child receives the event even
                // after an earlier one returned true. The result is true if any child dispatched.
                dispatched = (items[index] as Renderer).dispatch(changes, coordinates, event, inBounds) || dispatched
                index++
            } while (index < count)
        }
        return dispatched
    }

    /**
     * Each call takes a client from the provider and wraps it in a new HttpSource.
     */
    override fun create() = HttpSource((target as Provider2<HttpClient>).get())

    fun removeDone(event: ActionCallback) {
        val children = target as MutableVector<Renderer>

        // Walks from the last index down, so a removal never shifts a child that has not yet been
        // checked. Example: pointer counts [0, 2, 0] remove index 2, then index 0, leaving the
        // child with 2 pointers.
        for (index in children.count - 1 downTo 0) {
            if ((children.items[index] as Renderer).pointers.count == 0) {
                children.removeAt(index)
            }
        }
    }

    fun readTimestamp(): Long {
        val parcel = target as Parcel
        // The tag byte picks the unit. 1 gives 1L shl 32 = 4294967296, 2 gives 1L shl 33 =
        // 8589934592, and any other byte gives 0L.
        val unit = when (parcel.readByte()) {
            1.toByte() -> 1L shl 32
            2.toByte() -> 1L shl 33
            else -> 0L
        }
        // A tag other than 1 or 2 yields unit 0L. When TimeUnitValue.same matches it against 0L,
        // the result is unspecified and no float is read, so the parcel moves past the tag only.
        return if (TimeUnitValue.same(unit, 0L)) {
            TimeConstants.unspecified
        } else {
            Dimens.pack(unit, parcel.readFloat())
        }
    }

    override fun now(): N0_2 = (target as O0_2).now()

    override fun o(menu: MenuBuilder, item: MenuPresenter?) {
        val host = target as MenuHost

        // A null token removes every pending callback and message on this handler, not only those
        // for this menu.
        host.handler.removeCallbacksAndMessages(null)

        val entries = host.entries

        // Entries are matched by identity of their menu. A menu that no entry holds returns after
        // the clear above, and nothing is posted.
        val index = entries.indexOfFirst { (it as MenuEntry).menu === menu }
        if (index == -1) {
            return
        }
        // next is null when the matched entry is last. Example: with entries [A, B], a match on A
        // posts with B, while a match on B posts with null.
        val next = entries.elementAtOrNull(index + 1) as MenuEntry?
        host.handler.postAtTime(PostCallback(this, next, item, menu, 6), menu,
                SystemClock.uptimeMillis() + 200)
    }

    override fun onCancel() {
        (target as CancelToken).cancel()
    }

    /**
     * Success needs no action here; only onFailure reports anything.
     */
    override fun onSuccess(value: Any?) {

    }

    fun fromScreenLocation(point: Point): LatLng {
        // A null point fails here, before any parcel is obtained.
        Checks.checkNotNull(point)
        return try {
            val delegate = target as MapDelegate
            val wrapped = ScreenPoint(point)
            val parcel = delegate.obtain()

            ParcelUtils.writeBinder(parcel, wrapped)
            // Transaction code 1 sends the point, wrapped as a binder, and the reply is read as a
            // LatLng through its CREATOR.
            val reply = delegate.call(parcel, 1)
            val result = ParcelUtils.read(reply, LatLng.CREATOR) as LatLng
            reply.recycle()

            result
        } catch (e: RemoteException) {
            // A RemoteException is wrapped in RemoteApiException with code 0, so callers see a
            // different exception type than the binder threw.
            throw RemoteApiException(e, 0)
        }
    }

    fun getVisibleRegion() = try {
        val delegate = target as MapDelegate

        // Code 3 is sent with a request parcel that carries no arguments, and the reply is read as
        // a VisibleRegion.
        val reply = delegate.call(delegate.obtain(), 3)
        val result = ParcelUtils.read(reply, VisibleRegion.CREATOR) as VisibleRegion
        reply.recycle()

        result
    } catch (e: RemoteException) {
        throw RemoteApiException(e, 0)
    }

    fun onAudioSinkError(e: Exception) {
        LogUtil.error("MediaCodecAudioRenderer", "Audio sink error", e)
        val dispatcher = (target as AudioSink).listener
        // When the dispatcher has no handler, the error is only logged. Otherwise AudioErrorTask
        // runs later on that handler's thread.
        val handler = dispatcher.b as Handler?
        if (handler != null) {
            handler.post(AudioErrorTask(dispatcher, e, 1))
        }
    }

    /**
     * Returns the stored object as the response Type without checking it.
     */
    override fun responseType() = target as Type

    fun putBitmap(s: String, bitmap: Bitmap) {
        // Cache keys are the hash code of the source string
        val key = s.hashCode().toString()

        // See if the bitmap exists on the disk cache already
        val snapshot = try {
            (target as Lazy<DiskLruCache?>).value?.get(s.hashCode().toString())
        } catch (e: IOException) {
            Log.e("stripe_image_disk_cache", "error reading from cache", e)
            null
        }
        // The snapshot will be null if the key didn't exist in the cache
        val existsInCache = snapshot != null
        // Only whether a snapshot existed matters, so it is closed at once. An IOException while
        // reading counts as not cached, and the bitmap is written again.
        snapshot?.close()

        if (!existsInCache) {
            // Editor used to write the entry and then commit or abort it
            var editor: DiskEditor? = null
            try {
                // The elvis applies to the whole chain, so putBitmap returns without writing when
                // the cache is null or edit gives null for this key.
                editor = (target as Lazy<DiskLruCache?>).value?.edit(key)
                        ?: return
                // compressFormatForMime throws IllegalArgumentException, which aborts the editor
                // below and is then rethrown.
                val compressFormat =
                        compressFormatForMime(s)
                // PNG is written at quality 100, while JPEG and WEBP use 80. Any other format,
                // such as WEBP_LOSSLESS, throws here and the editor is aborted in the catch below.
                @Suppress("DEPRECATION")
                val quality = when (compressFormat) {
                    Bitmap.CompressFormat.PNG -> 100
                    Bitmap.CompressFormat.JPEG -> 80
                    Bitmap.CompressFormat.WEBP -> 80
                    else -> {
                        throw IllegalArgumentException("Unexpected compress format: $compressFormat")
                    }
                }

                // Write the bitmap to the cache & commit the editor
                val didBitmapCompress: Boolean = BufferedOutputStream(
                        editor.outputStream(),
                        8192
                ).use { out ->
                    bitmap.compress(
                            compressFormat,
                            quality,
                            out
                    )
                }
                if (didBitmapCompress) {
                    val cache = (target as Lazy<DiskLruCache?>).value
                    if (cache != null) {
                        // The trim and the journal flush run while holding the cache's monitor. A
                        // null writer throws IllegalStateException, which neither catch below
                        // handles, so it leaves putBitmap.
                        synchronized(cache) {
                            val writer = cache.writer ?: throw IllegalStateException("cache is closed")
                            cache.trim()
                            writer.flush()
                        }
                    }
                    val owner = editor.cache as DiskLruCache
                    // An editor marked failed is completed as unsuccessful and its entry key is
                    // removed. Otherwise the edit is committed.
                    if (editor.failed) {
                        DiskLruCache.completeEdit(owner, editor, false)
                        owner.remove((editor.entry as DiskLruEntry).key)
                    } else {
                        DiskLruCache.completeEdit(owner, editor, true)
                    }
                } else {
                    // compress returned false, so the half-written entry is discarded.
                    editor.abort()
                    Log.e("stripe_image_disk_cache", "ERROR on: image put on disk cache $key")
                }
            } catch (e: IllegalArgumentException) {
                try {
                    // Errors from abort are swallowed so that the original
                    // IllegalArgumentException is the one rethrown.
                    editor?.abort()
                } catch (e2: Throwable) {
                    // nothing to do
                }
                throw e
            } catch (e: IOException) {
                // IOException is logged and swallowed after the abort, so a failed write does not
                // reach the caller.
                Log.e("stripe_image_disk_cache", "ERROR on: image put on disk cache $key")
                try {
                    editor?.abort()
                } catch (e2: Throwable) {
                    // nothing to do
                }
            }
        }
    }

    fun updateAll() {
        var index = 0
        while (true) {
            // target is read again and count checked again on every pass, because removals shrink
            // the vector while it is walked.
            val children = target as MutableVector<Renderer>
            if (index >= children.count) {
                return
            }
            val child = children.items[index] as Renderer
            if (!child.node.attached) {
                // A detached child is removed and cancelled, and index is not advanced, because
                // the next child has shifted into this slot. Example: [A detached, B attached]
                // removes A, refreshes B at index 0, then stops at index 1.
                children.removeAt(index)
                child.cancel()
                continue
            }
            // index advances before refresh, so a refresh that throws does not leave the loop
            // stuck on this child.
            index++
            child.refresh()
        }
    }

    override fun createHandler(): ResponseHandler {
        val items = target as List<Validator>
        // Only the first element decides the handler. An empty list throws
        // IndexOutOfBoundsException.
        return if (items[0].isValid()) {
            ListHandler(items, 1)
        } else {
            SingleHandler(items)
        }
    }

    suspend fun processRequest(index: Int, request: DataRequest) {
        try {
            CoroutineLauncher.runScoped(InnerRequest(this, index, request, null))
        } catch (e: FailureException) {
            // A FailureException whose owner is this holder ends the request quietly. Any failure
            // owned by another holder propagates to the caller.
            if (e.owner !== this) {
                throw e
            }
        }
    }

    override fun items() = target as List<Validator>

    companion object {
        /**
         * Returns the [Bitmap.CompressFormat] of the first known image format that lists [s],
         * compared ignoring case.
         * @throws IllegalArgumentException if no format matches or the match has no compress format
         */
        @JvmStatic
        fun compressFormatForMime(s: String): Bitmap.CompressFormat =
                ImageFormats.all.firstOrNull { image ->
                    (image.names as Iterable<String>).any { name ->
                        s.equals(name, ignoreCase = true)
                    }
                }
                        ?.format
                        ?: throw IllegalArgumentException("Unexpected image format: $s")
    }
}
