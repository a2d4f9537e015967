/*
 * Maps the resource names used under this package onto the app's generated resources. Each
 * property is a getter that reads tormevan.app.R on every access, so the values follow the app's
 * ids. The nested objects mirror R's drawable and id groups, so code in this package can write
 * R.id.edit_city or R.drawable.ic_help_circle_main as it would with a generated R.
 */
package app

/** The app's resources (tormevan.app.R) that the banner under the sharing map's sheet and the shipping address widget's binding name under this package. */
object R {
    object drawable {
        val ic_help_circle_main: Int get() = tormevan.app.R.drawable.ic_help_circle_main
        val help_circle_wallet_new: Int get() = tormevan.app.R.drawable.help_circle_wallet_new
    }

    /** The views of the shipping address widget. */
    object id {
        /**
         * Each id names a view of the shipping address layout, and a name that the app's resources
         * lack fails to compile here.
         */
        val country_layout: Int get() = tormevan.app.R.id.country_layout
        val edit_city: Int get() = tormevan.app.R.id.edit_city
        val edit_line_one: Int get() = tormevan.app.R.id.edit_line_one
        val edit_line_two: Int get() = tormevan.app.R.id.edit_line_two
        val edit_name: Int get() = tormevan.app.R.id.edit_name
        val edit_phone: Int get() = tormevan.app.R.id.edit_phone
        val edit_postal_code: Int get() = tormevan.app.R.id.edit_postal_code
        val edit_state: Int get() = tormevan.app.R.id.edit_state
        val text_input_layout_city: Int get() = tormevan.app.R.id.text_input_layout_city
        val text_input_layout_state: Int get() = tormevan.app.R.id.text_input_layout_state
        val text_input_layout_line_one: Int get() = tormevan.app.R.id.text_input_layout_line_one
        val text_input_layout_line_two: Int get() = tormevan.app.R.id.text_input_layout_line_two
        val name_text_input_layout: Int get() = tormevan.app.R.id.name_text_input_layout
        val phone_text_input_layout: Int get() = tormevan.app.R.id.phone_text_input_layout
        val text_input_layout_zip: Int get() = tormevan.app.R.id.text_input_layout_zip
    }
}
