// Stand-in for the support chat's conversation rating card (Intercom's own view, which the app never shows): its rating does nothing.
package io.intercom.android.sdk.blocks;

import android.content.Context;

public class ConversationRatingCard {
    public static Object a(ConversationRatingCard card, Context context) {
        return kotlin.Unit.INSTANCE;
    }
}
