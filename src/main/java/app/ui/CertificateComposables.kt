/*
 * Builds bottom-sheet style UI pieces and parses X.509 certificates from bytes. CardSection hands
 * its sheet styling to RideStop, ActionSection maps the same styling onto Material's
 * ModalBottomSheetLayout, and LabelledRow draws a drag handle above a rounded surface that holds
 * an icon slot, an InfoRow header and a scrolling body. The non-composable overloads take a
 * caller's Composer and changed bits and rebuild Compose values from raw ones: a Float becomes dp
 * and a Long's bits become a Color. They then run the matching composable through that composer.
 * Sheet lays out a title, a close mark, an optional subtitle and its content in one padded column.
 */
@file:JvmName("CertificateComposables")

package app.ui

import Tj.ColorTokens
import androidx.compose.foundation.ScrollState
import app.ui.colors.f
import app.ui.colors.k
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.navigation.material.BottomSheetNavigator
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import androidx.compose.foundation.clickable
import androidx.compose.material.Text

/**
 * Passes every argument to RideStop unchanged. By default the elevation is 0 dp, the border is
 * Color.b at alpha 0.3, and the content colour is derived from whatever background colour is in
 * effect.
 */
@Composable
fun CardSection(
    painter: BottomSheetNavigator,
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.large,
    elevation: Dp = 0.dp,
    backgroundColor: Color = Color.k,
    contentColor: Color = contentColorFor(backgroundColor),
    borderColor: Color = Color.b.copy(alpha = 0.3f),
    content: @Composable ColumnScope.() -> Unit,
) {
    RideStop(
        painter = painter,
        modifier = modifier,
        shape = shape,
        elevation = elevation,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        borderColor = borderColor,
        content = content,
    )
}

/**
 * Maps onto ModalBottomSheetLayout: content is the sheet's body, textStyle is the sheet state that
 * decides whether the sheet shows, borderColor becomes the scrim over the background, and action
 * is the screen content behind the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ActionSection(
    content: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    textStyle: ModalBottomSheetState,
    shape: Shape = MaterialTheme.shapes.large,
    elevation: Dp = 0.dp,
    backgroundColor: Color = Color.k,
    contentColor: Color = contentColorFor(backgroundColor),
    borderColor: Color = Color.b.copy(alpha = 0.3f),
    action: @Composable () -> Unit,
) {
    ModalBottomSheetLayout(
        sheetContent = content,
        modifier = modifier,
        sheetState = textStyle,
        sheetShape = shape,
        sheetElevation = elevation,
        sheetBackgroundColor = backgroundColor,
        sheetContentColor = contentColor,
        scrimColor = borderColor,
        content = action,
    )
}

/**
 * colors is the ScrollState of the scrolling body, and enabled only switches whether the user can
 * scroll that body. trailing is the only required slot.
 */
@Composable
fun LabelledRow(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    enabled: Boolean = true,
    colors: ScrollState = app.compose.bridge.C2_2.e(0),
    contentColor: Color? = null,
    icon: @Composable ColumnScope.() -> Unit = {},
    trailing: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = s0.g_2.m(modifier)) {
        // A 34 by 4 dp handle. RoundedCornerShape(50) is in percent, so each end is rounded by 2
        // dp, half of the 4 dp height, which gives a pill shape.
        Box(
            modifier =
                Modifier
                    .size(34.dp, 4.dp)
                    .align(Alignment.CenterHorizontally)
                    .background(Color.f, RoundedCornerShape(50)),
        )

        // The surface starts 6 dp below the handle and rounds only its top corners. contentColor
        // is used as its fill colour and falls back to Color.f when null.
        Surface(
            modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            color = contentColor ?: Color.f,
        ) {
            Column {
                icon()

                // The header appears only when a title is given, so a subtitle passed without a
                // title is never shown.
                if (title != null) {
                    InfoRow(onClick, title, subtitle)
                }

                // Only trailing scrolls; the icon and the header stay fixed above it.
                Column(modifier = Modifier.verticalScroll(colors, enabled)) {
                    trailing()
                }
            }
        }
    }
}

