package app.profile

import app.ui.systembars.EmailState
import app.ui.systembars.UiMarker

/**
 * The profile screen's state: whether the rider is still [loading], whether something was
 * [edited] that the backend does not have yet and is [saving], the rider's [name], [email] and
 * [phone] (which the screen shows but does not edit), whether the account offers the document
 * check and the saved card's removal ([cardSaved]), and the marketing consent: whether the
 * settings show it, whether the rider [marketingAccepted] it, and whether its box takes a click
 * ([consentEnabled]) or its change is being sent ([consentSaving]). [note] is a second text that
 * no step of the profile changes.
 */
data class ProfileState(
  @JvmField val loading: Boolean = true,
  @JvmField val edited: Boolean = false,
  @JvmField val saving: Boolean = false,
  @JvmField val name: String = "",
  @JvmField val email: EmailState = EmailState(),
  @JvmField val note: String = "",
  @JvmField val phone: String = "",
  @JvmField val showDocumentVerification: Boolean = false,
  @JvmField val marketingAccepted: Boolean = false,
  @JvmField val consentEnabled: Boolean = true,
  @JvmField val consentSaving: Boolean = false,
  @JvmField val cardSaved: Boolean = false,
  @JvmField val showMarketingConsent: Boolean = false,
) : profile.ProfileViewState(), UiMarker {

  // The names that the profile screen (ProfileComponents.ProfileScreen) reads the state by.
  /** The save button takes a click: there are edits, and none is being saved. */
  val showHeader: Boolean get() = edited && !saving
  /** The save button shows as active: there are edits. */
  val showFooter: Boolean get() = edited
  val title: String get() = name
  val message: EmailState get() = email
  val subtitle: String get() = phone
  val showBadge: Boolean get() = showDocumentVerification
  val showDivider: Boolean get() = marketingAccepted
  val showLoading: Boolean get() = consentEnabled
  val enabled: Boolean get() = consentSaving
  val isEditable: Boolean get() = cardSaved
  val showAvatar: Boolean get() = showMarketingConsent

  companion object {
    /**
     * A copy of [state] as the profile's Java steps make it: bit i of [mask] keeps the state's
     * i-th field (in the constructor's order) and a clear bit takes the value given for it.
     * [edited] and [note] have no value here: a clear bit sets them to false and empty.
     */
    @JvmStatic
    fun `copy$default`(
      state: ProfileState,
      loading: Boolean,
      saving: Boolean,
      name: String?,
      email: EmailState?,
      phone: String?,
      showDocumentVerification: Boolean,
      marketingAccepted: Boolean,
      consentEnabled: Boolean,
      consentSaving: Boolean,
      cardSaved: Boolean,
      showMarketingConsent: Boolean,
      mask: Int,
    ): ProfileState {
      fun keep(field: Int) = mask and (1 shl field) != 0
      return ProfileState(
        if (keep(0)) state.loading else loading,
        if (keep(1)) state.edited else false,
        if (keep(2)) state.saving else saving,
        if (keep(3)) state.name else name!!,
        if (keep(4)) state.email else email!!,
        if (keep(5)) state.note else "",
        if (keep(6)) state.phone else phone!!,
        if (keep(7)) state.showDocumentVerification else showDocumentVerification,
        if (keep(8)) state.marketingAccepted else marketingAccepted,
        if (keep(9)) state.consentEnabled else consentEnabled,
        if (keep(10)) state.consentSaving else consentSaving,
        if (keep(11)) state.cardSaved else cardSaved,
        if (keep(12)) state.showMarketingConsent else showMarketingConsent,
      )
    }
  }
}
