/*
 * Builds a share Intent for a given Context: kind 0 gives an email compose intent, any other kind
 * an SMS one. Both fill a localized template with the user's name and the app name from
 * ShareViewModel.appName.
 */
package app.nav;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ui.ShareTextFormatter;

import kotlin.jvm.functions.Function1;

import tormevan.rider.data.app.RiderSettings;
import tormevan.rider.data.user.User;

import strings.StringResources;

public final class ShareIntentFactory implements Function1 {
    public final int kind;
    public final StringResources $strings;
    public final User $user;
    public final RiderSettings $settings;

    public ShareIntentFactory(StringResources strings, User user, RiderSettings settings, int kind) {
        this.kind = kind;
        this.$strings = strings;
        this.$user = user;
        this.$settings = settings;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        Context context = (Context) input;
        switch (this.kind) {
            case 0:
                {
                    // SENDTO with a mailto: URI and no recipient; the subject comes from
                    // share.email.subject and the text from share.email.body formatted with name
                    // and app name.
                    Intent intent = new Intent("android.intent.action.SENDTO").setData(Uri.parse("mailto:")).putExtra("android.intent.extra.SUBJECT", this.$strings.get("share.email.subject")).putExtra("android.intent.extra.TEXT", ShareTextFormatter.format(this.$strings.get("share.email.body"), this.$user.name, ShareViewModel.appName(context))).setFlags(268435456);
                    return intent;
                }
            default:
                {
                    // Same shape as the email branch, but with an smsto: URI and the formatted
                    // share.sms text under the sms_body extra.
                    Intent intent = new Intent("android.intent.action.SENDTO").setData(Uri.parse("smsto:")).putExtra("sms_body", ShareTextFormatter.format(this.$strings.get("share.sms"), this.$user.name, ShareViewModel.appName(context))).setFlags(268435456);
                    return intent;
                }
        }
    }
}
