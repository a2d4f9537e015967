// Stand-in for Intercom's sheet activity (the support chat's own screen, which the stand-in never opens): the result of the activity it started, as the app's result callback hands it on, closes the sheet.
package io.intercom.android.sdk.activities;

import android.app.Activity;

import androidx.activity.result.ActivityResult;

public class IntercomSheetActivity extends Activity {
    public static void f(IntercomSheetActivity sheet, ActivityResult result) {
        sheet.finish();
    }
}
