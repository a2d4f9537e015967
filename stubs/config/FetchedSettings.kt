// Stand-in for the Facebook SDK's settings fetched for the app (whether the server turned the feature on); Facebook is not served.
package config

class FetchedSettings(@JvmField val featureEnabled: Boolean)
