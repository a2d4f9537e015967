package app.document

import app.model.DocumentItem
import kotlinx.coroutines.flow.MutableStateFlow

/** The documents listed on the sheet, as the rider adds and removes them. */
class DocumentListHandler {
    val items = MutableStateFlow<List<DocumentItem>>(emptyList())

    fun addItem(item: DocumentItem) {
        items.value = items.value + item
    }

    fun removeItem(item: DocumentItem) {
        items.value = items.value - item
    }
}
