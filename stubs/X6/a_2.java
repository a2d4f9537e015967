// Keeps the name that the app's Java code calls Play services' SMS retriever client by (a GoogleApi of SmsRetriever.API).
package X6;

import android.content.Context;

public final class a_2 extends H6.h_2 {
    public a_2(Context context, H6.e_2 api, H6.a_2 options, H6.g_2 settings) {
        super(context, api, options, settings);
    }
}
