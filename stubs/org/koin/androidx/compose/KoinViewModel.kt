// Stand-in for Koin's koinViewModel(): the app declares no Koin module, so the view model of the current ViewModelStoreOwner is made with the application, the one thing its constructor takes.
package org.koin.androidx.compose

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
inline fun <reified T : ViewModel> koinViewModel(): T {
  val application = LocalContext.current.applicationContext as Application
  return viewModel { T::class.java.getConstructor(Application::class.java).newInstance(application) }
}
