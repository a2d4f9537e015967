/*
 * Builds a profile screen in Jetpack Compose, plus a helper that binds a LiveValue view model to
 * an Android View. showProfileScreen reads string resources and the current user from
 * ShareViewModel state flows and wraps each share action in a coroutine launch. It then passes the
 * text and callbacks to showProfileContent, which places them on a full-screen white Surface
 * through ComposeContentLambda. The remaining composables draw a logo, a tinted title band,
 * subtitle, caption and heading text, and a row of four tappable icons from fixed drawable ids.
 * bindViewModel runs outside composition and calls its block only once both a lifecycle owner and
 * a view model store owner are found.
 */
@file:JvmName("ProfileScreens")
@file:JvmMultifileClass

package app.ui

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.factory.LiveValueFactory
import app.live.LiveValue
import app.nav.ShareViewModel
import app.navigation2.ComposeContentLambda
import app.state.StringResources
import app.theme.ColorTokens
import app.theme.LocalThemeColors
import app.ui.systembars.SetSystemBarsColor
import kotlinx.coroutines.launch

@Composable
fun showProfileScreen(ProfileScreens: ShareViewModel = hiltViewModel()){
    // collectAsState subscribes for as long as this composable stays in composition, so each new
    // emission recomposes the screen with fresh strings and user.
    val strings = ProfileScreens.dispatchers.state.collectAsState().value
    val user = ProfileScreens.userFlow.collectAsState().value
    val context = LocalContext.current
    // Coroutines launched from this scope are cancelled when the screen leaves composition, which
    // also cancels any share call still suspended.
    val scope = rememberCoroutineScope()
    // A null user yields an empty name, so the content always receives a non-null String.
    val name = user?.name ?: ""
    // Each share callback launches its own coroutine, so repeated taps can start several share
    // calls at once.
    showProfileContent(
        strings = strings,
        onBack = ProfileScreens::onBackButtonClick,
        name = name,
        onSettings =   { scope.launch { ProfileScreens.shareFacebook(context) } },
        onShareEmail = { scope.launch { ProfileScreens.shareEmail() } },
        onShareFacebook = { scope.launch { ProfileScreens.shareSms() } },
        onShareOther = { scope.launch { ProfileScreens.shareOther() } },

        )

    SetSystemBarsColor(Color.k, true)
}

@Composable
fun  showProfileContent(
    strings: StringResources,
    onBack: () -> Unit,
    name: String,
    onSettings: () -> Unit,
    onShareEmail: () -> Unit,
    onShareFacebook: () -> Unit,
    onShareOther: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.White
    ) {
        // Arguments are passed by position, and the last five are all () -> Unit, so a reordering
        // in ComposeContentLambda's parameters would still compile while wiring callbacks to the
        // wrong actions.
        ComposeContentLambda(strings, onBack, name, onSettings, onShareEmail, onShareFacebook, onShareOther)
    }
}

@Composable
fun showLogo() {
    // With a null contentDescription, accessibility services treat the logo as decorative.
    Image(
        painter = painterResource(2131231185),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        alignment = Alignment.e
    )
}

@Composable
fun showTitle(txt: String) {
    // Padding comes before background in the chain, so the 40 dp top gap stays outside the 60 dp
    // band tinted with the theme primary colour at 10% alpha.
    Box(modifier = Modifier.padding(top=40.dp).fillMaxWidth()
        .height(60.dp).background(LocalThemeColors.current.primary.copy(alpha = 0.1f)),
        contentAlignment = Alignment.e) {
        // The explicit colour, size, weight and line height override the matching values in the
        // typography style, and maxLines = 1 limits a long title to a single line.
        Text(
            text = txt,
            color = LocalThemeColors.current.primary,
            fontSize = 24.sp,
            fontWeight = FontWeight.h,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            maxLines = 1,
            style = MaterialTheme.typography.e
        )
    }
}

@Composable
fun showSubtitle(txt: String) {
    // fillMaxWidth is applied before padding, so the text spans the full width with 24 dp above
    // and 20 dp below it.
    Text(
        text = txt,
        modifier = Modifier.fillMaxWidth().padding(top=24.dp, bottom=20.dp),
        color = ColorTokens.TextSecondary,
        fontSize = 14.sp,
        fontWeight = FontWeight.h,
        textAlign = TextAlign.Center,
        lineHeight = 19.sp,
        style = MaterialTheme.typography.e
    )
}

