// Stand-in for Play services' task result as an activity result carries it (ApiTaskResult: a = the result, b = its Status), as the shrunk code names it.
package w7

import com.google.android.gms.common.api.Status

class a_2(@JvmField val a: Any?, @JvmField val b: Status)
