/*
 * WebView navigation client that ties page loading to a coroutine job and sends some links to
 * outside apps. onPageStarted sets started, and onPageFinished reads it. Before any start,
 * onPageFinished replaces the job held in valueState with a new RideEntryStartAction launched in
 * scope; after a start, it only cancels that job. shouldOverrideUrlLoading first notifies
 * urlListener, then opens tg:, whatsapp: and viber: links through an ACTION_VIEW intent and leaves
 * all other URLs to the base client.
 */
package app.webview;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableLongState;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.Objects;

import app.text.RouteTemplate;

import diagnostics.CrashLogger;

import scopes.ContextScope;

import logging.Analytics;

import kotlinx.coroutines.CoroutineScope;
import launcher.CoroutineLauncher;
import kotlinx.coroutines.Job;

import app.webview2.WebNavigationClient;

public final class PageClient extends WebNavigationClient {
    /**
     * Holds the Job launched by onPageFinished, so a later call can cancel it.
     */
    public final MutableState valueState;
    public final CoroutineScope scope;
    public final MutableLongState fileCache;
    public final MutableState jobState;
    public final functions.SuspendFunction2 urlListener;
    public final Context context;
    /**
     * Set by onPageStarted and never cleared here. Once any page has started, every later
     * onPageFinished takes the cancel-only branch.
     */
    public boolean started;

    public PageClient(
            MutableState valueState,
            ContextScope scope,
            MutableLongState fileCache,
            MutableState jobState,
            functions.SuspendFunction2 urlListener,
            Context context) {
        this.valueState = valueState;
        this.scope = scope;
        this.fileCache = fileCache;
        this.jobState = jobState;
        this.urlListener = urlListener;
        this.context = context;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        MutableState stateVar = this.valueState;
        if (!this.started) {
            Analytics analytics = CrashLogger.analytics;
            Object[] objArr = new Object[0];
            analytics.getClass();
            Analytics.log(objArr);
            // The earlier job is cancelled before the state is pointed at the new one, so it does
            // not keep running untracked.
            Job previousJob = (Job) stateVar.getValue();
            if (previousJob != null) {
                previousJob.cancel(null);
            }
            stateVar.setValue(CoroutineLauncher.launch(
                    this.scope,
                    null,
                    0,
                    new RideEntryStartAction(
                            this.fileCache,
                            this,
                            this.jobState,
                            null),
                    3));
        } else {
            Job currentJob = (Job) stateVar.getValue();
            if (currentJob != null) {
                currentJob.cancel(null);
            }
            Analytics analytics2 = CrashLogger.analytics;
            Object[] objArr2 = new Object[0];
            analytics2.getClass();
            Analytics.log(objArr2);
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.started = true;
        Analytics analytics = CrashLogger.analytics;
        Object[] objArr = new Object[0];
        analytics.getClass();
        Analytics.log(objArr);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {
        functions.SuspendFunction2 function2 = this.urlListener;
        if (function2 != null) {
            // The listener's return value is ignored. Because it runs before the scheme check, it
            // sees every request, including ones that are then opened externally.
            function2.invoke(view, webResourceRequest);
        }
        Uri url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
        Context context = this.context;
        Analytics analytics = CrashLogger.analytics;
        Objects.toString(url);
        Object[] objArr = new Object[0];
        analytics.getClass();
        Analytics.log(objArr);
        // With a null request, url is null and String.valueOf gives "null", which matches none of
        // the three prefixes, so the base client decides.
        if (!RouteTemplate.startsWith(String.valueOf(url), "tg:", false)
                && !RouteTemplate.startsWith(String.valueOf(url), "whatsapp:", false)
                && !RouteTemplate.startsWith(String.valueOf(url), "viber:", false)) {
            return super.shouldOverrideUrlLoading(view, webResourceRequest);
        }
        // Both the success path and the failure path return true, so WebView never tries to load
        // these schemes itself, even when no app opens them.
        try {
            Intent intent = new Intent("android.intent.action.VIEW", url);
            intent.setFlags(268435456);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Analytics analytics2 = CrashLogger.analytics;
            e.toString();
            Object[] objArr2 = new Object[0];
            analytics2.getClass();
            Analytics.log(objArr2);
            return true;
        }
    }
}
