// Keeps the name that the app's Java code calls Play services' Api by: one of Play services' APIs, by its name.
package H6;

public final class e_2 {
    public final String name;

    public e_2(String name) {
        this.name = name;
    }
}
