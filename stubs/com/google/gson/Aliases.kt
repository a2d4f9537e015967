// Kept name for Gson's JsonIOException, as the merged Retrofit converter rejects a body with more after its value.
package com.google.gson

typealias p_2 = JsonIOException
