/*
 * Shows one meal-plan entry's details in a bottom sheet, with every value and click handler
 * supplied by the caller. It stacks a square cover image, the title, an optional store button, a
 * rating-and-amount row, an optional navigation button and a scrollable remark. The composable
 * keeps no state of its own apart from the sheet's and the remark's scroll state.
 */
package com.tornevia.android.recipebox.common.ui.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tornevia.android.recipebox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.recipebox.common.ui.components.BbButton
import com.tornevia.android.recipebox.common.ui.components.BbTextButton
import com.tornevia.android.recipebox.common.ui.components.CoverImage
import com.tornevia.android.recipebox.common.ui.components.BbRatingBar
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

@ExperimentalMaterial3Api
@Composable
fun MealPlanItemDetailModal(
    cover: String,
    title: String,
    storeName: String,
    rating: Float,
    amount: String,
    showNavigationIcon: Boolean,
    remark: String,
    onDismiss: () -> Unit,
    onClickNavigationIcon: () -> Unit,
    onClickStore: () -> Unit,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height with no half-open
    // stop, and dragHandle is passed as null.
    BbModalBottomSheet(
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        onDismissRequest = onDismiss,
        dragHandle = null
    ) {
        // aspectRatio(1f) after fillMaxWidth makes the cover square, with its height equal to the
        // sheet's width.
        CoverImage(
            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            model = cover,
            shape = RectangleShape
        )
        Text(
            text = title,
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(horizontal = 16.dp).padding(top = 4.dp)
        )
        // An empty or whitespace-only store name hides the store button entirely, so onClickStore
        // cannot fire in that case.
        if (storeName.isNotBlank()) {
            BbTextButton(
                onClick = onClickStore,
                text = storeName,
                icon = BbIcons.storefrontBorder,
                modifier = Modifier.padding(start = 6.dp)
            )
        }
        // SpaceBetween pins the rating to the start and the amount to the end, whatever their
        // widths.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 2.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            BbRatingBar(
                rating = rating,
                size = 24.dp,
                isIndicator = true,
                showLabel = true,
                labelTextSize = 16.sp,
            )
            Text(
                style = MaterialTheme.typography.bodyMedium,
                text = amount
            )
        }
        if (showNavigationIcon) {
            BbButton(
                onClick = onClickNavigationIcon,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 16.dp)
            ) {
                Icon(
                    imageVector = BbIcons.navigation,
                    modifier = Modifier.weight(0.1f),
                    contentDescription = null
                )
                Text(text = "导航并上报")
            }
        }
        // weight(1f) gives the remark the sheet's leftover height. verticalScroll comes after the
        // padding, so a long remark scrolls inside that area and does not push the content above
        // it out of view.
        Text(
            text = remark,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.fillMaxWidth().weight(1f).padding(horizontal = 16.dp).padding(top=16.dp)
                .verticalScroll(rememberScrollState())
        )
    }
}
