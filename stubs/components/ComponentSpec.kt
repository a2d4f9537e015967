// Stand-ins for Firebase components' Component (ComponentSpec: its factory) and ComponentFactory (InstanceFactory, as app.components names it); Firebase's Android parts are not served.
package components

class ComponentSpec(@JvmField val factory: app.components.InstanceFactory)

interface InstanceFactory : app.components.InstanceFactory