/**
 * A header row with a one-line title, an optional one-line subtitle and a close button that calls
 * onClick. A full-width divider follows the row as a sibling, so the caller's layout places the
 * divider below it.
 */
@Composable
fun InfoRow(
    onClick: () -> Unit,
    title: String,
    subtitle: String?,
) {
    Row(
        modifier = Modifier.padding(start = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Less vertical padding when a subtitle is shown
        val verticalPadding = if (subtitle != null) 10.dp else 18.dp

        // weight(1f) lets the text take all the width the close button leaves. With a subtitle the
        // text block is 10+10 dp of padding around 26 and 19 sp lines; without one it is 18+18 dp
        // around a single 26 sp line.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(top = verticalPadding, bottom = verticalPadding),
        ) {
            // The title's weight depends on whether a subtitle exists, and longer titles are cut
            // to one line.
            Text(
                title,
                color = ColorTokens.primaryText,
                fontSize = 20.sp,
                fontWeight = if (subtitle != null) FontWeight.h else FontWeight.i,
                lineHeight = 26.sp,
                maxLines = 1,
            )
            if (subtitle != null) {
                Text(
                    subtitle,
                    color = ColorTokens.secondaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.f,
                    lineHeight = 19.sp,
                    maxLines = 1,
                )
            }
        }

        IconButton(onClick = onClick, modifier = Modifier.padding(end = 12.dp)) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }

    Divider(modifier = Modifier.fillMaxWidth(), color = ColorTokens.divider)
}

/**
 * Parses an X.509 certificate from the given bytes; returns null for null or empty input.
 */
@Throws(CertificateException::class)
fun parseCertificate(bytes: ByteArray?): X509Certificate? {
    // Null and zero-length arrays both return null before any factory is created; past this check,
    // bytes is known to be non-null.
    if (bytes.isNullOrEmpty()) {
        return null
    }
    // A new factory is fetched on every call; getInstance throws CertificateException if no
    // provider supports the type.
    val factory = CertificateFactory.getInstance("X.509")
    // Malformed or unreadable bytes make this throw CertificateException rather than return.
    val certificate = factory.generateCertificate(bytes.inputStream())
    // Any Certificate that is not an X509Certificate is turned into a CertificateException here
    // instead of failing later on a cast.
    if (certificate !is X509Certificate) {
        throw CertificateException("Not a X.509 certificate: ${certificate.type}")
    }
    return certificate
}

/**
 * [CardSection] as its restart lambda (PainterBadge) calls it from Java, with the caller's
 * composer: the elevation in dp and the colours as their bits.
 */
