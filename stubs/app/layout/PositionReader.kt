// Stand-in for a reader of a library's slot table as its outlined helpers call it: the value kept under a tag.
package app.layout

interface PositionReader {
    fun read(tag: Long): Any?
}
