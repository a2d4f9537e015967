/*
 * View model for the web payment screen. It reads its route arguments from saved state, owns the
 * screen's message state and turns payment page links into navigation. The constructor URL-decodes
 * the "argumentPlaceholder" entry as UTF-8, parses it into WebPaymentArgs, and creates the state
 * holder with all three view-state flags off. urlHandler builds its link handler once from args
 * and caches it; the callbacks it holds call back into navigateWithSuccessResult and the
 * navigator.
 */
package app.payment3;

import app.navigation2.NavRouteCommand;
import app.navigation2.NavigationResult;
import app.navigation2.Navigator;

import app.ui.systembars.BaseViewModel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import java.net.URLDecoder;

import json.RouteSerializer;

import repository.NavigatorHost;

import tormevan.app.ui.screens.webpayment.WebPaymentArgs;

import serialization.SerializersModuleBuilder;

import messages.MessageAction;

public final class WebPaymentViewModel extends BaseViewModel {
    public final NavigatorHost dataSource;
    public final WebPaymentArgs args;
    public final MessageAction stateHolder;

    public WebPaymentViewModel(SavedStateHandle savedStateHandle, NavigatorHost dataSource) {
        try {
            this.dataSource = dataSource;
            SerializersModuleBuilder serializersModuleBuilder = new SerializersModuleBuilder(1);
            RouteSerializer routeSerializer = new RouteSerializer(serializersModuleBuilder);
            String encodedArgs = (String) savedStateHandle.get("argumentPlaceholder");
            // A missing argument aborts construction with a plain Throwable, which the catch
            // rethrows unchanged.
            if (encodedArgs == null) {
                throw new Throwable("argumentPlaceholder not set");
            }
            String strDecode = URLDecoder.decode(encodedArgs, "utf-8");
            this.args = (WebPaymentArgs) routeSerializer.adapterFor(WebPaymentArgs.class).fromJson(strDecode);
            this.stateHolder = new MessageAction(ViewModelKt.getViewModelScope(this), new WebPaymentViewState(false, false, false), null, 12);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // app.ui.systembars.BaseViewModel
    public final MessageAction createStateHolder() {
        return this.stateHolder;
    }

    public final void navigateWithSuccessResult() {
        Navigator navigator = this.navigator;
        String returnRoute = this.args.returnRoute;
        // With no return route, the command targets the web payment route itself. Either way it
        // carries the singleton success payload under the key WebPaymentSuccessNavigationResult.
        if (returnRoute == null) {
            returnRoute = "webPaymentRoute/{argumentPlaceholder}";
        }
        NavRouteCommand command = new NavRouteCommand(returnRoute, true, new NavigationResult("WebPaymentSuccessNavigationResult", null, WebPaymentSuccessResult.INSTANCE), false, 8);
        navigator.dispatchCommand(command);
    }

    /**
     * Cache for urlHandler; it stays null until the first call, so the key is derived only once.
     */
    private WebPaymentUrlHandler urlHandler;

    /**
     * What the payment page's links do (see WebPaymentUrlHandler), for the page of args' URL, whose
     * last path segment is its key: paid without a dialog closes with the success result; paid,
     * failed and expired show their dialogs; close closes; save hands the saved card back.
     */
    public final WebPaymentUrlHandler urlHandler() {
        if (urlHandler == null) {
            // Key derivation example: /checkout/Abc12/?x=1#top loses the fragment, then the query,
            // then the trailing slash, leaving /checkout/Abc12, whose last segment lowercases to
            // abc12. The fragment is cut first so that a question mark inside it is not taken as
            // the start of a query.
            String url = args.url == null ? "" : args.url;
            int cut = url.indexOf('#');
            if (cut >= 0) {
                url = url.substring(0, cut);
            }
            cut = url.indexOf('?');
            if (cut >= 0) {
                url = url.substring(0, cut);
            }
            while (url.endsWith("/")) {
                url = url.substring(0, url.length() - 1);
            }
            // With no slash left, lastIndexOf returns -1 and the whole remaining string becomes
            // the key. The key is lowercased to match the handler's lowercased URLs.
            String key = url.substring(url.lastIndexOf('/') + 1).toLowerCase(java.util.Locale.ROOT);
            urlHandler = new WebPaymentUrlHandler(key,
                    new WebPaymentCallback(this, 0),
                    new WebPaymentNavigationCallbacks(2, this),
                    new WebPaymentNavigationCallbacks(4, this),
                    new WebPaymentNavigationCallbacks(5, this),
                    new WebPaymentCallback(this, 1),
                    new WebPaymentNavigationCallbacks(6, this));
        }
        return urlHandler;
    }

    /** Closes the web payment screen without a result. */
    public final void closeScanWebPayment() {
        new WebPaymentNavigationCallbacks(0, this).invoke();
    }

    /** Applies reducer to the view model's state, after delay milliseconds when it is given. */
    public final void updateState(Long delay, kotlin.jvm.functions.Function1 reducer) {
        runAction(delay, reducer);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
