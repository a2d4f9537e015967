// Stand-in for Intercom's injector (the support chat service is not reachable here): its app config provider gives an empty config.
package io.intercom.android.sdk

import javax.inject.Provider

class Injector private constructor() {
    /** The chat's app config: none is loaded here. */
    class AppConfig

    val appConfigProvider: Provider<AppConfig> = Provider { AppConfig() }

    companion object {
        private val instance = Injector()

        @JvmStatic
        fun get(): Injector = instance
    }
}
