package app.state

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.ui.R7_2
import outlines.LayoutOutlines
import kotlinx.coroutines.CoroutineScope

// Route content: a full-size box that opens the where-to-go screen once per saved state
object TaxiWhereToGoScreenContent : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

	override fun invoke(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
		val modifier = R7_2.n(Modifier).fillMaxSize()
		val composerImpl = composer as Composer
		composerImpl.startReplaceableGroup(733328855)
		val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composerImpl)
		composerImpl.startReplaceableGroup(-1323940314)
		val compositeKeyHash = composerImpl.compoundKeyHash
		val localMap = composerImpl.currentCompositionLocalMap
		val nodeFactory = ComposeUiNode.Constructor
		val content = modifierMaterializerOf(modifier)
		if (composerImpl.applier !is Applier<*>) {
			invalidApplier()
		}
		composerImpl.startReusableNode()
		if (composerImpl.inserting) {
			composerImpl.createNode(nodeFactory)
		} else {
			composerImpl.useNode()
		}
		Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
		Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
		val setKeyHash = ComposeUiNode.SetCompositeKeyHash
		if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
			LayoutOutlines.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
		}
		LayoutOutlines.startContent(0, content, SkippableUpdater<ComposeUiNode>(composerImpl), composerImpl, 2058660585)

		composerImpl.startReplaceableGroup(1890788296)
		val owner = LocalViewModelStoreOwner.current
			?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
		val factory = createHiltViewModelFactory(owner, composerImpl)
		composerImpl.startReplaceableGroup(1729797275)
		// Owners with a default factory supply their own creation extras; any other owner gets
		// CreationExtras.Empty.
		val extras = if (owner is HasDefaultViewModelProviderFactory) {
			owner.defaultViewModelCreationExtras
		} else {
			CreationExtras.Empty
		}
		val viewModel = viewModel(NavViewModel::class.java, owner, null, factory, extras, composerImpl) as NavViewModel
		composerImpl.endReplaceableGroup()
		composerImpl.endReplaceableGroup()

		val inputs = arrayOfNulls<Any>(0)
		composerImpl.startReplaceableGroup(-265069384)
		var initial = composerImpl.rememberedValue()
		val empty = Composer.Empty
		// RememberedStateFactory(0) is built only when the slot read returns the empty marker;
		// otherwise the stored one is reused.
		if (initial === empty) {
			initial = RememberedStateFactory(0)
			composerImpl.updateRememberedValue(initial)
		}
		val initializer = initial as () -> Any?
		composerImpl.endReplaceableGroup()
		val mutableValue = rememberSaveable(inputs, null, null, initializer, composerImpl, 6) as MutableState<Boolean>

		composerImpl.startReplaceableGroup(-265066517)
		// Once the restorer has set this flag, later compositions skip the effect entirely.
		if (!mutableValue.value) {
			composerImpl.startReplaceableGroup(-265064671)
			val invalid = composerImpl.changedInstance(viewModel) or composerImpl.changed(mutableValue)
			var effect = composerImpl.rememberedValue()
			// A new restorer is built when either check on viewModel or mutableValue returns true,
			// or when no effect is stored yet.
			if (invalid || effect === empty) {
				effect = TaxiWhereToGoRestorer(viewModel, mutableValue)
				composerImpl.updateRememberedValue(effect)
			}
			val block = effect as suspend (CoroutineScope) -> Unit
			composerImpl.endReplaceableGroup()
			LaunchedEffect(Unit, block, composerImpl)
		}
		LayoutOutlines.endContent(composerImpl, false, false, true, false)
		composerImpl.endReplaceableGroup()
	}
}
