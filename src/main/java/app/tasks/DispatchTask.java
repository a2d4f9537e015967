/*
 * Runs one of many small deferred actions, chosen by kind, on whatever thread executes it, so a
 * single Runnable class can be posted to handlers and executors for unrelated callbacks. Each case
 * casts target and arg to the types it expects, then either makes one delegating call or runs a
 * short sequence. The actions include delivering player messages, clearing preview surfaces,
 * posting audio and analytics events, acquiring sessions, chaining serial-executor work, starting
 * or stopping Sentry integrations, sending envelopes and writing scope cache files. Instances hold
 * no mutable state; any shared state lives in the objects passed as target and arg.
 */
package app.tasks;

import camera.SurfaceRequest;

import analytics.AnalyticsCollector;
import analytics.AnalyticsEvent;
import analytics.EventTime;
import audio.AudioConfig;
import audio.AudioEventTask;
import audio.AudioSink;
import drm.SessionManager;
import drm.SessionReference;
import io.sentry.SentryEnvelope;
import executor.SerialExecutor;
import font.FontCallback;
import app.parcel2.ParcelHolder;
import listener.ListenerBinding;
import media.Format;
import preview.SurfaceSession;
import profile.Handlers;
import profile.ProfileTask;
import util.Logger;
import util.Util;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;
import androidx.profileinstaller.ProfileInstallerInitializer;

import io.intercom.android.sdk.databinding.IntercomFragmentHelpCenterArticleBinding;
import io.intercom.android.sdk.helpcenter.articles.ArticleFragment$renderContent$1$2;
import io.intercom.android.sdk.overlay.OverlayPresenter;
import io.sentry.ILogger;
import io.sentry.SpotlightIntegration;
import io.sentry.SpotlightAccess;
import io.sentry.SentryLevel;
import io.sentry.android.core.AnrIntegration;
import io.sentry.android.core.PhoneStateBreadcrumbsIntegration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.SentryPerformanceProvider;
import io.sentry.android.core.SystemEventsBreadcrumbsIntegration;
import io.sentry.android.core.TempSensorBreadcrumbsIntegration;
import io.sentry.SentryOptions;
import io.sentry.transport.ICurrentDateProvider;
import io.sentry.x1_2;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Collection;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPOutputStream;

