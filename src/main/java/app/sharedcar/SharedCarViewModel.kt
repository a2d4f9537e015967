package app.sharedcar

import androidx.lifecycle.ViewModel
import data.ApiClient

/** A shared car looked up by its code, through the backend ([apiClient]). */
class SharedCarViewModel(@JvmField val apiClient: ApiClient) : ViewModel()
