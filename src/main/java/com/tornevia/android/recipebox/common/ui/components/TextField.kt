/*
 * Provides three outlined text fields that the caller fully controls. Each shows the value or
 * query it is given and reports edits through its change callback, so the text changes only once
 * the caller stores the new string. The clearable field adds a clear button, and the password
 * field keeps its own show or hide flag and masks the text with it. The search field sends both
 * its trailing icon and the keyboard's search key to onSearch.
 */
package com.tornevia.android.recipebox.common.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.tornevia.android.recipebox.common.ui.icon.BbIcons

/**
 * Outlined text field whose trailing icon clears the text while there is any (unless the caller
 * gives its own trailing icon).
 */
@Composable
fun BbClearableOutlineTextField(
    modifier: Modifier = Modifier,
    label: String = "",
    value: String,
    onValueChange: (String) -> Unit,
    singleLine: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    supportingText: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    // An empty label passes no label slot at all. A caller's trailingIcon wins over the clear
    // button; otherwise the button exists only while value is non-empty. maxLines defaults to 1
    // for single-line fields and is unbounded otherwise.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = if (label.isNotEmpty()) ({ Text(text = label) }) else null,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon ?: if (value.isNotEmpty()) ({
            // Clearing sends an empty string through onValueChange; once the caller stores it,
            // value is empty and the button disappears.
            IconButton(onClick = { onValueChange("") }, content = ComposableSingletonsTextField.clearIcon)
        }) else null,
        supportingText = supportingText,
        isError = isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        minLines = minLines,
        maxLines = maxLines
    )
}

/**
 * Outlined password field; the trailing icon shows or hides the password.
 */
@Composable
fun BbPasswordOutlineTextField(
    modifier: Modifier = Modifier,
    @StringRes label: Int,
    value: String,
    onValueChange: (String) -> Unit,
    supportingText: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    // Held with remember, so the password starts hidden each time the field enters composition.
    var visible by remember { mutableStateOf(false) }
    // When hidden, PasswordVisualTransformation masks only what is drawn; value and onValueChange
    // still carry the plain text.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(text = stringResource(label)) },
        trailingIcon = {
            IconButton(onClick = { visible = !visible }) {
                // The icon shows the action a tap performs: while the password is visible, it
                // offers to hide it.
                Icon(
                    imageVector = if (visible) BbIcons.visibilityOff else BbIcons.visibility,
                    contentDescription = if (visible) "hide password" else "show password"
                )
            }
        },
        supportingText = supportingText,
        isError = isError,
        visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true
    )
}

/**
 * Outlined search field: the keyboard's search action and the search icon run onSearch.
 */
@Composable
fun BbSearchOutlineTextField(
    modifier: Modifier = Modifier,
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: () -> Unit,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null
) {
    // ImeAction.Search puts a search key on the keyboard, and its KeyboardActions handler calls
    // the same onSearch as the icon.
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier,
        label = label,
        placeholder = placeholder,
        trailingIcon = {
            IconButton(onClick = onSearch) {
                Icon(imageVector = BbIcons.search, contentDescription = "search")
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch() }),
        singleLine = true
    )
}
