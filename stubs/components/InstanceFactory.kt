// Stand-in for Firebase components' ComponentFactory (not served): makes a component's instance from the container; the copied code names its one method create (as app.components' InstanceFactory does) or createEventPublisher, and each hands on to the other, so an implementation gives one of them.
package components

interface InstanceFactory : app.components.InstanceFactory {
  fun createEventPublisher(container: io.sentry.z0_2): Any = create(container)!!

  override fun create(container: io.sentry.z0_2): Any? = createEventPublisher(container)
}
