// Stand-in for an unidentified library's event type under its shrunk name (kd.a_2), which the merged event collector (app.rent.TypedEventCollector, its last kind) hands on.
package kd;

public interface a_2 {
}
