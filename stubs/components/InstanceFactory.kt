// Stand-in for Firebase components' ComponentFactory (not served): makes a component's instance from the container.
package components

interface InstanceFactory {
  fun createEventPublisher(container: io.sentry.z0_2): Any
}
