/*
 * Draws the password-reset form as a stateless composable: every value shown comes from a
 * ResetPwdUiState, and every edit or click is passed up through a callback without changing
 * anything locally. A snackbar effect and a loading dialog are layered over a scaffold that holds
 * a scrolling column. The column holds an email field, a code field beside a send-code button, two
 * password fields and a submit button. Each field marks itself as an error when its matching error
 * message in the state is not blank.
 */
package com.tornevia.android.recipebox.resetpwd

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.ui.components.BbButton
import com.tornevia.android.recipebox.common.ui.components.BbClearableOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.BbPasswordOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect

/**
 * The caller owns all state. After each callback the caller must supply a new uiState, or the
 * fields keep showing their old values.
 */
@Composable
fun ResetPwdScreen(
    uiState: ResetPwdUiState,
    onClickNavigationIcon: () -> Unit,
    onEmailTextChange: (String) -> Unit,
    onCodeTextChange: (String) -> Unit,
    onSendCodeClick: () -> Unit,
    onPwdChange: (String) -> Unit,
    onConfirmPwdChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onDismissSnackbar: () -> Unit
) {
    // remember keeps the same SnackbarHostState across recompositions. The SnackbarHost below and
    // the effect must share this one instance for queued messages to appear.
    val snackbarHostState = remember { SnackbarHostState() }
    // Driven by uiState.snackbarState. When a message is dismissed, onDismissSnackbar is called,
    // so the caller can clear that state and the same message is not shown again.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        snackbarState = uiState.snackbarState,
        onDismissSnackbar = { onDismissSnackbar() }
    )
    // The dialog is drawn only while actionLoading is true. It is emitted before the scaffold and
    // is not part of the column.
    if (uiState.actionLoading) DialogBoxLoading()
    // The paddingValues passed to the content keep the column clear of the top bar and the
    // snackbar area.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(id = R.string.reset_password),
                navigationIcon = BbIcons.arrowBack,
                navigationIconContentDescription = "go back",
                onClickNavigation = onClickNavigationIcon
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This heading is a fixed literal, not a string resource, so it does not follow the
            // device locale.
            Text(
                text = "重置密码",
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium
            )
            // An empty emailErrorMessage means no error. The supporting Text is still composed
            // with that empty string. With ImeAction.Next, the keyboard moves focus on to the code
            // field.
            BbClearableOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top= 16.dp, end = 16.dp),
                label = stringResource(R.string.passport),
                value = uiState.email,
                singleLine = true,
                supportingText = { Text(text = uiState.emailErrorMessage) },
                isError = uiState.emailErrorMessage.isNotBlank(),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                onValueChange = onEmailTextChange
            )

            // Row aligns its children to the top, so the code field and the button start at the
            // same top edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the code field whatever width the send-code button leaves over.
                // The 8dp end padding keeps a gap between the two.
                BbClearableOutlineTextField(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    label = stringResource(R.string.verify_code),
                    value = uiState.code,
                    singleLine = true,
                    supportingText = { Text(text = uiState.codeErrorMessage) },
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                    isError = uiState.codeErrorMessage.isNotBlank(),
                    onValueChange = onCodeTextChange
                )
                // canSendCode alone decides whether this button can be pressed. Any countdown or
                // repeat-send rule lives in the state the caller provides.
                BbButton(
                    enabled = uiState.canSendCode,
                    onClick = onSendCodeClick,
                    modifier = Modifier.padding(top = 10.dp)
                ) { Text(text = stringResource(R.string.send_verify_code)) }
            }

            // This component takes the label as a resource id, not as a resolved string like the
            // clearable fields. Its value, error and changes follow the same uiState pattern.
            BbPasswordOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                label = R.string.new_password,
                value = uiState.pwd,
                supportingText = { Text(text = uiState.pwdErrorMessage) },
                isError = uiState.pwdErrorMessage.isNotBlank(),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
                onValueChange = onPwdChange
            )
            // ImeAction.Done together with onDone makes the keyboard's Done key call onSubmit, the
            // same callback as the submit button below.
            BbPasswordOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                label = R.string.confirm_password,
                value = uiState.confirmPwd,
                supportingText = { Text(text = uiState.confirmPwdErrorMessage) },
                isError = uiState.confirmPwdErrorMessage.isNotBlank(),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onSubmit() }),
                onValueChange = onConfirmPwdChange
            )
            // The button is clickable only while uiState.enable is true. That flag comes entirely
            // from the caller and is not computed here from the field values.
            BbButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                enabled = uiState.enable,
                onClick = { onSubmit() }
            ) { Text(text = stringResource(R.string.submit_form)) }
        }
    }
}
