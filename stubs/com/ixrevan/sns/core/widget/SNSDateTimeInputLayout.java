// Stand-in for the ID-verification SDK's date field (a service's own widget, which the app never shows): its picker's click does nothing.
package com.ixrevan.sns.core.widget;

import android.view.View;
import com.google.android.material.timepicker.i_2;
import java.util.Calendar;

public class SNSDateTimeInputLayout {
    public static void q(Calendar date, i_2 picker, SNSDateTimeInputLayout field, View view) {
    }
}
