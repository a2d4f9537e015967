// Stand-in for Compose UI's internal pointer input event as the pointer hit-test hands it on (kept name).
package pointers

class InputEvent
