/*
 * Chrome client for WebView whose behaviour is fixed by which constructor ran. Mode 0 holds an
 * ActivityResultLauncher and a MutableState with the pending file-chooser callback; mode 1 holds
 * an Activity and a MessageSink. In mode 0, console messages go to analytics and file-chooser
 * requests launch the chooser intent. The chooser result comes back through ValueSetter kind 0,
 * which answers and clears that same state. In mode 1, console text is forwarded to the sink and
 * confirm prompts become native dialogs.
 */
package app.webview;

import androidx.compose.runtime.MutableState;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import console.MessageSink;

import diagnostics.CrashLogger;

import dialogs.DialogBuilder;

import androidx.activity.result.ActivityResultLauncher;

import webdialogs.JsResultClickListener;

import logging.Analytics;

import app.webview2.WebChromeHandler;

public final class FileChooserClient extends WebChromeHandler {
    public final int mode;
    /**
     * A MutableState of the pending ValueCallback in mode 0, or an Activity in mode 1; each method
     * casts it according to mode.
     */
    public final Object context;
    /**
     * The result launcher in mode 0, or the MessageSink in mode 1.
     */
    public final Object callbackHolder;

    public FileChooserClient(ActivityResultLauncher resultLauncher, MutableState mutableValue) {
        this.mode = 0;
        this.context = mutableValue;
        this.callbackHolder = resultLauncher;
    }

    public FileChooserClient(Activity activity, MessageSink messageSink) {
        this.mode = 1;
        this.context = activity;
        this.callbackHolder = messageSink;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        switch (this.mode) {
            case 0:
                if (consoleMessage != null) {
                    Analytics analytics = CrashLogger.analytics;
                    consoleMessage.message();
                    Object[] objArr = new Object[0];
                    analytics.getClass();
                    Analytics.log(objArr);
                }
                return super.onConsoleMessage(consoleMessage);
            default:
                // A null message, or a message whose text is null, is dropped rather than
                // forwarded.
                if (consoleMessage != null) {
                    String message = consoleMessage.message();
                    if (message != null) {
                        ((MessageSink) this.callbackHolder).accept(message);
                    }
                }
                return super.onConsoleMessage(consoleMessage);
        }
    }

    @Override
    public boolean onJsConfirm(WebView webView, String str, String str2, JsResult jsResult) {
        switch (this.mode) {
            case 0:
                return super.onJsConfirm(webView, str, str2, jsResult);
            default:
                // Each button gets its own JsResultClickListener over the same JsResult, built
                // with 0 for the positive button and 1 for the negative one. Returning true tells
                // WebView the prompt is handled here.
                new DialogBuilder((Activity) this.context, 2132083200).setMessage(str2).setPositiveButton(17039370, new JsResultClickListener(jsResult, 0)).setNegativeButton(17039360, new JsResultClickListener(jsResult, 1)).create().show();
                return true;
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, FileChooserParams fileChooserParams) {
        switch (this.mode) {
            case 0:
                Object obj = this.context;
                MutableState mutableValue = (MutableState) obj;
                // A callback still pending from an earlier request is answered with null first, so
                // WebView is not left holding two unanswered choosers.
                ValueCallback valueCallback2 = (ValueCallback) mutableValue.getValue();
                if (valueCallback2 != null) {
                    valueCallback2.onReceiveValue(null);
                }
                try {
                    mutableValue.setValue(valueCallback);
                    // With null params no intent is built and nothing is launched. True is still
                    // returned, and the new callback stays stored until a later request or result
                    // clears it.
                    Intent createIntent = fileChooserParams != null ? fileChooserParams.createIntent() : null;
                    if (createIntent != null) {
                        ((ActivityResultLauncher) this.callbackHolder).launch(createIntent, null);
                    }
                    return true;
                } catch (ActivityNotFoundException unused) {
                    mutableValue.setValue(null);
                    return false;
                }
            default:
                return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }
    }
}
