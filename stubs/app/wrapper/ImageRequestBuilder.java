// Stand-in for Picasso's RequestCreator under the name the app's code gives it: the request's options, placeholder and transformations; into() fetches nothing.
package app.wrapper;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public final class ImageRequestBuilder {
    public final String url;
    public final ImagePlaceholderOptions options = new ImagePlaceholderOptions();
    public Drawable placeholder;
    public boolean usePlaceholder = true;
    public final List<BitmapTransformation> transformations = new ArrayList<>();

    public ImageRequestBuilder(String url) {
        this.url = url;
    }

    public ImageRequestBuilder transform(BitmapTransformation transformation) {
        transformations.add(transformation);
        return this;
    }

    /** Shows the placeholder, where one is used; the image itself is not fetched. */
    public void into(ImageView view) {
        if (usePlaceholder && placeholder != null) {
            view.setImageDrawable(placeholder);
        }
    }
}
