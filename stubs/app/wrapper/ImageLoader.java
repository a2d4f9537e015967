// Stand-in for Picasso under the name the app's code gives it: a request for an image at a url; nothing is fetched (the image views keep what they show).
package app.wrapper;

import android.content.Context;

public final class ImageLoader {
    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public ImageRequestBuilder load(String url) {
        return new ImageRequestBuilder(url);
    }
}
