// Stand-in for an outside library's source of a disposable handle, as the code input's dispose step keeps it (the library is not identified).
package disposal;

public interface DisposableSource {
}
