// Kept names for Compose's members as the merged no-argument lambdas call them: MutableVector's add (b), isNotEmpty (m), removeAt (o) and size (c); a delegating node's delegate (o); a node's children's aggregate kinds; a focus target's state (A0), refresh (B0) and properties read (z0); a focus event node's onFocusEvent (k0); MutableIntState's value (i, j); and the other library members that they call under shrunk names.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.DelegatingNode
import kotlinx.coroutines.CompletableDeferred

fun <T> MutableVector<T>.b(element: T) {
    add(element)
}

fun MutableVector<*>.m(): Boolean = isNotEmpty()

fun <T> MutableVector<T>.o(index: Int): T = removeAt(index)

val MutableVector<*>.c: Int get() = size

val DelegatingNode.o: Modifier.Node? get() = delegate

val Modifier.Node.aggregateKindSet: Int get() = aggregateChildKindSet

internal fun FocusTargetNode.A0(): FocusStateImpl = focusState

internal fun FocusTargetNode.B0() = invalidateFocus()

internal fun FocusTargetNode.z0() {
    fetchFocusProperties()
}

fun FocusEventModifierNode.k0(state: FocusState) = onFocusEvent(state)

fun MutableIntState.i(): Int = intValue

fun MutableIntState.j(value: Int) {
    intValue = value
}

/** The payment sheet's cancelled result (PaymentSheetResult.Canceled), as the shrunk code reads its instance. */
val com.stripe.android.paymentsheet.PaymentSheetResult.Canceled.a: com.stripe.android.paymentsheet.PaymentSheetResult.Canceled get() = this

/** The payment sheet's arguments' configuration. */
val com.stripe.android.paymentsheet.PaymentSheetContractV2.Args.c get() = config

/** A Room database's open helper's writable database (K), and a statement compiled on it (g). */
fun android.database.sqlite.SQLiteOpenHelper.K(): android.database.sqlite.SQLiteDatabase = writableDatabase

fun android.database.sqlite.SQLiteDatabase.g(sql: String): android.database.sqlite.SQLiteStatement = compileStatement(sql)

/** An activity's store of view models and the extras its view models are made with. */
fun androidx.fragment.app.FragmentActivity.getViewModelStore(): androidx.lifecycle.ViewModelStore = viewModelStore

fun androidx.fragment.app.FragmentActivity.getDefaultViewModelCreationExtras(): androidx.lifecycle.viewmodel.CreationExtras =
    defaultViewModelCreationExtras

/** ViewModelProvider's get by key and class. */
fun <T : androidx.lifecycle.ViewModel> androidx.lifecycle.ViewModelProvider.E(key: String, modelClass: kotlin.reflect.KClass<T>): T =
    get(key, modelClass)

/** NavHostController's setLifecycleOwner (E), setViewModelStore (F), navigator provider (w_3) and its addNavigator (a). */
fun androidx.navigation.NavHostController.E(owner: androidx.lifecycle.LifecycleOwner) = setLifecycleOwner(owner)

fun androidx.navigation.NavHostController.F(store: androidx.lifecycle.ViewModelStore) = setViewModelStore(store)

val androidx.navigation.NavController.w_3: androidx.navigation.NavigatorProvider get() = navigatorProvider

fun androidx.navigation.NavigatorProvider.a(navigator: androidx.navigation.Navigator<*>) {
    addNavigator(navigator)
}

/** restoreState from an Android bundle: a desktop controller's state does not travel in one, so nothing is read. */
@Suppress("UNUSED_PARAMETER")
fun androidx.navigation.NavController.A(state: android.os.Bundle) {
}

/** The controller's graph inflater (D), and setGraph (D: the start destination's Android arguments are not what a desktop graph takes). */
val androidx.navigation.NavController.D: Lazy<app.actions.H_2> get() = lazy { app.actions.H_2() }

@Suppress("UNUSED_PARAMETER")
fun androidx.navigation.NavController.D(graph: androidx.navigation.NavGraph, startArgs: android.os.Bundle?) {
    this.graph = graph
}

/** CompletableDeferred's complete. */
fun CompletableDeferred<Any?>.Y(value: Any?): Boolean = complete(value)
