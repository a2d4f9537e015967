// Stands in for Play services location's client class under the name the app gives it: the location services' API for a context.
package mapstate

import android.content.Context
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi

class MapState(context: Context?, api: Api<Api.ApiOptions.NoOptions>, options: Api.ApiOptions.NoOptions, settings: GoogleApi.Settings) :
    GoogleApi<Api.ApiOptions.NoOptions>(context, api, options, settings) {
    companion object {
        @JvmField
        val API = Api<Api.ApiOptions.NoOptions>("LocationServices.API")
    }
}
