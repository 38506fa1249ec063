package com.tornevia.android.recipebox.mealplanitemselector

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tornevia.android.recipebox.common.domain.model.MealPlanTag

// Tag name shown in a cell, in the primary color.
fun cellTagNameText(
    mealPlanTag: MealPlanTag
): @Composable () -> Unit = {
    Text(
        modifier = Modifier.padding(horizontal = 12.dp),
        text = mealPlanTag.displayName,
        fontSize = 14.sp,
        color = MaterialTheme.colorScheme.primary,
        lineHeight = 8.sp * 4,
    )
}
