/*
 * Composable route body that lays out its container and then obtains a NavViewModel from the
 * current ViewModelStoreOwner. It remembers a Boolean state built from a RememberedStateFactory
 * initializer. While that state is false, it hands a TaxiWhereToGoRestorer for the view model and
 * the state to the composer. The restorer sets the state true after navigating, so later
 * compositions skip that branch.
 */
package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import L0.z0_2
import X0.j_2
import androidx.compose.runtime.Applier
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.ui.R7_2
import app.compose.bridge.C4_2
import app.compose.bridge.I2_2
import app.compose.bridge.O3_2
import androidx.compose.animation.AnimatedContentScope
import outlines.LayoutOutlines
import q1.W_2
import s0.r_2
import s1.i_2
import kotlinx.coroutines.CoroutineScope

// Route content: a full-size box that opens the where-to-go screen once per saved state
object TaxiWhereToGoScreenContent : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

	override fun invoke(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
		val modifier = R7_2.n(j_2.a).c(androidx.compose.foundation.layout.d_2.c)
		val composerImpl = composer as Composer
		composerImpl.a0(733328855)
		val measurePolicy = r_2.c(X0.a_2.a, false, composerImpl)
		composerImpl.a0(-1323940314)
		val compositeKeyHash = composerImpl.P
		val localMap = composerImpl.p()
		val nodeFactory = i_2.b
		val content = W_2.i(modifier)
		if (composerImpl.a !is Applier<*>) {
			L0.r_2.N()
		}
		composerImpl.d0()
		if (composerImpl.O) {
			composerImpl.o(nodeFactory)
		} else {
			composerImpl.o0()
		}
		L0.r_2.c0(composerImpl, i_2.e, measurePolicy)
		L0.r_2.c0(composerImpl, i_2.d, localMap)
		val setKeyHash = i_2.f
		if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
			LayoutOutlines.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
		}
		LayoutOutlines.startContent(0, content, z0_2(composerImpl), composerImpl, 2058660585)

		composerImpl.a0(1890788296)
		// A missing owner throws, so this content cannot compose without a ViewModelStoreOwner.
		val owner = S2.b_2.a(composerImpl)
			?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
		val factory = I2_2.d(owner, composerImpl)
		composerImpl.a0(1729797275)
		// Owners with a default factory supply their own creation extras; all other owners get
		// R2.a_2.b.
		val extras = if (owner is HasDefaultViewModelProviderFactory) {
			owner.defaultViewModelCreationExtras
		} else {
			R2.a_2.b
		}
		// The cast gives the type that TaxiWhereToGoRestorer reads its navigator and settings
		// from.
		val viewModel = O3_2.f(NavViewModel::class.java, owner, null, factory, extras, composerImpl) as NavViewModel
		// These two t(false) calls pair with the two a0 calls opened for the owner and the extras.
		composerImpl.t(false)
		composerImpl.t(false)

		val inputs = arrayOfNulls<Any>(0)
		composerImpl.a0(-265069384)
		var initial = composerImpl.P()
		val empty = L0.l.a
		// The first time through, the slot holds the sentinel L0.l.a, so a
		// RememberedStateFactory(0) is stored there and read back on later passes.
		if (initial === empty) {
			initial = RememberedStateFactory(0)
			composerImpl.l0(initial)
		}
		val initializer = initial as () -> Any?
		composerImpl.t(false)
		// This is the Boolean flag that the restorer sets.
		val mutableValue = C4_2.c(inputs, null, null, initializer, composerImpl, 6) as MutableState<Boolean>

		composerImpl.a0(-265066517)
		if (!mutableValue.value) {
			composerImpl.a0(-265064671)
			// A new restorer is stored when either check on the view model or the state reports
			// true, or when the slot is still empty.
			val invalid = composerImpl.i(viewModel) or composerImpl.g(mutableValue)
			var effect = composerImpl.P()
			if (invalid || effect === empty) {
				effect = TaxiWhereToGoRestorer(viewModel, mutableValue)
				composerImpl.l0(effect)
			}
			val block = effect as suspend (CoroutineScope) -> Unit
			composerImpl.t(false)
			L0.r_2.f(composerImpl, block, Unit)
		}
		// The content opened before the view model lookup is closed here, whether or not the
		// effect branch ran.
		LayoutOutlines.endContent(composerImpl, false, false, true, false)
		composerImpl.t(false)
	}
}
