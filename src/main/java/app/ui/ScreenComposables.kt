package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.nav.ShareViewModel

/**
 * The share screen for Java route content (with no view model given, the route's own from the
 * factory); the share intents its buttons make are started from the screen's context.
 */
object ScreenComposables {
  @JvmStatic
  fun showProfileScreen(viewModel: ShareViewModel?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
      val share = viewModel ?: hiltViewModel()
      val context = LocalContext.current
      LaunchedEffect(share) { share.shareIntents.collect { context.startActivity(it(context)) } }
      app.ui.showProfileScreen(share)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
  }

  /** The share screen's content, as its Java restart lambda (app.nav.ScreenContentFunction, kind 0) calls it. */
  @JvmStatic
  fun showProfileContent(
    strings: strings.StringResources,
    onBack: () -> Any?,
    name: String,
    onSettings: () -> Any?,
    onShareEmail: () -> Any?,
    onShareFacebook: () -> Any?,
    onShareOther: () -> Any?,
    composer: Composer,
    changed: Int,
  ) {
    val content: @Composable () -> Unit = {
      app.ui.showProfileContent(strings, { onBack() }, name, { onSettings() }, { onShareEmail() }, { onShareFacebook() }, { onShareOther() })
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
  }

  /**
   * A section that lists [items] under a title, with a primary button that confirms and a
   * secondary one that dismisses, as the toolkit's Java restart lambda (ListArgsInvoker) calls it.
   * primaryFlag enables the primary button; secondaryFlag shows the secondary one. Bit i of
   * defaults set means parameter i (onDismiss is 0) takes its default.
   */
  @JvmStatic
  @JvmName("ListSection")
  fun listSection(
    onDismiss: (() -> Any?)?,
    title: String?,
    items: List<*>?,
    primaryLabel: String?,
    secondaryLabel: String?,
    onConfirm: (() -> Any?)?,
    primaryFlag: Boolean,
    secondaryFlag: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
  ) {
    fun given(index: Int) = defaults and (1 shl index) == 0
    val content: @Composable () -> Unit = {
      Column(Modifier.fillMaxWidth().padding(16.dp)) {
        if (title != null) SettingsText(title, fontWeight = FontWeight.Bold)
        items.orEmpty().forEach { SettingsText(it.toString(), Modifier.padding(vertical = 8.dp)) }
        if (primaryLabel != null) {
          AppButton(
            primaryLabel, { onConfirm?.invoke() }, Modifier.fillMaxWidth(),
            enabled = if (given(6)) primaryFlag else true,
          )
        }
        if (secondaryLabel != null && (if (given(7)) secondaryFlag else true)) {
          AppButton(secondaryLabel, { onDismiss?.invoke() }, Modifier.fillMaxWidth(), isActive = false)
        }
      }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
  }
}
