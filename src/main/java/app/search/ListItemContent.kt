package app.search

import androidx.compose.runtime.Composer

/** A list row's content ([kind] 0): draws item [index] of [items] with the composable [content]. */
class ListItemContent(private val kind: Int, private val items: List<*>, private val content: Function1<*, *>) :
    Function4<Any?, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        check(kind == 0) { "No content $kind" }
        (content as Function3<Any?, Composer, Int, Any?>).invoke(items[index], composer, 0)
    }
}
