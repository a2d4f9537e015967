package json

/** How JSON is read: whether keys that the app does not know are passed over. */
class JsonSettings(@JvmField val ignoreUnknownKeys: Boolean)
