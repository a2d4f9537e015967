// Stand-in for Picasso's Request.Builder under the name the app's code gives it: the size, crop and gravity asked for.
package app.wrapper;

public final class ImagePlaceholderOptions {
    public int targetWidth;
    public int targetHeight;
    public boolean centerCrop;
    public int gravity;

    public ImagePlaceholderOptions resize(int width, int height) {
        targetWidth = width;
        targetHeight = height;
        return this;
    }
}
