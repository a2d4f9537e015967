// Stand-in for an outside library's state store, as the code input's dispose step releases it (the library is not identified; no store holds anything here).
package state;

public interface StateStore {
    void release();
}
