/*
 * Checks the Moshi adapter for a web page's url and title. It must build the same WebTypeData as
 * the constructor and write the same compact text back. It must name a missing url or a null
 * title, and ignore an unknown key.
 */
package tormevan.rider.data.support

import org.junit.Assert.assertEquals
import org.junit.Test
import tormevan.rider.data.assertRejected
import tormevan.rider.data.compact
import tormevan.rider.data.moshi
import tormevan.rider.data.withValue
import tormevan.rider.data.without

class SupportJsonTest {
    private val adapter = WebTypeDataJsonAdapter(moshi)

    private val page = """{"url": "https://example.com/help/faq", "title": "Frequently asked questions"}"""

    @Test
    fun pageParsesAndWritesBack() {
        val parsed = adapter.fromJson(page)!!
        assertEquals(WebTypeData("https://example.com/help/faq", "Frequently asked questions"), parsed)
        assertEquals(compact(page), adapter.toJson(parsed))
    }

    @Test
    fun missingOrNullRequiredValueIsNamed() {
        // Key and property names match, so neither message adds a JSON name.
        assertRejected(adapter, without(page, "url"), "Required value 'url' missing at $")
        assertRejected(adapter, withValue(page, "title", null), "Non-null value 'title' was null at $.title")
    }

    @Test
    fun unknownKeyIsSkipped() {
        assertEquals(adapter.fromJson(page), adapter.fromJson(withValue(page, "open_external", mapOf("ios" to false))))
    }
}
