// Stand-in for an outside library's disposable handle, as the code input's dispose step disposes it (the library is not identified).
package disposal;

public interface Disposable {
    void dispose();
}
