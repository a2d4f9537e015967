package app.ui

import Tj.ColorTokens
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

@Composable
fun CardSection(
    painter: c6.h_2,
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
    // Parameters are renamed on the way through: content becomes the sheet body, textStyle is the
    // sheet state, borderColor tints the scrim, and action is the screen behind the sheet.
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

@Composable
fun LabelledRow(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    enabled: Boolean = true,
    colors: o0.D0_2 = app.compose.bridge.C2_2.e(0),
    contentColor: Color? = null,
    icon: @Composable ColumnScope.() -> Unit = {},
    trailing: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = s0.g_2.m(modifier)) {
        // A 34 by 4 dp bar; RoundedCornerShape(50) rounds by 50 percent, giving fully round ends.
        Box(
            modifier =
                Modifier
                    .size(34.dp, 4.dp)
                    .align(Alignment.CenterHorizontally)
                    .background(Color.f, RoundedCornerShape(50)),
        )

        // Sits 6 dp below the bar, with only the top corners rounded.
        Surface(
            modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            color = contentColor ?: Color.f,
        ) {
            Column {
                icon()

                // Without a title no header row is drawn, so onClick and subtitle go unused.
                if (title != null) {
                    InfoRow(onClick, title, subtitle)
                }

                // The colors argument is the scroll state for this column; when enabled is false
                // the trailing content does not scroll.
                Column(modifier = Modifier.verticalScroll(colors, enabled)) {
                    trailing()
                }
            }
        }
    }
}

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

        // weight(1f) gives the text all width the close button leaves, so long titles are cut at
        // one line rather than pushing the button out.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(top = verticalPadding, bottom = verticalPadding),
        ) {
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

    // Drawn under the row in every case, whether or not a subtitle is shown.
    Divider(modifier = Modifier.fillMaxWidth(), color = ColorTokens.divider)
}

/**
 * Parses an X.509 certificate from the given bytes; returns null for null or empty input.
 */
@Throws(CertificateException::class)
fun parseCertificate(bytes: ByteArray?): X509Certificate? {
    // Null and empty input both give null instead of a parse error; after this check bytes is
    // known to be non-null.
    if (bytes.isNullOrEmpty()) {
        return null
    }
    val factory = CertificateFactory.getInstance("X.509")
    // Throws CertificateException when the bytes are not a readable certificate.
    val certificate = factory.generateCertificate(bytes.inputStream())
    // generateCertificate is typed as Certificate; this check returns X509Certificate without an
    // unchecked cast and reports any other type as a CertificateException.
    if (certificate !is X509Certificate) {
        throw CertificateException("Not a X.509 certificate: ${certificate.type}")
    }
    return certificate
}
