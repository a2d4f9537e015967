package app.support.ui

import app.navigation.ReorderableRows

/** The drag-to-reorder state of a list's rows (the where-to-go screen's stops): the rows that can be moved. */
class NavigationState(@JvmField val rows: ReorderableRows)
