// Kept name for a library's entry, which the merged holder (kind 3) keeps; nothing in the app reads it.
package app.entries

class Entry
