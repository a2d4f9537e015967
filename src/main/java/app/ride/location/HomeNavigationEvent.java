/*
 * Marker type shared by home navigation events such as OpenPricing and OpenTutorial.
 */
package app.ride.location;

public interface HomeNavigationEvent {}
