package repository

import kotlinx.coroutines.flow.StateFlow
import tormevan.rider.data.user.User

/** Where view models read the signed-in rider from (data.Preferences). */
interface UserRepository {
  /** The rider, null until first loaded, then each rider loaded after. */
  val userFlow: StateFlow<User?>

  /** Loads the rider from the backend into [userFlow]; null when the call fails. */
  suspend fun loadUser(): User?
}
