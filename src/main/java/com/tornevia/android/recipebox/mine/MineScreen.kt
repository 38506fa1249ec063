/*
 * Draws the mine tab from MineUiState alone and reports each tap through the callbacks it is
 * given, keeping no state except the scroll position. The top bar maps its navigation and action
 * icons to onClickDrawer and onClickSettings. Below it, a scrollable column holds the user header,
 * the card wired to onClickCoin, and a list of MineEntry rows, each a full-width clickable line
 * with a divider beneath. The two policy rows pass fixed addresses to onClickUrl. The update row
 * adds the version text and a badge driven by the state.
 */
package com.tornevia.android.recipebox.mine

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Badge
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.CoverImage
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold

/**
 * The mine tab: the user's header (opens the profile editor), the VIP entry, and the entries to
 * contact, support, the policies and the update check. Every action is reported to the host.
 */
@Composable
fun MineScreen(
    uiState: MineUiState,
    onClickDrawer: () -> Unit,
    onClickSettings: () -> Unit,
    onClickHead: () -> Unit,
    onClickCoin: () -> Unit,
    onClickContact: () -> Unit,
    onClickSupport: () -> Unit,
    onClickUrl: (String) -> Unit,
    onClickAppNewVersion: () -> Unit,
) {
    // The scaffold's padding values are applied to the column below, so the content starts under
    // the top bar instead of behind it.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(R.string.mine),
                navigationIcon = BbIcons.menu,
                navigationIconContentDescription = "drawer",
                actionIcon = BbIcons.settings,
                actionIconContentDescription = stringResource(R.string.settings),
                onClickNavigation = onClickDrawer,
                onClickAction = onClickSettings,
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // clickable comes before padding, so the 16dp padding is part of the touch area. The
            // avatar below also calls onClickHead, so a tap on either reaches the same callback.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClickHead)
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Fixed at 64dp and clipped to a circle, so the header height stays the same
                // whatever image the avatar model loads.
                CoverImage(
                    model = uiState.userAvatar,
                    placeholderRes = R.drawable.user_default_avatar,
                    shape = CircleShape,
                    modifier = Modifier.size(64.dp),
                    onClick = onClickHead,
                )
                Spacer(modifier = Modifier.width(16.dp))
                // Title and subtitle are stacked to the right of the avatar, with the 16dp spacer
                // between them.
                Column {
                    Text(text = uiState.title, style = MaterialTheme.typography.titleLarge)
                    // The subtitle uses the smaller body style and the muted onSurfaceVariant
                    // colour, so it reads as secondary to the title.
                    Text(
                        text = uiState.subtitle,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
            // Passing onClick to Surface makes the whole card one click target. The outer modifier
            // insets the card by 16dp at the sides, and the Row inside pads its own content.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                shape = MaterialTheme.shapes.medium,
                color = MaterialTheme.colorScheme.primaryContainer,
                onClick = onClickCoin,
            ) {
                Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) lets the label take all free width, which pushes vipDesc and the
                    // chevron to the right edge.
                    Text(text = "会员", style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                    Text(text = uiState.vipDesc, style = MaterialTheme.typography.bodyMedium)
                    // A null description lets screen readers skip the chevron, which only
                    // decorates the row.
                    Icon(BbIcons.chevronRight, contentDescription = null)
                }
            }
            // Separates the card from the list of entries below it.
            Spacer(modifier = Modifier.size(8.dp))
            MineEntry(title = stringResource(R.string.contact), onClick = onClickContact)
            MineEntry(title = "帮助与支持", onClick = onClickSupport)
            // Both policy rows wrap onClickUrl in a lambda with a fixed string, so the host
            // decides how that address is opened.
            MineEntry(title = "隐私政策", onClick = { onClickUrl("https://app.example/privacy") })
            MineEntry(title = "用户协议", onClick = { onClickUrl("https://app.example/agreement") })
            // Shows uiState.version as trailing text and adds the badge only when hasNewVersion is
            // true. A tap calls onClickAppNewVersion either way.
            MineEntry(title = "检查更新", trailing = uiState.version, badge = uiState.hasNewVersion, onClick = onClickAppNewVersion)
        }
    }
}

/**
 * Builds one list row: the title fills the free width, then an optional badge, the trailing text
 * and a chevron. With the defaults, the trailing Text is empty and no badge is drawn.
 */
@Composable
private fun MineEntry(title: String, trailing: String = "", badge: Boolean = false, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = title, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
        // The badge is drawn before the trailing text, so the version stays at the right edge next
        // to the chevron.
        if (badge) Badge { Text("新版本") }
        Text(text = trailing, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Icon(BbIcons.chevronRight, contentDescription = null)
    }
    // The divider sits outside the Row, so it is not part of the click area. It is inset 16dp to
    // line up with the row text, and the last entry gets one too.
    HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
}
