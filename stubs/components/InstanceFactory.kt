// Stand-in for Firebase components' ComponentFactory (not served): makes a component's instance from the container; the merged payment helper names its create createEventPublisher.
package components

interface InstanceFactory : app.components.InstanceFactory {
  override fun create(container: io.sentry.z0_2): Any = createEventPublisher(container)

  fun createEventPublisher(container: io.sentry.z0_2): Any = create(container)
}
