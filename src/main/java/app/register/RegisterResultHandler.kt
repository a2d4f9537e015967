package app.register

import java.io.File

/**
 * Takes a result that a screen opened from the sign-up handed back, and answers whether it was
 * taken. Kind 0 takes the confirmed number's phone token and completes the sign-up with it; any
 * other kind takes the rider's document images (their files or paths).
 */
internal class RegisterResultHandler(
  private val viewModel: RegisterViewModel,
  private val kind: Int,
) : (Any?) -> Boolean {
  override fun invoke(result: Any?): Boolean {
    when (kind) {
      0 -> {
        val phoneToken = result as? String ?: return false
        viewModel.pendingRequestId = phoneToken
        viewModel.continueRegistration(phoneToken)
      }
      else -> {
        val images = result as? List<*> ?: return false
        val files = images.map { if (it is File) it else File(it.toString()) }
        viewModel.documents.value = files
        viewModel.updateState(null) { copy(documentCount = files.size, documentImage = files.firstOrNull()) }
      }
    }
    return true
  }
}
