// Stand-in for Firebase Crashlytics' settings request (not served): the app's identifiers that the settings are asked for.
package settings

class SettingsRequest(@JvmField val googleAppId: String?, @JvmField val instanceId: Any?, @JvmField val buildVersion: String?)
