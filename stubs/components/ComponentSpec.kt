// Stand-in for Firebase components' Component (ComponentSpec: its factory); Firebase's Android parts are not served.
package components

class ComponentSpec(@JvmField val factory: app.components.InstanceFactory)
