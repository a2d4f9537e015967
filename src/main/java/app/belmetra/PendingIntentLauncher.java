/*
 * Takes a PendingIntent and wraps its IntentSender in an IntentSenderRequest with no fill-in
 * intent and a zero flag mask and flag values. It launches that request through the held
 * ActivityLauncher with a null second argument and returns Unit. The selector is switched on, but
 * every value runs the same steps, so instances built with different selectors behave alike.
 */
package app.belmetra;

import activity.ActivityLauncher;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.result.IntentSenderRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PendingIntentLauncher implements Function1 {
    public final int $r8$classId;
    public final ActivityLauncher callback;

    public PendingIntentLauncher(ActivityLauncher activityLauncher, int i) {
        this.$r8$classId = i;
        this.callback = activityLauncher;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument fails at getIntentSender with a NullPointerException before anything is
        // launched.
        PendingIntent pendingIntent = (PendingIntent) obj;
        switch (this.$r8$classId) {
            case 0: {
                IntentSender intentSender = pendingIntent.getIntentSender();
                IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
                this.callback.launch(request, null);
                return Unit.INSTANCE;
            }
            default: {
                IntentSender intentSender = pendingIntent.getIntentSender();
                IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
                this.callback.launch(request, null);
                return Unit.INSTANCE;
            }
        }
    }
}
