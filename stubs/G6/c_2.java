// Keeps the name that the app's Java code calls Play services' Feature by: a feature of Play services that a call needs, by name and version.
package G6;

public final class c_2 {
    public final String name;
    public final long version;

    public c_2(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
