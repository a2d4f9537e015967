package mapscreen;

/**
 * The part of a fragment component that injects MapFragment.
 */
public interface MapComponent {
}
