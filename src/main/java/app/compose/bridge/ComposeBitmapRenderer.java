package app.compose.bridge;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.Image;
import android.media.ImageWriter;
import android.os.Build;
import android.view.Surface;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.camera.core.internal.compat.ImageWriterCompatApi23Impl;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.MapApplier;
import com.google.maps.android.compose.MarkerNode;
import com.google.maps.android.compose.MarkerState;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.SpreadBuilder;

public abstract class ComposeBitmapRenderer {
    /**
     * Renders content into a bitmap once and shows it as a marker through drawComposableContent.
     * The bitmap is rebuilt only when root, the composition context, the current content or an
     * entry of key differs from the previous pass.
     */
    public static final void renderComposableMarker(Object[] key, MarkerState state, String text, float alpha, long textColor, boolean donate, boolean imageUri, long size, float latLng, String anchor, Object emissionCount, String title, boolean reminderName, float rotation, Function1 function1, Function1 drawingGuide, Function1 drawingGuide2, Function1 drawingGuide3, ComposableLambda content, Composer composer, int reminderId, int visibilityRaw) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(1649920301);
        long Offset = OffsetKt.Offset(0.5F, 0.0F);
        kj.c_2 class_id = new kj.c_2(11);
        kj.c_2 class_id2 = new kj.c_2(11);
        kj.c_2 class_id3 = new kj.c_2(11);
        // Copied so that later changes to the caller's array do not alter the inputs compared
        // below.
        Object[] copyOf = Arrays.copyOf(key, key.length);
        ComposableLambda rememberComposableLambda = ComposableLambdaKt.composableLambda(startRestartGroup, -1211332052, true, new Tj.f_2(content, 2));
        int measureSpec = m9.a0_2.a;
        startRestartGroup.startReplaceableGroup(1871105836);
        ViewGroup root = (ViewGroup) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalView());
        CompositionContext cite_id = ComposablesKt.rememberCompositionContext(startRestartGroup, 0);
        State invoke = SnapshotStateKt.rememberUpdatedState(rememberComposableLambda, startRestartGroup, 0);
        SpreadBuilder listBuilder = new SpreadBuilder(4);
        listBuilder.add(root);
        listBuilder.add(cite_id);
        listBuilder.add((Function2) invoke.getValue());
        listBuilder.addSpread(copyOf);
        Object[] spreadBuilder = listBuilder.toArray(new Object[listBuilder.size()]);
        startRestartGroup.startReplaceableGroup(-568225417);
        boolean changed = false;
        // Uses |= rather than || so changed runs for every input on every pass, even after one has
        // already reported a change.
        for (Object obj : spreadBuilder) {
            changed |= startRestartGroup.changed(obj);
        }
        Object rememberedValue = startRestartGroup.rememberedValue();
        // Builds the icon when an input changed or when the stored value is the Composer.Empty marker.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // Render the content off-screen once and turn it into a bitmap icon
            Function2 content2 = (Function2) invoke.getValue();
            Canvas canvas = new Canvas();
            ComposeView composeView = new ComposeView(root.getContext(), null, 0);
            // Both -2 values are WRAP_CONTENT, so the view takes the size of its content.
            composeView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            composeView.setParentCompositionContext(cite_id);
            composeView.setContent(content2);
            // The view is attached to root only while rendering and is removed again once the
            // bitmap is drawn.
            root.addView(composeView);
            composeView.draw(canvas);
            int spec = m9.a0_2.a;
            composeView.measure(spec, spec);
            // Bitmap.createBitmap rejects a zero width or height, so empty content fails here with
            // a clearer message.
            if (composeView.getMeasuredWidth() == 0 || composeView.getMeasuredHeight() == 0) {
                throw new IllegalStateException("The ComposeView was measured to have a width or height of zero. Make sure that the content has a non-zero size.");
            }
            composeView.layout(0, 0, composeView.getMeasuredWidth(), composeView.getMeasuredHeight());
            // ARGB_8888 keeps alpha, so pixels outside the content stay transparent. It uses four
            // bytes per pixel, so a 100 x 50 view takes 20,000 bytes.
            Bitmap createBitmap = Bitmap.createBitmap(composeView.getMeasuredWidth(), composeView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            composeView.draw(new Canvas(createBitmap));
            root.removeView(composeView);
            rememberedValue = DeleteAccountScreen.fromBitmap(createBitmap);
            // Stored so that later passes with unchanged inputs reuse the same icon.
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        startRestartGroup.endReplaceableGroup();
        BitmapDescriptor markerIcon = (BitmapDescriptor) rememberedValue;
        startRestartGroup.endReplaceableGroup();
        // The flag words are regrouped for drawComposableContent. In reminderId the low part moves
        // down three bits: 0x30 becomes 6. The upper groups pass through unchanged. In
        // visibilityRaw, bit 8 is always set and bits 1, 2 and 4 are dropped.
        drawComposableContent(state, "", 1.0F, textColor, false, false, markerIcon, Offset, 0.0F, null, null, null, true, rotation, function1, class_id, class_id2, class_id3, null, null, startRestartGroup,
                reminderId >> 3 & 0x7fffe | reminderId & 0x1c00000 | reminderId & 0xe000000 | reminderId & 0x70000000,
                visibilityRaw & 0x70 | 8 | visibilityRaw & 0x380 | visibilityRaw & 0x1c00 | 0xe000 & visibilityRaw | 0x70000 & visibilityRaw | 0x380000 & visibilityRaw | 0x1c00000 & visibilityRaw);
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // Only when endRestartGroup() returns a scope does it get an m9.W_2 built from this call's arguments, so
        // the call can be repeated later.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new m9.W_2(key, state, "", 1.0F, textColor, false, false, Offset, 0.0F, null, null, null, true, rotation, function1, class_id, class_id2, class_id3, content, reminderId, visibilityRaw));
        }
    }

    /**
     * Creates or updates a node under a MapApplier and pushes every property to it on each
     * pass.
     */
    public static final void drawComposableContent(MarkerState key, String state, float content, long textColor, boolean donate, boolean imageUri, BitmapDescriptor emissionCount, long size, float anchor, String title, Object latLng, String snippet, boolean reminderName, float rotation, Function1 transform, Function1 visibility, Function1 timeZone, Function1 pickerRes, Function3 reminderId, Function3 visibilityRaw, Composer composer, int container, int x0Flag) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(1052021632);
        // A zero three-bit group means no change information was given for that argument, so the
        // composer compares it. The result is not used further here.
        if ((container & 0xe) == 0) {
            startRestartGroup.changed(key);
        }
        if ((container & 0x70) == 0) {
            startRestartGroup.changed(state);
        }
        if ((container & 0x380) == 0) {
            startRestartGroup.changed(content);
        }
        if ((container & 0x1c00) == 0) {
            startRestartGroup.changed(textColor);
        }
        if ((container & 0xe000) == 0) {
            startRestartGroup.changed(donate);
        }
        if ((container & 0x70000) == 0) {
            startRestartGroup.changed(imageUri);
        }
        if ((container & 0x380000) == 0) {
            startRestartGroup.changed(emissionCount);
        }
        if ((container & 0x1c00000) == 0) {
            startRestartGroup.changed(size);
        }
        if ((container & 0xe000000) == 0) {
            startRestartGroup.changed(anchor);
        }
        if ((container & 0x70000000) == 0) {
            startRestartGroup.changed(title);
        }
        if ((x0Flag & 0x70) == 0) {
            startRestartGroup.changed(snippet);
        }
        if ((x0Flag & 0x380) == 0) {
            startRestartGroup.changed(reminderName);
        }
        if ((x0Flag & 0x1c00) == 0) {
            startRestartGroup.changed(rotation);
        }
        if ((x0Flag & 0xe000) == 0) {
            startRestartGroup.changedInstance(transform);
        }
        if ((x0Flag & 0x70000) == 0) {
            startRestartGroup.changedInstance(visibility);
        }
        if ((x0Flag & 0x380000) == 0) {
            startRestartGroup.changedInstance(timeZone);
        }
        if ((x0Flag & 0x1c00000) == 0) {
            startRestartGroup.changedInstance(pickerRes);
        }
        startRestartGroup.startDefaults();
        // reminderId and visibilityRaw are kept only when bit 0 of container is set and
        // getDefaultsInvalid() is false. Otherwise both become null.
        if ((container & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            reminderId = null;
            visibilityRaw = null;
        }
        startRestartGroup.endDefaults();
        Applier applier = startRestartGroup.getApplier();
        MapApplier cite_id2 = applier instanceof MapApplier ? (MapApplier) applier : null;
        MarkerNode namespaceId = new MarkerNode(cite_id2, latLng, ComposablesKt.rememberCompositionContext(startRestartGroup, 0), key, transform, visibility, timeZone, pickerRes, reminderId, visibilityRaw, state, content, textColor, donate, imageUri, emissionCount, size, anchor, title, snippet, reminderName, rotation);
        startRestartGroup.startReplaceableGroup(1886828752);
        // Any applier other than MapApplier ends in an exception, because throw null raises
        // NullPointerException.
        if (!(applier instanceof MapApplier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        // Create the node on first insertion, otherwise reuse the existing one
        startRestartGroup.startNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(new A0.v_2(22, namespaceId));
        } else {
            startRestartGroup.useNode();
        }
        // Each Ai.k_2 number goes with the value on its line. Moving a value to another line hands
        // it to a different selector.
        L0.r_2.f0(startRestartGroup, new Ai.k_2(16), transform);
        L0.r_2.f0(startRestartGroup, new Ai.k_2(17), visibility);
        L0.r_2.f0(startRestartGroup, new Ai.k_2(18), timeZone);
        L0.r_2.f0(startRestartGroup, new Ai.k_2(19), pickerRes);
        L0.r_2.f0(startRestartGroup, new Ai.k_2(20), visibilityRaw);
        L0.r_2.f0(startRestartGroup, new Ai.k_2(21), reminderId);
        L0.r_2.f0(startRestartGroup, new Ai.k_2(22), Float.valueOf(content));
        c1.c_2 longBox = new c1.c_2(textColor);
        L0.r_2.f0(startRestartGroup, new Ai.k_2(23), longBox);
        L0.r_2.f0(startRestartGroup, new Ai.k_2(24), Boolean.valueOf(donate));
        L0.r_2.f0(startRestartGroup, new Ai.k_2(25), Boolean.valueOf(imageUri));
        L0.r_2.f0(startRestartGroup, new Ai.k_2(26), emissionCount);
        c1.c_2 longBox2 = new c1.c_2(size);
        L0.r_2.f0(startRestartGroup, new Ai.k_2(27), longBox2);
        // Reads key.getPosition() on every pass, so the node gets the current position rather than the one it
        // was created with.
        LatLng position = key.getPosition();
        L0.r_2.f0(startRestartGroup, new Ai.k_2(9), position);
        L0.r_2.f0(startRestartGroup, new Ai.k_2(10), Float.valueOf(anchor));
        L0.r_2.f0(startRestartGroup, new Ai.k_2(11), title);
        L0.r_2.f0(startRestartGroup, new Ai.k_2(12), latLng);
        L0.r_2.f0(startRestartGroup, new Ai.k_2(13), snippet);
        L0.r_2.f0(startRestartGroup, new Ai.k_2(14), Boolean.valueOf(reminderName));
        L0.r_2.f0(startRestartGroup, new Ai.k_2(15), Float.valueOf(rotation));
        // These calls close the node and replaceable groups opened above, in reverse order.
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new m9.U_2(key, state, content, textColor, donate, imageUri, emissionCount, size, anchor, title, latLng, snippet, reminderName, rotation, transform, visibility, timeZone, pickerRes, reminderId, visibilityRaw, container, x0Flag));
        }
    }

    /**
     * ImageWriter.newInstance(Surface, int) exists only from API 23, so older devices get a
     * RuntimeException instead.
     */
    public static ImageWriter newImageWriter(int maxImages, Surface surface) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 23) {
            throw new RuntimeException(w.s_2.c(sdkInt, "Unable to call newInstance(Surface, int) on API ",
                    ". Version 23 or higher required."));
        }
        return ImageWriterCompatApi23Impl.newInstance(surface, maxImages);
    }

    /**
     * Like newImageWriter, this needs API 23 and throws on anything older.
     */
    public static void queueInputImage(ImageWriter writer, Image image) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 23) {
            throw new RuntimeException(w.s_2.c(sdkInt, "Unable to call queueInputImage() on API ",
                    ". Version 23 or higher required."));
        }
        ImageWriterCompatApi23Impl.queueInputImage(writer, image);
    }

    /**
     * Bit 2 of defaults replaces position with (0, 0).
     */
    public static final MarkerState rememberMarkerState(LatLng position, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceableGroup(-665345564);
        if ((defaults & 2) != 0) {
            position = new LatLng(0.0, 0.0);
        }
        Saver saver = MarkerState.Companion.getSaver();
        Object[] inputs = new Object[0];
        composerImpl.startReplaceableGroup(1947836765);
        // Bits 0x70 of changed decide the check. 0x20 counts as changed without comparing. 0x10
        // counts as unchanged. 0x00 or 0x40 ask changed to compare: 0x00 ^ 0x30 = 48, which is above 32.
        boolean positionChanged = ((changed & 0x70) ^ 0x30) > 32 && composerImpl.changed(position) || (changed & 0x30) == 32;
        Object rememberedValue = composerImpl.rememberedValue();
        if (positionChanged || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new Ii.o_2(25, position);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        Function0 init = (Function0) rememberedValue;
        composerImpl.endReplaceableGroup();
        MarkerState markerState = (MarkerState) RememberSaveableKt.rememberSaveable(inputs, saver, null, init, composerImpl, 0, 4);
        composerImpl.endReplaceableGroup();
        return markerState;
    }
}
