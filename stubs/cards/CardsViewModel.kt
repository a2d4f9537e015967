// Stand-in for the Stripe view model that the view-model factory's kind 3 builds: the publishable key and the API repository it works with; Stripe is not served.
package cards

import android.app.Application
import androidx.lifecycle.ViewModel
import repository.ApiRepository

class CardsViewModel(
  @JvmField val application: Application,
  @JvmField val publishableKey: String,
  @JvmField val repository: ApiRepository,
) : ViewModel()
