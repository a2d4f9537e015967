// Keeps the name that the app's Java code builds Compose UI's composed modifier under (Modifier.composed(factory)).
package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** A modifier made when it is applied, by [factory] (a composable Modifier.() -> Modifier) with the composer of its layout. */
@Suppress("UNCHECKED_CAST")
class LambdaModifier(factory: Function3<Modifier, Composer, Int, Modifier>) :
  Modifier by Modifier.composed(factory = factory as @Composable Modifier.() -> Modifier)
