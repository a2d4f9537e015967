/*
 * Draws map marker content with Compose. renderComposableMarker composes its content in a
 * temporary ComposeView attached to the root view and copies the measured result into an ARGB_8888
 * bitmap. It remembers the resulting BitmapDescriptor until its inputs change and passes it to
 * drawComposableContent. That method bundles every marker property into an m9.V_2, inserts or
 * reuses a node through the composer, and hands each value to L0.r_2.f0. rememberMarkerState
 * provides the m9.Y_2 whose a field supplies the LatLng, and two helpers guard ImageWriter calls
 * below API 23.
 */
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

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public abstract class ComposeBitmapRenderer {
    /**
     * Of the caller's arguments only state, textColor, rotation, function1 and the flags from
     * reminderId and visibilityRaw reach drawComposableContent. The icon goes in as emissionCount
     * and e7.j0_2.a(0.5F, 0.0F) as size. The rest are fixed there: an empty String, 1.0F, false
     * twice, anchor 0, three nulls, true, three new kj.c_2(11) and two null Function3 values.
     */
    public static final void renderComposableMarker(Object[] key, m9.Y_2 state, String text, float alpha, long textColor, boolean donate, boolean imageUri, long size, float latLng, String anchor, Object emissionCount, String title, boolean reminderName, float rotation, Function1 function1, Function1 drawingGuide, Function1 drawingGuide2, Function1 drawingGuide3, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int reminderId, int visibilityRaw) {
        L0.ShrunkComposer startRestartGroup = L0.ShrunkComposer.of(composer);
        startRestartGroup.b0(1649920301);
        long Offset = e7.j0_2.a(0.5F, 0.0F);
        kj.c_2 class_id = new kj.c_2(11);
        kj.c_2 class_id2 = new kj.c_2(11);
        kj.c_2 class_id3 = new kj.c_2(11);
        Object[] copyOf = Arrays.copyOf(key, key.length);
        androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda = T0.f_2.b(startRestartGroup, -1211332052, new Tj.f_2(content, 2));
        int measureSpec = m9.a0_2.a;
        startRestartGroup.a0(1871105836);
        ViewGroup root = (ViewGroup) startRestartGroup.m(AndroidCompositionLocals_androidKt.f);
        androidx.compose.runtime.CompositionContext cite_id = L0.r_2.X(startRestartGroup);
        // content, wrapped in Tj.f_2 through T0.f_2.b, yields a State whose current Function2 is
        // both compared below and set as the view's content.
        androidx.compose.runtime.State invoke = L0.r_2.Y(rememberComposableLambda, startRestartGroup);
        // The compared inputs are root, the parent context, the current content function, then
        // every element of key, so a two-element key gives five inputs.
        d5.c_2 listBuilder = new d5.c_2(4);
        ArrayList list = listBuilder.b;
        list.add(root);
        list.add(cite_id);
        list.add((kotlin.jvm.functions.Function2) invoke.getValue());
        listBuilder.c(copyOf);
        Object[] spreadBuilder = list.toArray(new Object[list.size()]);
        startRestartGroup.a0(-568225417);
        boolean changed = false;
        for (Object obj : spreadBuilder) {
            changed |= startRestartGroup.g(obj);
        }
        Object rememberedValue = startRestartGroup.P();
        if (changed || rememberedValue == L0.l.a) {
            // Render the content off-screen once and turn it into a bitmap icon
            kotlin.jvm.functions.Function2 content2 = (kotlin.jvm.functions.Function2) invoke.getValue();
            Canvas canvas = new Canvas();
            ComposeView composeView = new ComposeView(root.getContext(), null, 6);
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT on both axes, so the content decides the
            // size.
            composeView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            // With this parent, the temporary view's composition is a child of the surrounding one
            // instead of standing alone.
            composeView.setParentCompositionContext(cite_id);
            composeView.setContent(content2);
            // The view is removed from root again once the bitmap has been drawn.
            root.addView(composeView);
            composeView.draw(canvas);
            int spec = m9.a0_2.a;
            composeView.measure(spec, spec);
            // Bitmap.createBitmap rejects a zero width or height, so this check fails earlier with
            // a message about the content size.
            if (composeView.getMeasuredWidth() == 0 || composeView.getMeasuredHeight() == 0) {
                throw new IllegalStateException("The ComposeView was measured to have a width or height of zero. Make sure that the content has a non-zero size.");
            }
            composeView.layout(0, 0, composeView.getMeasuredWidth(), composeView.getMeasuredHeight());
            Bitmap createBitmap = Bitmap.createBitmap(composeView.getMeasuredWidth(), composeView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            composeView.draw(new Canvas(createBitmap));
            root.removeView(composeView);
            // The descriptor goes to l0; on a later pass that skips this block, the value read
            // from P() is what gets cast to BitmapDescriptor below.
            rememberedValue = DeleteAccountScreen.fromBitmap(createBitmap);
            startRestartGroup.l0(rememberedValue);
        }
        startRestartGroup.t(false);
        com.google.android.gms.maps.model.BitmapDescriptor markerIcon = (com.google.android.gms.maps.model.BitmapDescriptor) rememberedValue;
        startRestartGroup.t(false);
        // The first flag word moves reminderId's bits 4 to 21 down by three into bits 1 to 18 and
        // keeps bits 22 to 30 in place, so bit 0 is always clear; 0x30 becomes 6. The second keeps
        // bits 4 to 24 of visibilityRaw and always sets bit 3, so 0xFFFFFFFF becomes 0x1FFFFF8.
        drawComposableContent(state, "", 1.0F, textColor, false, false, markerIcon, Offset, 0.0F, null, null, null, true, rotation, function1, class_id, class_id2, class_id3, null, null, startRestartGroup,
                reminderId >> 3 & 0x7fffe | reminderId & 0x1c00000 | reminderId & 0xe000000 | reminderId & 0x70000000,
                visibilityRaw & 0x70 | 8 | visibilityRaw & 0x380 | visibilityRaw & 0x1c00 | 0xe000 & visibilityRaw | 0x70000 & visibilityRaw | 0x380000 & visibilityRaw | 0x1c00000 & visibilityRaw);
        // When x() returns an object, its d field gets an m9.W_2 built from key, content,
        // reminderId, visibilityRaw and the fixed values passed above.
        L0.p0_2 endRestartGroup = startRestartGroup.x();
        if (endRestartGroup != null) {
            endRestartGroup.d = new m9.W_2(key, state, "", 1.0F, textColor, false, false, Offset, 0.0F, null, null, null, true, rotation, function1, class_id, class_id2, class_id3, content, reminderId, visibilityRaw);
        }
    }

    /**
     * Builds one m9.V_2 from all parameters and the current CompositionContext. It then passes
     * each property value to L0.r_2.f0, paired with an Ai.k_2 numbered 9 to 27, each number used
     * once. The composer's applier has to be an m9.p_2.
     */
    public static final void drawComposableContent(m9.Y_2 key, String state, float content, long textColor, boolean donate, boolean imageUri, com.google.android.gms.maps.model.BitmapDescriptor emissionCount, long size, float anchor, String title, Object latLng, String snippet, boolean reminderName, float rotation, Function1 transform, Function1 visibility, Function1 timeZone, Function1 pickerRes, kotlin.jvm.functions.Function3 reminderId, kotlin.jvm.functions.Function3 visibilityRaw, Object composer, int container, int x0Flag) {
        L0.ShrunkComposer startRestartGroup = L0.ShrunkComposer.of(composer);
        startRestartGroup.b0(1052021632);
        // Each 3-bit slot of container (bits 1 to 30) and x0Flag (bits 4 to 24) belongs to one
        // parameter in order, and a parameter goes to the composer only when its slot is zero;
        // container 0x70 skips just state. latLng and both Function3 parameters have no slot.
        if ((container & 0xe) == 0) {
            startRestartGroup.g(key);
        }
        if ((container & 0x70) == 0) {
            startRestartGroup.g(state);
        }
        if ((container & 0x380) == 0) {
            startRestartGroup.d(content);
        }
        if ((container & 0x1c00) == 0) {
            startRestartGroup.f(textColor);
        }
        if ((container & 0xe000) == 0) {
            startRestartGroup.h(donate);
        }
        if ((container & 0x70000) == 0) {
            startRestartGroup.h(imageUri);
        }
        if ((container & 0x380000) == 0) {
            startRestartGroup.g(emissionCount);
        }
        if ((container & 0x1c00000) == 0) {
            startRestartGroup.f(size);
        }
        if ((container & 0xe000000) == 0) {
            startRestartGroup.d(anchor);
        }
        if ((container & 0x70000000) == 0) {
            startRestartGroup.g(title);
        }
        if ((x0Flag & 0x70) == 0) {
            startRestartGroup.g(snippet);
        }
        if ((x0Flag & 0x380) == 0) {
            startRestartGroup.h(reminderName);
        }
        if ((x0Flag & 0x1c00) == 0) {
            startRestartGroup.d(rotation);
        }
        if ((x0Flag & 0xe000) == 0) {
            startRestartGroup.i(transform);
        }
        if ((x0Flag & 0x70000) == 0) {
            startRestartGroup.i(visibility);
        }
        if ((x0Flag & 0x380000) == 0) {
            startRestartGroup.i(timeZone);
        }
        if ((x0Flag & 0x1c00000) == 0) {
            startRestartGroup.i(pickerRes);
        }
        startRestartGroup.W();
        // Unless bit 0 of container is set and E() returns false, both Function3 parameters become
        // null before the node is built; renderComposableMarker always clears bit 0.
        if ((container & 1) != 0 && !startRestartGroup.E()) {
            startRestartGroup.U();
        } else {
            reminderId = null;
            visibilityRaw = null;
        }
        startRestartGroup.u();
        androidx.compose.runtime.Applier applier = startRestartGroup.a;
        m9.p_2 cite_id2 = applier instanceof m9.p_2 ? (m9.p_2) applier : null;
        m9.V_2 namespaceId = new m9.V_2(cite_id2, latLng, L0.r_2.X(startRestartGroup), key, transform, visibility, timeZone, pickerRes, reminderId, visibilityRaw, state, content, textColor, donate, imageUri, emissionCount, size, anchor, title, snippet, reminderName, rotation);
        startRestartGroup.a0(1886828752);
        if (!(applier instanceof m9.p_2)) {
            L0.r_2.N();
            throw null;
        }
        // Create the node on first insertion, otherwise reuse the existing one
        startRestartGroup.V(null, 125, null, 1);
        startRestartGroup.q = true;
        if (startRestartGroup.O) {
            startRestartGroup.o(new A0.v_2(22, namespaceId));
        } else {
            startRestartGroup.o0();
        }
        L0.r_2.f0(startRestartGroup, new Ai.k_2(16), transform);
        L0.r_2.f0(startRestartGroup, new Ai.k_2(17), visibility);
        L0.r_2.f0(startRestartGroup, new Ai.k_2(18), timeZone);
        L0.r_2.f0(startRestartGroup, new Ai.k_2(19), pickerRes);
        L0.r_2.f0(startRestartGroup, new Ai.k_2(20), visibilityRaw);
        L0.r_2.f0(startRestartGroup, new Ai.k_2(21), reminderId);
        L0.r_2.f0(startRestartGroup, new Ai.k_2(22), Float.valueOf(content));
        Object longBox = app.ui.OffsetBuilder.boxed(textColor);
        L0.r_2.f0(startRestartGroup, new Ai.k_2(23), longBox);
        L0.r_2.f0(startRestartGroup, new Ai.k_2(24), Boolean.valueOf(donate));
        L0.r_2.f0(startRestartGroup, new Ai.k_2(25), Boolean.valueOf(imageUri));
        L0.r_2.f0(startRestartGroup, new Ai.k_2(26), emissionCount);
        Object longBox2 = app.ui.OffsetBuilder.boxed(size);
        L0.r_2.f0(startRestartGroup, new Ai.k_2(27), longBox2);
        // The position is read from key.a through getValue() on each pass rather than taken from a
        // parameter.
        LatLng position = (LatLng) key.a.getValue();
        L0.r_2.f0(startRestartGroup, new Ai.k_2(9), position);
        L0.r_2.f0(startRestartGroup, new Ai.k_2(10), Float.valueOf(anchor));
        L0.r_2.f0(startRestartGroup, new Ai.k_2(11), title);
        L0.r_2.f0(startRestartGroup, new Ai.k_2(12), latLng);
        L0.r_2.f0(startRestartGroup, new Ai.k_2(13), snippet);
        L0.r_2.f0(startRestartGroup, new Ai.k_2(14), Boolean.valueOf(reminderName));
        L0.r_2.f0(startRestartGroup, new Ai.k_2(15), Float.valueOf(rotation));
        startRestartGroup.t(true);
        startRestartGroup.t(false);
        L0.p0_2 endRestartGroup = startRestartGroup.x();
        if (endRestartGroup != null) {
            endRestartGroup.d = new m9.U_2(key, state, content, textColor, donate, imageUri, emissionCount, size, anchor, title, latLng, snippet, reminderName, rotation, transform, visibility, timeZone, pickerRes, reminderId, visibilityRaw, container, x0Flag);
        }
    }

    /**
     * ImageWriter.newInstance(Surface, int) exists from API 23, so older devices get a
     * RuntimeException naming the running SDK level; otherwise maxImages and surface go to
     * M.a_2.c.
     */
    public static ImageWriter newImageWriter(int maxImages, Surface surface) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 23) {
            throw new RuntimeException(w.s_2.c(sdkInt, "Unable to call newInstance(Surface, int) on API ",
                    ". Version 23 or higher required."));
        }
        return M.a_2.c(maxImages, surface);
    }

    /**
     * Same API 23 guard as newImageWriter, then writer and image go to M.a_2.d.
     */
    public static void queueInputImage(ImageWriter writer, Image image) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 23) {
            throw new RuntimeException(w.s_2.c(sdkInt, "Unable to call queueInputImage() on API ",
                    ". Version 23 or higher required."));
        }
        M.a_2.d(writer, image);
    }

    /**
     * Returns the m9.Y_2 from SaveableStates.rememberSaveable, with saver m9.Y_2.e and no inputs.
     * Its initializer is an Ii.o_2(25, position) that is kept in the composer and rebuilt when
     * positionChanged is true.
     */
    public static final m9.Y_2 rememberMarkerState(LatLng position, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        L0.ShrunkComposer composerImpl = L0.ShrunkComposer.of(composer);
        composerImpl.a0(-665345564);
        // Bit 2 of defaults means no position was passed, so LatLng(0.0, 0.0) is used.
        if ((defaults & 2) != 0) {
            position = new LatLng(0.0, 0.0);
        }
        io.sentry.W0_2 saver = m9.Y_2.e;
        Object[] inputs = new Object[0];
        composerImpl.a0(1947836765);
        // && binds before ||. changed 0x20 is true at once, since 0x20 & 0x30 is 32. changed 0
        // gives 0 ^ 0x30 = 48 > 32, so g(position) decides. changed 0x10 gives 32, not above 32,
        // and 0x10 & 0x30 is not 32, so it is false without calling g.
        boolean positionChanged = ((changed & 0x70) ^ 0x30) > 32 && composerImpl.g(position) || (changed & 0x30) == 32;
        Object rememberedValue = composerImpl.P();
        if (positionChanged || rememberedValue == L0.l.a) {
            rememberedValue = new Ii.o_2(25, position);
            composerImpl.l0(rememberedValue);
        }
        kotlin.jvm.functions.Function0 init = (kotlin.jvm.functions.Function0) rememberedValue;
        composerImpl.t(false);
        m9.Y_2 markerState = (m9.Y_2) SaveableStates.rememberSaveable(inputs, saver, null, init, composerImpl, 0);
        composerImpl.t(false);
        return markerState;
    }
}
