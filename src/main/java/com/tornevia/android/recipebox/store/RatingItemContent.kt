/*
 * Draws a full-width row with two groups: the store's rating text beside a star icon, then its
 * amount text beside a yen icon. The star and the rating text share the extended theme's
 * ratingStarActive color. The currency icon and the amount use the Material scheme's
 * onSurfaceVariant color. All four pieces are centered vertically in the row.
 */
package com.tornevia.android.recipebox.store

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.theme.LocalExtendedThemeColors

@Composable
fun LazyItemScope.RatingItemContent(uiState: StoreUiState) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 12 dp start padding insets the star from the row's leading edge. Both icons are
        // fixed at 16 dp square.
        Icon(
            imageVector = BbIcons.star,
            contentDescription = "",
            modifier = Modifier
                .padding(start = 12.dp)
                .size(16.dp),
            tint = LocalExtendedThemeColors.current.ratingStarActive
        )
        Text(
            text = uiState.detail.ratingDesc,
            modifier = Modifier.padding(start = 2.dp),
            color = LocalExtendedThemeColors.current.ratingStarActive,
            fontSize = 16.sp
        )
        // The 16 dp start gap separates the amount group from the rating group.
        Icon(
            imageVector = BbIcons.currencyYen,
            contentDescription = "",
            modifier = Modifier
                .padding(start = 16.dp)
                .size(16.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
        // The amount is set at 12 sp, against the rating's 16 sp.
        Text(
            text = uiState.detail.amount,
            modifier = Modifier.padding(start = 2.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp
        )
    }
}
