// Stand-in for Firebase's LibraryVersion (a library's name and version, as the platform info reports them); Firebase's Android parts are not served.
package versions

class LibraryVersionInfo(@JvmField val libraryName: String, @JvmField val version: String)
