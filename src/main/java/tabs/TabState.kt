package tabs

/** Tabs: their titles, the index of the one selected and the label of the sheet's close button. */
class TabState(val titles: List<String>, val selected: Int, val closeLabel: String)
