// Kept name for Compose UI's ComposeUiNode.Companion as the shrunk code reads it; the node type itself is internal to Compose UI.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s1

import androidx.compose.ui.node.ComposeUiNode

/** b = Constructor, d = SetResolvedCompositionLocals, e = SetMeasurePolicy, f = SetCompositeKeyHash (as fields). */
object i_2 {
  @JvmField
  val b: () -> Any = ComposeUiNode.Constructor

  @JvmField
  val d: Function2<*, *, Unit> = ComposeUiNode.SetResolvedCompositionLocals

  @JvmField
  val e: Function2<*, *, Unit> = ComposeUiNode.SetMeasurePolicy

  @JvmField
  val f: Function2<*, *, Unit> = ComposeUiNode.SetCompositeKeyHash

  // The same, through the getters that other shrunk code calls: a = Constructor, b = SetCompositeKeyHash, c = SetMeasurePolicy, d = SetResolvedCompositionLocals.
  @JvmStatic
  fun a(): () -> Any = ComposeUiNode.Constructor

  @JvmStatic
  fun b(): Function2<*, *, Unit> = ComposeUiNode.SetCompositeKeyHash

  @JvmStatic
  fun c(): Function2<*, *, Unit> = ComposeUiNode.SetMeasurePolicy

  @JvmStatic
  fun d(): Function2<*, *, Unit> = ComposeUiNode.SetResolvedCompositionLocals
}
