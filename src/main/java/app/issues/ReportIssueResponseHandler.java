/*
 * Handles a report-issue response by navigating to a dialog built from the response's title and
 * message. create copies its first argument into response. invoke casts that argument to
 * ReportIssueResponse and runs the body on the fresh copy, so the body reads the value belonging
 * to its own call.
 */
package app.issues;

import kotlin.Unit;

import app.compose.bridge.ChannelFactory;

import app.compose.bridge.DialogFactory;

import app.navigation2.Navigator;

import app.ui2.LambdaFactory;

import coroutines.SuspendLambda;

import kotlin.jvm.functions.Function2;

import tormevan.core.data.DialogIcon;

import tormevan.core.ui.screens.apierror.DialogArgs;

import tormevan.rider.data.vehicle.ReportIssueResponse;

import kotlin.coroutines.Continuation;

public final class ReportIssueResponseHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only in create. An instance built by the constructor alone keeps null here, and its body
     * would throw when it reads the title.
     */
    public Object response;
    public final ReportDamageViewModel owner;

    public ReportIssueResponseHandler(ReportDamageViewModel reportDamageViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = reportDamageViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReportIssueResponseHandler reportIssueResponseHandler = new ReportIssueResponseHandler(this.owner, continuation);
        reportIssueResponseHandler.response = obj;
        return reportIssueResponseHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportIssueResponseHandler) create((ReportIssueResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChannelFactory.throwIfClosed(obj);
        ReportIssueResponse reportIssueResponse = (ReportIssueResponse) this.response;
        Navigator navigator = this.owner.navigator;
        // The nav options of ReportDamageNavOptions pop the report-damage route inclusively and
        // launch the dialog single top.
        navigator.navigate(DialogFactory.createRoute(new DialogArgs(reportIssueResponse.title, null, new DialogIcon.EmojiDialogIcon(null, "👍", 0, 5, null), reportIssueResponse.message, null, null, "alert.ok", null, false, null, false, null, 4018, null), LambdaFactory.navOptions(ReportDamageNavOptions.popReportDamage), false, 4));
        return Unit.INSTANCE;
    }
}
