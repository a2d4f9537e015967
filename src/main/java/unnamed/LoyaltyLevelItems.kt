package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.strings.StringResources
import tormevan.rider.data.loyalty.ActiveLevel
import tormevan.rider.data.loyalty.LoyaltyLevel

/**
 * The loyalty levels as a row's items, each [itemWidth] dp wide: its title (bold for the
 * [selected] level), its reward, and the rider's mark on the [active] level. A tap hands the
 * level's number to [onSelect].
 */
class LoyaltyLevelItems(
    private val levels: List<*>,
    private val active: ActiveLevel?,
    private val itemWidth: Float,
    private val strings: StringResources,
    private val selected: Int?,
    private val onSelect: (Any?) -> Any?,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(levels.map { it as LoyaltyLevel }) { level ->
            Column(Modifier.width(itemWidth.dp).clickable { onSelect(level.level) }.padding(8.dp)) {
                Text(level.title, fontWeight = if (level.level == selected) FontWeight.Bold else FontWeight.Normal)
                Text(level.reward)
                if (level.level == active?.level) Text(strings["loyalty.your.level"])
            }
        }
    }
}
