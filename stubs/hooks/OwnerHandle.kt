// Stand-in for the lifecycle owner that the player's effect is made with (not identified); the effect does not keep it.
package hooks

class OwnerHandle