@Composable
fun showCaption(txt: String) {
    // Same layout as the subtitle, but with only a 20 dp top gap and the primary text colour at 16
    // sp.
    Text(
        text = txt,
        modifier = Modifier.fillMaxWidth().padding(top=20.dp),
        color = ColorTokens.TextPrimary,
        fontSize = 16.sp,
        fontWeight = FontWeight.h,
        textAlign = TextAlign.Center,
        lineHeight = 24.sp,
        style = MaterialTheme.typography.e
    )
}

@Composable
fun showHeading(txt:String) {
    // Text returns Unit, so this return only ends the function and yields Unit.
    return Text(
        modifier = Modifier.fillMaxWidth().padding(top= 40.dp),
        text = txt,
        textAlign = TextAlign.Center,
        color = ColorTokens.TextPrimary,
        fontSize = 24.sp,
        fontWeight = FontWeight.h,
        lineHeight = 24.sp,
        style = MaterialTheme.typography.e
    )
}

@Composable
fun showActionButtons(
    onShareEmail: () -> Unit,
    onShareFacebook: () -> Unit,
    onShareOther: () -> Unit,
    onShareSms: () -> Unit
 )
{
    // The four icons are laid out left to right in the same order as the callback parameters.
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 40.dp),
        horizontalArrangement = Arrangement.e,
        verticalAlignment = Alignment.j
    ) {
        // The padding comes after clickableItem in the chain, so the 7 dp on each side falls
        // inside the area that modifier covers.
        Image(
            painter = painterResource(2131231178),
            contentDescription = null,
            modifier = Modifier.clickableItem { onShareEmail() }.padding(start = 7.dp, end = 7.dp),
            alignment = Alignment.e
        )
        Image(
            painter = painterResource(2131231223),
            contentDescription = null,
            modifier = Modifier.clickableItem { onShareFacebook() }.padding(start = 7.dp, end = 7.dp),
            alignment = Alignment.e
        )
        Image(
            painter = painterResource(2131231177),
            contentDescription = null,
            modifier = Modifier.clickableItem { onShareOther() }.padding(start = 7.dp, end = 7.dp),
            alignment = Alignment.e
        )
        Image(
            painter = painterResource(2131231205),
            contentDescription = null,
            modifier = Modifier.clickableItem { onShareSms() }.padding(start = 7.dp, end = 7.dp),
            alignment = Alignment.e
        )
    }
}

// Resolves the view model through the view tree owners and hands it to the block together with the lifecycle owner.
fun bindViewModel(view: View, owner: ViewModelStoreOwner?, block: (LifecycleOwner, LiveValue) -> Unit) {
    // The block is skipped without any error when either the lifecycle owner or the store owner
    // cannot be resolved.
    val containerLifecycleOwner = view.findViewTreeLifecycleOwner()
    // An explicitly passed owner takes priority; the view tree is searched only when it is null.
    val resolvedViewModelStoreOwner = owner ?: view.findViewTreeViewModelStoreOwner()
    if(containerLifecycleOwner != null && resolvedViewModelStoreOwner != null) {
        val effectiveViewModelStoreOwner = resolvedViewModelStoreOwner
        // Owners that supply a default factory also supply creation extras; for any other owner,
        // empty extras are used.
        val extras = if (effectiveViewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            effectiveViewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // The result is a ViewModelProvider for the owner's store that uses LiveValueFactory to
        // build new instances.
        val factory = ViewModelProvider.Companion.create(effectiveViewModelStoreOwner.viewModelStore,LiveValueFactory(),extras)
        val modelClass = LiveValue::class
        // qualifiedName is null for local and anonymous classes, and requireNotNull then throws
        // IllegalArgumentException.
        val key = requireNotNull(modelClass.qualifiedName) { "Local and anonymous classes can not be ViewModels" }
        // The key uses the same prefix as ViewModelProvider's default key, so repeated calls
        // against the same store return the same LiveValue instance.
        block.invoke(
            containerLifecycleOwner, factory.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$key", modelClass)
        )
    }
}
