/*
 * Fills an AvatarView from an AvatarSpec, trying sources in a fixed order: remote image URL, icon
 * resource, single-letter initial, then a default icon. Each branch that changes the view either
 * shows a and hides b, or the reverse.
 */
package app.messaging.ui;

import android.view.Gravity;
import android.view.View;

import zendesk.classic.messaging.AvatarSpec;
import app.wrapper.ImageLoader;
import app.wrapper.ImagePlaceholderOptions;
import app.wrapper.ImageRequestBuilder;
import textutil.TextChecks;
import app.widget.RoundedCornerTransform;
import zendesk.classic.messaging.ui.AvatarView;

public final class AvatarBinder {
    public final ImageLoader imageLoader;

    public AvatarBinder(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public final void bindAvatar(AvatarSpec avatarSpec, AvatarView avatarView) {
        String str = avatarSpec.imageUrl;
        if (TextChecks.hasText(str)) {
            // The target size is c minus e, floored at 0; for example, c=48 and e=4 request a
            // 44x44 image. At 0 the method returns with the view unchanged and does not fall
            // through to the other sources.
            int max = Math.max(avatarView.c - avatarView.e, 0);
            if (max > 0) {
                avatarView.setBackground(null);
                // This fixed resource is set first and is replaced when the load below writes into
                // a.
                avatarView.a.setImageResource(2131100692);
                avatarView.a.setVisibility(View.VISIBLE);
                avatarView.b.setVisibility(View.GONE);
                ImageRequestBuilder builder = this.imageLoader.load(str);
                builder.options.resize(max, max);
                ImagePlaceholderOptions imagePlaceholderOptions = builder.options;
                imagePlaceholderOptions.centerCrop = true;
                imagePlaceholderOptions.gravity = Gravity.CENTER;
                // Throws if the builder already carries a placeholder; otherwise placeholder use
                // is switched off.
                if (builder.placeholder != null) {
                    throw new IllegalStateException("Placeholder image already set.");
                }
                builder.usePlaceholder = false;
                builder.transform(new RoundedCornerTransform(avatarView.c, avatarView.f, avatarView.e));
                builder.into(avatarView.a);
                return;
            }
            return;
        }
        Integer num = avatarSpec.iconRes;
        if (num != null) {
            int intValue = num.intValue();
            avatarView.setBackground(null);
            avatarView.a.setImageResource(intValue);
            avatarView.b.setVisibility(View.GONE);
            avatarView.a.setVisibility(View.VISIBLE);
            return;
        }
        String str2 = avatarSpec.initial;
        // matches needs the whole string to be one ASCII letter, so "ab" or "1" falls through to
        // the default icon.
        if (TextChecks.hasText(str2) && str2.matches("[a-zA-Z]")) {
            avatarView.setBackground(avatarView.a(avatarSpec.background));
            avatarView.b.setText(str2);
            avatarView.b.setVisibility(View.VISIBLE);
            avatarView.a.setVisibility(View.GONE);
            return;
        }
        avatarView.setBackground(avatarView.a(avatarSpec.background));
        avatarView.a.setImageResource(R.drawable.zui_default_avatar_icon);
        avatarView.b.setVisibility(View.GONE);
        avatarView.a.setVisibility(View.VISIBLE);
    }
}
