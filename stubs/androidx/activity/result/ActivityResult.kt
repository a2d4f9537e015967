// Stand-in for androidx.activity.result.ActivityResult: an activity's result code and data (fields, as the app's Java code reads them).
package androidx.activity.result

import android.content.Intent

class ActivityResult(@JvmField val resultCode: Int, @JvmField val data: Intent?)
