package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.functions.ActionCallback
import app.ui.AppButton
import app.ui.locals.LocalLocalization
import java.io.File

/**
 * A file of a list (the [index]th, [file]): its [name] and [details]; a tap on it runs [onOpen],
 * and its remove button [onRemove].
 */
@Composable
fun FileItem(index: Int, onOpen: ActionCallback, name: String, details: String, onRemove: ActionCallback, file: File) {
    Row(Modifier.clickable { onOpen.invoke() }) {
        Column {
            Text(name)
            Text(details)
        }
        AppButton(LocalLocalization.current["file.remove"], { onRemove.invoke() })
    }
}
