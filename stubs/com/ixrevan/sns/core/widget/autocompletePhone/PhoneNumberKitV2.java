// Stand-in for the ID-verification SDK's phone number field (a service's own widget, which the app never shows): its country list's click does nothing.
package com.ixrevan.sns.core.widget.autocompletePhone;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class PhoneNumberKitV2 {
    public static void a(List countries, ArrayList names, PhoneNumberKitV2 field, View view) {
    }
}
