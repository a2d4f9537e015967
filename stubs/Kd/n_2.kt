// Stand-in for Stripe's merged activity result contracts: kind 13 starts the card scan activity, whose result is the scan it hands back under "CardScanActivityResult".
package Kd

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import com.stripe.android.ui.core.cardscan.CardScanActivity

class n_2(val kind: Int) : ActivityResultContract<Any?, CardScanSheetResult?>() {
    override fun createIntent(context: Context, input: Any?): Intent = Intent(context, CardScanActivity::class.java)

    @Suppress("DEPRECATION")
    override fun parseResult(resultCode: Int, intent: Intent?): CardScanSheetResult? =
        intent?.getParcelableExtra("CardScanActivityResult")
}