@Suppress("UNCHECKED_CAST")
fun CardSection(
    painter: BottomSheetNavigator,
    modifier: Modifier,
    shape: Shape,
    elevation: Float,
    backgroundColor: Long,
    contentColor: Long,
    borderColor: Long,
    content: (ColumnScope, Composer, Int) -> Any?,
    composer: Composer,
    changed: Int,
) {
    // Each Long is read as a Color's packed bits through toULong, so it must come from a Color's
    // value and not from an ARGB int. The elevation Float is taken as dp.
    val body: @Composable () -> Unit = {
        CardSection(
            painter, modifier, shape, elevation.dp, Color(backgroundColor.toULong()), Color(contentColor.toULong()),
            Color(borderColor.toULong()), content as @Composable ColumnScope.() -> Unit,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}

/**
 * [ActionSection] as its restart lambda (LabelContainer) calls it from Java, with the caller's
 * composer: the elevation in dp and the colours as their bits.
 */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("UNCHECKED_CAST")
fun ActionSection(
    content: (ColumnScope, Composer, Int) -> Any?,
    modifier: Modifier,
    textStyle: ModalBottomSheetState,
    shape: Shape,
    elevation: Float,
    backgroundColor: Long,
    contentColor: Long,
    borderColor: Long,
    action: (Composer, Int) -> Any?,
    composer: Composer,
    changed: Int,
) {
    // Converts its arguments exactly as the CardSection overload does; content and action are cast
    // back to composable lambdas of their shapes.
    val body: @Composable () -> Unit = {
        ActionSection(
            content as @Composable ColumnScope.() -> Unit, modifier, textStyle, shape, elevation.dp,
            Color(backgroundColor.toULong()), Color(contentColor.toULong()), Color(borderColor.toULong()),
            action as @Composable () -> Unit,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}

/**
 * [LabelledRow] as its restart lambda (TextFieldHost) calls it from Java, with the caller's
 * composer. Bit i of defaults set means parameter i (onClick is 0) takes its default.
 */
@Suppress("UNCHECKED_CAST")
fun LabelledRow(
    onClick: () -> Any?,
    modifier: Modifier?,
    title: String?,
    subtitle: String?,
    enabled: Boolean,
    colors: ScrollState?,
    contentColor: graphics.Color2?,
    icon: ((ColumnScope, Composer, Int) -> Any?)?,
    trailing: (ColumnScope, Composer, Int) -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // given(i) is true when bit i of defaults is clear. For example, defaults = 4 (bit 2 set)
    // makes given(2) false, so title becomes null whatever was passed.
    fun given(index: Int) = defaults and (1 shl index) == 0
    // Each missing or null argument falls back to the composable's own default. onClick and
    // trailing are used without a bit check, and onClick is wrapped so its result is dropped.
    val body: @Composable () -> Unit = {
        LabelledRow(
            onClick = { onClick() },
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            title = if (given(2)) title else null,
            subtitle = if (given(3)) subtitle else null,
            enabled = if (given(4)) enabled else true,
            colors = if (given(5) && colors != null) colors else app.compose.bridge.C2_2.e(0),
            contentColor = if (given(6)) contentColor?.let { Color(it.value.toULong()) } else null,
            icon = if (given(7) && icon != null) icon as @Composable ColumnScope.() -> Unit else ({}),
            trailing = trailing as @Composable ColumnScope.() -> Unit,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}

/** [InfoRow] as its restart lambda (DialogActionHost's kind 0) calls it from Java, with the caller's composer. */
fun InfoRow(changed: Int, composer: Composer, onClick: () -> Any?, title: String, subtitle: String?) {
    // The parameter order differs from the composable: changed and composer come first. onClick is
    // wrapped to drop its result.
    val body: @Composable () -> Unit = { InfoRow({ onClick() }, title, subtitle) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}

/**
 * A sheet with [title], [subtitle] and a close button ([onDismiss]) over [content], as the merged
 * Java contents call it with their composer; bit i of [defaults] leaves parameter i to the sheet
 * (the modifier, and the header's icon, action and footer, which no caller gives).
 */
@Suppress("UNUSED_PARAMETER")
fun Sheet(
    onDismiss: () -> Any?,
    modifier: Modifier?,
    title: String,
    subtitle: String?,
    scrollable: Boolean,
    icon: Any?,
    action: Any?,
    footer: Any?,
    content: Function3<*, *, *, *>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    // The content is cast to a lambda that receives the column's scope, a composer and an Int.
    @Suppress("UNCHECKED_CAST")
    val body = content as Function3<ColumnScope, androidx.compose.runtime.Composer, Int, Any?>
    val sheet: @Composable () -> Unit = {
        Column((if (defaults and 2 != 0) Modifier else modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The title takes the remaining width, which pushes the × to the row's end.
                Text(title, Modifier.weight(1f), fontWeight = FontWeight.Bold)
                // The padding comes after clickable, so the 8 dp around the × is also tappable.
                Text("×", Modifier.clickable { onDismiss() }.padding(8.dp))
            }
            if (subtitle != null) Text(subtitle)
            // The content composes with the column's scope, the composer currently in effect and a
            // changed value of 0.
            body(this, androidx.compose.runtime.currentComposer, 0)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (sheet as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed and 1)
}
