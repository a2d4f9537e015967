// Stand-ins for the payment sheet's footer button (its label, action, whether it is enabled and whether it locks once tapped) and the factory of its screens (not rebuilt).
package payment.ui

import labels.LabeledParcelable

data class ButtonState(val label: LabeledParcelable, val onClick: () -> Any?, val enabled: Boolean, val lockEnabled: Boolean)

interface ScreenFactory
