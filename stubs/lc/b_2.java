// Kept name for an unidentified library interface that the compose bridge's holder readers implement (a marker: no member is called).
package lc;

public interface b_2 {
}
