/*
 * Bundles many unrelated small roles into one class. A constructor picks a type code and fills
 * primary and secondary, and the methods then cast those two slots to whatever their role needs.
 * The roles include a cross-process file lock, tagging images from a wrapped image reader, setting
 * up closed-caption tracks, forwarding analytics events, computing a value lazily, converting JSON
 * responses, caching serializers, applying window insets for a bottom sheet and navigating to
 * payments. A method only works on an instance built by the matching constructor, since all shared
 * state lives in the two slots and value. Some roles change those slots over their life: the lock,
 * the pending capture request, the observer map and the lazily computed value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.core

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.hardware.camera2.CameraDevice
import android.media.MediaCodec
import android.os.BaseBundle
import android.os.Handler
import android.os.RemoteException
import android.util.ArrayMap
import android.util.Log
import android.util.Pair
import android.util.Size
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.d0_2
import app.actions.NavOptions
import app.address.AddressField
import app.address.AddressSchemas
import app.address.CountryFormats
import app.address.FieldKind
import app.address.FieldLabel
import app.address.NameKind
import app.analytics.EventQueue
import app.analytics.api.EventReporter
import app.analytics.api.OptionSource
import app.analytics.api.ScreenSource
import app.analytics.events.OptionChangeEvent
import app.analytics.events.OptionEvent
import app.analytics.events.ResultEvent
import app.analytics.events.ScreenEvent
import app.callbacks.InsetsHandler
import app.callbacks.JsonSetup
import app.camera.ImageReaderProxy
import app.camera.ObservableSource
import app.camera.ObserverWrapper
import app.camera.OnImageAvailableListener
import app.camera.StateObserver
import app.camera.TagBundle
import app.camera2.CameraController
import app.camera2.CaptureSession
import app.camera2.StateOrdinals
import app.camera2.device.DeviceCloser
import app.capture.CaptureRequestState
import app.capture.meta.CaptureImageInfo
import app.components.RegistrarProvider
import app.compose.bridge.Checks
import app.compose.bridge.FutureAdapters
import app.compose.bridge.ReferrerLogging
import app.compose.collection.ObjectVector
import androidx.compose.foundation.MutatePriority
import app.compose.gestures.ScrollableState
import app.compose.lambdas.ScrollBlock
import app.compose.lambdas.ScrollScopeAdapter
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import app.compose.node.LayoutDelegate
import app.compose.node.NodeUtils
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import com.google.common.util.concurrent.ListenableFuture
import app.dispatch.ImageProxy
import app.dispatch.ObserverSwapTask
import app.dispatch.SettableImageProxy
import app.display.DisplayProfile
import app.entries.Entry
import app.events.EventSink
import app.events.adapter.EventSinkAdapter
import app.facebook.ReferrerCallback
import app.facebook.SdkContext
import app.facebook.guard.CrashShield
import app.flows.EventChannel
import kotlinx.coroutines.flow.FlowCollector
import app.flows.EventStream
import kotlinx.coroutines.flow.StateFlow
import com.google.common.util.concurrent.FutureCallback
import app.graphics.InsetValues
import app.gsonstream.JsonTokenReader
import retrofit2.Converter
import app.image.decode.ResultRelay
import app.imageinfo.ImageInfoWrapper
import app.insets.RelativePadding
import app.insets.ViewLayoutUtils
import app.json.JsonCodec
import app.layout.BoundFlags
import app.media.audio.AudioEventTask
import app.media.codec.CryptoPatterns
import app.media.common.MimeTypeUtil
import app.media.common.TrackFormat
import app.media.common.TrackFormatBuilder
import app.media.common.VideoSizeInfo
import app.media.decoder.DecoderCounters
import app.media.dispatch.ForwardingListener
import app.media.extractor.ExtractorOutput
import app.media.extractor.TrackOutput
import app.media.ts.TrackIdGenerator
import app.media.util.Assertions
import app.media.video.VideoEventTask
import app.messaging.model.ResponseOption
import app.messaging.ui.ResponseOptionListener
import app.messaging.ui.ResponseOptionsState
import app.navigation2.MessageCommand
import app.navigation2.NavRouteCommand
import app.navigation2.NavigationAction
import app.navigation2.Navigator
import app.referrer.ReferrerClientImpl
import app.scroll.ScrollController
import kotlinx.serialization.KSerializer
import app.serialization.cache.CacheEntry
import app.serialization.cache.CacheSlot
import app.serialization.cache.ClassKeyedCache
import app.serialization.cache.EntryFactory
import app.serialization.cache.ParametrizedSerializerCache
import app.serialization.cache.TypeKey
import app.state.StateSource
import app.support.CallbackHost
import app.support.FutureResolver
import app.tasks.ObserverRemovalTask
import app.ui.AppExecutors
import app.ui.Logger
import app.ui.Preconditions
import app.ui.StateFlows
import app.ui.dividers.CompletionTask
import app.video.EncoderConfig
import app.video.VideoRecorder
import app.video.encoder.Encoder
import app.video.encoder.EncoderImpl
import app.viewcompat.InsetsListener
import app.viewcompat.WindowInsetsHolder
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.datepicker.k_2
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.JsonIOException
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.protocol.SentryStackTrace
import io.sentry.protocol.SentryThread
import io.sentry.t0_2
import io.sentry.util.LazyEvaluator
import okhttp3.ResponseBody
import tormevan.app.ui.screens.webpayment.WebPaymentArgs
import zendesk.classic.messaging.ui.StackedResponseOptionsView
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.io.Reader
import java.net.URLEncoder
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Future
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Multi-purpose holder: [type] selects the role an instance plays, [primary] and [secondary]
 * keep that role's state.
 */
