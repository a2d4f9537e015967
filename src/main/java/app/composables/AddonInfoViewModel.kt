package app.composables

import androidx.compose.runtime.MutableState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import com.squareup.moshi.Moshi
import data.ApiClient
import reflect.PropertyRef
import tormevan.app.ui.screens.addoninfo.AddonInfoArgs
import java.net.URLDecoder
import kotlin.reflect.KProperty

/**
 * The add-on info sheet: the add-on of the route's arguments, and whether it is checked for the
 * ride, which the rider may change while [AddonInfoArgs.canChange]; each change goes back to the
 * screen that opened the sheet.
 */
class AddonInfoViewModel(
    @JvmField val navigator: Navigator,
    @JvmField val apiClient: ApiClient,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    @JvmField
    val args: AddonInfoArgs = Moshi.Builder().build().adapter(AddonInfoArgs::class.java).fromJson(
        URLDecoder.decode(savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set"), "utf-8"),
    )!!

    /** Whether the add-on was selected as the sheet opened. */
    @JvmField
    val initialData = InitialSelection(args.selected)

    /** Whether the add-on is checked now: a state seeded from [initialData]. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val checkedState = CheckedState(StateReader(this, 0).invoke() as MutableState<Any?>)

    /** [checkedState], under the name that reads the flag. */
    @JvmField
    val selectedDelegate = checkedState

    /** Whether the add-on is checked now. */
    var checked: Boolean by checkedState

    /** The add-on's selection as the sheet opened. */
    class InitialSelection(@JvmField val value: Boolean)

    /** A checked flag kept in a Compose state. */
    class CheckedState(private val state: MutableState<Any?>) {
        fun getValue(owner: Any?): Boolean = state.value as Boolean

        fun setValue(value: Boolean, property: Any?) {
            state.value = value
        }

        operator fun getValue(owner: Any?, property: KProperty<*>): Boolean = getValue(owner)

        operator fun setValue(owner: Any?, property: KProperty<*>, value: Boolean) = setValue(value, property)
    }

    companion object {
        /** The view model's delegated properties: [checked]. */
        @JvmField
        val delegatedProperties: Array<PropertyRef> = arrayOf(PropertyRef(AddonInfoViewModel::class.java, "checked", "getChecked()Z"))

        /** [delegatedProperties], as the view-model factory reads it. */
        @JvmField
        val properties: Array<PropertyRef> = delegatedProperties
    }
}
