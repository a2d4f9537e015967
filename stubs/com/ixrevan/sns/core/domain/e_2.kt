// Kept name for the ID-verification SDK's failure of a picture's check as the merged media dispatcher calls it (c: the callback hears the failure for the bitmap); the SDK is not served.
package com.ixrevan.sns.core.domain

import android.graphics.Bitmap

object e_2 {
  @JvmStatic
  fun c(callback: Function1<Any?, Any?>, bitmap: Bitmap, error: Exception) {
    callback.invoke(Result.failure<Bitmap>(error))
  }
}
