/*
 * Routes many unrelated callback interfaces through one object that holds a kind code and two
 * captured references, first and second. Each method casts those references to the types it needs,
 * and methods with several behaviours switch on kind. The largest path turns player analytics into
 * platform playback metrics: invoke queues pending formats for each track type on a
 * PlaybackMetricsCollector, and onEventsFinished later updates sessions, maps a pending error to
 * codes, applies pending formats and reports network and playback-state changes. Other methods
 * cover camera future setup, event-store cleanup, error-reporting scope and baggage work,
 * track-info lists for selection, extractor creation and small forwarding callbacks. A caller must
 * pair each kind and method with the argument types it casts to, or a ClassCastException follows.
 */
package app.media.dispatch;

import actions.ValueFactory;

import analytics.AnalyticsCollector;
import analytics.EventTime;
import analytics.MetricsCompat;
import analytics.MetricsEvents;
import analytics.PlaybackMetricsCollector;
import analytics.SessionDescriptor;
import analytics.SessionManager;
import analytics.VersionExtractor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.PlaybackMetrics;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Trace;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;

import app.compose.lambdas.ErrorCodePair;

import app.connectivity.ConnectivityState;
import app.connectivity.EventsFinishedCallback;
import app.connectivity.ListenerEvent;
import app.connectivity.MediaUtil;

import app.core.CallbackDispatcher;
import app.core.TaggedHolder;
import app.core.UpdateSource;

import app.tasks.PlaybackFailure;
import app.tasks.PlayerImpl;

import app.ui.CameraUpdates;
import app.ui.ExecutorProvider;
import app.ui.Logger;

import app.ui2.PaymentMethodStore;

import audio.AudioInitError;
import audio.AudioWriteError;

import callbacks.ItemDialogFactory;
import callbacks.SurfaceResultConsumer;

import camera.CameraRuntime;
import camera.InitializeRunnable;
import camera.SurfaceRequest;
import camera.TaxiViewModel;

import cameracore.SessionBuilder;
import cameracore.Update;
import cameracore.UpdateCallback;

import codec.CodecError;
import codec.DecoderInitError;

import collect.Checks;
import collect.CollectionBuilder;
import collect.ImmutableLists;
import collect.ImmutableSequence;
import collect.ReadOnlyListIterator;

import collection.SimpleArrayMap;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.RequestDeduplicator;

import components.ComponentSpec;
import components.InstanceFactory;

import concurrent.FutureChain;
import concurrent.FutureUtils;
import concurrent.ImmediateFuture;

import config.FetchedSettings;

import datasource.FileDataSourceError;
import datasource.HttpDataSourceError;
import datasource.InvalidContentTypeError;
import datasource.MessageOption;
import datasource.ValueSet;

import documents.DocumentItem;

import drm.DrmCallbackError;
import drm.DrmSessionError;
import drm.UnsupportedDrmError;

import executors.CameraExecutor;

import extractor.ExtractorFactory;
import extractor.MediaExtractor;

import files.FileRequest;
import files.FileSource;

import futures.CompleterResolver;
import futures.FutureCompleter;

import io.sentry.Baggage;
import io.sentry.ILogger;
import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.SentryLevel;
import io.sentry.PropagationContext;
import io.sentry.SentryOptions;
import io.sentry.X_2;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.cache.AndroidEnvelopeCache;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.d0_2;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.User;
import io.sentry.vendor.gson.stream.JsonReader;
import io.sentry.z0_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

import lambdas.AsyncStep;

import lifecycle.CameraProvider;

import list.DocumentAdapter;
import list.DocumentViewHolder;

import loading.FileCallback;

import maps.MapManager;
import maps.MarkerClickListener;

import markers.MarkerRegistry;

import media.DrmData;
import media.EventFlags;
import media.MediaConstants;
import media.MediaTimeline;
import media.ParseError;
import media.PlaybackError;
import media.PlayerHandle;
import media.TrackFormat;
import media.TrackGroupInfo;
import media.TracksGroup;
import media.TracksInfo;

import metrics.DropReason;

import parcel.ViewModelState;

import preview.SurfaceSession;

import runnables.StringTask;

import sdk.FeatureSettings;
import sdk.SdkCore;

import shield.CrashShield;

import sinks.Event;
import sinks.EventHandler;

import source.ExtractorSource;
import source.LoadData;
import source.PeriodId;
import source.UnsupportedSubtitleExtractor;

import state.StateHolder;

import storage.EventStore;

import subtitle.ParsingSubtitleExtractor;
import subtitle.SubtitleParserFactory;

import tasks.FailureListener;
import tasks.TaskContinuation;

import tracing.TraceBaggage;

import trackselection.SelectionParameters;
import trackselection.TextTrackInfo;
import trackselection.TrackInfoFactory;
import trackselection.VideoTrackInfo;

import transport.GuardedWork;

import upload.EventUploader;

import versions.LibraryVersionInfo;

import video.SurfaceUpdateCallback;

/**
 * Shared implementation behind several callbacks; {@code kind} selects the behaviour where one
 * callback serves more than one use.
 */
