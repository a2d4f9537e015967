package session

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import profile.ProfileKeys

/**
 * The rider's session, kept in a preferences store: what the store holds is read as SessionData,
 * and each change is written to the store in one step.
 */
class SessionStore(private val dataStore: DataStore<Preferences>) {

    /** The session as stored now, then again after each change. */
    fun preferences(): Flow<SessionData> = dataStore.data.map { sessionData(it) }

    /** The rider's session, keyed by its token, now and after each change. */
    fun observe(): Flow<app.session.Session> = preferences().map { app.session.Session(it.token) }

    /** Writes the session values that transform sets; the others stay as they are. */
    suspend fun edit(transform: (MutablePreferences) -> Unit) {
        dataStore.edit { transform(it) }
    }

    private fun sessionData(preferences: Preferences): SessionData = SessionData(
        preferences[ProfileKeys.USER_ID] ?: "",
        preferences[ProfileKeys.UPDATED_AT] ?: 0L,
        preferences[ProfileKeys.ENABLED] ?: false,
        preferences[ProfileKeys.CONFIRMED] ?: false,
        preferences[ProfileKeys.CURRENT_CODE] ?: "",
        preferences[ProfileKeys.NAME] ?: "",
        preferences[ProfileKeys.DESCRIPTION],
        preferences[ProfileKeys.START_TIME],
        preferences[ProfileKeys.END_TIME],
        preferences[ProfileKeys.ACTIVE] ?: false,
        preferences[SessionKeys.VISIBLE] ?: false,
        preferences[SessionKeys.TOKEN] ?: "",
        preferences[SessionKeys.COUNT] ?: 0,
        preferences[SessionKeys.CREATED_AT] ?: 0L,
        preferences[SessionKeys.LABEL] ?: "",
        preferences[SessionKeys.POSITION] ?: -1,
        preferences[SessionKeys.CURRENT_INDEX] ?: 0,
        preferences[SessionKeys.TIMESTAMP] ?: 0L,
        preferences[SessionKeys.SAVED_CODE] ?: "",
        preferences[SessionKeys.SAVED_INDEX] ?: 0,
        preferences[SessionKeys.LIMIT],
        preferences[SessionKeys.TITLE] ?: "",
        preferences[SessionKeys.LEVEL] ?: 0,
        preferences[SessionKeys.MIN_LEVEL],
        preferences[SessionKeys.MAX_LEVEL],
        preferences[SessionKeys.STEP],
        preferences[SessionKeys.HAS_RATED_APP] ?: false,
    )
}
