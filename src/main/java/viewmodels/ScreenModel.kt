package viewmodels

/**
 * A view model whose screen state steps run through [updateState], one after another on its own
 * scope (BaseViewModel.runAction): the account's and the profile's.
 */
interface ScreenModel {
  fun updateState(delayMillis: Long?, update: Function1<*, *>)
}
