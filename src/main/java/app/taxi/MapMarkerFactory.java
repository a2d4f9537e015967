/*
 * Builds one pin-style marker, adds it to a GoogleMap on each invoke and returns a MarkerDisposer
 * wrapping it. The icon stacks two drawables in a LayerDrawable and turns the result into a bitmap
 * descriptor. The base drawable is tinted with primaryTint and the kind-specific overlay with
 * secondaryTint. kind picks the overlay, the z-index and the tag given to MarkerDisposer, and
 * decides whether target is read as a LatLng or as a Place. The invoke argument is never read, so
 * all input comes from the constructor.
 */
package app.taxi;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.Marker;
import parcel.MarkerIcon;
import com.google.android.gms.maps.model.MarkerOptions;

import resources.DrawableLoader;
import resources.ResourceCache;

import tormevan.rider.data.taxi.Place;

import ui.DrawableBitmaps;

import util.BitmapDescriptors;

public final class MapMarkerFactory implements Function1 {
    /**
     * Selects the branch in invoke. 0, 1 and 2 each have their own case, and any other value takes
     * the default, Place-based branch.
     */
    public final int kind;
    public final Context context;
    public final GoogleMap mapBuilder;
    /**
     * Tint for the base drawable, which is the bottom layer of every icon.
     */
    public final int primaryTint;
    /**
     * Tint for the overlay drawable, which is drawn above the base.
     */
    public final int secondaryTint;
    /**
     * A LatLng for kinds 0 to 2 and a Place for any other kind; a mismatch fails the cast in
     * invoke.
     */
    public final Object target;

