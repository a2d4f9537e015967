// Stand-in for the Firebase component that the event publisher's factory requires from its container (not served).
package deps

class RequiredDependency
