package app.media.dispatch;

import android.view.View.OnLongClickListener;

import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackStateEvent;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager.SessionDescriptor;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor;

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
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;

import app.core.CallbackDispatcher;
import app.core.TaggedHolder;
import app.core.UpdateSource;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayerImpl;

import com.google.android.gms.maps.CameraUpdateFactory;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.Logger;

import app.ui2.PaymentMethodStore;

import androidx.media3.exoplayer.audio.AudioSink;

import callbacks.ItemDialogFactory;
import callbacks.SurfaceResultConsumer;

import androidx.camera.core.CameraX;
import camera.InitializeRunnable;
import androidx.camera.core.SurfaceRequest;
import camera.TaxiViewModel;

import cameracore.SessionBuilder;
import cameracore.Update;
import cameracore.UpdateCallback;

import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;

import collect.Checks;
import collect.CollectionBuilder;
import collect.ImmutableLists;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import androidx.collection.SimpleArrayMap;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.RequestDeduplicator;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentFactory;

import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.impl.utils.futures.ImmediateFuture;

import config.FetchedSettings;

import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.UdpDataSource;

import documents.DocumentItem;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;


import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import files.FileRequest;
import files.FileSource;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import io.sentry.ILogger;
import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.cache.AndroidEnvelopeCache;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.JsonObjectReader;
import io.sentry.PropagationContext;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.User;
import com.google.firebase.components.ComponentContainer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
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

import androidx.camera.lifecycle.ProcessCameraProvider;

import list.DocumentAdapter;
import list.DocumentViewHolder;

import loading.FileCallback;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import markers.MarkerRegistry;

import androidx.media3.common.C;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Format;
import androidx.media3.common.ParserException;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import androidx.camera.view.TextureViewImplementation;

import runnables.StringTask;

import sdk.FeatureSettings;
import sdk.SdkCore;

import shield.CrashShield;

import sinks.Event;
import sinks.EventHandler;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

import state.StateHolder;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.media3.extractor.text.SubtitleParser;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;

import io.sentry.Baggage;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

import com.google.firebase.platforminfo.LibraryVersion;

import video.SurfaceUpdateCallback;

/**
 * Shared implementation behind several callbacks; {@code kind} selects the behaviour where one
 * callback serves more than one use.
 */