    /**
     * The first two ints are the base and overlay tints and the last one is kind, so the argument
     * order differs from the field order.
     */
    public MapMarkerFactory(Context context, GoogleMap mapManager, int i, int i2, Object obj, int i3) {
        this.kind = i3;
        this.context = context;
        this.mapBuilder = mapManager;
        this.primaryTint = i;
        this.secondaryTint = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Holds only the drawables that actually loaded, so a missing resource just drops
                // that layer.
                ArrayList arrayList = new ArrayList();
                Resources resources = this.context.getResources();
                ThreadLocal threadLocal = ResourceCache.typedValue;
                // The base resource is the same in all four branches. Only the overlay resource
                // differs, and case 0 shares its overlay with the default branch.
                Drawable base = DrawableLoader.getDrawable(resources, 2131231397, null);
                if (base != null) {
                    base.setTint(this.primaryTint);
                    arrayList.add(base);
                }
                Drawable overlay = DrawableLoader.getDrawable(this.context.getResources(), 2131231400, null);
                if (overlay != null) {
                    overlay.setTint(this.secondaryTint);
                    arrayList.add(overlay);
                }
                MarkerIcon markerIcon = null;
                // If neither drawable loaded, the icon stays null; if only one loaded, the icon
                // has just that layer. LayerDrawable draws layers in array order, so the overlay
                // sits above the base.
                if (!arrayList.isEmpty()) {
                    Drawable[] drawableArr = new Drawable[arrayList.size()];
                    arrayList.toArray(drawableArr);
                    markerIcon = BitmapDescriptors.fromBitmap(DrawableBitmaps.toBitmap(new LayerDrawable(drawableArr)));
                }
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position = (LatLng) this.target;
                // Anchor (0.5, 1.0) places the bottom centre of the icon on the position, as for a
                // pin.
                markerOptions.anchorU = 0.5f;
                markerOptions.anchorV = 1.0f;
                markerOptions.icon = markerIcon;
                // Kinds 0 and 2 share z-index 100 and kind 1 sits just below at 99. The Place
                // marker, at 1000, is drawn above all of them.
                markerOptions.zIndex = 100.0f;
                Marker marker = this.mapBuilder.addMarker(markerOptions);
                // The tag handed to MarkerDisposer differs per branch: 2 here, 1 for kind 1, 0 for
                // kind 2 and 3 for the default.
                return new MarkerDisposer(marker, 2);
            case 1:
                ArrayList arrayList2 = new ArrayList();
                Resources resources2 = this.context.getResources();
                ThreadLocal threadLocal2 = ResourceCache.typedValue;
                Drawable base2 = DrawableLoader.getDrawable(resources2, 2131231397, null);
                if (base2 != null) {
                    base2.setTint(this.primaryTint);
                    arrayList2.add(base2);
                }
                Drawable overlay2 = DrawableLoader.getDrawable(this.context.getResources(), 2131231399, null);
                if (overlay2 != null) {
                    overlay2.setTint(this.secondaryTint);
                    arrayList2.add(overlay2);
                }
                MarkerIcon markerIcon2 = null;
                if (!arrayList2.isEmpty()) {
                    Drawable[] drawableArr2 = new Drawable[arrayList2.size()];
                    arrayList2.toArray(drawableArr2);
                    markerIcon2 = BitmapDescriptors.fromBitmap(DrawableBitmaps.toBitmap(new LayerDrawable(drawableArr2)));
                }
                MarkerOptions markerOptions2 = new MarkerOptions();
                markerOptions2.position = (LatLng) this.target;
                markerOptions2.anchorU = 0.5f;
                markerOptions2.anchorV = 1.0f;
                markerOptions2.icon = markerIcon2;
                markerOptions2.zIndex = 99.0f;
                Marker marker2 = this.mapBuilder.addMarker(markerOptions2);
                return new MarkerDisposer(marker2, 1);
            case 2:
                ArrayList arrayList3 = new ArrayList();
                Resources resources3 = this.context.getResources();
                ThreadLocal threadLocal3 = ResourceCache.typedValue;
                Drawable base3 = DrawableLoader.getDrawable(resources3, 2131231397, null);
                if (base3 != null) {
                    base3.setTint(this.primaryTint);
                    arrayList3.add(base3);
                }
                Drawable overlay3 = DrawableLoader.getDrawable(this.context.getResources(), 2131231398, null);
                if (overlay3 != null) {
                    overlay3.setTint(this.secondaryTint);
                    arrayList3.add(overlay3);
                }
                MarkerIcon markerIcon3 = null;
                if (!arrayList3.isEmpty()) {
                    Drawable[] drawableArr3 = new Drawable[arrayList3.size()];
                    arrayList3.toArray(drawableArr3);
                    markerIcon3 = BitmapDescriptors.fromBitmap(DrawableBitmaps.toBitmap(new LayerDrawable(drawableArr3)));
                }
                MarkerOptions markerOptions3 = new MarkerOptions();
                markerOptions3.position = (LatLng) this.target;
                markerOptions3.anchorU = 0.5f;
                markerOptions3.anchorV = 1.0f;
                markerOptions3.icon = markerIcon3;
                markerOptions3.zIndex = 100.0f;
                Marker marker3 = this.mapBuilder.addMarker(markerOptions3);
                return new MarkerDisposer(marker3, 0);
            default:
                ArrayList arrayList4 = new ArrayList();
                Resources resources4 = this.context.getResources();
                ThreadLocal threadLocal4 = ResourceCache.typedValue;
                Drawable base4 = DrawableLoader.getDrawable(resources4, 2131231397, null);
                if (base4 != null) {
                    base4.setTint(this.primaryTint);
                    arrayList4.add(base4);
                }
                Drawable overlay4 = DrawableLoader.getDrawable(this.context.getResources(), 2131231400, null);
                if (overlay4 != null) {
                    overlay4.setTint(this.secondaryTint);
                    arrayList4.add(overlay4);
                }
                MarkerIcon markerIcon4 = null;
                if (!arrayList4.isEmpty()) {
                    Drawable[] drawableArr4 = new Drawable[arrayList4.size()];
                    arrayList4.toArray(drawableArr4);
                    markerIcon4 = BitmapDescriptors.fromBitmap(DrawableBitmaps.toBitmap(new LayerDrawable(drawableArr4)));
                }
                MarkerOptions markerOptions4 = new MarkerOptions();
                // This branch converts a Place with toLatLng, while the other branches cast target
                // directly.
                markerOptions4.position = ((Place) this.target).toLatLng();
                markerOptions4.anchorU = 0.5f;
                markerOptions4.anchorV = 1.0f;
                markerOptions4.icon = markerIcon4;
                markerOptions4.zIndex = 1000.0f;
                Marker marker4 = this.mapBuilder.addMarker(markerOptions4);
                return new MarkerDisposer(marker4, 3);
        }
    }
}
