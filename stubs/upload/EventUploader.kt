// Stand-in for Firebase transport's uploader as its guarded work reads it (the event store, and the store of its dropped-event metrics); Firebase's Android parts are not served.
package upload

import storage.EventStore

class EventUploader(@JvmField val eventStore: EventStore, @JvmField val metricsStore: EventStore)