public final class MediaEventDispatcher implements CallbackToFutureAdapter.Resolver, UpdateCallback, OnFailureListener, FileCallback,
        GoogleMap.OnMarkerClickListener, ComponentFactory, Continuation, ListenerSet.Event, ListenerSet.IterationFinishedEvent, io.sentry.JsonObjectDeserializer.NextValue,
        ScopeCallback, ExtractorsFactory, OnLongClickListener, DefaultTrackSelector.TrackInfo.Factory, EventHandler, SynchronizationGuard.CriticalSection {
    /**
     * Each switch below treats kinds it does not list as its default branch, so a kind value
     * matters only in the methods that test it.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MediaEventDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory parserFactory) {
        return this;
    }

    @Override
    public boolean onLongClick(View view) {
        DocumentAdapter adapter = (DocumentAdapter) first;
        PaymentMethodStore handler = adapter.longClickHandler;
        if (handler != null) {
            DocumentItem item = adapter.itemAt(((DocumentViewHolder) second).getBindingAdapterPosition());
            ((ItemDialogFactory) handler.source).create(item).show();
        }
        // Consumes the long click even when no handler is set.
        return true;
    }

    @Override
    public void onFileReady(File file) {
        FileRequest request = (FileRequest) first;
        // Source and file are set before onComplete runs, so the callback sees both.
        request.source = (FileSource) second;
        request.file = file;
        Runnable onComplete = request.onComplete;
        if (onComplete != null) {
            onComplete.run();
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public void handle(Event event) {
        ((EventHandler) first).handle(event);
        ((EventHandler) second).handle(event);
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 28:
                {
                    SQLiteEventStore store = (SQLiteEventStore) ((Uploader) first).eventStore;
                    Iterable ids = (Iterable) second;
                    // No statement is compiled for an empty id set.
                    if (ids.iterator().hasNext()) {
                        String sql = "DELETE FROM events WHERE _id in " + SQLiteEventStore.toIdList(ids);
                        store.database().compileStatement(sql).execute();
                    }
                    return null;
                }
            default:
                {
                    Uploader uploader = (Uploader) first;
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) second).entrySet()) {
                        // Values must be Integer, or the cast throws. Each entry is recorded as a
                        // drop with reason INVALID_PAYLOD under its map key.
                        long count = ((Integer) entry.getValue()).intValue();
                        LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
                        String logSource = (String) entry.getKey();
                        ((SQLiteEventStore) uploader.metricsStore).recordLogEventDropped(count, reason, logSource);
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
                    User user = scope.getUser();
                    ((AtomicReference) first).set(user);
                    SentryId replayId = scope.getReplayId();
                    ((AtomicReference) second).set(replayId);
                    return;
                }
            default:
                {
                    SentryGestureListener gestureListener = (SentryGestureListener) first;
                    ITransaction transaction = (ITransaction) second;
                    // The check and the bind happen in one synchronized block so two callers
                    // cannot both see an empty slot. An existing transaction is kept, and the new
                    // one is only logged at debug level.
                    synchronized (scope.n) {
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

    @Override
    public Object nextValue() {
        JsonObjectReader reader = (JsonObjectReader) second;
        Object value = reader;
        // Tries three reads in turn, each only when the previous one threw. An exception from the
        // last escapes, so the initial reader value is never returned.
        try {
            value = reader.nextInt();
        } catch (Exception e) {
            try {
                value = reader.nextDouble();
            } catch (Exception e2) {
                value = reader.nextLong();
            }
        }
        return value;
    }

    @Override
    public ImmutableList create(int rendererIndex, TrackGroup group, int[] support) {
        Object secondArg = second;
        Object firstArg = first;
        switch (kind) {
            case 25:
                {
                    int mixedMimeTypeSupport = ((int[]) secondArg)[rendererIndex];
                    DefaultTrackSelector.Parameters params = (DefaultTrackSelector.Parameters) firstArg;
                    int viewportWidth = params.viewportWidth;
                    int viewportHeight;
                    int maxPixels;
                    // When either viewport dimension is Integer.MAX_VALUE the viewport is treated
                    // as unset: maxPixels stays Integer.MAX_VALUE and every format below counts as
                    // suitable.
                    if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = params.viewportHeight) != Integer.MAX_VALUE) {
                        maxPixels = Integer.MAX_VALUE;
                        for (int index = 0; index < group.length; index++) {
                            Format format = group.getFormat(index);
                            int width = format.width;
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
                                    // Comparing width × fitHeight with height × fitWidth compares
                                    // aspect ratios without division. The side that fills the
                                    // viewport first is kept, and the other is scaled and rounded
                                    // up. Example: a 1920×1080 video in a 1280×720 viewport gives
                                    // 1,382,400 on both sides, so the point is (1280,
                                    // ceil(1,382,400 / 1920)) = (1280, 720).
                                    int widthTimesFitHeight = width * fitHeight;
                                    int heightTimesFitWidth = height * fitWidth;
                                    Point point;
                                    if (widthTimesFitHeight >= heightTimesFitWidth) {
                                        int scaledHeight = Util.ceilDivide(heightTimesFitWidth, width);
                                        point = new Point(fitWidth, scaledHeight);
                                    } else {
                                        int scaledWidth = Util.ceilDivide(widthTimesFitHeight, height);
                                        point = new Point(scaledWidth, fitHeight);
                                    }
                                    int formatWidth = format.width;
                                    int pixels = formatWidth * height;
                                    // A format qualifies when it is at least 98% of the fitted
                                    // size on both axes, truncated to int. For the 1280×720 point
                                    // that means width ≥ 1254 and height ≥ 705. maxPixels ends as
                                    // the smallest pixel count among qualifying formats, e.g.
                                    // 2,073,600 for 1920×1080.
                                    if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                                        maxPixels = pixels;
                                    }
                                }
                            }
                        }
                    } else {
                        maxPixels = Integer.MAX_VALUE;
                    }
                    // Starts with room for four entries and grows through expandedCapacity.
                    // fromArray is given count, so unused slots never appear in the list.
                    Checks.checkNonnegative(4, "initialCapacity");
                    Object[] items = new Object[4];
                    int index = 0;
                    int count = 0;
                    while (index < group.length) {
                        int pixelCount = group.getFormat(index).getPixelCount();
                        // A pixel count of -1 means unknown. Once a limit exists, unknown formats
                        // are unsuitable, and formats larger than the smallest qualifying one are
                        // too.
                        boolean suitable = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                        int formatSupport = support[index];
                        DefaultTrackSelector.VideoTrackInfo info = new DefaultTrackSelector.VideoTrackInfo(rendererIndex, group, index, params, formatSupport, mixedMimeTypeSupport, suitable);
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
                    UnmodifiableListIterator emptyIterator = ImmutableLists.EMPTY_ITERATOR;
                    Checks.checkNonnegative(4, "initialCapacity");
                    Object[] items = new Object[4];
                    int index = 0;
                    int count = 0;
                    while (index < group.length) {
                        int formatSupport = support[index];
                        DefaultTrackSelector.Parameters params = (DefaultTrackSelector.Parameters) firstArg;
                        String language = (String) secondArg;
                        DefaultTrackSelector.TextTrackInfo info = new DefaultTrackSelector.TextTrackInfo(rendererIndex, group, index, params, formatSupport, language);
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

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only registered markers zoom to 10.8. Returning true consumes every click, so the map's
        // default marker handling does not run.
        if (((MarkerRegistry) first).find(marker) != null) {
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 10.8F);
            ((GoogleMap) second).animateCamera(update);
        }
        return true;
    }

    @Override
    public void invoke(Object listener) {
        MediaMetricsListener collector = (MediaMetricsListener) listener;
        EventTime eventTime = (EventTime) first;
        // Loads without a period id are ignored. With one, format and period id must be non-null
        // or requireNonNull throws.
        if (eventTime.mediaPeriodId != null) {
            MediaLoadData loadData = (MediaLoadData) second;
            Format format = loadData.trackFormat;
            Objects.requireNonNull(format);
            MediaSource.MediaPeriodId periodId = eventTime.mediaPeriodId;
            Objects.requireNonNull(periodId);
            Timeline timeline = eventTime.timeline;
            String sessionName = collector.sessionManager.getSessionForMediaPeriodId(timeline, periodId);
            TaggedHolder pending = new TaggedHolder(21, format, sessionName);
            int trackType = loadData.trackType;
            // Track types 0 and 2 both go to the pending video format, 1 to audio and 3 to text.
            // Other types are dropped.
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

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Each case returns a tag string for the completer. Cases 4 and 9 include a hash code so
        // concurrent requests get different tags.
        switch (kind) {
            case 2:
                {
                    CameraX runtime = (CameraX) first;
                    Executor executor = runtime.cameraExecutor;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The start time is taken here, before the runnable is queued, so queueing
                    // delay on the camera executor is part of the measured interval.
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
                    ProcessCameraProvider provider = (ProcessCameraProvider) first;
                    CameraX runtime = (CameraX) second;
                    // Holding the provider lock makes building the chain and registering its
                    // callback a single step for other holders of that lock.
                    synchronized (provider.lock) {
                        FutureChain chain = FutureChain.from(ImmediateFuture.NULL_FUTURE);
                        AsyncStep step = new AsyncStep(19, runtime);
                        Executor executor = CameraXExecutors.directExecutor();
                        Futures.addCallback(Futures.transformAsync(chain, step, executor),
                                new CallbackDispatcher(completer, false, runtime, 11), CameraXExecutors.directExecutor());
                        return "ProcessCameraProvider-initializeCameraX";
                    }
                }
            case 9:
                {
                    Integer tag = completer.hashCode();
                    SessionBuilder builder = (SessionBuilder) second;
                    // The tag value is the completer's hash code. The returned string uses the
                    // same hash in hex, e.g. 0x1a2b gives
                    // "androidx.camera.video.VideoCapture.streamUpdate[0x1a2b]".
                    builder.captureBuilder.tagBundle.tags.put("androidx.camera.video.VideoCapture.streamUpdate", tag);
                    AtomicBoolean once = new AtomicBoolean(false);
                    SurfaceUpdateCallback callback = new SurfaceUpdateCallback(once, completer, builder);
                    // The cancellation listener receives the same once flag and callback that are
                    // registered on the capture builder.
                    completer.addCancellationListener(new TaxiViewModel(once, builder, callback, 7), CameraXExecutors.directExecutor());
                    builder.captureBuilder.addCameraCallback(callback);
                    return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate",
                            Integer.valueOf(completer.hashCode()));
                }
            default:
                {
                    TextureViewImplementation session = (TextureViewImplementation) first;
                    Logger.d("TextureViewImpl", "Surface set on Preview.");
                    SurfaceRequest request = session.surfaceRequest;
                    Executor executor = CameraXExecutors.directExecutor();
                    SurfaceResultConsumer consumer = new SurfaceResultConsumer(4, completer);
                    Surface surface = (Surface) second;
                    request.provideSurface(surface, executor, consumer);
                    return "provideSurface[request=" + session.surfaceRequest + " surface=" + surface + "]";
                }
        }
    }

    @Override
    public void invoke(Object listener, FlagSet events) {
        DefaultAnalyticsCollector analytics = (DefaultAnalyticsCollector) first;
        Player player = (Player) second;
        MediaMetricsListener collector = (MediaMetricsListener) listener;
        SparseArray eventTimes = analytics.eventTimes;
        SparseArray array = new SparseArray<>(events.size());
        // Collects the EventTime of every flagged event first. requireNonNull throws if the
        // analytics collector has no time for a flagged event, before any session or metrics state
        // is touched.
        for (int i = 0; i < events.size(); i++) {
            int event = events.get(i);
            EventTime eventTime = (EventTime) eventTimes.get(event);
            Objects.requireNonNull(eventTime);
            array.append(event, eventTime);
        }
        if (events.size() != 0) {
            for (int i = 0; i < events.size(); i++) {
                int event = events.get(i);
                EventTime eventTime = (EventTime) array.get(event);
                Objects.requireNonNull(eventTime);
                // Event 0 replaces the manager's current timeline under the manager's lock. Event
                // 11 uses the discontinuity reason stored on the collector, and all other events
                // update sessions normally.
                if (event == 0) {
                    DefaultPlaybackSessionManager manager = collector.sessionManager;
                    synchronized (manager) {
                        Objects.requireNonNull(manager.listener);
                        Timeline previousTimeline = manager.currentTimeline;
                        manager.currentTimeline = eventTime.timeline;
                        Iterator iterator = manager.descriptors.values().iterator();
                        while (iterator.hasNext()) {
                            SessionDescriptor descriptor = (SessionDescriptor) iterator.next();
                            // A descriptor survives only if it resolves onto the new timeline and
                            // is not finished at this event time. Any other descriptor is removed,
                            // and only created ones report a finished session.
                            if (descriptor.resolveToTimeline(previousTimeline, manager.currentTimeline) && !descriptor.isFinishedAt(eventTime)) {
                                continue;
                            }
                            iterator.remove();
                            if (descriptor.created) {
                                // The current session is cleared before the listener hears that it
                                // finished.
                                if (descriptor.sessionId.equals(manager.currentSessionId)) {
                                    manager.clearCurrentSession(descriptor);
                                }
                                manager.listener.onSessionFinished(eventTime, descriptor.sessionId);
                            }
                        }
                        // Runs after pruning, so the current session is picked from descriptors
                        // that are still valid on the new timeline.
                        manager.updateCurrentSession(eventTime);
                    }
                } else if (event == 11) {
                    collector.sessionManager.updateSessionsAfterDiscontinuity(eventTime, collector.discontinuityReason);
                } else {
                    collector.sessionManager.updateSessions(eventTime);
                }
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (events.contains(0)) {
                EventTime eventTime = (EventTime) array.get(0);
                Objects.requireNonNull(eventTime);
                if (collector.metricsBuilder != null) {
                    collector.updateMetricsBuilder(eventTime.timeline, eventTime.periodId);
                }
            }
            if (events.contains(2) && collector.metricsBuilder != null) {
                UnmodifiableListIterator groups = ((ExoPlayerImpl) player).getCurrentTracks().getGroups().listIterator(0);
                DrmInitData drmData;
                // Find the DRM data of the first selected track that has one.
                search: while (true) {
                    if (!groups.hasNext()) {
                        drmData = null;
                        break;
                    }
                    Tracks.Group tracksGroup = (Tracks.Group) groups.next();
                    for (int i = 0; i < tracksGroup.length; i++) {
                        if (tracksGroup.isTrackSelected(i)) {
                            drmData = tracksGroup.getTrackFormat(i).drmInitData;
                            if (drmData != null) {
                                break search;
                            }
                        }
                    }
                }
                if (drmData != null) {
                    PlaybackMetrics.Builder builder = (PlaybackMetrics.Builder) collector.metricsBuilder;
                    int i = 0;
                    // The first scheme whose UUID matches one of the three known constants sets
                    // the type. Unrecognised UUIDs are skipped, and if none match the type is 1.
                    while (true) {
                        int drmType;
                        if (i < drmData.schemeCount) {
                            UUID uuid = drmData.get(i).uuid;
                            if (uuid.equals(C.WIDEVINE_UUID)) {
                                drmType = 3;
                            } else if (uuid.equals(C.PLAYREADY_UUID)) {
                                drmType = 2;
                            } else {
                                if (!uuid.equals(C.CLEARKEY_UUID)) {
                                    i++;
                                    continue;
                                }
                                drmType = 6;
                            }
                        } else {
                            drmType = 1;
                        }
                        builder.setDrmType(drmType);
                        break;
                    }
                }
            }
            if (events.contains(1011)) {
                collector.audioUnderruns++;
            }
            PlaybackException error = collector.pendingPlayerError;
            if (error != null) {
                // ioErrorType 4 decides between codes 10 and 11, used only for invalid content
                // type and parse causes.
                int manifestError = collector.ioErrorType == 4 ? 1 : 0;
                int errorCode = error.errorCode;
                ErrorCodePair errorInfo;
                // Error code 1001 maps to (20, 0) without looking at the cause. Every other path
                // calls requireNonNull on the cause and throws when the error has none.
                if (errorCode == 1001) {
                    errorInfo = new ErrorCodePair(20, 0);
                } else {
                    int rendererError;
                    int formatSupport;
                    if (error instanceof ExoPlaybackException) {
                        ExoPlaybackException failure = (ExoPlaybackException) error;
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
                    // IOException causes are classified by source: response errors carry their
                    // response code as sub-code, and HTTP or UDP data source causes are split by
                    // connectivity and the nested cause. DRM session, file-not-found and
                    // everything else are handled in that order.
                    if (cause instanceof IOException) {
                        if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
                            HttpDataSource.InvalidResponseCodeException responseError = (HttpDataSource.InvalidResponseCodeException) cause;
                            errorInfo = new ErrorCodePair(5, responseError.responseCode);
                        } else if (!(cause instanceof HttpDataSource.InvalidContentTypeException) && !(cause instanceof ParserException)) {
                            boolean httpError = cause instanceof HttpDataSource.HttpDataSourceException;
                            if (!httpError && !(cause instanceof UdpDataSource.UdpDataSourceException)) {
                                // Error code 1002 takes precedence over the cause type for the
                                // remaining IOException causes.
                                if (errorCode == 1002) {
                                    errorInfo = new ErrorCodePair(21, 0);
                                } else if (cause instanceof DrmSession.DrmSessionException) {
                                    Throwable drmCause = cause.getCause();
                                    Objects.requireNonNull(drmCause);
                                    int sdkVersion = Util.SDK_INT;
                                    // The SDK checks gate the platform exception types that the
                                    // branches test. A diagnostic sub-code is extracted only for
                                    // MediaDrmStateException, and every other DRM cause reports
                                    // sub-code 0.
                                    if (sdkVersion >= 21 && drmCause instanceof MediaDrm.MediaDrmStateException) {
                                        int subCode = Util.getErrorCodeFromPlatformDiagnosticsInfo(((MediaDrm.MediaDrmStateException) drmCause).getDiagnosticInfo());
                                        int drmErrorCode;
                                        switch (Util.getErrorCodeForMediaDrmErrorCode(subCode)) {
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
                                    } else if (drmCause instanceof UnsupportedDrmException) {
                                        errorInfo = new ErrorCodePair(23, 0);
                                    } else if (drmCause instanceof MediaDrmCallbackException) {
                                        errorInfo = new ErrorCodePair(28, 0);
                                    } else {
                                        errorInfo = new ErrorCodePair(30, 0);
                                    }
                                } else if (cause instanceof FileDataSource.FileDataSourceException && cause.getCause() instanceof FileNotFoundException) {
                                    Throwable fileCause = cause.getCause();
                                    Objects.requireNonNull(fileCause);
                                    Throwable osCause = fileCause.getCause();
                                    // A permission errno three levels down (FileDataSourceException,
                                    // then FileNotFoundException, then ErrnoException with EACCES)
                                    // reports 32. Any other file-not-found case reports 31.
                                    if (Util.SDK_INT >= 21 && osCause instanceof ErrnoException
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
                                } else if (httpError && ((HttpDataSource.HttpDataSourceException) cause).type == 1) {
                                    errorInfo = new ErrorCodePair(4, 0);
                                } else {
                                    errorInfo = new ErrorCodePair(8, 0);
                                }
                            }
                        } else {
                            errorInfo = new ErrorCodePair(manifestError != 0 ? 10 : 11, 0);
                        }
                    } else {
                        // Starts at 24 so that crypto codes mapping to 6002 keep it, since that
                        // case does not assign.
                        int drmErrorCode = 24;
                        // Renderer failures are classified by format support before the cause
                        // type. For a renderer error with support 0 to 3, the decoder, codec,
                        // audio and crypto checks below never run.
                        if (rendererError != 0 && (formatSupport == 0 || formatSupport == 1)) {
                            errorInfo = new ErrorCodePair(35, 0);
                        } else if (rendererError != 0 && formatSupport == 3) {
                            errorInfo = new ErrorCodePair(15, 0);
                        } else if (rendererError != 0 && formatSupport == 2) {
                            errorInfo = new ErrorCodePair(23, 0);
                        } else if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                            int subCode = Util.getErrorCodeFromPlatformDiagnosticsInfo(((MediaCodecRenderer.DecoderInitializationException) cause).diagnosticInfo);
                            errorInfo = new ErrorCodePair(13, subCode);
                        } else if (cause instanceof MediaCodecDecoderException) {
                            int subCode = Util.getErrorCodeFromPlatformDiagnosticsInfo(((MediaCodecDecoderException) cause).diagnosticInfo);
                            errorInfo = new ErrorCodePair(14, subCode);
                        } else if (cause instanceof OutOfMemoryError) {
                            errorInfo = new ErrorCodePair(14, 0);
                        } else if (cause instanceof AudioSink.InitializationException) {
                            AudioSink.InitializationException initError = (AudioSink.InitializationException) cause;
                            errorInfo = new ErrorCodePair(17, initError.audioTrackState);
                        } else if (cause instanceof AudioSink.WriteException) {
                            AudioSink.WriteException writeError = (AudioSink.WriteException) cause;
                            errorInfo = new ErrorCodePair(18, writeError.errorCode);
                        } else if (Util.SDK_INT >= 16 && cause instanceof MediaCodec.CryptoException) {
                            int cryptoErrorCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                            switch (Util.getErrorCodeForMediaDrmErrorCode(cryptoErrorCode)) {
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
                // Elapsed time is measured from the collector's start time. The pending error is
                // cleared after reporting, so each error is reported once.
                collector.playbackSession.reportPlaybackErrorEvent(new PlaybackErrorEvent.Builder()
                        .setTimeSinceCreatedMillis(elapsedRealtime - collector.startTimeMs)
                        .setErrorCode(errorInfo.errorCode).setSubErrorCode(errorInfo.subErrorCode).setException(error).build());
                collector.hasReportedEvent = true;
                collector.pendingPlayerError = null;
            }
            if (events.contains(2)) {
                Tracks tracks = ((ExoPlayerImpl) player).getCurrentTracks();
                boolean hasVideo = tracks.isTypeSelected(2);
                boolean hasAudio = tracks.isTypeSelected(1);
                boolean hasText = tracks.isTypeSelected(3);
                // When the track info changed and at least one type is still selected, each type
                // no longer selected is reported as switched to no format. If nothing is selected,
                // the current formats are left as they are.
                if (hasVideo || hasAudio || hasText) {
                    if (!hasVideo && !Util.areEqual(collector.currentVideoFormat, null)) {
                        int reason = collector.currentVideoFormat == null ? 1 : 0;
                        collector.currentVideoFormat = null;
                        collector.reportTrackChange(1, elapsedRealtime, null, reason);
                    }
                    if (!hasAudio && !Util.areEqual(collector.currentAudioFormat, null)) {
                        int reason = collector.currentAudioFormat == null ? 1 : 0;
                        collector.currentAudioFormat = null;
                        collector.reportTrackChange(0, elapsedRealtime, null, reason);
                    }
                    if (!hasText && !Util.areEqual(collector.currentTextFormat, null)) {
                        int reason = collector.currentTextFormat == null ? 1 : 0;
                        collector.currentTextFormat = null;
                        collector.reportTrackChange(2, elapsedRealtime, null, reason);
                    }
                }
            }
            if (collector.hasPendingFormat(collector.pendingVideoFormat)) {
                Format format = (Format) collector.pendingVideoFormat.value;
                // A pending video format stays pending until its height is known (not -1). Audio
                // and text formats are applied at once.
                if (format.height != -1) {
                    if (!Util.areEqual(collector.currentVideoFormat, format)) {
                        // Reason 1 marks the first format for a type, and 0 marks a change from an
                        // earlier format.
                        int reason = collector.currentVideoFormat == null ? 1 : 0;
                        collector.currentVideoFormat = format;
                        collector.reportTrackChange(1, elapsedRealtime, format, reason);
                    }
                    collector.pendingVideoFormat = null;
                }
            }
            if (collector.hasPendingFormat(collector.pendingAudioFormat)) {
                Format format = (Format) collector.pendingAudioFormat.value;
                if (!Util.areEqual(collector.currentAudioFormat, format)) {
                    int reason = collector.currentAudioFormat == null ? 1 : 0;
                    collector.currentAudioFormat = format;
                    collector.reportTrackChange(0, elapsedRealtime, format, reason);
                }
                collector.pendingAudioFormat = null;
            }
            if (collector.hasPendingFormat(collector.pendingTextFormat)) {
                Format format = (Format) collector.pendingTextFormat.value;
                if (!Util.areEqual(collector.currentTextFormat, format)) {
                    int reason = collector.currentTextFormat == null ? 1 : 0;
                    collector.currentTextFormat = format;
                    collector.reportTrackChange(2, elapsedRealtime, format, reason);
                }
                collector.pendingTextFormat = null;
            }
            int networkType;
            // Maps the connectivity state onto a network type, with unlisted states giving 1. An
            // event is sent only when the mapped value differs from the last one.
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
                collector.playbackSession.reportNetworkEvent(new NetworkEvent.Builder().setNetworkType(networkType)
                        .setTimeSinceCreatedMillis(elapsedRealtime - collector.startTimeMs).build());
            }
            ExoPlayerImpl playerImpl = (ExoPlayerImpl) player;
            if (playerImpl.getPlaybackState() != 2) {
                // Seeking is cleared whenever the player is not in state 2. It is checked first
                // below, so a stale flag would hide every other state.
                collector.seeking = false;
            }
            playerImpl.verifyThread();
            // The fatal flag is set only when event 10 arrives while the player holds an error. It
            // is cleared as soon as the error is gone, even without event 10.
            if (playerImpl.playbackInfo.error == null) {
                collector.fatalError = false;
            } else if (events.contains(10)) {
                collector.fatalError = true;
            }
            // Priority is seeking (5), then fatal error (13), then player state 4 (11), then 2,
            // then 3. In state 2, a previous state of 0 or 2 keeps reporting 2. Otherwise the
            // choice between 7, 10 and 6 follows playWhenReady and the suppression reason. In
            // state 3 the same split yields 4, 9 or 3. State 1 yields 12 only once something other
            // than 0 has been reported, and any other case keeps the current state.
            int playerState = playerImpl.getPlaybackState();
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
                    if (!playerImpl.getPlayWhenReady()) {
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
                if (!playerImpl.getPlayWhenReady()) {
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
            // A state event is sent only on change, so repeated callbacks with the same outcome
            // report nothing.
            if (collector.currentPlaybackState != newState) {
                collector.currentPlaybackState = newState;
                collector.hasReportedEvent = true;
                collector.playbackSession.reportPlaybackStateEvent(new PlaybackStateEvent.Builder().setState(collector.currentPlaybackState)
                        .setTimeSinceCreatedMillis(elapsedRealtime - collector.startTimeMs).build());
            }
            // All sessions are finished last, after this batch's errors, tracks and state have
            // been reported.
            if (events.contains(1028)) {
                DefaultPlaybackSessionManager manager = collector.sessionManager;
                EventTime eventTime = (EventTime) array.get(1028);
                Objects.requireNonNull(eventTime);
                manager.finishAllSessions(eventTime);
            }
        }
    }

    @Override
    public ExtractorsFactory withDefaults() {
        return this;
    }

    @Override
    public Object then(Task task) {
        RequestDeduplicator deduplicator = (RequestDeduplicator) first;
        String key = (String) second;
        // Removing the key under the deduplicator's lock lets a later request with the same key
        // start new work. The task is returned unchanged.
        synchronized (deduplicator) {
            ((SimpleArrayMap) deduplicator.b).remove(key);
            return task;
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (kind) {
            case 12:
                {
                    Context context = (Context) container.get(Context.class);
                    String version = ((VersionExtractor) first).extract(context);
                    return LibraryVersion.create((String) second, version);
                }
            default:
                {
                    String sectionName = (String) second;
                    Component component = (Component) first;
                    try {
                        // endSection runs in finally, so the trace section is closed even when the
                        // factory throws.
                        Trace.beginSection(sectionName);
                        return component.getFactory().create(container);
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
                    // Forwards the holder stored in first rather than the incoming update, which
                    // is dropped.
                    StateHolder holder = (StateHolder) first;
                    ((UpdateCallback) second).onUpdate(holder);
                    return;
                }
            default:
                {
                    UpdateSource source = (UpdateSource) first;
                    ((UpdateCallback) second).onUpdate(source);
                    return;
                }
        }
    }

    @Override
    public void onFailure(Exception e) {
        com.ixrevan.sns.core.domain.e_2.c((Function1) first, (Bitmap) second, e);
    }

    public void fillBaggage(PropagationContext propagationContext) {
        Baggage baggage = propagationContext.getBaggage();
        SentryOptions options = (SentryOptions) first;
        // Baggage is created on first use and attached to the propagation context.
        if (baggage == null) {
            baggage = new Baggage(options.getLogger());
            propagationContext.f = baggage;
        }
        // Values are written only while the baggage is mutable, and the block ends by freezing it,
        // so the first call's values win.
        if (baggage.isMutable()) {
            Scope scope = (Scope) second;
            PropagationContext scopeContext = scope.getPropagationContext();
            User user = scope.getUser();
            baggage.set("sentry-trace_id", scopeContext.getTraceId().toString());
            baggage.set("sentry-public_key", (String) new PaymentMethodStore(options.getDsn(), 4).value);
            baggage.set("sentry-release", options.getRelease());
            baggage.set("sentry-environment", options.getEnvironment());
            SentryId emptyId = SentryId.EMPTY_ID;
            SentryId replayId = scope.getReplayId();
            // The replay id is added only when it differs from SentryId.EMPTY_ID.
            if (!emptyId.equals(replayId)) {
                baggage.set("sentry-replay_id", replayId.toString());
            }
            baggage.set("sentry-user_segment", user != null ? Baggage.userSegmentOf(user) : null);
            // Transaction, sample rate and sampled are set to null explicitly here.
            baggage.set("sentry-transaction", null);
            baggage.set("sentry-sample_rate", null);
            baggage.set("sentry-sampled", null);
            baggage.freeze();
        }
    }

    public void writeAnrMarker(Object hint) {
        io.sentry.android.core.AnrV2Integration.AnrV2Hint anrHint = (io.sentry.android.core.AnrV2Integration.AnrV2Hint) hint;
        io.sentry.cache.EnvelopeCache cache = (AndroidEnvelopeCache) first;
        Long timestamp = anrHint.timestamp();
        ILogger logger = ((SentryAndroidOptions) second).getLogger();
        SentryLevel level = SentryLevel.DEBUG;
        logger.log(level, "Writing last reported ANR marker with timestamp %d", timestamp);
        SentryOptions options = cache.a;
        String cacheDirPath = options.getCacheDirPath();
        // Without a cache dir no marker is written. Only a debug message is logged.
        if (cacheDirPath == null) {
            options.getLogger().log(level, "Cache dir path is null, the ANR marker will not be written");
        } else {
            File file = new File(cacheDirPath, "last_anr_report");
            // The timestamp is written as decimal text; a null timestamp writes "null" through
            // String.valueOf. Write failures are logged at error level and not rethrown, and
            // try-with-resources closes the stream either way.
            try (OutputStream stream = new FileOutputStream(file)) {
                stream.write(String.valueOf(timestamp).getBytes(io.sentry.cache.EnvelopeCache.g));
                stream.flush();
            } catch (Throwable e) {
                options.getLogger().log(SentryLevel.ERROR, "Error writing the ANR marker to the disk", e);
            }
        }
    }

    public Extractor[] createExtractors() {
        DefaultMediaSourceFactory source = (DefaultMediaSourceFactory) first;
        SubtitleParser.Factory parserFactory = source.subtitleParserFactory;
        Format format = (Format) second;
        // Always returns exactly one extractor. It parses subtitles when the factory supports the
        // format and otherwise uses the unsupported extractor.
        return new Extractor[]{parserFactory.supportsFormat(format)
                ? new SubtitleExtractor(source.subtitleParserFactory.create(format), format)
                : new DefaultMediaSourceFactory.UnknownSubtitlesExtractor(format)};
    }

    public void startReporting() {
        String name = (String) second;
        Set crashingObjects = CrashShield.crashingObjects;
        // Each stage is skipped once CrashShield has recorded its class or instance as crashing.
        // Failures are handed to CrashShield instead of propagating.
        if (!crashingObjects.contains(EventReporter.class)) {
            FetchedSettings settings = (FetchedSettings) first;
            try {
                boolean enabled = false;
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
                // Reporting needs both the fetched setting and the loaded feature setting. A null
                // settings object counts as off.
                if (settingOn != 0 && enabled) {
                    EventReporter reporter = EventReporter.INSTANCE;
                    if (!CrashShield.crashingObjects.contains(reporter)) {
                        try {
                            // Start only once per process.
                            if (!EventReporter.started) {
                                // The flag is set before the task is posted, so later calls in the
                                // process post nothing.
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
     * Argument order differs from the other constructor: target goes to first and value to second.
     */
    public MediaEventDispatcher(String value, Object target, int kind) {
        this.kind = kind;
        this.second = value;
        this.first = target;
    }
}
