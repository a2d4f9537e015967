// Keeps the name that the app's Java code gives Compose foundation's LazyLayoutItemProvider, with its members as the shrunk code calls them: b = the item count, a = an item's key, c = a key's index.
package u0;

public interface E_2 {
    int b();

    Object a(int index);

    int c(Object key);
}
