/*
 * Lays out the sign-up form from the view model's flows and wires the route entry that feeds
 * results back into it. RegistrationComposables.entry loads the app's settings when none are held
 * yet, gets the view model, passes each confirmed number or set of document images from the
 * entry's saved state to the merged callbacks' kind 21, and then draws RegistrationScreen.
 * RegistrationScreen reads its two state holders, the settings and each field as Compose state, so
 * any change redraws the form. Input goes back through the view model's change handlers, and taps
 * navigate through the view model's navigator or the screen actions. The move to the next route
 * waits for a session different from the one held when the screen first composed.
 */
package app.register

import actions.ScreenActionInvoker
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.activity.AppComponent
import app.destinations.ScreenEntry
import app.destinations.appComponent
import app.navigation2.NavCommand
import app.navigation2.RouteArguments
import app.taxi.callbacks.CallbackRunner
import app.navigation.routes.NavigationResultKey
import app.ui.AlertDialog
import app.ui.AppButton
import app.ui.ClickModifiers
import app.ui.SettingsText
import app.ui.SettingsTextField
import app.ui.locals.LocalLocalization
import app.ui.systembars.localizedString
import common.RegistrationRoutes
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import login.LoginRoute
import support.SupportRoute

/**
 * The sign-up screen: name, e-mail, the number with the dial code of the country picked (tapping
 * it opens the country picker), the rider's documents where the settings ask for them, the terms
 * and marketing consent where the settings show them, continue, and the links to log in and to
 * support. Once the sign-up opens the rider's session, the rider goes on to the home screen.
 */
