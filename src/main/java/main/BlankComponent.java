package main;

/**
 * The part of a fragment component that injects BlankFragment.
 */
public interface BlankComponent {
}
