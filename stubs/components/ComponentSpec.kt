// Stand-in for Firebase components' Component as the merged media dispatcher reads it (its factory); Firebase's Android parts are not served.
package components

class ComponentSpec(@JvmField val factory: app.components.InstanceFactory)