@Composable
internal fun RegistrationScreen(viewModel: RegisterViewModel) {
  val strings = LocalLocalization.current
  // Two holders: this one gives the form's validity, while screen gives the document count, the
  // continue button's loading and the upload dialog's visibility.
  val state by viewModel.stateHolder.state.collectAsState()
  val screen by viewModel.screenState.state.collectAsState()
  // Null until the settings load; each check below compares with true, so the documents, terms and
  // marketing rows stay hidden until settings arrive.
  val settings by viewModel.riderSettings.collectAsState()
  val country by viewModel.countryIsoCodeFlow.collectAsState()
  val name by viewModel.nameFieldFlow.collectAsState()
  val email by viewModel.emailFieldFlow.collectAsState()
  val phone by viewModel.phoneNumberFieldFlow.collectAsState()
  val terms by viewModel.termsCheckedFlow.collectAsState()
  val marketing by viewModel.marketingEmailsCheckedFlow.collectAsState()

  // Captured once on first composition, so a session that already existed before the sign-up never
  // counts as the new one.
  val sessionBefore = remember { viewModel.signUpRepository.session.value }
  LaunchedEffect(viewModel) {
    // Suspends until a non-null session that is a different object from sessionBefore (an identity
    // check, not equality), then navigates once; the effect restarts only when the view model
    // changes.
    viewModel.signUpRepository.session.first { it != null && it !== sessionBefore }
    viewModel.navigator.navigate(RegistrationRoutes.next())
  }

  Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).imePadding()) {
    Box {
      ClickModifiers.HeaderBackground()
      ClickModifiers.HeaderLogo()
    }
    Column(Modifier.padding(horizontal = 24.dp, vertical = 12.dp)) {
      ClickModifiers.LoginTitle(localizedString(strings, "registration.title"))
      SettingsTextField(
        value = name.text,
        onValueChange = viewModel::onNameChanged,
        modifier = Modifier.fillMaxWidth(),
        label = { SettingsText(localizedString(strings, "name.placeholder")) },
        isError = name.hasError(),
      )
      SettingsTextField(
        value = email.text,
        onValueChange = viewModel::onEmailChanged,
        modifier = Modifier.fillMaxWidth(),
        label = { SettingsText(localizedString(strings, "email.placeholder")) },
        isError = email.hasError(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
      )
      Row(verticalAlignment = Alignment.Bottom) {
        // With no country yet the button shows just "+"; a dial code of 44 shows "+44".
        ClickModifiers.DialCode("+" + country?.dialCode.orEmpty()) {
          viewModel.navigator.navigate(NavCommand("chooseCountryRoute", RouteArguments.singleTop, null))
        }
        SettingsTextField(
          value = phone.text,
          onValueChange = { viewModel.onPhoneNumberChanged(it) },
          modifier = Modifier.fillMaxWidth(),
          label = { SettingsText(localizedString(strings, "phone.placeholder")) },
          isError = phone.hasError(),
          keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
      }
      // The subtitle is the number of files that RegisterResultHandler last took, so it reads 0
      // until images come back from the scan route.
      if (settings?.requiresDocuments == true) {
        AppButton(
          text = localizedString(strings, "registration.documents"),
          onClick = { viewModel.navigator.navigate(NavCommand("scanIdRoute", RouteArguments.singleTop, null)) },
          subtitle = screen.documentCount.toString(),
        )
      }
      if (settings?.termsCheckbox == true) {
        Row(verticalAlignment = Alignment.CenterVertically) {
          Checkbox(terms, viewModel::onTermsCheckboxCheckedChange)
          SettingsText(localizedString(strings, "registration.terms"))
        }
      }
      if (settings?.marketingEmailsEnabled == true) {
        Row(verticalAlignment = Alignment.CenterVertically) {
          Checkbox(marketing, viewModel::onMarketingEmailsCheckedChange)
          SettingsText(localizedString(strings, "profile.marketing.checkbox"))
        }
      }
      // The button is never disabled; validity is shown only by the note below, and the loading
      // flag comes from the screen state.
      ClickModifiers.ContinueButton(
        onClick = viewModel::register,
        text = localizedString(strings, "continue.button.text"),
        isLoading = screen.isContinueButtonLoading,
        isEnabled = true,
      )
      // Shown whenever the form state says it is invalid, including before the rider has typed
      // anything, if the state starts that way.
      if (!state.isFormValid) SettingsText(localizedString(strings, "registration.incomplete"))
      // Login and support go through the screen actions at indexes 24 and 25, not through
      // navigator calls as the other taps do.
      ClickModifiers.RegisterPrompt(
        prefixText = localizedString(strings, "registration.has.account"),
        linkText = localizedString(strings, "log.in"),
        onClick = screenAction(viewModel, "openLogin", 24),
      )
      AppButton(text = localizedString(strings, "registration.support"), onClick = screenAction(viewModel, "openSupport", 25))
    }
  }
  // Both answers first dismiss the dialog through the view model; only confirm goes on to the
  // document scan route.
  if (screen.isUploadIdDialogVisible) {
    AlertDialog(
      onDismissRequest = viewModel::dismissUploadIdDialog,
      emoji = "🪪",
      message = localizedString(strings, "registration.documents.required"),
      confirmText = localizedString(strings, "registration.documents"),
      onConfirm = {
        viewModel.dismissUploadIdDialog()
        viewModel.navigator.navigate(NavCommand("scanIdRoute", RouteArguments.singleTop, null))
      },
    )
  }
}

/** The sign-up route's screen, with the view model its entry provides. */
object RegistrationComposables {
  @JvmField
  val entry = ScreenEntry {
    val component = appComponent()
    // Keyed on the component, so the load runs once per component and only when no settings value
    // is held yet.
    LaunchedEffect(component) {
      val preferences = component.preferencesProvider.get()
      if (preferences.settings().value == null) preferences.loadSettings()
    }
    val viewModel = registerViewModel(component)
    // The confirmed number and the document pictures come back to this entry: each time one
    // comes, the merged callbacks' kind 21 takes what is there.
    LaunchedEffect(it, viewModel) {
      // Each getStateFlow starts at null and gives its current value on collection, so a result
      // already stored before the effect started is handled too; merge lets either key trigger the
      // callback.
      val results = it.savedStateHandle
      merge(
        results.getStateFlow<Any?>(NavigationResultKey.PhoneNumberVerifiedNavigationResult.name, null),
        results.getStateFlow<Any?>(NavigationResultKey.ImagesNavigationResult.name, null),
      ).collect { result -> if (result != null) CallbackRunner(21, viewModel, it).invoke() }
    }
    RegistrationScreen(viewModel)
  }
}

/** The sign-up's view model of the current entry, from the app's view-model factory (ComponentFactory). */
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun registerViewModel(component: AppComponent): RegisterViewModel = hiltViewModel()

/** The sign-up's action [index] of the app's screen actions, on [viewModel]. */
private fun screenAction(viewModel: RegisterViewModel, name: String, index: Int): () -> Unit {
  // Not remembered, so a new invoker is built on each recomposition that calls screenAction; the
  // returned lambda only forwards to it.
  val action = ScreenActionInvoker(0, viewModel, RegisterViewModel::class.java, name, "$name()V", 0, index)
  return { action() }
}
