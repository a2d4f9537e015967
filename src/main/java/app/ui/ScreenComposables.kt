package app.ui

import androidx.compose.foundation.clickable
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

  /**
   * A screen with a [title] (in [titleColor], at the size [timeConstants] holds) and a [subtitle],
   * the [content] below them, then up to three actions: a first button (enabled while [firstFlag]),
   * a second one (shown while [secondFlag]) and a text action in [thirdColor], and a [caption] at
   * the foot. The action, payload, numbers and options are the screen's other settings, which this
   * form does not show. Bit i of defaults set means parameter i (action is 0) takes its default.
   */
  @JvmStatic
  @JvmName("Screen")
  fun screen(
    action: (() -> Any?)?,
    payload: Any?,
    timeConstants: units.TimeConstants?,
    title: String?,
    titleColor: Long,
    subtitle: String?,
    subtitleColor: Long,
    content: ((Composer, Int) -> Any?)?,
    firstLabel: String?,
    firstAction: (() -> Any?)?,
    secondLabel: String?,
    secondAction: (() -> Any?)?,
    accentColor: Long,
    firstFlag: Boolean,
    secondFlag: Boolean,
    firstNumber: Int?,
    secondNumber: Int?,
    firstOption: Boolean?,
    secondOption: Boolean?,
    thirdLabel: String?,
    thirdAction: (() -> Any?)?,
    thirdColor: Long,
    caption: String?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
    defaults: Int,
  ) {
    fun given(index: Int) = defaults and (1 shl index) == 0
    fun color(value: Long, index: Int) =
      if (given(index)) androidx.compose.ui.graphics.Color(value.toULong()) else androidx.compose.ui.graphics.Color.Unspecified
    val body: @Composable () -> Unit = {
      Column(Modifier.fillMaxWidth().padding(16.dp)) {
        if (title != null) {
          SettingsText(
            title, color = color(titleColor, 4), fontWeight = FontWeight.Bold,
            fontSize = timeConstants?.textUnit ?: androidx.compose.ui.unit.TextUnit.Unspecified,
          )
        }
        if (subtitle != null) SettingsText(subtitle, Modifier.padding(top = 8.dp), color = color(subtitleColor, 6))
        @Suppress("UNCHECKED_CAST")
        if (content != null) (content as @Composable () -> Unit)()
        if (firstLabel != null) {
          AppButton(
            firstLabel, { firstAction?.invoke() }, Modifier.fillMaxWidth().padding(top = 16.dp),
            enabled = if (given(13)) firstFlag else true,
          )
        }
        if (secondLabel != null && (if (given(14)) secondFlag else true)) {
          AppButton(secondLabel, { secondAction?.invoke() }, Modifier.fillMaxWidth().padding(top = 8.dp), isActive = false)
        }
        if (thirdLabel != null) {
          androidx.compose.material3.TextButton({ thirdAction?.invoke() }, Modifier.fillMaxWidth()) {
            SettingsText(thirdLabel, color = color(thirdColor, 21))
          }
        }
        if (caption != null) SettingsText(caption, Modifier.padding(top = 8.dp))
      }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed and 1)
  }

  /**
   * A section whose header row, while [enabled], calls [onToggle] on a tap; [content] shows below
   * it while [expanded]. Bit i of defaults set means parameter i (onToggle is 0) takes its default.
   */
  @JvmStatic
  @JvmName("ToggleSection")
  fun toggleSection(
    onToggle: (() -> Any?)?,
    expanded: Boolean?,
    enabled: Boolean?,
    content: ((Composer, Int) -> Any?)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
  ) {
    val body: @Composable () -> Unit = {
      Column(Modifier.fillMaxWidth()) {
        val open = expanded == true
        androidx.compose.foundation.layout.Row(
          Modifier.fillMaxWidth()
            .clickable(enabled = enabled != false) { onToggle?.invoke() }
            .padding(vertical = 8.dp),
        ) {
          SettingsText(if (open) "▲" else "▼")
        }
        @Suppress("UNCHECKED_CAST")
        if (open && content != null) (content as @Composable () -> Unit)()
      }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed and 1)
  }
}
