/*
 * Wraps inflated layouts together with one required child view and exposes the layout root, typed
 * by a small integer layout kind. Each factory inflates a layout resource, looks up its required
 * child by ID, throws if that child is absent, and builds a binding whose kind decides how getRoot
 * casts the stored root. The list factory also attaches the inflated root to the given parent,
 * while the text factory leaves attaching to the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBinding implements ViewBinding {
    public final View content;
    public final int layoutType;
    public final ViewGroup root;

    @Override
    public final View getRoot() {
        // Kinds 0 and 1 cast the root to RelativeLayout, 2 and 3 to LinearLayout, and any other
        // value to FrameLayout; a root of a different type makes the cast throw
        // ClassCastException.
        switch (this.layoutType) {
            case 0:
                return (RelativeLayout) this.root;
            case 1:
                return (RelativeLayout) this.root;
            case 2:
                return (LinearLayout) this.root;
            case 3:
                return (LinearLayout) this.root;
            default:
                return (FrameLayout) this.root;
        }
    }

    public LayoutBinding(int layoutType, View content, ViewGroup root) {
        this.layoutType = layoutType;
        this.root = root;
        this.content = content;
    }

    public static LayoutBinding inflateList(LayoutInflater inflater, ViewGroup parent) {
        // Inflating with attachToRoot false returns the inflated root itself rather than the
        // parent, so the next line has to add it to the parent explicitly.
        View root = inflater.inflate(2131558662, parent, false);
        parent.addView(root);
        RecyclerView view = (RecyclerView) ViewBindings.findChildViewById(root, 2131361918);
        if (view == null) {
            String missingId = root.getResources().getResourceName(2131361918);
            // A missing child fails at once, and the message carries the resource name of the
            // absent ID.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LayoutBinding(3, view, (LinearLayout) root);
    }

    public static LayoutBinding inflateText(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(2131558659, parent, false);
        AppCompatTextView view = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131362316);
        if (view == null) {
            String missingId = root.getResources().getResourceName(2131362316);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LayoutBinding(2, view, (LinearLayout) root);
    }
}
