@file:JvmName("SettingsSwitch")
@file:JvmMultifileClass

package app.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityOptionsCompat
import androidx.hilt.navigation.compose.hiltViewModel
import app.belmetra.BelmeTraScreen
import app.belmetra.BelmeTraViewModel
import app.ui.locals.LocalLocalization
import compose.MutableValueOf
import permissions.PermissionChecker
import scopes.ScopeImpl
import settings.TimestampValue
import strings.StringResources
import strings.localizedString

/**
 * The location permission info's body: the route's [label], whether the precise location is on
 * ([checked]: granted and confirmed by the rider's last answer; [granted]: granted now), and the
 * switch that shows the info again ([showInfo]); a tap on its row runs [onAction].
 */
@Composable
fun Body(
  strings: StringResources,
  label: String,
  checked: Boolean,
  granted: Boolean,
  showInfo: Boolean,
  onAction: () -> Any?,
) {
  Column(Modifier.fillMaxWidth().padding(24.dp)) {
    SettingsText(label, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    val status = when {
      checked -> "location.permission.info.precise"
      granted -> "location.permission.info.granted"
      else -> "location.permission.info.partial"
    }
    SettingsText(localizedString(strings, status), modifier = Modifier.padding(top = 12.dp), fontSize = 14.sp)
    Row(
      Modifier.fillMaxWidth().padding(top = 16.dp).clickable { onAction() },
      verticalAlignment = Alignment.CenterVertically,
    ) {
      SettingsText(localizedString(strings, "location.permission.info.show"), modifier = Modifier.weight(1f), fontSize = 16.sp)
      SettingsSwitch(showInfo, null)
    }
  }
}

/**
 * The content of belmeTraRoute: the location permission info of [viewModel] (null: the route's
 * own, from the app's view-model factory, ComponentFactory), with the device's fine location permission, the
 * settings kept on the device and the launcher of the location settings' resolution.
 */
@Composable
fun Preview(viewModel: BelmeTraViewModel?) {
  val context = LocalContext.current
  val model = viewModel ?: hiltViewModel<BelmeTraViewModel>()
  val strings = LocalLocalization.current
  val texts = remember { MutableValueOf(mutableStateOf(strings)) }
  texts.value = strings
  val settings by model.uiState.collectAsState()
  val settingsState = remember { MutableValueOf(mutableStateOf<TimestampValue?>(null)) }
  LaunchedEffect(settings) { if (settings != null) settingsState.value = settings as TimestampValue }
  val answer by model.dispatcher.hasLocationPermission.collectAsState()
  val permissionState = remember { MutableValueOf(mutableStateOf<Boolean?>(null)) }
  permissionState.value = answer
  val checker = remember {
    object : PermissionChecker {
      override fun isGranted(): Boolean =
        context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
  }
  val scope = rememberCoroutineScope()
  val launcher = remember {
    activity.ActivityLauncher(object : ActivityResultLauncher<IntentSenderRequest>() {
      override fun launch(input: IntentSenderRequest, options: ActivityOptionsCompat?) {
        context.startIntentSender(input.intentSender, input.fillInIntent, input.flagsMask, input.flagsValues, 0)
      }
    })
  }
  val screen = remember(model) { BelmeTraScreen(model, checker, settingsState, ScopeImpl(scope), launcher, texts, permissionState) }
  screen.invoke(null, null, currentComposer, 0)
}
