// Stand-in for Firebase messaging's RequestDeduplicator: one task a key while it runs (b = the tasks under way, by key); Firebase's Android parts are not served.
package com.google.firebase.messaging

import collection.SimpleArrayMap
import com.google.android.gms.tasks.Task

class RequestDeduplicator {
  @JvmField val b = SimpleArrayMap<String, Task<*>>()
}
