/*
 * Serves two unrelated one-argument functions chosen by kind, with owner and context typed as
 * Object and cast in each branch. Kind 0 is a DisposableEffect body. It registers the view model's
 * SmsBroadcastReceiver for the SMS-retrieved action with a permission string and the number 2,
 * writes a log line, and returns a DisposeLambda holding the view model and context. Any other
 * kind runs ListActions.run with a ResourceRepository owner, a List context and the continuation
 * passed in.
 */
package ui;

import android.content.Context;
import android.content.IntentFilter;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.coroutines.Continuation;

import common.ListActions;

import effects.DisposeLambda;

import java.util.List;

import kotlin.jvm.functions.Function1;

import resources.ResourceRepository;

import sms.SmsBroadcastReceiver;

public final class SmsReceiverFactory implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object context;

    public SmsReceiverFactory(int kind, Object owner, Object context) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                {
                    DisposableEffectScope effectScope = (DisposableEffectScope) p1;
                    PhoneConfirmationViewModel viewModel = (PhoneConfirmationViewModel) this.owner;
                    SmsBroadcastReceiver repository = viewModel.repository;
                    // getClass throws NullPointerException if the view model has no repository,
                    // before the receiver is registered.
                    repository.getClass();
                    IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
                    Context context = (Context) this.context;
                    // Registers the SMS retriever receiver; the returned handler undoes it on dispose
                    e2.h_2.h(context, repository, filter, "com.google.android.gms.auth.api.phone.permission.SEND", 2);
                    s7.n_2 logger = xk.a_2.a;
                    Object[] args = new Object[0];
                    logger.getClass();
                    s7.n_2.b(args);
                    return new DisposeLambda(15, viewModel, context);
                }
            default:
                {
                    Continuation completion = (Continuation) p1;
                    // Here owner must be a ResourceRepository and context a List, while kind 0
                    // expects a PhoneConfirmationViewModel and a Context. Any other type throws
                    // ClassCastException.
                    ResourceRepository repository = (ResourceRepository) this.owner;
                    repository.getClass();
                    return ListActions.run(repository, (List) this.context, completion);
                }
        }
    }
}
