package app.navigation2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.StringResources
import app.ui.TopBar
import app.ui.showActionButtons
import app.ui.showCaption
import app.ui.showHeading
import app.ui.showLogo
import app.ui.showSubtitle
import app.ui.showTitle

/**
 * The share screen's body: the logo, the invitation's title and text, the rider's name, and the
 * ways to share (e-mail, Facebook, another app, SMS). The screen hands the Facebook share in as
 * [onSettings] and the SMS share as [onShareFacebook].
 */
@Composable
fun ComposeContentLambda(
  strings: StringResources,
  onBack: () -> Unit,
  name: String,
  onSettings: () -> Unit,
  onShareEmail: () -> Unit,
  onShareFacebook: () -> Unit,
  onShareOther: () -> Unit,
) {
  Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
    TopBar(strings["share.title"], onBack)
    Column(Modifier.padding(horizontal = 24.dp)) {
      showLogo()
      showTitle(strings["share.title"])
      showSubtitle(strings["share.subtitle"])
      showCaption(name)
      showHeading(strings["share.with"])
      showActionButtons(onShareEmail, onSettings, onShareOther, onShareFacebook)
    }
  }
}
