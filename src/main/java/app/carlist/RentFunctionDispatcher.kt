/*
 * Runs one of several unrelated four-argument callbacks through a single function type, picking
 * the body by kind and casting target to the type that body needs. Kinds 0 and 5 are composable
 * bodies: each tests its change bits, then either skips or renders. Kind 1 resolves a Typeface,
 * kind 2 assembles a field list, kind 3 builds an SQLiteCursor and kind 4 computes a Boolean. Any
 * other kind builds a zd.t_2 from configurations and sheet state. Arguments are cast without
 * checks, so a caller must pass the types the chosen kind expects or a ClassCastException follows.
 */
package app.carlist

import androidx.compose.ui.text.font.FontWeight
import F1.L_2
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import address.L0_2
import address.s0_2
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontFamily
import app.rent.RentalInfo
import app.ui2.AddressAutocomplete
import tormevan.rider.data.rent.RentVehicleModel

/** Four-argument callbacks selected by [kind]; [target] is the captured value each one works on. */
class RentFunctionDispatcher(
    /** Selects the callback. */
    val kind: Int,
    /** The captured value used by the selected callback. */
    val target: Any?,
) : (Any?, Any?, Any?, Any?) -> Any {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any = when (kind) {
        0 -> {
            val index = (o2 as Number).toInt()
            val composer = o3 as Composer
            val changed = (o4 as Number).toInt()
            // When the bits in 14 of changed are clear, composer.changed(o1) decides whether 4 or
            // 2 is added; index is then tested the same way against the bits in 112, adding 32 or
            // 16.
            val scopeChanged = if ((changed and 14) == 0) {
                changed or (if (!composer.changed(o1)) 2 else 4)
            } else {
                changed
            }
            // Example: changed = 128 with o1 and index unchanged gives 130, then 146, and 146 and
            // 731 is 146, so the row is skipped while the composer is skipping.
            if (((if ((changed and 112) == 0) scopeChanged or (if (composer.changed(index)) 32 else 16) else scopeChanged) and 731) == 146 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                // The vehicle comes from target's list at index and is passed to RentalInfo with a
                // null callback and false as the selected flag.
                val model = (target as List<*>)[index] as RentVehicleModel
                composer.startReplaceableGroup(-1728104783)
                RentalInfo(model, null, false, composer, 0, 6)
                composer.endReplaceableGroup()
            }
            Unit
        }

        1 -> {
            val fontFamily = o1 as FontFamily
            val fontWeight = o2 as FontWeight
            val fontStyle = (o3 as FontStyle).a
            val fontSynthesis = (o4 as FontSynthesis).a
            val resolver = target as I1.c_2
            // If the result is an L_2, its a field is returned directly; otherwise the result is
            // wrapped with the current resolver.j into a B4.c_2 that replaces resolver.j, and that
            // holder's c field is returned.
            val result = (resolver.e as F1.q_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
            if (result !is L_2) {
                val holder = B4.c_2(result, resolver.j)
                resolver.j = holder
                holder.c as Typeface
            } else {
                result.a as Typeface
            }
        }

        2 -> {
            val code = o1 as String
            val expiryMonth = o2 as List<*>
            val country = target as ae.c_2
            val optionalField = if (!country.e) country.g else null
            // fields starts as the non-null values of h, g (only when e is false) and i;
            // suggestions holds the non-null h and g followed by every element of o2.
            var fields: List<Any?> = listOfNotNull<L0_2>(country.h, optionalField, country.i)
            val suggestions = listOfNotNull<L0_2>(country.h, optionalField) + expiryMonth
            val network = country.c
            // An ae.i_2 network keeps country.i only when AddressAutocomplete.c accepts the code, and an ae.j_2
            // network always drops it. Any other network also drops country.h. country.j is
            // prefixed unless the network reports HIDDEN.
            if (network is ae.i_2) {
                if (!AddressAutocomplete.c(network, code, country.d)) {
                    fields = suggestions
                }
            } else if (network !is ae.j_2) {
                fields = listOfNotNull(optionalField) + expiryMonth
            } else {
                fields = suggestions
            }
            if (network.g() != s0_2.HIDDEN) country.j + fields else fields
        }

        3 -> {
            // Arguments follow the SQLiteDatabase.CursorFactory.newCursor order; the query is
            // handed to target's a, wrapped in n4.h_2, before the cursor is created.
            val driver = o2 as SQLiteCursorDriver
            val editTable = o3 as String?
            val query = o4 as SQLiteQuery
            (target as m4.e_2).a(n4.h_2(query))
            SQLiteCursor(driver, editTable, query)
        }

        4 -> {
            val enabled = o1 as Boolean
            var forced = o2 as Boolean
            val isCardInput = o3 as Boolean
            val isExpress = o4 as Boolean
            val mode = target as app.payment.callbacks.PaymentFormSetup
            // Only when mode.C.a is false does forced also need enabled to be true.
            if (!mode.C.a) {
                forced = enabled && forced
            }
            val checkout = mode.L
            // A checkout value of 3 in b or d blocks the result unless the matching flag is set;
            // example: b = 3 and isCardInput false gives false whatever forced is.
            val allowed = (isCardInput || checkout.b != 3) && (isExpress || checkout.d != 3)
            forced && allowed
        }

        5 -> {
            val modifier = o1
            val sheetState = o3 as Composer
            var callbacks = (o4 as Number).toInt()
            // Example: callbacks = 128 with modifier unchanged becomes 130, and 130 and 651 is
            // 130, so a skipping composer does not call the handler.
            if ((callbacks and 14) == 0) {
                callbacks = callbacks or (if (!sheetState.changed(modifier)) 2 else 4)
            }
            if ((callbacks and 651) == 130 && sheetState.skipping) {
                sheetState.skipToGroupEnd()
            } else {
                // Only the bits in 14 of callbacks are passed on to handlers.
                val handlers = target as (Any?, Any?, Any?) -> Any?
                handlers(modifier, sheetState, callbacks and 14)
            }
            Unit
        }

        else -> {
            val configurations = o1 as List<*>
            val sheetState = o2 as md.r_2?
            val navigationState = o3 as Boolean
            val themeState = o4 as Boolean
            // True with at least two configurations, or when target's d flag is set.
            val success = configurations.size > 1 || (target as zd.e_2).d
            var selectedConfiguration: fd.k_2? = null
            // A configuration is searched only when navigationState is false and sheetState is
            // none of null, md.d_2, md.e_2.a, md.f_2.a or md.n_2; any remaining state that is not
            // md.q_2 throws NoWhenBranchMatchedException.
            if (!navigationState &&
                !(sheetState == null || sheetState is md.d_2 || sheetState == md.e_2.a || sheetState == md.f_2.a) &&
                sheetState !is md.n_2
            ) {
                if (sheetState !is md.q_2) {
                    throw NoWhenBranchMatchedException()
                }
                val selectedPaymentMethodId = sheetState.a.a
                var found: Any? = null
                // Takes the first configuration whose b.a equals the id held by sheetState; with
                // no match the selection stays null.
                for (configuration in configurations) {
                    if ((configuration as fd.k_2).b.a == selectedPaymentMethodId) {
                        found = configuration
                        break
                    }
                }
                selectedConfiguration = found as fd.k_2?
            }
            zd.t_2(configurations, selectedConfiguration, navigationState, success, themeState)
        }
    }
}
