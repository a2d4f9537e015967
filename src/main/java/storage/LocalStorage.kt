package storage

import data.ApiClient
import flowbuilders.ResultFlow
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repositories.LocalizationRepository
import coroutines.Dispatcher
import localization.LocalizationDao
import localization.LocalizationDatabase
import strings.StringResources
import app.data.TaxiDataSource
import app.data.TaxiSettings
import java.io.File
import java.util.UUID

/**
 * The app's texts, as the backend gives them for the device's language. Until they arrive, and for
 * any key they lack, a text reads as its key. The first load starts when the store is made.
 */
class LocalStorage(
  private val apiClient: ApiClient,
  dispatcher: CoroutineDispatcher,
  installationFile: File,
) : LocalizationRepository(LocalizationDao(LocalizationDatabase()), Dispatcher(dispatcher)), TaxiDataSource, rides.RideRepository, settings.SettingsSource {
  private val texts = MutableStateFlow(StringResources(emptyMap()))

  /** The texts now, then each set loaded after. */
  val strings: StateFlow<StringResources> = texts.asStateFlow()

  init {
    CoroutineScope(SupervisorJob() + dispatcher).launch { load() }
  }

  /** Loads the texts of language from the backend; a failed load keeps the texts there were. */
  override suspend fun load(language: String): StringResources {
    val loaded = ResultFlow<Map<String, String>?>({ apiClient.loadTexts(language) }, dispatcher, null, { null }).flow.first()
    if (loaded != null) texts.value = StringResources(loaded)
    return texts.value
  }

  private val taxiSettings = MutableStateFlow(TaxiSettings(
    installationFile.takeIf { it.isFile }?.readText() ?: UUID.randomUUID().toString().also { installationFile.writeText(it) },
  ))

  /** The taxi settings kept on this device: the installation's identifier, made once and kept in installationFile. */
  override fun settings(): StateFlow<TaxiSettings> = taxiSettings

  // The names the view models read the texts under.
  fun strings(): StateFlow<StringResources> = strings
  override fun translations(): StateFlow<StringResources> = strings
  fun stringResources(): StateFlow<StringResources> = strings
  override fun getLocalization(): StateFlow<StringResources> = strings
  fun stringsFlow(): StateFlow<StringResources> = strings

  private val stored = MutableStateFlow(StoredPreferences())

  /** The rider's choices that the app keeps, as they change. */
  fun preferences(): StateFlow<StoredPreferences> = stored.asStateFlow()

  /** Keeps [id] as the subscription area the rider chose. */
  suspend fun setSubscriptionId(id: Int) {
    stored.update { it.copy(subscriptionId = id) }
  }

  /** Whether the info about a partial location permission is shown, then each change. */
  override fun flow(): kotlinx.coroutines.flow.Flow<settings.TimestampValue> =
    stored.map { settings.TimestampValue(it.partialAccessLocationPermissionInfo) }.distinctUntilChanged()

  override suspend fun enablePartialAccessLocationPermissionInfo(enabled: Boolean) {
    stored.update { it.copy(partialAccessLocationPermissionInfo = enabled) }
  }
}

/**
 * The rider's choices that the app keeps: the subscription area chosen last (null: none yet), and
 * whether the info about a partial location permission is shown.
 */
data class StoredPreferences(val subscriptionId: Int? = null, val partialAccessLocationPermissionInfo: Boolean = true)
