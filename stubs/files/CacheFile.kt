// Stand-in for Firebase Crashlytics' settings cache file (not served).
package files

class CacheFile(@JvmField val file: Any?)