public final class MediaEventDispatcher implements CompleterResolver, UpdateCallback, FailureListener, FileCallback,
        MarkerClickListener, InstanceFactory, TaskContinuation, ListenerEvent, EventsFinishedCallback, X_2,
        ScopeCallback, ExtractorFactory, ValueFactory, TrackInfoFactory, EventHandler, GuardedWork {
    /**
     * Selects the branch in methods that switch on it; methods without a switch ignore it, and any
     * value not tested in a switch falls to that switch's default branch.
     */
    public final int kind;
    /**
     * These two references mean different things depending on the method called. Each method casts
     * them without checking, so a mismatched type fails only when that method runs.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the three values as given; the other constructor takes its arguments in a different
     * order.
     */
    public MediaEventDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The parser factory argument is ignored and the same instance is returned, so chained
     * configuration leaves extractor creation unchanged; createTrackArray reads its parser factory
     * from the ExtractorSource in first instead.
     */
    @Override
    public ExtractorFactory setSubtitleParserFactory(io.sentry.hints.i_2 parserFactory) {
        return this;
    }

    /**
     * Here first is the adapter and second is the long-pressed view holder. With no long-click
     * handler set, nothing is shown, but true is still returned.
     */
    @Override
    public boolean apply(View view) {
        DocumentAdapter adapter = (DocumentAdapter) first;
        DocumentAdapter.Listener handler = adapter.longClickHandler;
        if (handler != null) {
            // The position is read from the holder when the press happens, and the item at that
            // position is passed to the dialog factory held in the handler's source.
            DocumentItem item = adapter.itemAt(((DocumentViewHolder) second).getBindingAdapterPosition());
            ((ItemDialogFactory) handler.source).create(item).show();
        }
        return true;
    }

    /**
     * Here first is the request and second is the source that produced the file.
     */
    @Override
    public void onFileReady(File file) {
        // Both fields are set before onComplete runs, so the callback can read the source and the
        // file; a request with no onComplete only records them.
        FileRequest request = (FileRequest) first;
        request.source = (FileSource) second;
        request.file = file;
        Runnable onComplete = request.onComplete;
        if (onComplete != null) {
            onComplete.run();
        }
    }

    /**
     * The Uri and header map are ignored; the result is always the one-element array built by
     * createTrackArray.
     */
    @Override
    public MediaExtractor[] createExtractors(Uri uri, Map map) {
        return createTrackArray();
    }

    /**
     * Each event goes to first and then to second; if the first handler throws, the second never
     * sees the event.
     */
    @Override
    public void handle(Event event) {
        ((EventHandler) first).handle(event);
        ((EventHandler) second).handle(event);
    }

    @Override
    public Object execute() {
        switch (kind) {
            // first supplies the event store and second the ids of the rows to delete.
            case 28:
                {
                    EventStore store = (EventStore) ((EventUploader) first).eventStore;
                    Iterable ids = (Iterable) second;
                    // With no ids, no statement is compiled or run, so an empty iterable does
                    // nothing.
                    if (ids.iterator().hasNext()) {
                        // The statement is compiled and executed directly, with no row count read
                        // back; the method returns null in both branches.
                        String sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(ids);
                        store.database().compileStatement(sql).execute();
                    }
                    return null;
                }
            default:
                {
                    // second maps log-source names to Integer counts of dropped events. Each entry
                    // is recorded on the metrics store with the same drop reason, and the count is
                    // widened to long; a null count would throw on unboxing.
                    EventUploader uploader = (EventUploader) first;
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) second).entrySet()) {
                        long count = ((Integer) entry.getValue()).intValue();
                        DropReason reason = DropReason.INVALID_PAYLOD;
                        String logSource = (String) entry.getKey();
                        ((EventStore) uploader.metricsStore).recordDroppedEvent(count, reason, logSource);
                    }
                    return null;
                }
        }
    }

    @Override
    public void run(IScope scope) {
        switch (kind) {
            case 19:
                {
                    // Copies the scope's user and replay id into the two AtomicReferences, so the
                    // caller can read them after the scope callback returns.
                    User user = scope.getUser();
                    ((AtomicReference) first).set(user);
                    SentryId replayId = scope.getReplayId();
                    ((AtomicReference) second).set(replayId);
                    return;
                }
            default:
                {
                    // The gesture transaction is bound only when the scope has none. Locking on
                    // the scope makes the check and the set one step for other code that locks on
                    // the same scope. An existing transaction is kept, and the skip is logged at
                    // debug level.
                    SentryGestureListener gestureListener = (SentryGestureListener) first;
                    ITransaction transaction = (ITransaction) second;
                    synchronized (scope) {
                        if (scope.getTransaction() == null) {
                            scope.setTransaction(transaction);
                        } else {
                            gestureListener.c.getLogger()
                                    .log(SentryLevel.DEBUG,
                                    "Transaction '%s' won't be bound to the Scope since there's one already in there.",
                                    transaction.getName());
                        }
                        return;
                    }
                }
        }
    }

    /**
     * Reads the next JSON number from the reader held in second, trying int, then double, then
     * long. An exception from one attempt moves on to the next, and an exception from the long
     * read propagates. A value that overflows int, such as 3000000000, therefore comes back as a
     * Double. The initial value is always replaced or the method throws, so the reader itself is
     * never returned.
     */
    @Override
    public Object g() throws IOException {
        d0_2 reader = (d0_2) second;
        Object value = reader;
        try {
            value = ((JsonReader) reader.b).nextInt();
        } catch (Exception e) {
            try {
                value = ((JsonReader) reader.b).nextDouble();
            } catch (Exception e2) {
                value = ((JsonReader) reader.b).nextLong();
            }
        }
        return value;
    }

    /**
     * Builds one track-info object per format in the group, in format order, with each support
     * flag taken at the same index from support. Kind 25 builds video infos and every other kind
     * builds text infos.
     */
    @Override
    public ImmutableSequence createTrackInfos(int rendererIndex, TrackGroupInfo group, int[] support) {
        Object secondArg = second;
        Object firstArg = first;
        switch (kind) {
            case 25:
                {
                    // second is an array of mixed-MIME-type support indexed by rendererIndex, and
                    // first is the selection parameters.
                    int mixedMimeTypeSupport = ((int[]) secondArg)[rendererIndex];
                    SelectionParameters params = (SelectionParameters) firstArg;
                    int viewportWidth = params.viewportWidth;
                    int viewportHeight;
                    int maxPixels;
                    // maxPixels becomes the smallest pixel count among formats that nearly fill
                    // the viewport. If either viewport side is Integer.MAX_VALUE, maxPixels stays
                    // at Integer.MAX_VALUE, which later marks every format suitable.
                    if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = params.viewportHeight) != Integer.MAX_VALUE) {
                        maxPixels = Integer.MAX_VALUE;
                        for (int index = 0; index < group.length; index++) {
                            TrackFormat format = group.formats[index];
                            int width = format.width;
                            // Formats with a non-positive width or height are skipped and cannot
                            // lower maxPixels.
                            if (width > 0) {
                                int height = format.height;
                                if (height > 0) {
                                    int fitHeight;
                                    int fitWidth;
                                    // Swap the viewport axes when the video orientation differs and rotation is allowed.
                                    if (params.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                        fitHeight = viewportWidth;
                                        fitWidth = viewportHeight;
                                    } else {
                                        fitWidth = viewportWidth;
                                        fitHeight = viewportHeight;
                                    }
                                    // The two products compare aspect ratios without division. If
                                    // the format is at least as wide for its height as the fit
                                    // box, the box width is kept and the height is scaled;
                                    // otherwise the box height is kept. For a 1920x1080 box and a
                                    // 3840x2160 format, both products are 4147200, so the height
                                    // is ceil(4147200 / 3840) = 1080 and the point is (1920,
                                    // 1080).
                                    int widthTimesFitHeight = width * fitHeight;
                                    int heightTimesFitWidth = height * fitWidth;
                                    Point point;
                                    if (widthTimesFitHeight >= heightTimesFitWidth) {
                                        int scaledHeight = MediaUtil.ceilDivide(heightTimesFitWidth, width);
                                        point = new Point(fitWidth, scaledHeight);
                                    } else {
                                        int scaledWidth = MediaUtil.ceilDivide(widthTimesFitHeight, height);
                                        point = new Point(scaledWidth, fitHeight);
                                    }
                                    int formatWidth = format.width;
                                    int pixels = formatWidth * height;
                                    // A format counts as filling the viewport when both sides
                                    // reach 98% of the fitted size, truncated to int. Continuing
                                    // the example, 3840 >= 1881 and 2160 >= 1058, so maxPixels
                                    // becomes 8294400. A 1280x720 format fails 1280 >= 1881 and is
                                    // not considered.
                                    if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                                        maxPixels = pixels;
                                    }
                                }
                            }
                        }
                    } else {
                        maxPixels = Integer.MAX_VALUE;
                    }
                    // Items collect in an array that starts at capacity 4 and grows through
                    // expandedCapacity when the next slot would not fit; only the first count
                    // slots go into the immutable list.
                    Checks.checkNonnegative(4, "initialCapacity");
                    Object[] items = new Object[4];
                    int index = 0;
                    int count = 0;
                    while (index < group.length) {
                        int pixelCount = group.formats[index].pixelCount();
                        // With a bounded maxPixels, a format is unsuitable if its pixel count is
                        // -1 or is larger than the smallest viewport-filling format. In the
                        // example, a 3840x2160 format at 8294400 pixels is suitable, but a larger
                        // one is not.
                        boolean suitable = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                        int formatSupport = support[index];
                        // Every format gets an info object, whether or not it is suitable;
                        // suitability travels as a flag on the info.
                        VideoTrackInfo info = new VideoTrackInfo(rendererIndex, group, index, params, formatSupport, mixedMimeTypeSupport, suitable);
                        int needed = count + 1;
                        if (items.length < needed) {
                            items = Arrays.copyOf(items, CollectionBuilder.expandedCapacity(items.length, needed));
                        } else if (0 != 0) {
                            items = (Object[]) items.clone();
                        }
                        int next = count + 1;
                        items[count] = info;
                        index++;
                        count = next;
                    }
                    return ImmutableLists.fromArray(count, items);
                }
            default:
                {
                    // Every format in the group gets a text info with the selection parameters
                    // from first and the language string from second; no format is filtered out
                    // here.
                    ReadOnlyListIterator emptyIterator = ImmutableLists.EMPTY_ITERATOR;
                    Checks.checkNonnegative(4, "initialCapacity");
                    Object[] items = new Object[4];
                    int index = 0;
                    int count = 0;
                    while (index < group.length) {
                        int formatSupport = support[index];
                        SelectionParameters params = (SelectionParameters) firstArg;
                        String language = (String) secondArg;
                        TextTrackInfo info = new TextTrackInfo(rendererIndex, group, index, params, formatSupport, language);
                        int needed = count + 1;
                        if (items.length < needed) {
                            items = Arrays.copyOf(items, CollectionBuilder.expandedCapacity(items.length, needed));
                        } else if (0 != 0) {
                            items = (Object[]) items.clone();
                        }
                        int next = count + 1;
                        items[count] = info;
                        index++;
                        count = next;
                    }
                    return ImmutableLists.fromArray(count, items);
                }
        }
    }

    /**
     * The camera animates to zoom level 10.8 on the marker's position only when the registry in
     * first finds the marker; true is returned either way.
     */
    @Override
    public boolean onMarkerClick(ViewModelState marker) {
        if (((MarkerRegistry) first).find(marker) != null) {
            com.google.android.gms.maps.CameraUpdate update = CameraUpdates.zoomTo(marker.position(), 10.8F);
            ((MapManager) second).animateCamera(update);
        }
        return true;
    }

    /**
     * Records a loaded format as pending for its track type, so that onEventsFinished can apply it
     * later. Events without a period id are ignored, and a null format throws
     * NullPointerException.
     */
    @Override
    public void invoke(Object listener) {
        PlaybackMetricsCollector collector = (PlaybackMetricsCollector) listener;
        EventTime eventTime = (EventTime) first;
        if (eventTime.periodId != null) {
            LoadData loadData = (LoadData) second;
            TrackFormat format = loadData.trackFormat;
            Objects.requireNonNull(format);
            PeriodId periodId = eventTime.periodId;
            Objects.requireNonNull(periodId);
            MediaTimeline timeline = eventTime.timeline;
            // The holder stores the session name for this timeline and period along with the
            // format.
            String sessionName = collector.sessionManager.sessionNameFor(timeline, periodId);
            TaggedHolder pending = new TaggedHolder(21, format, sessionName);
            // Track types 0 and 2 both reach the video slot, 1 goes to audio, 3 to text, and any
            // other type is dropped. A later load of the same type replaces the earlier pending
            // format.
            int trackType = loadData.trackType;
            if (trackType != 0) {
                if (trackType == 1) {
                    collector.pendingAudioFormat = pending;
                    return;
                }
                if (trackType != 2) {
                    if (trackType != 3) {
                        return;
                    }
                    collector.pendingTextFormat = pending;
                    return;
                }
            }
            collector.pendingVideoFormat = pending;
        }
    }

    /**
     * Starts asynchronous work that will complete the given completer and returns a label
     * describing that work. Kind picks the camera operation, and unlisted kinds provide a surface
     * to a preview request.
     */
    @Override
    public Object attachCompleter(FutureCompleter completer) {
        switch (kind) {
            case 2:
                {
                    CameraRuntime runtime = (CameraRuntime) first;
                    Executor executor = runtime.cameraExecutor;
                    // The start time is captured before the runnable is queued and passed to it,
                    // together with the context, executor and completer; initialization then runs
                    // on the runtime's camera executor.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    executor.execute(new InitializeRunnable(runtime, (Context) second, executor, completer, elapsedRealtime, 0));
                    return "CameraX initInternal";
                }
            case 4:
                {
                    SurfaceRequest request = (SurfaceRequest) first;
                    ((AtomicReference) second).set(completer);
                    return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
                }
            case 8:
                {
                    CameraProvider provider = (CameraProvider) first;
                    CameraRuntime runtime = (CameraRuntime) second;
                    // The chain is built under the provider's lock. It starts from an
                    // already-complete null future and runs the AsyncStep for the runtime on the
                    // default executor; the CallbackDispatcher then receives the outcome together
                    // with the completer.
                    synchronized (provider.lock) {
                        FutureChain chain = FutureChain.from(ImmediateFuture.NULL_FUTURE);
                        AsyncStep step = new AsyncStep(19, runtime);
                        CameraExecutor executor = ExecutorProvider.defaultExecutor();
                        FutureUtils.addCallback(FutureUtils.transformAsync(chain, step, executor),
                                new CallbackDispatcher(completer, false, runtime, 11), ExecutorProvider.defaultExecutor());
                        return "ProcessCameraProvider-initializeCameraX";
                    }
                }
            case 9:
                {
                    // The completer's hashCode is stored as a tag under the stream-update key on
                    // the capture builder. The returned label shows the same hash in hex, so a
                    // hash of 255 gives the suffix [0xff].
                    Integer tag = completer.hashCode();
                    SessionBuilder builder = (SessionBuilder) second;
                    builder.captureBuilder.tagBundle.tags.put("androidx.camera.video.VideoCapture.streamUpdate", tag);
                    // The same AtomicBoolean goes to both the capture callback and the
                    // cancellation listener, giving them one shared flag. The listener is
                    // registered before the callback is added to the builder.
                    AtomicBoolean once = new AtomicBoolean(false);
                    SurfaceUpdateCallback callback = new SurfaceUpdateCallback(once, completer, builder);
                    completer.addCancellationListener(new TaxiViewModel(once, builder, callback, 7), ExecutorProvider.defaultExecutor());
                    builder.captureBuilder.addCameraCallback(callback);
                    return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate",
                            Integer.valueOf(completer.hashCode()));
                }
            default:
                {
                    // second is the surface handed to the preview's surface request. The
                    // SurfaceResultConsumer is built around the completer and receives the result
                    // on the default executor.
                    SurfaceSession session = (SurfaceSession) first;
                    Logger.debug("TextureViewImpl", "Surface set on Preview.");
                    SurfaceRequest request = session.surfaceRequest;
                    CameraExecutor executor = ExecutorProvider.defaultExecutor();
                    SurfaceResultConsumer consumer = new SurfaceResultConsumer(4, completer);
                    Surface surface = (Surface) second;
                    request.provideSurface(surface, executor, consumer);
                    return "provideSurface[request=" + session.surfaceRequest + " surface=" + surface + "]";
                }
        }
    }

    /**
     * Runs after each batch of analytics events. Here first holds the recorded event times, second
     * is the player, and the listener is the metrics collector. The steps run in a fixed order:
     * sessions, then metrics builder and DRM type, underruns, error report, track deselection,
     * pending formats, network type and playback state, and finally session shutdown. Later steps
     * therefore see sessions already updated for this batch.
     */
    @Override
    public void onEventsFinished(Object listener, EventFlags events) {
        AnalyticsCollector analytics = (AnalyticsCollector) first;
        PlayerHandle player = (PlayerHandle) second;
        PlaybackMetricsCollector collector = (PlaybackMetricsCollector) listener;
        SparseArray eventTimes = analytics.eventTimes;
        // The event time of every flagged event is copied into a local array first. Each flagged
        // event must have a recorded time, or requireNonNull throws before any state changes.
        SparseArray array = new SparseArray<>(events.flags.size());
        for (int i = 0; i < events.flags.size(); i++) {
            int event = events.eventAt(i);
            EventTime eventTime = (EventTime) eventTimes.get(event);
            Objects.requireNonNull(eventTime);
            array.append(event, eventTime);
        }
        // An empty batch changes nothing, not even the network or playback state.
        if (events.flags.size() != 0) {
            for (int i = 0; i < events.flags.size(); i++) {
                int event = events.eventAt(i);
                EventTime eventTime = (EventTime) array.get(event);
                Objects.requireNonNull(eventTime);
                // Event 0 replaces the manager's timeline. Descriptors that cannot be resolved
                // onto the new timeline, or that are finished at this event time, are removed.
                // Each removed descriptor that had been created reports its session finished, and
                // if it is the current session it is cleared as current first.
                if (event == 0) {
                    SessionManager manager = collector.sessionManager;
                    synchronized (manager) {
                        Objects.requireNonNull(manager.listener);
                        MediaTimeline previousTimeline = manager.currentTimeline;
                        manager.currentTimeline = eventTime.timeline;
                        Iterator iterator = manager.descriptors.values().iterator();
                        while (iterator.hasNext()) {
                            SessionDescriptor descriptor = (SessionDescriptor) iterator.next();
                            // Only descriptors that both resolve to the new timeline and are not
                            // yet finished survive; the continue keeps them.
                            if (descriptor.resolveToTimeline(previousTimeline, manager.currentTimeline) && !descriptor.isFinishedAt(eventTime)) {
                                continue;
                            }
                            iterator.remove();
                            if (descriptor.created) {
                                if (descriptor.sessionId.equals(manager.currentSessionId)) {
                                    manager.clearCurrentSession(descriptor);
                                }
                                manager.listener.onSessionFinished(eventTime, descriptor.sessionId);
                            }
                        }
                        // The current session is recomputed only after all stale descriptors have
                        // been removed.
                        manager.updateCurrentSession(eventTime);
                    }
                } else if (event == 11) {
                    // Event 11 passes the discontinuity reason stored on the collector.
                    collector.sessionManager.updateSessionsAfterDiscontinuity(eventTime, collector.discontinuityReason);
                } else {
                    collector.sessionManager.updateSessions(eventTime);
                }
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // On event 0, an open metrics builder is updated for the new timeline and period.
            if (events.flags.get(0)) {
                EventTime eventTime = (EventTime) array.get(0);
                Objects.requireNonNull(eventTime);
                if (collector.metricsBuilder != null) {
                    collector.updateMetricsBuilder(eventTime.timeline, eventTime.periodId);
                }
            }
            // On event 2 with an open metrics builder, the DRM type comes from the first selected
            // track, across all groups, whose format carries DRM init data.
            if (events.flags.get(2) && collector.metricsBuilder != null) {
                ReadOnlyListIterator groups = ((PlayerImpl) player).currentTracks().groups.listIterator(0);
                DrmData drmData;
                // Find the DRM data of the first selected track that has one.
                search: while (true) {
                    if (!groups.hasNext()) {
                        drmData = null;
                        break;
                    }
                    TracksGroup tracksGroup = (TracksGroup) groups.next();
                    for (int i = 0; i < tracksGroup.length; i++) {
                        if (tracksGroup.selected[i]) {
                            drmData = tracksGroup.trackGroup.formats[i].drmInitData;
                            if (drmData != null) {
                                break search;
                            }
                        }
                    }
                }
                if (drmData != null) {
                    PlaybackMetrics.Builder builder = (PlaybackMetrics.Builder) collector.metricsBuilder;
                    int i = 0;
                    // Schemes are checked in order, and the first one matching one of the three
                    // UUID constants sets the type to 3, 2 or 6; if none matches, the type is 1.
                    // For a first scheme matching no constant and a second equal to the second
                    // constant checked, index 0 is skipped and the type is 2.
                    while (true) {
                        int drmType;
                        if (i < drmData.schemeCount) {
                            UUID uuid = drmData.schemes[i].uuid;
                            if (uuid.equals(MediaConstants.WIDEVINE_UUID)) {
                                drmType = 3;
                            } else if (uuid.equals(MediaConstants.PLAYREADY_UUID)) {
                                drmType = 2;
                            } else {
                                if (!uuid.equals(MediaConstants.CLEARKEY_UUID)) {
                                    i++;
                                    continue;
                                }
                                drmType = 6;
                            }
                        } else {
                            drmType = 1;
                        }
                        MetricsCompat.setDrmType(builder, drmType);
                        break;
                    }
                }
            }
            // A batch containing event 1011 adds exactly one to the underrun count.
            if (events.flags.get(1011)) {
                collector.audioUnderruns++;
            }
            // A pending player error becomes an error code and sub-code, is reported once, and is
            // then cleared. The checks run in order and the first match wins, so moving a check
            // changes the codes of errors that match more than one.
            PlaybackError error = collector.pendingPlayerError;
            if (error != null) {
                // An ioErrorType of 4 selects 10 instead of 11 for content-type and parse errors
                // further down.
                int manifestError = collector.ioErrorType == 4 ? 1 : 0;
                int errorCode = error.errorCode;
                ErrorCodePair errorInfo;
                // Error code 1001 is reported as (20, 0) without looking at the cause. Every other
                // error must have a non-null cause, or requireNonNull throws.
                if (errorCode == 1001) {
                    errorInfo = new ErrorCodePair(20, 0);
                } else {
                    int rendererError;
                    int formatSupport;
                    // Only a PlaybackFailure of type 1 counts as a renderer error, and only a
                    // PlaybackFailure supplies a format-support value; other errors use 0 for
                    // both.
                    if (error instanceof PlaybackFailure) {
                        PlaybackFailure failure = (PlaybackFailure) error;
                        if (failure.type == 1) {
                            rendererError = 1;
                        } else {
                            rendererError = 0;
                        }
                        formatSupport = failure.rendererFormatSupport;
                    } else {
                        rendererError = 0;
                        formatSupport = 0;
                    }
                    Throwable cause = error.getCause();
                    Objects.requireNonNull(cause);
                    if (cause instanceof IOException) {
                        // A ValueSet cause reports its response code as the sub-code with error
                        // code 5.
                        if (cause instanceof ValueSet) {
                            ValueSet responseError = (ValueSet) cause;
                            errorInfo = new ErrorCodePair(5, responseError.responseCode);
                        } else if (!(cause instanceof InvalidContentTypeError) && !(cause instanceof ParseError)) {
                            boolean httpError = cause instanceof HttpDataSourceError;
                            // Causes that are neither of the two HTTP-style types go through the
                            // remaining IO checks here. The HTTP-style types are classified
                            // further down by connectivity and by their own cause.
                            if (!httpError && !(cause instanceof MessageOption)) {
                                // Code 1002 gives (21, 0) before the DRM and file checks are
                                // reached.
                                if (errorCode == 1002) {
                                    errorInfo = new ErrorCodePair(21, 0);
                                } else if (cause instanceof DrmSessionError) {
                                    Throwable drmCause = cause.getCause();
                                    Objects.requireNonNull(drmCause);
                                    int sdkVersion = MediaUtil.sdkVersion;
                                    // DRM session failures are classified by their inner cause,
                                    // with SDK-level guards around the platform exception types.
                                    // For a state exception, the diagnostic info yields a sub-code
                                    // that drmErrorCodeFor maps: 6002 gives 24, 6003 gives 28,
                                    // 6004 gives 25, 6005 gives 26 and anything else 27. The
                                    // sub-code is reported alongside.
                                    if (sdkVersion >= 21 && drmCause instanceof MediaDrm.MediaDrmStateException) {
                                        int subCode = MediaUtil.errorCodeFromDiagnostics(((MediaDrm.MediaDrmStateException) drmCause).getDiagnosticInfo());
                                        int drmErrorCode;
                                        switch (MediaUtil.drmErrorCodeFor(subCode)) {
                                            case 6002:
                                                drmErrorCode = 24;
                                                break;
                                            case 6003:
                                                drmErrorCode = 28;
                                                break;
                                            case 6004:
                                                drmErrorCode = 25;
                                                break;
                                            case 6005:
                                                drmErrorCode = 26;
                                                break;
                                            default:
                                                drmErrorCode = 27;
                                                break;
                                        }
                                        errorInfo = new ErrorCodePair(drmErrorCode, subCode);
                                    } else if (sdkVersion >= 23 && drmCause instanceof MediaDrmResetException) {
                                        errorInfo = new ErrorCodePair(27, 0);
                                    } else if (sdkVersion >= 18 && drmCause instanceof NotProvisionedException) {
                                        errorInfo = new ErrorCodePair(24, 0);
                                    } else if (sdkVersion >= 18 && drmCause instanceof DeniedByServerException) {
                                        errorInfo = new ErrorCodePair(29, 0);
                                    } else if (drmCause instanceof UnsupportedDrmError) {
                                        errorInfo = new ErrorCodePair(23, 0);
                                    } else if (drmCause instanceof DrmCallbackError) {
                                        errorInfo = new ErrorCodePair(28, 0);
                                    } else {
                                        errorInfo = new ErrorCodePair(30, 0);
                                    }
                                } else if (cause instanceof FileDataSourceError && cause.getCause() instanceof FileNotFoundException) {
                                    Throwable fileCause = cause.getCause();
                                    Objects.requireNonNull(fileCause);
                                    Throwable osCause = fileCause.getCause();
                                    if (MediaUtil.sdkVersion >= 21 && osCause instanceof ErrnoException
                                            && ((ErrnoException) osCause).errno == OsConstants.EACCES) {
                                        errorInfo = new ErrorCodePair(32, 0);
                                    } else {
                                        errorInfo = new ErrorCodePair(31, 0);
                                    }
                                } else {
                                    errorInfo = new ErrorCodePair(9, 0);
                                }
                            } else if (ConnectivityState.getInstance(collector.context).readState() == 1) {
                                errorInfo = new ErrorCodePair(3, 0);
                            } else {
                                Throwable networkCause = cause.getCause();
                                if (networkCause instanceof UnknownHostException) {
                                    errorInfo = new ErrorCodePair(6, 0);
                                } else if (networkCause instanceof SocketTimeoutException) {
                                    errorInfo = new ErrorCodePair(7, 0);
                                } else if (httpError && ((HttpDataSourceError) cause).type == 1) {
                                    errorInfo = new ErrorCodePair(4, 0);
                                } else {
                                    errorInfo = new ErrorCodePair(8, 0);
                                }
                            }
                        } else {
                            errorInfo = new ErrorCodePair(manifestError != 0 ? 10 : 11, 0);
                        }
                    } else {
                        // Starting at 24 lets the 6002 case of the crypto mapping below keep 24
                        // without assigning it, matching the DRM-session mapping above.
                        int drmErrorCode = 24;
                        // For non-IO causes, renderer errors are classified first by format
                        // support: 0 or 1 gives 35, 3 gives 15 and 2 gives 23. Then decoder,
                        // codec, memory, audio and crypto causes are checked in that order, with
                        // 22 as the fallback.
                        if (rendererError != 0 && (formatSupport == 0 || formatSupport == 1)) {
                            errorInfo = new ErrorCodePair(35, 0);
                        } else if (rendererError != 0 && formatSupport == 3) {
                            errorInfo = new ErrorCodePair(15, 0);
                        } else if (rendererError != 0 && formatSupport == 2) {
                            errorInfo = new ErrorCodePair(23, 0);
                        } else if (cause instanceof DecoderInitError) {
                            int subCode = MediaUtil.errorCodeFromDiagnostics(((DecoderInitError) cause).diagnosticInfo);
                            errorInfo = new ErrorCodePair(13, subCode);
                        } else if (cause instanceof CodecError) {
                            int subCode = MediaUtil.errorCodeFromDiagnostics(((CodecError) cause).diagnosticInfo);
                            errorInfo = new ErrorCodePair(14, subCode);
                        } else if (cause instanceof OutOfMemoryError) {
                            errorInfo = new ErrorCodePair(14, 0);
                        } else if (cause instanceof AudioInitError) {
                            AudioInitError initError = (AudioInitError) cause;
                            errorInfo = new ErrorCodePair(17, initError.audioTrackState);
                        } else if (cause instanceof AudioWriteError) {
                            AudioWriteError writeError = (AudioWriteError) cause;
                            errorInfo = new ErrorCodePair(18, writeError.errorCode);
                        } else if (MediaUtil.sdkVersion >= 16 && cause instanceof MediaCodec.CryptoException) {
                            // The platform crypto error code is reported as the sub-code, next to
                            // the mapped DRM code.
                            int cryptoErrorCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                            switch (MediaUtil.drmErrorCodeFor(cryptoErrorCode)) {
                                case 6002:
                                    break;
                                case 6003:
                                    drmErrorCode = 28;
                                    break;
                                case 6004:
                                    drmErrorCode = 25;
                                    break;
                                case 6005:
                                    drmErrorCode = 26;
                                    break;
                                default:
                                    drmErrorCode = 27;
                                    break;
                            }
                            errorInfo = new ErrorCodePair(drmErrorCode, cryptoErrorCode);
                        } else {
                            errorInfo = new ErrorCodePair(22, 0);
                        }
                    }
                }
                // The time is measured from the collector's start, using one elapsedRealtime
                // reading taken for the whole batch, so every event reported from this batch
                // shares that timestamp.
                collector.playbackSession.reportPlaybackErrorEvent(MetricsEvents.errorEventBuilder()
                        .setTimeSinceCreatedMillis(elapsedRealtime - collector.startTimeMs)
                        .setErrorCode(errorInfo.errorCode).setSubErrorCode(errorInfo.subErrorCode).setException(error).build());
                collector.hasReportedEvent = true;
                // Clearing the pending error means later batches skip this report unless a new
                // error is recorded.
                collector.pendingPlayerError = null;
            }
            // When at least one of video, audio or text is selected, each type that is no longer
            // selected but still has a current format is cleared and reported as changed to no
            // format. If no type is selected, the current formats are left alone.
            // reportTrackChange takes 1 for video, 0 for audio and 2 for text.
            if (events.flags.get(2)) {
                TracksInfo tracks = ((PlayerImpl) player).currentTracks();
                boolean hasVideo = tracks.isTypeSelected(2);
                boolean hasAudio = tracks.isTypeSelected(1);
                boolean hasText = tracks.isTypeSelected(3);
                if (hasVideo || hasAudio || hasText) {
                    if (!hasVideo && !MediaUtil.areEqual(collector.currentVideoFormat, null)) {
                        // The reason is computed before the field is cleared, so it reflects
                        // whether a format was current.
                        int reason = collector.currentVideoFormat == null ? 1 : 0;
                        collector.currentVideoFormat = null;
                        collector.reportTrackChange(1, elapsedRealtime, null, reason);
                    }
                    if (!hasAudio && !MediaUtil.areEqual(collector.currentAudioFormat, null)) {
                        int reason = collector.currentAudioFormat == null ? 1 : 0;
                        collector.currentAudioFormat = null;
                        collector.reportTrackChange(0, elapsedRealtime, null, reason);
                    }
                    if (!hasText && !MediaUtil.areEqual(collector.currentTextFormat, null)) {
                        int reason = collector.currentTextFormat == null ? 1 : 0;
                        collector.currentTextFormat = null;
                        collector.reportTrackChange(2, elapsedRealtime, null, reason);
                    }
                }
            }
            // A pending video format is applied only once its height is known (not -1); until then
            // the holder stays pending and is retried in later batches. A change is reported only
            // when the format differs from the current one, and the slot is cleared once the
            // height is known.
            if (collector.hasPendingFormat(collector.pendingVideoFormat)) {
                TrackFormat format = (TrackFormat) collector.pendingVideoFormat.value;
                if (format.height != -1) {
                    if (!MediaUtil.areEqual(collector.currentVideoFormat, format)) {
                        int reason = collector.currentVideoFormat == null ? 1 : 0;
                        collector.currentVideoFormat = format;
                        collector.reportTrackChange(1, elapsedRealtime, format, reason);
                    }
                    collector.pendingVideoFormat = null;
                }
            }
            // Pending audio and text formats are applied without any height check.
            if (collector.hasPendingFormat(collector.pendingAudioFormat)) {
                TrackFormat format = (TrackFormat) collector.pendingAudioFormat.value;
                if (!MediaUtil.areEqual(collector.currentAudioFormat, format)) {
                    int reason = collector.currentAudioFormat == null ? 1 : 0;
                    collector.currentAudioFormat = format;
                    collector.reportTrackChange(0, elapsedRealtime, format, reason);
                }
                collector.pendingAudioFormat = null;
            }
            if (collector.hasPendingFormat(collector.pendingTextFormat)) {
                TrackFormat format = (TrackFormat) collector.pendingTextFormat.value;
                if (!MediaUtil.areEqual(collector.currentTextFormat, format)) {
                    int reason = collector.currentTextFormat == null ? 1 : 0;
                    collector.currentTextFormat = format;
                    collector.reportTrackChange(2, elapsedRealtime, format, reason);
                }
                collector.pendingTextFormat = null;
            }
            // Connectivity states are mapped to network-type codes, and states not listed, such as
            // 6 or 8, give 1. A network event is reported only when the code differs from the last
            // one; for example, state 3 maps to 4 and is reported once until the state changes.
            int networkType;
            switch (ConnectivityState.getInstance(collector.context).readState()) {
                case 0:
                    networkType = 0;
                    break;
                case 1:
                    networkType = 9;
                    break;
                case 2:
                    networkType = 2;
                    break;
                case 3:
                    networkType = 4;
                    break;
                case 4:
                    networkType = 5;
                    break;
                case 5:
                    networkType = 6;
                    break;
                case 7:
                    networkType = 3;
                    break;
                case 9:
                    networkType = 8;
                    break;
                case 10:
                    networkType = 7;
                    break;
                default:
                    networkType = 1;
                    break;
            }
            if (networkType != collector.currentNetworkType) {
                collector.currentNetworkType = networkType;
                collector.playbackSession.reportNetworkEvent(MetricsEvents.networkEventBuilder().setNetworkType(networkType)
                        .setTimeSinceCreatedMillis(elapsedRealtime - collector.startTimeMs).build());
            }
            PlayerImpl playerImpl = (PlayerImpl) player;
            // The seeking flag survives only while the player state is 2.
            if (playerImpl.playbackState() != 2) {
                collector.seeking = false;
            }
            playerImpl.verifyThread();
            // The fatal flag is cleared whenever the player has no error and is set only when an
            // error is present in a batch containing event 10; an error without event 10 leaves
            // the flag as it was.
            if (playerImpl.playbackInfo.error == null) {
                collector.fatalError = false;
            } else if (events.flags.get(10)) {
                collector.fatalError = true;
            }
            // The new state is chosen by priority. Seeking gives 5, a fatal error 13 and player
            // state 4 gives 11. State 2 gives 2 when the last reported state is 0 or 2, and
            // otherwise 7, 10 or 6 depending on play-when-ready and suppression. State 3 gives 4,
            // 9 or 3 in the same way. State 1 gives 12 once any state has been reported, and
            // anything else keeps the last state. For example, state 3 with play-when-ready and no
            // suppression gives 3.
            int playerState = playerImpl.playbackState();
            int newState;
            if (collector.seeking) {
                newState = 5;
            } else if (collector.fatalError) {
                newState = 13;
            } else if (playerState == 4) {
                newState = 11;
            } else if (playerState == 2) {
                int currentState = collector.currentPlaybackState;
                if (currentState != 0 && currentState != 2) {
                    if (!playerImpl.playWhenReady()) {
                        newState = 7;
                    } else {
                        playerImpl.verifyThread();
                        if (playerImpl.playbackInfo.suppressionReason != 0) {
                            newState = 10;
                        } else {
                            newState = 6;
                        }
                    }
                } else {
                    newState = 2;
                }
            } else if (playerState == 3) {
                if (!playerImpl.playWhenReady()) {
                    newState = 4;
                } else {
                    playerImpl.verifyThread();
                    if (playerImpl.playbackInfo.suppressionReason != 0) {
                        newState = 9;
                    } else {
                        newState = 3;
                    }
                }
            } else if (playerState == 1 && collector.currentPlaybackState != 0) {
                newState = 12;
            } else {
                newState = collector.currentPlaybackState;
            }
            // Only a change is reported, and a change also sets hasReportedEvent.
            if (collector.currentPlaybackState != newState) {
                collector.currentPlaybackState = newState;
                collector.hasReportedEvent = true;
                collector.playbackSession.reportPlaybackStateEvent(MetricsEvents.stateEventBuilder().setState(collector.currentPlaybackState)
                        .setTimeSinceCreatedMillis(elapsedRealtime - collector.startTimeMs).build());
            }
            // Event 1028 finishes all sessions as the last step, after everything else in this
            // batch has been reported.
            if (events.flags.get(1028)) {
                SessionManager manager = collector.sessionManager;
                EventTime eventTime = (EventTime) array.get(1028);
                Objects.requireNonNull(eventTime);
                manager.finishAllSessions(eventTime);
            }
        }
    }

    /**
     * Defaults change nothing; the same factory is returned.
     */
    @Override
    public ExtractorFactory withDefaults() {
        return this;
    }

    @Override
    public Object onTaskComplete(Task task) {
        // Removes the key from the deduplicator's map while holding the deduplicator's own lock,
        // and returns the completed task itself as the continuation's result.
        RequestDeduplicator deduplicator = (RequestDeduplicator) first;
        String key = (String) second;
        synchronized (deduplicator) {
            ((SimpleArrayMap) deduplicator.b).remove(key);
            return task;
        }
    }

    @Override
    public Object create(z0_2 container) {
        switch (kind) {
            case 12:
                {
                    // Reads the Context from the container and pairs the library name in second
                    // with the version that the extractor in first derives from that context.
                    Context context = (Context) container.b(Context.class);
                    String version = ((VersionExtractor) first).extract(context);
                    return new LibraryVersionInfo((String) second, version);
                }
            default:
                {
                    String sectionName = (String) second;
                    ComponentSpec component = (ComponentSpec) first;
                    // The component's factory runs inside a trace section named by second.
                    // endSection sits in finally, so the section closes even when the factory
                    // throws.
                    try {
                        Trace.beginSection(sectionName);
                        return component.factory.create(container);
                    } finally {
                        Trace.endSection();
                    }
                }
        }
    }

    @Override
    public void onUpdate(Update update) {
        switch (kind) {
            case 3:
                {
                    // The incoming update is ignored: the callback in second is called with the
                    // holder taken from first.
                    StateHolder holder = (StateHolder) first;
                    ((UpdateCallback) second).onUpdate(holder);
                    return;
                }
            default:
                {
                    // As in the other branch, the update argument is dropped and the source from
                    // first is passed on.
                    UpdateSource source = (UpdateSource) first;
                    ((UpdateCallback) second).onUpdate(source);
                    return;
                }
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Passes the function and bitmap captured in first and second, together with the
        // exception, to c.
        com.ixrevan.sns.core.domain.e_2.c((Function1) first, (Bitmap) second, e);
    }

    /**
     * Makes sure the propagation context has baggage. If that baggage is still mutable, it is
     * filled from the options in first and the scope in second and then frozen. Frozen baggage is
     * left untouched, so only the first fill takes effect.
     */
    public void fillBaggage(PropagationContext propagationContext) {
        Baggage baggage = propagationContext.getBaggage();
        SentryOptions options = (SentryOptions) first;
        if (baggage == null) {
            baggage = new Baggage(options.getLogger());
            propagationContext.setBaggage(baggage);
        }
        if (baggage.isMutable()) {
            Scope scope = (Scope) second;
            PropagationContext scopeContext = scope.getPropagationContext();
            User user = scope.getUser();
            baggage.set("sentry-trace_id", scopeContext.getTraceId().toString());
            // The public key is the part of the DSN's user info before the first colon; user info
            // a:b gives a.
            baggage.set("sentry-public_key", URI.create(options.getDsn()).getUserInfo().split(":")[0]);
            baggage.set("sentry-release", options.getRelease());
            baggage.set("sentry-environment", options.getEnvironment());
            SentryId emptyId = SentryId.EMPTY_ID;
            SentryId replayId = scope.getReplayId();
            // The replay id is added only when it differs from the empty id.
            if (!emptyId.equals(replayId)) {
                baggage.set("sentry-replay_id", replayId.toString());
            }
            // A missing user leaves the segment entry null, while a present user has its segment
            // derived by userSegmentOf.
            baggage.set("sentry-user_segment", user != null ? TraceBaggage.userSegmentOf(user) : null);
            // The transaction and sampling entries are set to null explicitly instead of being
            // taken from the scope.
            baggage.set("sentry-transaction", null);
            baggage.set("sentry-sample_rate", null);
            baggage.set("sentry-sampled", null);
            baggage.freeze();
        }
    }

    /**
     * Writes the ANR timestamp from the hint as decimal text to a file named last_anr_report in
     * the cache directory, replacing any earlier content. A null timestamp is written as the text
     * null. Without a cache directory it only logs and writes nothing. Any Throwable while opening
     * or writing is logged at error level and not rethrown, and try-with-resources closes the
     * stream.
     */
    public void writeAnrMarker(Object hint) {
        io.sentry.android.core.v_2 anrHint = (io.sentry.android.core.v_2) hint;
        io.sentry.cache.b_2 cache = (AndroidEnvelopeCache) first;
        Long timestamp = anrHint.d;
        ILogger logger = ((SentryAndroidOptions) second).getLogger();
        SentryLevel level = SentryLevel.DEBUG;
        logger.log(level, "Writing last reported ANR marker with timestamp %d", timestamp);
        SentryOptions options = cache.a;
        String cacheDirPath = options.getCacheDirPath();
        if (cacheDirPath == null) {
            options.getLogger().log(level, "Cache dir path is null, the ANR marker will not be written");
        } else {
            File file = new File(cacheDirPath, "last_anr_report");
            try (OutputStream stream = new FileOutputStream(file)) {
                stream.write(String.valueOf(timestamp).getBytes(io.sentry.cache.b_2.g));
                stream.flush();
            } catch (Throwable e) {
                options.getLogger().log(SentryLevel.ERROR, "Error writing the ANR marker to the disk", e);
            }
        }
    }

    /**
     * Always returns exactly one extractor for the format in second: a parsing extractor built
     * from the source's parser factory when that factory supports the format, otherwise an
     * extractor for unsupported subtitles.
     */
    public MediaExtractor[] createTrackArray() {
        ExtractorSource source = (ExtractorSource) first;
        SubtitleParserFactory parserFactory = source.subtitleParserFactory;
        TrackFormat format = (TrackFormat) second;
        return new MediaExtractor[]{parserFactory.supportsFormat(format)
                ? new ParsingSubtitleExtractor(source.subtitleParserFactory.create(format), format)
                : new UnsupportedSubtitleExtractor(format)};
    }

    /**
     * Starts the reporter task at most once per process, and only when the settings are present
     * with featureEnabled set and the loaded feature setting is true. Each guarded block is
     * skipped when CrashShield already lists its class or instance as crashing, and any Throwable
     * goes to CrashShield under that key instead of escaping.
     */
    public void startReporting() {
        String name = (String) second;
        Set crashingObjects = CrashShield.crashingObjects;
        if (!crashingObjects.contains(EventReporter.class)) {
            FetchedSettings settings = (FetchedSettings) first;
            try {
                boolean enabled = false;
                // Null settings count as disabled.
                int settingOn = settings != null && settings.featureEnabled ? 1 : 0;
                SdkCore sdk = SdkCore.INSTANCE;
                FeatureSettings featureSettings = FeatureSettings.INSTANCE;
                if (!crashingObjects.contains(FeatureSettings.class)) {
                    try {
                        FeatureSettings.INSTANCE.load();
                        enabled = FeatureSettings.setting.value();
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(e, FeatureSettings.class);
                    }
                }
                if (settingOn != 0 && enabled) {
                    EventReporter reporter = EventReporter.INSTANCE;
                    if (!CrashShield.crashingObjects.contains(reporter)) {
                        try {
                            // Start only once per process.
                            if (!EventReporter.started) {
                                // The flag is set before the task is submitted, so even if
                                // submission throws, later calls will not submit again.
                                EventReporter.started = true;
                                SdkCore.executor().execute(new StringTask(1, name));
                            }
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(e, reporter);
                        }
                    }
                }
            } catch (Throwable e) {
                CrashShield.handleThrowable(e, EventReporter.class);
            }
        }
    }

    /**
     * Takes the value before the target, unlike the main constructor, and stores the value in
     * second and the target in first.
     */
    public MediaEventDispatcher(String value, Object target, int kind) {
        this.kind = kind;
        this.second = value;
        this.first = target;
    }
}
