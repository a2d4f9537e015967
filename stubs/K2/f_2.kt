// Stand-in for androidx.emoji2's text view helper (not served): it keeps the view it helps.
package K2

import android.widget.TextView

class f_2(@JvmField val view: TextView)
