package options

import javax.inject.Provider

/** The payment sheet's options: whether it logs, [enabled], and the context its UI work runs in. */
class OptionSet(
    @JvmField val logging: Provider<Boolean>,
    @JvmField val enabled: Boolean,
    @JvmField val uiContext: Provider<*>,
    @JvmField val kind: Int,
)
