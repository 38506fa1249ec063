/*
 * Draws the coupon dialog body as a padded column: a title, a single-line code field, and a
 * right-aligned row holding the cancel and use buttons. The code text lives in the caller's
 * MutableState, which the field both reads and writes, so the caller owns the text and decides how
 * long it lasts. The keyboard's Done action and the use button call one shared submit lambda, so
 * both paths behave the same.
 */
package com.tornevia.android.recipebox.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/**
 * The coupon dialog's content: the code field, cancel and use. Use (or the keyboard's Done) hides
 * the keyboard and hands the code on; the caller decides what a blank code does.
 */
@Composable
internal fun CouponDialogContent(
    keyboard: SoftwareKeyboardController?,
    onConfirm: (String) -> Unit,
    coupon: MutableState<String>,
    onDismiss: () -> Unit,
) {
    // The lambda reads coupon.value when it runs, not when it was built, so it sends the latest
    // typed text. A null keyboard just skips the hide step.
    val submit = {
        keyboard?.hide()
        onConfirm(coupon.value)
    }
    Column(modifier = Modifier.padding(24.dp)) {
        Text(text = "使用优惠码", style = MaterialTheme.typography.titleLarge)
        OutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            value = coupon.value,
            onValueChange = { coupon.value = it },
            label = { Text("优惠码") },
            singleLine = true,
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { submit() }),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.End
        ) {
            // Dismiss is passed straight through: it neither hides the keyboard nor clears the
            // state, so the typed code stays in coupon.
            TextButton(onClick = onDismiss) { Text("取消") }
            TextButton(onClick = submit) { Text("使用") }
        }
    }
}
