package labels

import android.content.Context
import android.os.Parcel
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** The text [id] of the app's resources, read in the context that shows it. */
data class StringResource(val id: Int) : LabeledParcelable {
    override fun labelFor(context: Context): String = context.getString(id)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
    }

    companion object {
        /** The label of [text] in the composition's context. */
        @Composable
        fun resolve(text: LabeledParcelable): String = text.labelFor(LocalContext.current)
    }
}

/** A text as it is, the same in every context. */
data class PlainText(val text: String) : LabeledParcelable {
    override fun labelFor(context: Context): String = text

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }
}

/** The text [id] of the app's resources, to be read where it is shown. */
fun resolvableString(id: Int): LabeledParcelable = StringResource(id)
