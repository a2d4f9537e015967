// Stand-in for the Firebase component that publishes events (not served).
package publishing

class EventPublisher
