package app.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.live.LiveValue
import kotlin.reflect.KClass

/** Makes the LiveValue that `app.ui.bindViewModel` asks a view tree's store for. */
class LiveValueFactory : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = LiveValue() as T
}
