/*
 * Draws the registration form from a single RegisterUiState and reports each user action through
 * its own callback, leaving every decision to the caller. Field text, error messages, the
 * send-code button's label and enabled flag, and the submit button's enabled flag are all read
 * from the state, so the form changes only when a new state arrives. Two side effects follow the
 * state: SnackbarEffect shows snackbarState and reports its dismissal, and a LaunchedEffect
 * watches success.
 */
package com.tornevia.android.recipebox.register

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.TextButton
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
import androidx.compose.runtime.LaunchedEffect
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
 * The register form: account, verification code (with its send button), password and the consent
 * to the privacy policy and user agreement. It holds no state of its own; once uiState.success is
 * set it calls onSubmitDone.
 */
@Composable
fun RegisterScreen(
    uiState: RegisterUiState,
    onNavigateUp: () -> Unit,
    onEmailChange: (String) -> Unit,
    onCodeChange: (String) -> Unit,
    onSendCode: () -> Unit,
    onPwdChange: (String) -> Unit,
    onCheckAgree: (Boolean) -> Unit,
    onClickPrivacy: () -> Unit,
    onClickTos: () -> Unit,
    onSubmit: () -> Unit,
    onSubmitDone: () -> Unit,
    onDismissSnackbar: () -> Unit,
) {
    // Remembered so the same host survives recomposition. SnackbarEffect posts to it, and the
    // SnackbarHost in the scaffold draws from it.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        snackbarState = uiState.snackbarState,
        onDismissSnackbar = onDismissSnackbar
    )
    // Shown over the form while actionLoading is true. It leaves composition as soon as a state
    // with the flag false arrives.
    if (uiState.actionLoading) DialogBoxLoading()
    // Keyed on success, so the block restarts only when the flag changes. Recompositions that keep
    // success true do not call onSubmitDone again, and the first run, with success false, does
    // nothing.
    LaunchedEffect(uiState.success) {
        if (uiState.success) onSubmitDone()
    }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(id = R.string.register),
                navigationIcon = BbIcons.arrowBack,
                navigationIconContentDescription = "go back",
                onClickNavigation = onNavigateUp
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
            Text(
                text = "注册账号",
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium
            )
            // The account field. Its error message is also its supporting text, so a blank message
            // leaves that space empty and isError false.
            BbClearableOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                label = stringResource(R.string.passport),
                value = uiState.email,
                singleLine = true,
                supportingText = { Text(text = uiState.emailErrorMessage) },
                isError = uiState.emailErrorMessage.isNotBlank(),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                onValueChange = onEmailChange
            )
            // Puts the code field and the send button on one row. weight(1f) lets the field take
            // whatever width the button leaves.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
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
                    onValueChange = onCodeChange
                )
                // Both the enabled flag and the label come from the view model, which disables the
                // button and counts down after a send. A tap while it is disabled never reaches
                // onSendCode.
                BbButton(
                    enabled = uiState.canSendCode,
                    onClick = onSendCode,
                    modifier = Modifier.padding(top = 10.dp)
                ) { Text(text = uiState.codeButtonText) }
            }
            // The keyboard's Done action calls onSubmit without the enable check that guards the
            // submit button below. On that path, the view model's own checks are the only gate.
            BbPasswordOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                label = R.string.password,
                value = uiState.pwd,
                supportingText = { Text(text = uiState.pwdErrorMessage) },
                isError = uiState.pwdErrorMessage.isNotBlank(),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onSubmit() }),
                onValueChange = onPwdChange
            )
            Row(
                modifier = Modifier.padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The checkbox only reports the new value. It shows as checked once a state with
                // agree = true comes back.
                Checkbox(checked = uiState.agree, onCheckedChange = onCheckAgree)
                Text(text = "我已阅读并同意", style = MaterialTheme.typography.bodySmall)
                TextButton(onClick = onClickPrivacy) { Text(text = stringResource(R.string.privacy_policy)) }
                TextButton(onClick = onClickTos) { Text(text = stringResource(R.string.user_agreement)) }
            }
            // uiState.enable needs a non-blank email and code, a password of at least 6
            // characters, and agree checked. For example, a 5-character password keeps the button
            // disabled even with everything else filled.
            BbButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                enabled = uiState.enable,
                onClick = { onSubmit() }
            ) { Text(text = stringResource(R.string.register)) }
        }
    }
}
