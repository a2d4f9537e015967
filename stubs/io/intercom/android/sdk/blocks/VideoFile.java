// Stand-in for the support chat's video block (Intercom's own view, which the app never shows): its thumbnail's click does nothing.
package io.intercom.android.sdk.blocks;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

public class VideoFile {
    public static void a(ImageView thumbnail, WebView player, String url, View view) {
    }
}
