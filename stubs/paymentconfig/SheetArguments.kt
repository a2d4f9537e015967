// Stand-in for Stripe's billing form arguments: the billing details collection settings and the form's initial and overriding values, by field identifier; Stripe is not served.
package paymentconfig

import app.paymentsheet.DisplayConfig

class SheetArguments(
    @JvmField val config: DisplayConfig,
    @JvmField val initialValues: Map<*, *>,
    @JvmField val overrideValues: Map<*, *>,
)
