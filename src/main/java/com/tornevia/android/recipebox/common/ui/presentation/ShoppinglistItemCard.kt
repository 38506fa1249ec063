/*
 * Draws one shopping list row from the given values and reports the user's taps. It holds no
 * state, so the check mark and strike-through change only when the caller passes a new checked
 * value.
 */
package com.tornevia.android.recipebox.common.ui.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.ui.components.BbIconButtonSmall
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

/**
 * One shopping list item: a tap on the card checks or unchecks it, the edit button opens its
 * editor. A checked item's name is struck through.
 */
@Composable
fun ShoppinglistItemCard(
    modifier: Modifier = Modifier,
    name: String,
    amount: String,
    desc: String,
    checked: Boolean,
    onEditorIconButtonClick: () -> Unit,
    onCheckedCard: (Boolean) -> Unit
) {
    // A tap on the card sends the opposite of the current checked value, the same value the
    // checkbox would report, so both routes reach onCheckedCard alike.
    Surface(
        onClick = { onCheckedCard(!checked) },
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        shape = ShapeDefaults.Medium
    ) {
        Row(
            modifier = Modifier.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox is its own click target inside the card and passes its new value
            // straight through.
            Checkbox(checked = checked, onCheckedChange = onCheckedCard)
            Column(modifier = Modifier.weight(1f)) {
                // A blank amount shows only the name; otherwise two spaces separate them, so name
                // "Eggs" and amount "12" give "Eggs  12". A checked item is also drawn in the
                // dimmer variant colour.
                Text(
                    text = if (amount.isBlank()) name else "$name  $amount",
                    style = MaterialTheme.typography.bodyLarge,
                    textDecoration = if (checked) TextDecoration.LineThrough else null,
                    color = if (checked) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSurface
                )
                // The description line appears only when desc has non-blank text.
                if (desc.isNotBlank()) {
                    Text(
                        text = desc,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
            // The edit button takes its own clicks, so tapping it calls onEditorIconButtonClick
            // without toggling the item.
            BbIconButtonSmall(
                modifier = Modifier.padding(end = 8.dp),
                onClick = onEditorIconButtonClick,
                imageVector = BbIcons.editBorder,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
