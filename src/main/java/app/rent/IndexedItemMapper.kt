package app.rent

/** Adatta un selettore (indice, elemento) a una funzione del solo indice. */
internal fun <T> IndexedItemMapper(
    items: List<T>,
    selector: (Int, T) -> Any?,
): (Int) -> Any? = { index -> selector(index, items[index]) }
