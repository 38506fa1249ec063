/*
 * Renders an editable form for a recipe's nutrition values: energy in kcal, and fat, protein and
 * carbohydrate in grams. The page holds no state of its own. Each field shows the string passed in
 * and reports edits through its matching callback, so the caller owns the values and must pass
 * updated strings back for typing to appear. The fields sit in a vertically scrolling column that
 * ends with a spacer sized to the on-screen keyboard.
 */
package com.tornevia.android.recipebox.recipeeditor.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.ui.components.BbClearableOutlineTextField

/**
 * Values arrive as raw strings, so an empty string simply shows an empty field; nothing here
 * parses the text or checks that it is numeric.
 */
@Composable
fun NutritionPage(
    modifier: Modifier = Modifier,
    energy: String,
    fat: String,
    protein: String,
    carb: String,
    onEnergyChange: (String) -> Unit,
    onFatChange: (String) -> Unit,
    onProteinChange: (String) -> Unit,
    onCarbChange: (String) -> Unit,
) {
    // verticalScroll lets the column grow past the screen height, and the remembered scroll state
    // keeps the position across recompositions.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This hint tells the user that nutrient fields left blank are calculated from the
        // ingredients.
        Text(
            style = MaterialTheme.typography.labelMedium,
            text = "系统会根据食材自动计算为空的营养成分",
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )

        // KeyboardType.Number only asks the input method for a numeric keypad and does not stop
        // other characters reaching onEnergyChange; ImeAction.Next moves focus to the following
        // field.
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            label = "热量",
            value = energy,
            singleLine = true,
            trailingIcon = { Text("kcal") },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            onValueChange = onEnergyChange,
        )

        // This field is set up like the energy field but with grams as the unit; the 8 dp top
        // padding spaces each field from the one above.
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            label = "脂肪",
            value = fat,
            singleLine = true,
            trailingIcon = { Text("g") },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            onValueChange = onFatChange,
        )

        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            label = "蛋白质",
            value = protein,
            singleLine = true,
            trailingIcon = { Text("g") },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            onValueChange = onProteinChange,
        )

        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            label = "碳水",
            value = carb,
            singleLine = true,
            trailingIcon = { Text("g") },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            onValueChange = onCarbChange,
        )

        // imePadding gives this spacer the height of the visible keyboard, so the last field can
        // still be scrolled above the keyboard instead of being hidden under it.
        Spacer(Modifier.imePadding())
    }
}
