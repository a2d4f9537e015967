// Stand-ins for CameraX's extensions (not served): whether they are enabled, and the extension that a registry gets when they are or are not.
package extensions

class ExtensionConfig(@JvmField val enabled: Boolean)

class EnabledExtension

class DefaultExtension