class TaggedHolder :
    ResponseOptionListener,
    ImageReaderProxy,
    ObservableSource,
    ParametrizedSerializerCache,
    ScrollableState,
    InstallReferrerStateListener,
    InsetsListener,
    EventReporter,
    FutureCallback<Any?>,
    EventStream,
    ILogger,
    Converter<Any?, Any?> {

    /**
     * Role code set by the constructor. onSuccess and onFailure branch on it (13 versus the rest),
     * and the int-only constructor uses it to choose which slots to build.
     */
    @JvmField val type: Int
    /**
     * First state slot, whose meaning depends on type. Examples are the file channel for the lock,
     * the wrapped image reader, the event queue, the Navigator, or the lazily computed value,
     * which stays null until first computed.
     */
    @JvmField var primary: Any? = null
    /**
     * Second state slot. Examples are the FileLock, the pending capture request that wrapImage
     * consumes, the observer map, the track outputs array or a delegate logger. Several methods
     * overwrite it or set it to null.
     */
    @JvmField var secondary: Any? = null

    /** What a pending format of the playback metrics holds (type 21): the format; its session's id is [primary]. */
    @JvmField var value: Any? = null

    // The second argument goes to [secondary], the third to [primary].
    constructor(type: Int, secondary: Any?, primary: Any?) {
        this.type = type
        this.secondary = secondary
        this.primary = primary
        if (type == 21) value = secondary
    }

    /**
     * Holds the two static entry points: acquiring the lock file, and the recursive position
     * dispatch over a layout tree.
     */
    companion object {
        /** Takes the cross-process lock file; returns null when it cannot be created or acquired. */
        @JvmStatic
        fun acquire(context: Context): TaggedHolder? {
            // Declared outside the try so the catch block can release or close whatever was opened
            // before the failure.
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                // The lock file sits in the app's files directory, so every process of the app
                // contends for the same file.
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                // FileChannel.lock blocks until an exclusive lock on the whole file is granted. If
                // an overlapping lock is already held within the same JVM, it throws
                // OverlappingFileLockException instead.
                lock = channel.lock()
                // The returned holder keeps the channel in primary and the lock in secondary.
                // release() undoes them in that order: lock first, then channel.
                return TaggedHolder(channel, false, lock, 11)
            } catch (e: Throwable) {
                // Only I/O failures, Errors and overlapping-lock failures are swallowed. Any other
                // exception propagates to the caller unchanged.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                // lock is non-null only when lock() returned before a later failure. Errors while
                // releasing are ignored so the channel still gets closed.
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                // A null result tells the caller to carry on without holding the lock.
                return null
            }
        }

        /**
         * Notifies the position-aware nodes (kind bit 0x100) of an idle, placed layout node,
         * then walks its children.
         */
        @JvmStatic
        fun dispatchHierarchy(layoutNode: LayoutNode) {
            // The layout delegate's state code and its two pending flags decide whether this node
            // is settled enough to report positions.
            val delegate: LayoutDelegate = layoutNode.x
            val state = delegate.layoutState
            var i = 0
            // Only a settled node (state code 5, nothing pending, and both further checks passing)
            // has its modifiers notified. Any other node skips straight to its children.
            if (state == 5 && !delegate.measurePending && !delegate.layoutPending && !layoutNode.F && layoutNode.D()) {
                val head = layoutNode.w_3.head as Modifier.Node
                // The head's aggregate kind set covers the whole chain after it. When bit 0x100 is
                // absent there, no node in the chain needs visiting.
                if ((head.aggregateKindSet and 0x100) != 0) {
                    var node: Modifier.Node? = head
                    while (node != null) {
                        // Either the node itself or one of its delegates carries the position bit,
                        // so a delegate walk starts here.
                        if ((node.kindSet and 0x100) != 0) {
                            var current: Modifier.Node? = node
                            // The stack is allocated only once a delegating node has two or more
                            // matching delegates. With at most one per level, the walk allocates
                            // nothing.
                            var stack: MutableVector<Any?>? = null
                            while (current != null) {
                                if (current is GlobalPositionAwareModifierNode) {
                                    // The 256 passed here is the same 0x100 kind bit, so the
                                    // coordinator fetched is the one for position-aware nodes.
                                    current.onPositioned(NodeUtils.requireCoordinator(current, 256))
                                } else if ((current.kindSet and 0x100) != 0 && current is DelegatingNode) {
                                    var child: Modifier.Node? = current.delegate
                                    var count = 0
                                    while (child != null) {
                                        // Worked order: delegates A, B and C all carry the bit. A
                                        // becomes current. At B, A and then B are pushed and
                                        // current is cleared. C is pushed too. Since count is 3,
                                        // the pop below resumes from C, so the stack is visited
                                        // last in, first out.
                                        if ((child.kindSet and 0x100) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    stack = ObjectVector(arrayOfNulls<Modifier.Node>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    // Exactly one matching delegate means current already points
                                    // at it, so the loop goes on without popping.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // The walk for this node ends once the pop yields null.
                                current = NodeUtils.pop(stack)
                            }
                        }
                        // Stops when no node from here on carries the bit, sparing the rest of the
                        // chain.
                        if ((node.aggregateKindSet and 0x100) == 0) {
                            break
                        }
                        node = node.child
                    }
                }
            }
            // E is set to false for every node reached, whether or not it met the conditions
            // above.
            layoutNode.E = false
            // Recursion runs depth-first over all children whether or not this node was notified,
            // so one call covers the whole subtree.
            val children: MutableVector<Any?> = layoutNode.u()
            val size = children.size
            // The do-while body needs at least one element, hence the size guard. A leaf node ends
            // the recursion here.
            if (size > 0) {
                val content = children.content
                do {
                    dispatchHierarchy(content[i] as LayoutNode)
                    i++
                } while (i < size)
            }
        }
    }

    private fun ignoreFailure(error: Throwable) {}

    /**
     * Builds an option event carrying secondary as its final string argument and hands it to the
     * event queue in primary. trackScreen, trackResult and trackOptionChange follow the same
     * pattern.
     */
    override fun trackOption(name: String?, screen: String?, label: String?, source: OptionSource?) {
        val event = OptionEvent(name, screen, label, source, true, secondary as String?)
        (primary as EventQueue).enqueue(event, null)
    }

    /**
     * Turns a raw image from the wrapped reader into one tagged for the pending capture request. A
     * null image returns null and leaves the pending request in place for the next image.
     */
    fun wrapImage(image: ImageProxy?): SettableImageProxy? {
        if (image == null) {
            return null
        }
        // A pending request must be in secondary before an image arrives. Otherwise checkState
        // fails with the given message.
        Checks.checkState("Pending request should not be null", (secondary as CaptureRequestState?) != null)
        val request = secondary as CaptureRequestState
        // Only the first stage id is used, keyed by the request's tag key, so the bundle has
        // exactly one entry.
        val pair = Pair<Any?, Any?>(request.tagKey, request.stageIds.get(0))
        val emptyBundle = TagBundle.EMPTY
        val map = ArrayMap<String, Any?>()
        map.put(pair.first as String, pair.second)
        val tagBundle = TagBundle(map)
        // Clearing the request here means one request tags one image. A second image that arrives
        // before a new request fails the check above.
        secondary = null
        // The wrapper keeps the original image's width, height and timestamp but replaces its tag
        // bundle with the one just built.
        return SettableImageProxy(
            image,
            Size(image.getWidth(), image.getHeight()),
            ImageInfoWrapper(CaptureImageInfo(null, tagBundle, image.getImageInfo().getTimestamp())),
        )
    }

    /**
     * Creates one closed-caption track per format given to the list constructor, filling the
     * outputs array that constructor sized to match. The loop returns once every slot has been
     * visited.
     */
    fun createTracks(output: ExtractorOutput, idGenerator: TrackIdGenerator) {
        var i = 0
        while (true) {
            val outputs = secondary as Array<TrackOutput?>
            if (i >= outputs.size) {
                return
            }
            // A fresh id is generated before each track. checkInitialized guards both reads of the
            // generator.
            idGenerator.generateNewId()
            idGenerator.checkInitialized()
            // Track type 3 is requested for every caption track. The returned output is stored in
            // outputs[i] only after its format is set.
            val track = output.track(idGenerator.trackId, 3)
            val format = (primary as List<*>).get(i) as TrackFormat
            val mimeType = format.sampleMimeType
            // Only the two caption MIME types pass. Any other type makes checkArgument throw,
            // leaving earlier slots filled and later ones null.
            val valid = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            Assertions.checkArgument("Invalid closed caption MIME type provided: " + mimeType, valid)
            var id = format.id
            // A format without its own id takes the generator's current format id instead.
            if (id == null) {
                idGenerator.checkInitialized()
                id = idGenerator.formatId as String
            }
            // Only the id, normalized MIME type, selection flags, language, accessibility channel
            // and initialization data are copied. Other fields of the source format are left at
            // the builder's defaults.
            val builder = TrackFormatBuilder()
            builder.id = id
            builder.sampleMimeType = MimeTypeUtil.normalize(mimeType)
            builder.selectionFlags = format.selectionFlags
            builder.language = format.language
            builder.accessibilityChannel = format.accessibilityChannel
            builder.initializationData = format.initializationData
            track.format(TrackFormat(builder))
            outputs[i] = track
            i++
        }
    }

    fun notifyDisabled(counters: DecoderCounters) {
        synchronized(counters) {}
        // With no handler nothing is posted, so the event is only delivered when a handler was
        // supplied.
        val handler = primary as Handler?
        if (handler != null) {
            // The task runs on the handler's thread and carries this holder and the counters.
            handler.post(AudioEventTask(this, counters, 1))
        }
    }

    /**
     * Lists component registrars declared as metadata on a discovery service. Each failure on the
     * way is logged and produces an empty list rather than an exception.
     */
    fun discoverRegistrars(): ArrayList<RegistrarProvider> {
        val list = ArrayList<RegistrarProvider>()
        val retriever = secondary as t0_2
        val context = primary as Context
        // The service class comes from the retriever in secondary. The context in primary supplies
        // the package it is looked up in.
        val discoveryService = retriever.a
        var metadata: BaseBundle? = null
        try {
            val packageManager = context.packageManager
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.")
            } else {
                // Without GET_META_DATA the returned service info has no metadata bundle.
                val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(ComponentName(context, discoveryService), PackageManager.GET_META_DATA)
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", "$discoveryService has no service info.")
                } else {
                    metadata = serviceInfo.metaData
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing service or application leaves metadata null, which the branch below turns
            // into an empty list.
            Log.w("ComponentDiscovery", "Application info not found.")
        }
        val registrarNames: List<String>
        if (metadata == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.")
            registrarNames = Collections.emptyList()
        } else {
            val names = ArrayList<String>()
            registrarNames = names
            for (key in metadata.keySet()) {
                // A key counts only when its value is the registrar marker string and the key
                // starts with the components prefix.
                if ("com.google.firebase.components.ComponentRegistrar" == metadata.get(key) &&
                    key.startsWith("com.google.firebase.components:")
                ) {
                    // 31 is the length of the prefix, so
                    // "com.google.firebase.components:com.example.MyRegistrar" yields
                    // "com.example.MyRegistrar".
                    names.add(key.substring(31))
                }
            }
        }
        for (name in registrarNames) {
            // Each name becomes a provider tagged 1. The order follows the bundle's key iteration.
            list.add(RegistrarProvider(1, name))
        }
        return list
    }

    /**
     * Scans children from fromIndex toward toIndex, excluding toIndex, and tests each one against
     * the parent range using the shared BoundFlags.
     */
    fun findViewWithinBounds(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val callback = primary as d0_2
        val parentStart = callback.e()
        val parentEnd = callback.d()
        // The direction follows the indices, so a reverse scan works the same way. Equal indices
        // run no iterations and return null.
        val step = if (toIndex > fromIndex) 1 else -1
        var acceptable: View? = null
        var i = fromIndex
        while (i != toIndex) {
            // The child and all four bounds come from the callback in primary.
            val child = callback.a(i)
            val childStart = callback.c(child)
            val childEnd = callback.b(child)
            // The BoundFlags in secondary is shared. It is overwritten on every iteration here and
            // also by isViewWithinBounds.
            val flags = secondary as BoundFlags
            flags.parentStart = parentStart
            flags.parentEnd = parentEnd
            flags.childStart = childStart
            flags.childEnd = childEnd
            // A preferred match returns at once, ending the scan.
            if (preferredFlags != 0) {
                flags.flags = preferredFlags
                if (flags.boundsMatch()) {
                    return child
                }
            }
            // Acceptable matches keep overwriting the fallback, so the last one scanned wins. For
            // example, scanning 0 to 5 with acceptable matches at 1 and 3 and no preferred match
            // returns child 3.
            if (acceptableFlags != 0) {
                flags.flags = acceptableFlags
                if (flags.boundsMatch()) {
                    acceptable = child
                }
            }
            i += step
        }
        // Null when neither flag set matched, or when both flag arguments are 0.
        return acceptable
    }

    /**
     * Converts a map of thread stack traces into report threads and marks which ones crashed. An
     * empty map gives null instead of an empty list.
     */
    fun buildThreads(
        stackTraces: MutableMap<Thread, Array<StackTraceElement>>,
        mechanismThreadIds: ArrayList<Long>?,
        ignoreCurrentThread: Boolean,
    ): ArrayList<SentryThread>? {
        val currentThread = Thread.currentThread()
        val threads: ArrayList<SentryThread>?
        if (!stackTraces.isEmpty()) {
            threads = ArrayList()
            // The caller's map is changed here: the current thread's own trace is added when
            // missing, so that thread appears in every non-empty result.
            if (!stackTraces.containsKey(currentThread)) {
                stackTraces.put(currentThread, currentThread.stackTrace)
            }
            for (entry in stackTraces.entries) {
                val key = entry.key
                // A thread counts as crashed when it is the current thread and ignoreCurrentThread
                // is false, or when its id is in mechanismThreadIds. So with ignoreCurrentThread
                // true, the current thread is still marked crashed if its id is listed.
                val crashed = key === currentThread && !ignoreCurrentThread ||
                    mechanismThreadIds != null && mechanismThreadIds.contains(key.id)
                val frames = entry.value
                val thread = entry.key
                val sentryThread = SentryThread()
                sentryThread.name = thread.name
                sentryThread.priority = thread.priority
                sentryThread.id = thread.id
                sentryThread.daemon = thread.isDaemon
                sentryThread.state = thread.state.name
                sentryThread.e = crashed
                val stackFrames = (primary as k_2).u(frames, false)
                // A stack trace is attached only when the options in secondary allow it and the
                // conversion returned at least one frame. Otherwise the thread is reported without
                // one.
                if ((secondary as SentryOptions).isAttachStacktrace() && stackFrames != null && !stackFrames.isEmpty()) {
                    val stackTrace = SentryStackTrace(stackFrames)
                    stackTrace.c = true
                    sentryThread.stacktrace = stackTrace
                }
                threads.add(sentryThread)
            }
        } else {
            threads = null
        }
        return threads
    }

    /**
     * Lazily computes and caches the value. The lock ensures that concurrent first calls run the
     * evaluator only once.
     */
    @Synchronized
    fun getValue(): Any? {
        // A null result is not cached, so an evaluator that returns null is asked again on every
        // call.
        if (primary == null) {
            primary = (secondary as LazyEvaluator.Evaluator<*>).e()
        }
        return primary
    }

    /**
     * Opens a payment one of two ways: outside the web view through a navigation action, or in the
     * web payment screen through a route that carries the arguments as JSON.
     */
    fun openPayment(paymentUrl: String?, paymentTitle: String?, notice: String?, skipWebView: Boolean) {
        val navigator = primary as Navigator
        // In this branch paymentUrl goes into a completion task and this holder into a result
        // relay. The notice, when given, is sent as a separate message after the action.
        if (skipWebView) {
            val task = CompletionTask(paymentUrl, 7)
            val relay = ResultRelay(5, this)
            navigator.send(NavigationAction(relay, task))
            if (notice != null) {
                navigator.send(MessageCommand(notice, true, null, false, 12))
            }
        } else {
            // In this branch the notice travels inside the arguments instead. Worked escaping: a
            // "%" in the JSON becomes "%25" and then "%2525" after URL-encoding, and a "+" becomes
            // "%2B" and then "%252B".
            val args = WebPaymentArgs(paymentUrl, paymentTitle, notice)
            val setup = JsonSetup(1)
            // The JSON is escaped for the route first and then URL-encoded as a whole.
            val route = "webPaymentRoute/{argumentPlaceholder}".replace(
                "{argumentPlaceholder}",
                URLEncoder.encode(
                    JsonCodec(setup).adapter(WebPaymentArgs::class.java).toJson(args)
                        .replace("%", "%25")
                        .replace("+", "%2B"),
                    "utf-8",
                ),
            )
            val options = NavOptions(true, false, -1, false, false, -1, -1, -1, -1)
            navigator.send(NavRouteCommand(route, options, null))
        }
    }

    /**
     * Tests a single view against the parent range using the fixed flag set 24579. Like
     * findViewWithinBounds, it overwrites the shared BoundFlags.
     */
    fun isViewWithinBounds(view: View): Boolean {
        val callback = primary as d0_2
        val parentStart = callback.e()
        val parentEnd = callback.d()
        val childStart = callback.c(view)
        val childEnd = callback.b(view)
        val flags = secondary as BoundFlags
        flags.parentStart = parentStart
        flags.parentEnd = parentEnd
        flags.childStart = childStart
        flags.childEnd = childEnd
        flags.flags = 24579
        return flags.boundsMatch()
    }

    /**
     * Undoes acquire by releasing the lock and then closing its channel. An IOException is only
     * logged.
     */
    fun release() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Posts a video size event to the handler thread. Without a handler it does nothing.
     */
    fun notifyVideoSizeChanged(videoSize: VideoSizeInfo) {
        val handler = primary as Handler?
        if (handler != null) {
            handler.post(VideoEventTask(1, this, videoSize))
        }
    }

    /**
     * Only the recorder role (type 13) reacts to a failed future, and only by logging it. Other
     * roles ignore failures.
     */
    override fun onFailure(error: Throwable) {
        when (type) {
            13 -> Logger.debug("Recorder", "Error in ReadyToReleaseFuture: " + error)
            else -> {}
        }
    }

    override fun onInstallReferrerServiceDisconnected() {}

    /**
     * Flushes the same queue that the track methods enqueue into.
     */
    override fun flush() {
        (primary as EventQueue).flush()
    }

    /**
     * Exposes the flow kept in secondary. For the type 18 role that is a mutable flow starting at
     * false.
     */
    override fun state(): StateFlow<Any?> {
        return secondary as StateFlow<Any?>
    }

    /**
     * Registers an observer under the map's lock. Adding an observer that is already present
     * deactivates its old wrapper and replaces it.
     */
    override fun addObserver(executor: Executor, observer: StateObserver) {
        synchronized(secondary as HashMap<*, *>) {
            val observers = secondary as HashMap<StateObserver, ObserverWrapper>
            val previous = observers.get(observer)
            if (previous != null) {
                // The old wrapper is marked inactive here, while still under the lock, before the
                // swap is posted.
                previous.active.set(false)
            }
            val wrapper = ObserverWrapper(executor, observer)
            observers.put(observer, wrapper)
            // Swapping the previous wrapper (possibly null) for the new one happens later on the
            // main thread, not inside this call.
            AppExecutors.mainThread().execute(ObserverSwapTask(this, previous, wrapper, 3))
        }
    }

    /**
     * Closes the wrapped reader. The other reader methods below forward to it the same way.
     */
    override fun close() {
        (primary as ImageReaderProxy).close()
    }

    /**
     * Both acquire methods route through wrapImage, so every non-null image obtained consumes the
     * pending capture request.
     */
    override fun acquireLatestImage(): ImageProxy? {
        return wrapImage((primary as ImageReaderProxy).acquireLatestImage())
    }

    override fun trackScreen(name: String?, screen: String?, source: ScreenSource?, label: String?, detail: String?) {
        val event = ScreenEvent(name, screen, source, secondary as String?, label, null, detail)
        (primary as EventQueue).enqueue(event, null)
    }

    /**
     * The block is wrapped together with this holder and run inside the controller's scroll at the
     * given priority.
     */
    override suspend fun scroll(priority: MutatePriority, block: suspend (Any?) -> Unit) {
        (secondary as ScrollController).scroll(priority, ScrollBlock(this, block, null, 2))
    }

    override fun getImageFormat(): Int {
        return (primary as ImageReaderProxy).getImageFormat()
    }

    override fun getHeight(): Int {
        return (primary as ImageReaderProxy).getHeight()
    }

    override fun getWidth(): Int {
        return (primary as ImageReaderProxy).getWidth()
    }

    /**
     * Parses a response body with the Gson adapter in secondary and requires the whole body to be
     * consumed.
     */
    override fun convert(value: Any?): Any? {
        val body = value as ResponseBody
        val reader: Reader = body.charStream()
        val gson = primary as Gson
        val jsonReader = JsonTokenReader(reader)
        val strictness = gson.k
        // A strictness of 0 on the Gson instance is replaced by 2. Any other value is used as is.
        jsonReader.setStrictness(if (strictness == 0) 2 else strictness)
        val result = try {
            val read = (secondary as TypeAdapter<*>).read(jsonReader)
            // After the value is read, the next token must be of kind 10. Otherwise the converter
            // fails with JsonIOException.
            if (jsonReader.peek() != 10) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            read
        } finally {
            body.close()
        }
        return result
    }

    /**
     * Marks the option as selected in the view's adapter, redraws its row, and then forwards the
     * choice to the state's listener.
     */
    override fun onOptionSelected(option: ResponseOption) {
        val adapter = (secondary as StackedResponseOptionsView).a
        adapter.selectedOption = option
        // Only the first row whose option equals the selection is redrawn. If the option appears
        // more than once, later rows keep their old look.
        for (i in 0 until adapter.getItemCount()) {
            if ((adapter.differ.items.get(i) as ResponseOption).equals(option)) {
                adapter.notifyItemChanged(i)
                break
            }
        }
        (primary as ResponseOptionsState).listener.onOptionSelected(option)
    }

    override fun clearOnImageAvailableListener() {
        (primary as ImageReaderProxy).clearOnImageAvailableListener()
    }

    /**
     * This method and the other two log overloads forward only when a delegate logger exists and
     * isEnabled accepts the level. With no delegate, all logging is dropped.
     */
    override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {
        val delegate = secondary as ILogger?
        if (delegate != null && isEnabled(level)) {
            delegate.log(level, throwable, message, *args)
        }
    }

    /**
     * Returns the serializer for a class with the given type arguments, caching results per class
     * and per argument list.
     */
    override fun get(kClass: KClass<Any>, types: ArrayList<KType>): Result<KSerializer<*>?> {
        val slot = (secondary as ClassKeyedCache).get(kClass.java) as CacheSlot
        val existing = slot.reference.get()
        // The slot's entry is created on first use through the factory. An entry already present
        // in the reference is used directly.
        val entry = (if (existing == null) slot.getOrCreate(EntryFactory(0)) else existing) as CacheEntry
        // Type arguments are wrapped as keys so that equal argument lists map to the same cached
        // result.
        val keys = types.map { TypeKey(it) }
        val serializers = entry.serializers as ConcurrentHashMap<List<TypeKey>, Result<KSerializer<*>?>>
        var cached = serializers.get(keys)
        if (cached == null) {
            // Failures are captured as failed Results and cached too, so a class whose serializer
            // cannot be built is not recomputed.
            val computed = runCatching {
                (primary as (KClass<Any>, List<KType>) -> KSerializer<*>?).invoke(kClass, types)
            }
            // If two threads compute at once, putIfAbsent keeps the first stored result and both
            // callers return it. A null from putIfAbsent means this thread's value was the one
            // stored.
            cached = serializers.putIfAbsent(keys, computed)
            if (cached == null) {
                cached = computed
            }
        }
        return cached
    }

    /**
     * Handles the referrer setup result by storing what it finds in the app event preferences and
     * then ending the client's connection.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Objects already recorded as crashing are skipped entirely. Any throwable below goes to
        // the crash shield instead of propagating.
        if (CrashShield.crashingObjects.contains(this)) {
            return
        }
        val client = primary as InstallReferrerClient
        try {
            if (responseCode != 0) {
                // Code 2 only sets the updated mark. Any other nonzero code records nothing but
                // still ends the connection.
                if (responseCode == 2) {
                    SdkContext.applicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putBoolean("is_referrer_updated", true).apply()
                }
            } else {
                val details: ReferrerDetails
                try {
                    details = client.getInstallReferrer()
                } catch (e: RemoteException) {
                    return
                }
                val referrer = details.a.getString("install_referrer")
                // Matching is a case-sensitive substring search, so a referrer containing "fb"
                // anywhere is stored, while one containing only "FB" is not.
                if (referrer != null && (referrer.contains("fb", false) || referrer.contains("facebook", false))) {
                    secondary as ReferrerCallback
                    SdkContext.applicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putString("install_referrer", referrer).apply()
                }
                // The updated mark is set whether or not a referrer was stored.
                SdkContext.applicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                    .putBoolean("is_referrer_updated", true).apply()
            }
            // Ending the connection sets client state 3, unbinds the service connection if there
            // is one, and drops the service. Errors here are ignored.
            try {
                val impl = client as ReferrerClientImpl
                impl.clientState = 3
                if (impl.serviceConnection != null) {
                    ReferrerLogging.verbose("Unbinding from service.")
                    impl.appContext.unbindService(impl.serviceConnection)
                    impl.serviceConnection = null
                }
                impl.service = null
            } catch (ignored: Exception) {
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, this)
        }
    }

    /**
     * Applies window insets to the view's padding and margins according to the behavior's
     * switches, and returns the insets unchanged.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsHolder): WindowInsetsHolder {
        val padding = secondary as RelativePadding
        val start = padding.start
        val handler = primary as InsetsHandler
        val impl = insets.impl
        val systemBars: InsetValues = impl.getInsets(7)
        val gestures: InsetValues = impl.getInsets(32)
        val top = systemBars.top
        val behavior: BottomSheetBehavior<*> = handler.behavior
        // The top system-bar inset is written to the behavior before any padding is computed.
        behavior.w = top
        val rtl = ViewLayoutUtils.isLayoutRtl(view)
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        val o = behavior.o
        // When o is true, the bottom padding becomes the system bottom inset plus the saved
        // relative bottom padding.
        if (o) {
            behavior.v = insets.systemBottomInset()
            paddingBottom = behavior.v + padding.bottom
        }
        val end = padding.end
        val p = behavior.p
        val left = systemBars.left
        // Left and right padding swap the saved start and end in right-to-left layout. With start
        // 16, end 8 and a left inset of 24, left padding is 24 + 16 = 40 in left-to-right and 24 +
        // 8 = 32 in right-to-left.
        if (p) {
            paddingLeft = (if (rtl) end else start) + left
        }
        val q = behavior.q
        val right = systemBars.right
        if (q) {
            paddingRight = (if (!rtl) end else start) + right
        }
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var marginsChanged = false
        // Each margin is written only when its switch is on and the value differs. The layout
        // params are reassigned only if something changed, since setting them requests a new
        // layout.
        if (behavior.s && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left
            marginsChanged = true
        }
        if (behavior.t && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right
            marginsChanged = true
        }
        if (behavior.u && layoutParams.topMargin != systemBars.top) {
            layoutParams.topMargin = systemBars.top
            marginsChanged = true
        }
        if (marginsChanged) {
            view.layoutParams = layoutParams
        }
        // Top padding is kept as it was; only left, right and bottom can change.
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        val applyGestureInsets = handler.applyGestureInsets
        if (applyGestureInsets) {
            // With gesture insets enabled, the bottom gesture inset is also written to the
            // behavior.
            behavior.m = gestures.bottom
        }
        // U(false) is called only when o or the gesture switch is on.
        if (o || applyGestureInsets) {
            behavior.U(false)
        }
        return insets
    }

    /**
     * The listener is wrapped together with this holder before being set on the wrapped reader.
     */
    override fun setOnImageAvailableListener(listener: OnImageAvailableListener, executor: Executor) {
        val forwarding = ForwardingListener(6, this, listener)
        (primary as ImageReaderProxy).setOnImageAvailableListener(forwarding, executor)
    }

    /**
     * In the recorder role, a resolved encoder may let a pending release be cancelled. In the
     * other role, a capture session that finished releasing may let the camera device close.
     */
    override fun onSuccess(result: Any?) {
        when (type) {
            13 -> {
                val encoder = result as Encoder?
                Logger.debug("Recorder", "VideoEncoder can be released: " + encoder)
                if (encoder != null) {
                    val recorder = secondary as VideoRecorder
                    val future: Future<*>? = recorder.releaseFuture
                    // The current encoder is released only if the pending release was actually
                    // cancelled and the current encoder is the very instance that resolved,
                    // compared by identity.
                    if (future != null && future.cancel(false)) {
                        val current: EncoderImpl? = recorder.videoEncoder
                        if (current != null && current === encoder) {
                            VideoRecorder.releaseEncoder(current)
                        }
                    }
                    // The config held in primary is applied, then the recording is updated and the
                    // state re-resolved, in that order.
                    recorder.encoderConfig = primary as EncoderConfig
                    recorder.updateRecording(null)
                    recorder.setState(recorder.resolveState())
                }
            }
            else -> {
                val camera = secondary as CameraController
                // The finished session leaves the releasing set before the check below, so it no
                // longer counts as pending.
                camera.releasingSessions.remove(primary as CaptureSession)
                val state = StateOrdinals.ordinalOf(camera.internalState)
                // The device closes when the state ordinal is 5 or 7, or 6 with a nonzero error
                // code, and no session is still releasing. For example, state 6 with error code 0
                // keeps the device open.
                if ((state == 5 || (if (state != 6) state == 7 else camera.errorCode != 0)) && camera.sessionsReleased()) {
                    val device: CameraDevice? = camera.cameraDevice
                    if (device != null) {
                        DeviceCloser.close(device)
                        // The reference is cleared after closing, so a later callback finds null
                        // and skips the close.
                        camera.cameraDevice = null
                    }
                }
            }
        }
    }

    override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
        val delegate = secondary as ILogger?
        if (delegate != null && isEnabled(level)) {
            delegate.log(level, message, throwable)
        }
    }

    override fun getSurface(): Surface? {
        return (primary as ImageReaderProxy).getSurface()
    }

    override fun trackResult(
        name: String?,
        screen: String?,
        source: ScreenSource?,
        label: String?,
        detail: String?,
        position: Int?,
        extra: String?,
    ) {
        val event = ResultEvent(name, screen, source, secondary as String?, label, null, detail, position, extra)
        (primary as EventQueue).enqueue(event, null)
    }

    /**
     * The future comes from a resolver built with code 5 and this holder.
     */
    override fun fetchData(): ListenableFuture<Any?> {
        return FutureAdapters.getFuture(FutureResolver(5, this))
    }

    override fun log(level: SentryLevel, message: String, vararg args: Any?) {
        val delegate = secondary as ILogger?
        if (delegate != null && isEnabled(level)) {
            delegate.log(level, message, *args)
        }
    }

    /**
     * Removing an unknown observer does nothing. A known one is deactivated under the lock, and
     * its removal finishes later on the main thread.
     */
    override fun removeObserver(observer: StateObserver) {
        synchronized(secondary as HashMap<*, *>) {
            val wrapper = (secondary as HashMap<StateObserver, ObserverWrapper>).remove(observer)
            if (wrapper != null) {
                wrapper.active.set(false)
                AppExecutors.mainThread().execute(ObserverRemovalTask(20, this, wrapper))
            }
        }
    }

    override fun trackOptionChange(name: String?, screen: String?, label: String?, source: OptionSource?) {
        val event = OptionChangeEvent(name, screen, label, source, true, secondary as String?)
        (primary as EventQueue).enqueue(event, null)
    }

    /**
     * Logging is enabled only in debug mode and for levels at or above the diagnostic level in
     * enum order; a null level is always off. For example, with diagnostic level WARNING, ERROR
     * passes and INFO does not.
     */
    override fun isEnabled(level: SentryLevel?): Boolean {
        val options = primary as SentryOptions
        val diagnosticLevel = options.getDiagnosticLevel()
        if (level == null) {
            return false
        }
        return options.isDebug() && level.ordinal >= diagnosticLevel.ordinal
    }

    /**
     * Subscribes the collector to the channel in primary and returns whatever that call returns.
     */
    override suspend fun collect(collector: FlowCollector<Any?>): Any? {
        return (primary as EventChannel).subscribe(collector)
    }

    override fun getMaxImages(): Int {
        return (primary as ImageReaderProxy).getMaxImages()
    }

    override fun acquireNextImage(): ImageProxy? {
        return wrapImage((primary as ImageReaderProxy).acquireNextImage())
    }

    // The boolean only tells this overload apart; here the first argument goes to [primary].
    constructor(primary: Any?, marker: Boolean, secondary: Any?, type: Int) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Display role: primary keeps the profile and secondary the current display metrics.
     */
    constructor(context: Context, profile: DisplayProfile) {
        type = 5
        this.primary = profile
        secondary = context.resources.displayMetrics
    }

    /**
     * Logger role: the options are mandatory and feed isEnabled. A null logger is allowed and
     * makes the log methods do nothing.
     */
    constructor(options: SentryOptions?, logger: ILogger?) {
        type = 21
        Preconditions.requireNonNull(options, "SentryOptions is required.")
        this.primary = options
        secondary = logger
    }

    /**
     * Lazy role: primary starts null, so the first getValue call runs the evaluator.
     */
    constructor(evaluator: LazyEvaluator.Evaluator<*>) {
        type = 23
        primary = null
        secondary = evaluator
    }

    /**
     * The callback in secondary is built around the same source that primary holds.
     */
    constructor(source: StateSource) {
        type = 0
        this.primary = source
        secondary = SourceCallback(source, 3)
    }

    constructor(host: CallbackHost, sink: EventSink) {
        type = 7
        val adapter = EventSinkAdapter(0, sink)
        this.primary = host
        secondary = adapter
    }

    /**
     * Builds the slots for roles that need only a type code. Type 20 leaves both slots null.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            4 -> {
                // Observer role: the map in secondary is what addObserver and removeObserver lock
                // and edit.
                this.primary = MutableLiveData<Any?>()
                secondary = HashMap<StateObserver, ObserverWrapper>()
            }
            16 -> {
                // The fallback schema for "ZZ" has a required first line, an optional second line,
                // and a required locality labeled as a city.
                val line1 = AddressField(FieldKind.AddressLine1, true, null)
                val line2 = AddressField(FieldKind.AddressLine2, false, null)
                val localityLabel = FieldLabel(false, NameKind.City)
                this.primary = AddressSchemas.build(
                    "ZZ",
                    listOf(line1, line2, AddressField(FieldKind.Locality, true, localityLabel)),
                )
                // Every entry in the country formats is built into its own schema under the same
                // country code.
                secondary = CountryFormats.FORMATS.mapValues { entry ->
                    AddressSchemas.build(entry.key, entry.value.fields())
                }
            }
            18 -> {
                val channel = EventChannel()
                this.primary = channel
                // Event role: the channel serves collect, and the flow in secondary starts at
                // false.
                secondary = StateFlows.mutable(false)
            }
            20 -> {}
            27 -> {
                val nodes = arrayOfNulls<LayoutNode>(16)
                this.primary = ObjectVector(nodes)
            }
            else -> {
                // Default role: bytes written through the DataOutputStream in secondary collect in
                // the byte buffer in primary, which starts with room for 512 bytes.
                val stream = ByteArrayOutputStream(512)
                this.primary = stream
                secondary = DataOutputStream(stream)
            }
        }
    }

    /**
     * Stack-trace role: primary converts frames and secondary decides whether traces are attached.
     * The options must be non-null.
     */
    constructor(frameFactory: k_2, options: SentryOptions?) {
        type = 22
        this.primary = frameFactory
        Preconditions.requireNonNull(options, "The SentryOptions is required")
        secondary = options
    }

    /**
     * The outputs array has one empty slot per format, which createTracks fills.
     */
    constructor(formats: List<TrackFormat>) {
        type = 14
        this.primary = formats
        secondary = arrayOfNulls<TrackOutput>(formats.size)
    }

    constructor(entry: Entry) {
        type = 3
        this.primary = entry
    }

    /**
     * Serializer cache role: the factory is called only on cache misses.
     */
    constructor(factory: (KClass<Any>, List<KType>) -> KSerializer<*>?) {
        type = 6
        this.primary = factory
        secondary = ClassKeyedCache()
    }

    /**
     * The BoundFlags start with no flags; each bounds check sets its own flags before testing.
     */
    constructor(callback: d0_2) {
        type = 17
        this.primary = callback
        val flags = BoundFlags()
        flags.flags = 0
        secondary = flags
    }

    /**
     * Crypto role: primary keeps the crypto info, and secondary starts as an empty pattern.
     */
    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        type = 19
        this.primary = cryptoInfo
        secondary = CryptoPatterns.empty()
    }

    /**
     * Scroll role: the controller runs the scroll blocks, and primary holds an adapter around the
     * same controller.
     */
    constructor(controller: ScrollController) {
        type = 8
        secondary = controller
        primary = ScrollScopeAdapter(2, controller)
    }

    /**
     * Opens url, where the provider named by source adds a payment method, in the web payment
     * screen titled title; the screen then returns to returnRoute, when given.
     */
    fun open(url: String?, source: String?, returnRoute: String?, title: String?) {
        (primary as Navigator).send(
            app.navigation2.RouteArguments.command("webPaymentRoute/{argumentPlaceholder}", WebPaymentArgs(url, title, null, returnRoute, source)),
        )
    }
}
