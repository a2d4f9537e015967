package items

/** What a row shows of an item: its title. */
class ItemInfo(val title: String)
