// Keeps the names that the paged list's loading rows give ComposeUiNode.Companion's constructor and setters (as s1.i_2 does).
package uinode

object UiNodeSetters {
    val nodeFactory: () -> Any = s1.i_2.b
    val setMeasurePolicy: Function2<*, *, Unit> = s1.i_2.e
    val setLocals: Function2<*, *, Unit> = s1.i_2.d
    val setCompositeKeyHash: Function2<*, *, Unit> = s1.i_2.f
}
