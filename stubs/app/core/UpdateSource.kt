// Stand-in for a value that CameraX's observables hand their observers (Observable's data); CameraX is not served.
package app.core

interface UpdateSource : cameracore.Update