public final class DispatchTask implements Runnable {
    /**
     * Second operand of the chosen action; its expected type depends on kind, and a mismatch fails
     * with ClassCastException only when run executes.
     */
    public final Object arg;
    /**
     * Primary receiver of the chosen action, cast per case in run; in case 8 and the default case
     * the roles of target and arg are swapped.
     */
    public final Object target;
    /**
     * Selects the case in run; any value outside 0 to 28 falls into the default case.
     */
    public final int kind;
    /**
     * Stops performance tracking at most once per AtomicBoolean passed as arg.
     */
    private void runPerformanceStop() {
        io.sentry.android.core.S_2 integration = (io.sentry.android.core.S_2) target;
        AtomicBoolean closeBot = (AtomicBoolean) arg;
        integration.getClass();
        // compareAndSet lets only the first run that sees false proceed, so repeated or concurrent
        // runs sharing the same flag skip the body.
        if (closeBot.compareAndSet(false, true)) {
            SentryPerformanceProvider provider = integration.d;
            // Holding the provider's lock keeps the calls on the shared metrics instance and the
            // unregistration together with respect to other code synchronized on the provider.
            synchronized (provider) {
                io.sentry.android.core.performance.d_2 metrics = io.sentry.android.core.performance.d_2.c();
                metrics.d.d();
                metrics.c.d();
                Application application = provider.b;
                // Unregistration needs both the application and the callbacks; if either is null,
                // the callbacks are left as they are.
                if (application != null) {
                    io.sentry.android.core.S_2 callbacks = provider.c;
                    if (callbacks != null) { application.unregisterActivityLifecycleCallbacks(callbacks); }
                }
            }
        }
    }
    private void runAnrStart() {
        AnrIntegration integration = (AnrIntegration) target;
        SentryAndroidOptions options = (SentryAndroidOptions) arg;
        // The flag check and the call to a happen under the integration's lock, so code that sets
        // b under the same lock cannot slip in between them.
        synchronized (integration.c) {
            if (!integration.b) {
                integration.a(options);
            }
        }
    }
    /**
     * Same pattern as runAnrStart: under lock f, call a only while flag e is false.
     */
    private void runPhoneStateStart() {
        PhoneStateBreadcrumbsIntegration integration = (PhoneStateBreadcrumbsIntegration) target;
        SentryOptions options = (SentryOptions) arg;
        synchronized (integration.f) {
            if (!integration.e) {
                integration.a(options);
            }
        }
    }
    /**
     * Same lock-and-flag pattern; the options are cast to SentryAndroidOptions before the call, so
     * a plain SentryOptions arg throws ClassCastException here.
     */
    private void runSystemEventsStart() {
        SystemEventsBreadcrumbsIntegration integration = (SystemEventsBreadcrumbsIntegration) target;
        SentryOptions options = (SentryOptions) arg;
        synchronized (integration.f) {
            if (!integration.e) {
                integration.a((SentryAndroidOptions) options);
            }
        }
    }
    /**
     * Same lock-and-flag pattern as the other integration starters, using lock f and flag e.
     */
    private void runTempSensorStart() {
        TempSensorBreadcrumbsIntegration integration = (TempSensorBreadcrumbsIntegration) target;
        SentryOptions options = (SentryOptions) arg;
        synchronized (integration.f) {
            if (!integration.e) {
                integration.a(options);
            }
        }
    }
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                PlayerMessage message = (PlayerMessage) arg;
                ((PlayerInternal) target).getClass();
                // markProcessed runs in the finally, so the message is marked processed even when
                // handleMessage throws; a PlayerException is then logged and rethrown unchecked.
                try {
                    // takes the message's lock once before delivering it
                    synchronized (message) {}
                    try {
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markProcessed(true);
                    }
                } catch (PlayerException e) { Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e); throw new RuntimeException(e); }
                break;
            }
            // Passes the surface request straight to field k of the PreviewView held by the
            // ParcelHolder.
            case 1: { ((PreviewView) ((ParcelHolder) target).target).k.e((SurfaceRequest) arg); break; }
            case 2: {
                SurfaceSession surfaceSession = (SurfaceSession) target;
                SurfaceRequest surfaceRequest = surfaceSession.request;
                // The identity check clears request and surface only when the session still holds
                // this exact request; if a different request has replaced it, that one is kept.
                if (surfaceRequest != null && surfaceRequest == ((SurfaceRequest) arg)) { surfaceSession.request = null; surfaceSession.surface = null; }
                SurfaceSession surfaceSession2 = (SurfaceSession) target;
                ListenerBinding listenerBinding = surfaceSession2.binding;
                // The binding is released regardless of whether the request matched, and the field
                // is nulled so a later run does not release it twice.
                if (listenerBinding != null) { listenerBinding.release(); surfaceSession2.binding = null; }
                break;
            }
            case 3: { ((FontCallback) target).onFontRetrieved((Typeface) arg); break; }
            case 4: {
                io.sentry.internal.debugmeta.c_2 dispatcher = (io.sentry.internal.debugmeta.c_2) target;
                dispatcher.getClass();
                int sdkInt = Util.SDK_INT;
                AnalyticsCollector collector = ((PlayerListener) dispatcher.c).player.analyticsCollector;
                EventTime eventTime = collector.currentEventTime();
                // Builds an event from the current event time and the string arg and sends it
                // under event id 1012.
                collector.sendEvent(eventTime, 1012, new AnalyticsEvent(eventTime, (String) arg, 3));
                break;
            }
            case 5: {
                io.sentry.internal.debugmeta.c_2 dispatcher = ((AudioSink) ((ParcelHolder) target).target).eventDispatcher;
                Handler handler = (Handler) dispatcher.b;
                // With no handler the audio config is dropped silently; otherwise delivery happens
                // later on the handler's thread.
                if (handler != null) { handler.post(new AudioEventTask(dispatcher, (AudioConfig) arg, 1)); }
                break;
            }
            case 6: {
                ((ProfileInstallerInitializer) target).getClass();
                // From API 28 an asynchronous main-thread handler is used; older versions fall
                // back to a normal main-looper handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? Handlers.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // nextInt(1000) yields 0 to 999, so the profile task runs between 5000 and 5999 ms
                // later; for example, a draw of 420 gives a 5420 ms delay.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ProfileTask((Context) arg, 0), 5000 + nextInt);
                break;
            }
            case 7: {
                SessionReference reference = (SessionReference) target;
                SessionManager manager = reference.manager;
                // A session is acquired only while prepareCount is nonzero and the reference has
                // not been released; otherwise the task does nothing.
                if (manager.prepareCount != 0) {
                    if (!reference.released) {
                        Looper looper = manager.playbackLooper;
                        // getClass throws NullPointerException if the playback looper is null,
                        // before any session is acquired.
                        looper.getClass();
                        reference.session = manager.acquireSession(looper, reference.eventDispatcher, (Format) arg, false);
                        // The reference is registered in activeReferences only after
                        // acquireSession returns, so a throwing acquire leaves it unregistered.
                        manager.activeReferences.add(reference);
                        break;
                    }
                }
                break;
            }
            case 8: {
                Runnable runnable = (Runnable) target;
                SerialExecutor executor = (SerialExecutor) arg;
                // scheduleNext runs in the finally, so the executor's queue keeps moving even when
                // the runnable throws; the exception still propagates.
                try { runnable.run(); } finally { executor.scheduleNext(); }
                break;
            }
            case 9: { ArticleFragment$renderContent$1$2.a((IntercomFragmentHelpCenterArticleBinding) target, (ArticleFragment$renderContent$1$2) arg); break; }
            case 10: { OverlayPresenter.f((OverlayPresenter) target, (View) arg); break; }
            case 11: { OverlayPresenter.d((OverlayPresenter) target, (ViewGroup) arg); break; }
            case 12: {
                ((io.sentry.k_2) target).i((io.sentry.N_2) arg);
                break;
            }
            // Passes the shutdown timeout from the target's field a to arg's c.
            case 13: { ((io.sentry.K_2) arg).c(((io.sentry.w_2) target).a.getShutdownTimeoutMillis()); break; }
            // Calls h on the target with the flush timeout from the options in arg; the
            // single-argument constructor builds this case with a fixed target.
            case 14: { ((io.sentry.D_2) target).h(((SentryOptions) arg).getFlushTimeoutMillis()); break; }
            case 15: {
                SentryEnvelope envelope = (SentryEnvelope) arg;
                SpotlightIntegration spotlightIntegration = (SpotlightIntegration) target;
                spotlightIntegration.getClass();
                try {
                    // Missing options raise IllegalArgumentException, which the outer catch logs
                    // as a connection error, so no envelope is sent.
                    SentryOptions options = SpotlightAccess.options(spotlightIntegration);
                    if (options == null) {
                        throw new IllegalArgumentException("SentryOptions are required to send envelopes.");
                    }
                    // A configured spotlight URL wins; otherwise one of two fixed stream URLs is
                    // chosen by the flag io.sentry.util.d_2.a.
                    String spotlightConnectionUrl = options.getSpotlightConnectionUrl() != null ? options.getSpotlightConnectionUrl() : io.sentry.util.d_2.a ? "http://10.0.2.2:8969/stream" : "http://localhost:8969/stream";
                    HttpURLConnection connection = SpotlightAccess.createConnection(spotlightIntegration, spotlightConnectionUrl);
                    try {
                        OutputStream outputStream = connection.getOutputStream();
                        try {
                            // The envelope is serialized through gzip, so the receiving end gets a
                            // compressed body.
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                options.getSerializer().serialize(envelope, gZIPOutputStream);
                                // The gzip stream is closed before the raw stream so its trailer
                                // is written before the underlying stream closes.
                                gZIPOutputStream.close();
                                if (outputStream != null) {
                                    outputStream.close();
                                }
                            } catch (Throwable error) {
                                // On a serialization failure each stream is closed in turn, and
                                // any close error is attached as suppressed to the original before
                                // it is rethrown.
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                                throw error;
                            }
                        } catch (Throwable error) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                            }
                            throw error;
                        }
                    } catch (Throwable error) {
                        // Send failures are logged and swallowed here, so the finally still logs
                        // the response code and closes the connection.
                        SpotlightAccess.logger(spotlightIntegration).log(SentryLevel.ERROR, "An exception occurred while submitting the envelope to the Sentry server.", error);
                    } finally {
                        // Reading the response code in the finally forces the request to complete;
                        // an IOException from it propagates to the outer catch.
                        SpotlightAccess.logger(spotlightIntegration).log(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", Integer.valueOf(connection.getResponseCode()));
                        SpotlightAccess.closeAndDisconnect(spotlightIntegration, connection);
                    }
                } catch (Exception error) {
                    // Covers failures before or around the connection, including missing options,
                    // and ends the case without rethrowing.
                    SpotlightAccess.logger(spotlightIntegration).log(SentryLevel.ERROR, "An exception occurred while creating the connection to spotlight.", error);
                    break;
                }
                break;
            }
            case 16: {
                io.sentry.android.core.a_2 tracker = (io.sentry.android.core.a_2) target;
                ICurrentDateProvider iCurrentDateProvider = (ICurrentDateProvider) arg;
                tracker.getClass();
                // Stores the provider's current time in the target's field h, then sets its flag i
                // to false.
                tracker.h = iCurrentDateProvider.getCurrentTimeMillis();
                tracker.i.set(false);
                break;
            }
            case 17: { runAnrStart(); break; }
            case 18: { runPhoneStateStart(); break; }
            case 19: { runPerformanceStop(); break; }
            case 20: { runSystemEventsStart(); break; }
            case 21: { runTempSensorStart(); break; }
            case 22: {
                io.sentry.android.core.internal.util.k_2 frameCollector = (io.sentry.android.core.internal.util.k_2) target;
                frameCollector.getClass();
                try {
                    // Choreographer.getInstance throws when the calling thread has no Looper; on
                    // failure the error is logged and field j keeps its previous value.
                    frameCollector.j = Choreographer.getInstance();
                } catch (Throwable error) {
                    ((ILogger) arg).log(SentryLevel.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", error);
                }
                break;
            }
            case 23: {
                io.sentry.android.core.performance.d_2 metrics = (io.sentry.android.core.performance.d_2) target;
                Application application = (Application) arg;
                // Flag b is cleared only when field j is still null; the static callbacks in n are
                // unregistered in either case.
                if (metrics.j == null) {
                    metrics.b = false;
                }
                application.unregisterActivityLifecycleCallbacks(io.sentry.android.core.performance.d_2.n);
                io.sentry.O_2 pending = metrics.h;
                // h is closed and cleared only while it is running; a non-running h is left in
                // place.
                if (pending != null && pending.isRunning()) {
                    metrics.h.close();
                    metrics.h = null;
                }
                break;
            }
            case 24: {
                io.sentry.cache.e_2 observer = (io.sentry.cache.e_2) target;
                String str = (String) arg;
                // A null transaction name goes to a_2.a with just the folder and file names; any
                // other name is passed to a_2.c for the same file.
                if (str == null) {
                    io.sentry.cache.a_2.a(observer.a, ".scope-cache", "transaction.json");
                    break;
                } else {
                    io.sentry.cache.a_2.c(observer.a, str, ".scope-cache", "transaction.json");
                    break;
                }
            }
            case 25: {
                io.sentry.cache.e_2 observer = (io.sentry.cache.e_2) target;
                x1_2 traceContext = (x1_2) arg;
                // Same null split as case 24, applied to trace.json.
                if (traceContext == null) {
                    io.sentry.cache.a_2.a(observer.a, ".scope-cache", "trace.json");
                    break;
                } else {
                    io.sentry.cache.a_2.c(observer.a, traceContext, ".scope-cache", "trace.json");
                    break;
                }
            }
            // Always passes the collection to a_2.c for breadcrumbs.json, even when it is empty.
            case 26: { io.sentry.cache.a_2.c(((io.sentry.cache.e_2) target).a, (Collection) arg, ".scope-cache", "breadcrumbs.json"); break; }
            case 27: {
                Runnable runnable2 = (Runnable) arg;
                io.sentry.cache.e_2 observer = (io.sentry.cache.e_2) target;
                observer.getClass();
                // Any Throwable from the task is logged through the logger of the target's field a
                // and not rethrown, so the executing thread never sees it.
                try {
                    runnable2.run();
                } catch (Throwable error) {
                    observer.a.getLogger().log(SentryLevel.ERROR, "Serialization task failed", error);
                }
                break;
            }
            // Always passes the value to a_2.c for contexts.json.
            case 28: { io.sentry.cache.a_2.c(((io.sentry.cache.e_2) target).a, (io.sentry.protocol.c_2) arg, ".scope-cache", "contexts.json"); break; }
            default: {
                Runnable runnable3 = (Runnable) arg;
                SerialExecutor executor = (SerialExecutor) target;
                executor.getClass();
                // Like case 8 but with the runnable in arg and the executor in target;
                // scheduleNext still runs in the finally.
                try {
                    runnable3.run();
                    break;
                } finally {
                    executor.scheduleNext();
                }
            }
        }
    }
    /**
     * Shortcut for kind 14 with target fixed to io.sentry.x_2.a, so running it calls h with the
     * options' flush timeout.
     */
    public DispatchTask(SentryOptions options) { this.kind = 14; this.target = io.sentry.x_2.a; this.arg = options; }
    /**
     * The caller must pair kind with the target and arg types its case expects; nothing is checked
     * until run.
     */
    public DispatchTask(int i, Object obj, Object obj2) { this.kind = i; this.target = obj; this.arg = obj2; }
}
