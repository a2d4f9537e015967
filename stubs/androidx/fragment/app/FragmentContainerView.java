// Stand-in for androidx.fragment.app.FragmentContainerView: a FrameLayout that adds the fragment its android:name attribute names.
package androidx.fragment.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Adds the fragment named by android:name during inflation, but does not read the class attribute
 * or require an android:id, both of which AndroidX does.
 */
public class FragmentContainerView extends FrameLayout {
    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String name = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
        if (name == null) {
            return;
        }
        Fragment parent = FragmentManager.inflatingFragment.get();
        FragmentManager manager = parent != null ? parent.getChildFragmentManager() : findActivity(context).getSupportFragmentManager();
        try {
            manager.add((Fragment) Class.forName(name).getDeclaredConstructor().newInstance(), this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + name, e);
        }
    }

    private static FragmentActivity findActivity(Context context) {
        while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (FragmentActivity) context;
    }
}
