/*
 * Draws the login form as a stateless screen: every value shown comes from LoginUiState, and every
 * user action is passed out through a callback, so the caller owns all state changes. LoginScreen
 * stacks overlays (snackbar, loading dialog, privacy dialog) above a scaffold holding a scrollable
 * column of fields and buttons. PrivacyDialog builds tagged text in which two spans open the
 * agreement or the privacy policy, and its two buttons report agree or disagree. Showing or hiding
 * either dialog depends only on flags in the state the caller passes in.
 */
package com.tornevia.android.recipebox.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.ui.components.BbButton
import com.tornevia.android.recipebox.common.ui.components.BbClearableOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.BbPasswordOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.BbTextButton
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect
import com.tornevia.android.recipebox.common.ui.theme.BbTheme

@Composable
fun LoginScreen(
    uiState: LoginUiState,
    onClickForgetPassword: () -> Unit,
    onClickRegister: () -> Unit,
    onClickHelper: () -> Unit,
    onChangeEmailText: (text: String) -> Unit,
    onChangePasswordText: (text: String) -> Unit,
    onSubmit: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onClickPrivacy: () -> Unit,
    onClickAgreement: () -> Unit,
    onDisagreePrivacy: () -> Unit,
    onAgreePrivacy: () -> Unit,
) {
    // The host is remembered so it survives recomposition. Without remember, a snackbar that is
    // showing would be lost each time uiState changes.
    val snackbarHostState = remember { SnackbarHostState() }
    // Shows uiState.snackbarState through the host and reports dismissal back, so the caller can
    // clear the message and stop it from showing again.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        snackbarState = uiState.snackbarState,
        onDismissSnackbar = { onDismissSnackbar() }
    )
    // Both dialogs are drawn outside the scaffold and depend on separate flags, so the loading
    // dialog and the privacy dialog can be visible at the same time.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    if (uiState.showPrivacyDialog) {
        PrivacyDialog(
            onPrivacyClick = onClickPrivacy,
            onAgreementClick = onClickAgreement,
            onDisagree = onDisagreePrivacy,
            onAgree = onAgreePrivacy
        )
    }
    BbScaffold(
        topBar = { Text("登录") },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) {
        // The order of the modifiers matters. The scaffold's inner padding is applied first so
        // content clears the top bar, then the 16dp side inset, and verticalScroll comes last so
        // the scrolling area sits inside both paddings.
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "登录",
                style = MaterialTheme.typography.headlineMedium,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.onSurface,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("还没有账号?", style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.onSurface)
                BbTextButton(onClick = onClickRegister, text = "立即注册")
            }
            // The error state comes from the message itself. For example, emailErrorMessage ""
            // gives isError false with empty supporting text, while any non-blank message turns
            // the field red and shows that text. ImeAction.Next moves focus on toward the password
            // field.
            BbClearableOutlineTextField(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.passport),
                value = uiState.email,
                onValueChange = { text ->
                    onChangeEmailText(text)
                },
                supportingText = { Text(uiState.emailErrorMessage) },
                isError = uiState.emailErrorMessage.isNotBlank(),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
                singleLine = true,
            )
            // The label here is passed as a resource id rather than a resolved string, unlike the
            // email field above.
            BbPasswordOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                label = R.string.password,
                value = uiState.password,
                onValueChange = { text ->
                    onChangePasswordText(text)
                },
                supportingText = { Text(uiState.passwordErrorMessage) },
                isError = uiState.passwordErrorMessage.isNotBlank(),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { onSubmit() }
                )
            )
            // BottomEnd alignment inside a full-width Box pushes the forgotten-password link to
            // the trailing edge.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.BottomEnd
            ) {
                BbTextButton(
                    onClick = onClickForgetPassword,
                    text = null
                ) { Text("忘记密码?") }
            }
            // Whether the button can be tapped is decided only by uiState.enable, which the caller
            // computes.
            BbButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onSubmit,
                enabled = uiState.enable,
                text = null,
            ) { Text("提交") }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                contentAlignment = Alignment.Center,
            ) {
                BbTextButton(
                    onClick = onClickHelper,
                    text = null,
                ) { Text("剧本杀?") }
            }
        }
    }
}

@Composable
internal fun PrivacyDialog(
    onPrivacyClick: () -> Unit,
    onAgreementClick: () -> Unit,
    onDisagree: () -> Unit,
    onAgree: () -> Unit
) {
    // Builds one string made of four spans. The two link spans use the primary color and carry a
    // string annotation whose tag matches a branch in the click handler below, and the plain text
    // between them carries no tag.
    val text = buildAnnotatedString {
        withStyle(SpanStyle(color = MaterialTheme.colorScheme.onSurface)) {
            append("本应用尊重并保护所有用户的个人隐私权。本应用会按照隐私政策的规定使用和披露您的个人信息。 可阅读")
        }
        withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
            pushStringAnnotation("Agreement", "Agreement")
            append("用户协议")
        }
        withStyle(SpanStyle(color = MaterialTheme.colorScheme.onSurface)) {
            append("和")
        }
        withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
            pushStringAnnotation("Privacy policy", "Privacy policy")
            append("隐私政策")
        }
    }
    // Dismissing the dialog, for example with back or a tap outside, is treated the same as
    // tapping disagree.
    AlertDialog(
        onDismissRequest = onDisagree,
        confirmButton = { TextButton(onClick = onAgree) { Text("同意") } },
        dismissButton = { TextButton(onClick = onDisagree) { Text("不同意") } },
        title = {
            Text(text = "隐私政策提示", style = MaterialTheme.typography.titleMedium)
        },
        text = {
            ClickableText(
                text = text,
                onClick = { offset ->
                    text.getStringAnnotations(
                        start = offset,
                        end = offset,
                    ).firstOrNull()?.also { span ->
                        when (span.tag) {
                            "Agreement" -> onAgreementClick()
                            "Privacy policy" -> onPrivacyClick()
                        }
                    }
                }
            )
        },
    )
}

/**
 * Preview-only entry point. It wraps the dialog in BbTheme so the MaterialTheme colors used in the
 * spans resolve, and passes callbacks that do nothing.
 */
@Preview
@Composable
private fun PrivacyDialogPreview() {
    BbTheme {
        PrivacyDialog(onPrivacyClick = { }, onAgreementClick = { }, onDisagree = { }, onAgree = { })
    }
}
