// Stand-in for the Maps SDK's IBitmapDescriptorFactoryDelegate (the renderer's bitmap descriptor factory across a binder); the Maps renderer is not rebuilt, and nothing sets one.
package maps;

public interface BitmapDescriptorFactoryDelegate {
}
