// Stand-in for androidx.lifecycle's AndroidViewModel (Android-only): a ViewModel that keeps the application it was made for.
package androidx.lifecycle

import android.app.Application

open class AndroidViewModel(val application: Application) : ViewModel()
