package app.register

import android.text.TextUtils
import android.util.Patterns
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import app.analytics.Analytics
import app.payment.callbacks.PaymentCallbackRouter
import app.country.Country
import app.dispatch.MultiTypeHandler
import app.repository.ConfigRepository
import app.repository.CountryRepository
import app.signup.JoinFleetUseCase
import app.validation.PhoneValidator
import app.viewstate.ScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.ui.systembars.BaseViewModel
import tormevan.core.ui.base.TextField
import tormevan.rider.data.app.RiderSettings
import app.navigation2.Navigator
import messages.MessageAction
import java.io.File
import kotlinx.coroutines.flow.combine
import register.RegisterErrorsUpdate
import register.RegisterForm
import register.RegisterFormState
import register.RegisterOnError
import register.RegisterOnStart
import register.RegisterOnSuccess
import register.RegisterRequest
import requests.launchRequest

@OptIn(SavedStateHandleSaveableApi::class)
internal class RegisterViewModel(
  handle: SavedStateHandle,
  private val countryRepository: CountryRepository,
  private val phoneValidator: PhoneValidator,
  private val analytics: Analytics,
  private val flowRunner: MultiTypeHandler,
  internal val signUpRepository: JoinFleetUseCase,
  private val configRepository: ConfigRepository,
) : BaseViewModel() {
  init {
    ma.b_2.a().addTrigger("screen", "sign_up")
  }

  internal val riderSettingsState = lazy<StateFlow<RiderSettings?>> { configRepository.settings }
  internal val countries = MutableStateFlow(emptyList<Any>())

  /** The rider's documents, as the upload screen handed them back. */
  val documents = MutableStateFlow<List<File>>(emptyList())

  /**
   * Kept in the SavedStateHandle so the selection survives process death; written only through
   * selectCountryIsoCode.
   */
  var countryIsoCode: String? by handle.saveable { mutableStateOf<String?>(null) }
    private set
  /**
   * Maps the saved ISO code to its Country, or null when unset or unmatched; upstream stops five
   * seconds after the last subscriber leaves.
   */
  val countryIsoCodeFlow = snapshotFlow { countryIsoCode }
    .map { isoCode -> Country.values().firstOrNull { it.isoCode == isoCode } }
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

  private var _nameField: TextField by handle.saveable { mutableStateOf(TextField()) }
  val nameFieldFlow = snapshotFlow { _nameField }
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), TextField())

  private var _emailField: TextField by handle.saveable { mutableStateOf(TextField()) }
  val emailFieldFlow = snapshotFlow { _emailField }
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), TextField())

  private var _phoneNumberField: TextField by handle.saveable { mutableStateOf(TextField()) }
  val phoneNumberFieldFlow = snapshotFlow { _phoneNumberField }
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), TextField())

  private var _isTermsCheckboxChecked: Boolean by handle.saveable { mutableStateOf(false) }
  val termsCheckedFlow = snapshotFlow { _isTermsCheckboxChecked }
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

  private var _isMarketingEmailsChecked: Boolean by handle.saveable { mutableStateOf(false) }
  val marketingEmailsCheckedFlow = snapshotFlow { _isMarketingEmailsChecked }
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

  val screenState = ScreenState(
    viewModelScope,
    RegisterViewState(0, null, false, false, false),
    {
      // Both collectors run in viewModelScope and are cancelled with it.
      viewModelScope.launch { collectState() }
      viewModelScope.launch { combineState() }
      viewModelScope.launch { countries.value = refreshCountry() }
    },
  )

  private fun setLoading(loading: Boolean) {
    updateState(null) {
      copy(isContinueButtonLoading = loading)
    }
  }

  internal fun dismissUploadIdDialog() {
    updateState(null) {
      copy(isUploadIdDialogVisible = false)
    }
  }

  internal fun onTermsCheckboxCheckedChange(checked: Boolean) {
    // A mutable snapshot applies the write at once, so snapshotFlow observers see it.
    Snapshot.withMutableSnapshot {
      _isTermsCheckboxChecked = checked
    }
  }

  internal fun onMarketingEmailsCheckedChange(checked: Boolean) {
    Snapshot.withMutableSnapshot {
      _isMarketingEmailsChecked = checked
    }
  }

  /**
   * Loading is set before the request and cleared in the final step; the third step hides the
   * upload-ID dialog.
   */
  internal fun submitSignUp(referralCode: String) {
    val scope = viewModelScope
    flowRunner.launchRetryIf(
      scope,
      { setLoading(loading = true) },
      {
        val email = _emailField.text
        val nameField = _nameField.text
        val countryIsoCodeField = countryIsoCode
        signUpRepository.completeSignUp(
          email,
          nameField,
          countryIsoCodeField,
          if (riderSettingsState.value.value?.marketingEmailsEnabled == true) {
            _isMarketingEmailsChecked
          } else {
            null
          },
          referralCode,
        )
      },
      {
        updateState(null) {
          copy(isUploadIdDialogVisible = false)
        }
      },
      { setLoading(loading = false) },
    )
  }

  internal fun onPhoneNumberChanged(field: String) {
    // Spaces are stripped first, so "+44 7911" becomes "+447911".
    val newValue = field.replace(" ", "")

    if (newValue.contains("+")) {
      val newField = newValue.substringAfter("+")

      // Tries dial code prefixes of one to three digits
      for (endIndex in 1..3) {
        // At least two digits must remain after the prefix; for "447911", prefix "44" leaves
        // "7911".
        if (newField.length > endIndex + 1) {
          val isoCode = newField.substring(0, endIndex)
          val country = Country.values().find { it.dialCode contentEquals isoCode }

          if (country != null) {
            newField.substring(endIndex).run {
              if (setPhoneNumber(this)) {
                selectCountryIsoCode(country.isoCode)
              }
            }
          }
        }
      }

      // Input with '+' changes nothing unless some dial code matched.
      return
    } else {
      setPhoneNumber(newValue)
    }
  }

  internal fun selectCountryIsoCode(countryIsoCode: String?) {
    Snapshot.withMutableSnapshot {
      this.countryIsoCode = countryIsoCode
    }
  }

  internal fun setPhoneNumber(phoneNumber: String): Boolean {
    // Rejects over 32 characters or any non-digit, leaving the field unchanged; an empty string
    // passes.
    if (phoneNumber.length > 32 || !TextUtils.isDigitsOnly(phoneNumber)) {
      return false
    }

    Snapshot.withMutableSnapshot {
      _phoneNumberField = TextField(
        text = phoneNumber,
        error = if (
        // If text field was in error state and has been cleared
          _phoneNumberField.hasError() &&
          phoneNumber.isEmpty()
        ) {
          ""
        } else {
          // Any other edit clears the error.
          null
        }
      )
    }

    return true
  }

  override fun createStateHolder(): MessageAction<*> = screenState.holder

  /**
   * Whether the form can be sent: what enables the continue button, and the documents where the
   * settings ask for them.
   */
  val stateHolder = RegisterFormState(
    combine(screenState.holder.mutableState, riderSettingsState.value, documents) { state, settings, documents ->
      RegisterForm((state as RegisterViewState).isContinueButtonEnabled && (settings?.requiresDocuments != true || documents.isNotEmpty()))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, RegisterForm(false)),
  )

  /** The runner of the sign-up's requests. */
  val registerRequest: MultiTypeHandler get() = flowRunner

  /** The app's settings, null until loaded. */
  val riderSettings: StateFlow<RiderSettings?> get() = riderSettingsState.value

  /** The ISO code of the country picked, whose dial code the number has. */
  val countryCode: String? get() = countryIsoCode


  /**
   * The phone token of the number confirmed for this sign-up; once there is one, continuing
   * completes the sign-up without another code.
   */
  var pendingRequestId: String? = null

  var nameField: TextField
    get() = _nameField
    set(value) {
      _nameField = value
    }

  var emailField: TextField
    get() = _emailField
    set(value) {
      _emailField = value
    }

  var phoneNumberField: TextField
    get() = _phoneNumberField
    set(value) {
      _phoneNumberField = value
    }

  /** Applies update to the screen state; a non-null event goes to the screen too. */
  internal fun updateState(event: Any?, update: RegisterViewState.() -> RegisterViewState) {
    runAction(null) { (it as RegisterViewState).update() }
    if (event != null) viewModelScope.launch { eventChannel.send(event) }
  }

  /**
   * Completes the sign-up for the number that requestId (a phone token) confirmed; the sign-up
   * opens the rider's session.
   */
  fun continueRegistration(requestId: String) {
    signUpRepository.confirmedPhoneToken = requestId
    submitSignUp("")
  }

  /**
   * The name edited on the form; a name over 128 characters is not taken. An empty name, which the
   * sign-up needs, is marked as wrong.
   */
  fun onNameChanged(name: String) {
    PaymentCallbackRouter(27, this).invoke(name)
  }

  /**
   * The e-mail address edited on the form; one over 128 characters is not taken. An empty address,
   * or one that is not an address, is marked as wrong.
   */
  fun onEmailChanged(email: String) {
    PaymentCallbackRouter(28, this).invoke(email)
  }

  /**
   * The continue button: a form that cannot be sent marks its wrong fields, and asks for the
   * rider's ID where documents are needed and missing. One that can completes the sign-up when its
   * number is confirmed already, and otherwise sends the number a code first.
   */
  fun register() {
    actions.ScreenActionInvoker(0, this, RegisterViewModel::class.java, "register", "register()V", 0, 28).invoke()
  }

  /** [selectCountryIsoCode] as the country picker calls it. */
  @JvmName("pickCountryIsoCode")
  fun setCountryIsoCode(countryIsoCode: String) = selectCountryIsoCode(countryIsoCode)

  /** [onPhoneNumberChanged] as the log-in screen hands its number on. */
  fun onPhoneNumberChange(field: String) = onPhoneNumberChanged(field)

  /** [onPhoneNumberChanged] as the merged callbacks (address.CallbackDispatcher 24) hand the number on. */
  fun onQueryChanged(field: String) = onPhoneNumberChanged(field)
  /** What the form asks of the name: the sign-up needs one. */
  fun nameRules(): FieldRules = FieldRules(true)

  /** What the form asks of the e-mail address: the sign-up needs a valid one. */
  fun emailRules(): FieldRules = FieldRules(true)

  /** The name field as the form's callbacks set it. */
  var nameState: TextField
    get() = _nameField
    set(value) {
      _nameField = value
    }

  /** The e-mail field as the form's callbacks set it. */
  var emailState: TextField
    get() = _emailField
    set(value) {
      _emailField = value
    }

  /** The password typed on the form; kept in memory only. */
  private var password: String = ""

  fun setPassword(password: String) {
    this.password = password
  }
}

/** Whether a form field must be filled in. */
class FieldRules(private val required: Boolean) {
  fun isRequired(): Boolean = required
}
