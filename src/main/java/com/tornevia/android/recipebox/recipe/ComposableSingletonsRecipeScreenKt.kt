/*
 * Holds fixed composable lambdas for the recipe screen: section dividers, bold section titles,
 * spacers, the minus and plus servings icons and the cook mode label. Each is created once when
 * this object is initialized, so every caller reuses the same lambda instance. Lambdas with a
 * LazyItemScope receiver are built as lazy list item content, and those with a RowScope receiver
 * as Row-based slot content. None takes parameters, so what they draw depends only on the fixed
 * text and MaterialTheme values.
 */
package com.tornevia.android.recipebox.recipe

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

object `ComposableSingletons$RecipeScreenKt` { // 菜谱页面中不依赖状态的可组合内容
  /**
   * The 24.dp top padding leaves a gap above the line, unlike nutritionFactsDivider, which has
   * none.
   */
  internal val ingredientsDivider: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(top = 24.dp))
  }

  /**
   * Same bold titleMedium style and 16.dp/24.dp insets as nutritionFactsTitle and forkedFromTitle,
   * so restyling section titles means editing all three.
   */
  internal val ingredientsTitle: @Composable LazyItemScope.() -> Unit = {
    Text(text = "食材",
        modifier = Modifier.padding(start = 16.dp, top = 24.dp),
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
  }

  /**
   * The contentDescription is the accessibility label read for the icon-only control.
   */
  internal val minusServingsIcon: @Composable RowScope.() -> Unit = {
    Icon(imageVector = BbIcons.remove,
        contentDescription = "minus servings")
  }

  internal val plusServingsIcon: @Composable RowScope.() -> Unit = {
    Icon(imageVector = BbIcons.add, contentDescription = "plus servings")
  }

  /**
   * Same 16.dp height as stepsTitleSpacer, but a separate value, so each can change alone.
   */
  internal val ingredientsTitleSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(16.dp))
  }

  internal val ingredientsEndSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(24.dp))
  }

  internal val nutritionFactsDivider: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(modifier = Modifier.fillMaxWidth())
  }

  internal val nutritionFactsTitle: @Composable LazyItemScope.() -> Unit = {
    Text(text = "营养成分",
        modifier = Modifier.padding(start = 16.dp, top = 24.dp),
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
  }

  /**
   * The 4.dp top padding keeps this note close to the title above it, and onSurfaceVariant with
   * labelMedium makes it quieter than the title.
   */
  internal val nutritionFactsNote: @Composable LazyItemScope.() -> Unit = {
    Text(text = "数据仅供参考",
        modifier = Modifier.padding(start = 16.dp, top = 4.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelMedium)
  }

  /**
   * This is identical to ingredientsDivider and forkedFromDivider, but each is a separate value.
   * Editing one changes only the places that use that one.
   */
  internal val stepsDivider: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(top = 24.dp))
  }

  /**
   * No style or modifier is given, so the text uses the default style from its surrounding
   * composition.
   */
  internal val cookModeLabel: @Composable RowScope.() -> Unit = {
    Text(text = "烹饪模式")
  }

  internal val stepsTitleSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(16.dp))
  }

  internal val stepEndSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(24.dp))
  }

  internal val forkedFromDivider: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(top = 24.dp))
  }

  internal val forkedFromTitle: @Composable LazyItemScope.() -> Unit = {
    Text(text = "复刻自",
        modifier = Modifier.padding(start = 16.dp, top = 24.dp),
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
  }

  /**
   * At 100.dp, this is by far the tallest spacer, leaving blank space after the final section of
   * the list.
   */
  internal val listEndSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(100.dp))
  }
}
