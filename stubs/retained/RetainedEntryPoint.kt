// Stand-in for Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint: what the application's component is looked up as when an activity's retained component is made from it.
package retained

interface RetainedEntryPoint
