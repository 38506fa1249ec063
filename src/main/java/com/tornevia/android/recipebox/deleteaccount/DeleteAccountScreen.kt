/*
 * Shows the account-deletion risk notice and runs a two-step deletion: the bottom button only
 * opens a confirmation dialog, and confirming it closes the dialog and calls onSubmit. All other
 * behaviour comes from the DeleteAccountUiState the caller passes in. actionLoading shows a
 * loading dialog, snackbarState is shown through one remembered SnackbarHostState, and success
 * triggers onSuccess. The only state held here is whether the dialog is visible. The screen never
 * changes uiState itself, so the caller must update it after onSubmit.
 */
package com.tornevia.android.recipebox.deleteaccount

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.common.ui.components.BbButton
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.ConfirmDialog
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect

@Composable
fun DeleteAccountScreen(
    uiState: DeleteAccountUiState,
    onClickNavigation: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onSubmit: () -> Unit,
    onSuccess: () -> Unit,
) {
    // Remembered so the same host survives recomposition; this one instance must reach both
    // SnackbarEffect and the scaffold's SnackbarHost, or messages would go to a host that is not
    // displayed.
    val snackbarHostState = remember { SnackbarHostState() }
    // The lambda is the only way the caller learns to clear snackbarState; when it fires is
    // decided inside SnackbarEffect.
    SnackbarEffect(snackbarHostState, uiState.snackbarState) { onDismissSnackbar() }
    // Stays on top of the content for as long as actionLoading remains true.
    if (uiState.actionLoading) DialogBoxLoading()
    // Runs in an effect keyed on success, so onSuccess is called once when success becomes true.
    LaunchedEffect(uiState.success) { if (uiState.success) onSuccess() }
    // Local to this composable and not part of DeleteAccountUiState, so it resets to false if the
    // screen leaves composition.
    var showConfirmDialog by remember {
        mutableStateOf(false)
    }
    // Both callbacks hide the dialog first; on confirm, onSubmit runs only after that, so the
    // dialog is not left open under the loading dialog.
    if (showConfirmDialog) ConfirmDialog(
        title = "注销账号",
        message = "确定要注销账号吗？",
        onDismiss = { showConfirmDialog = false },
        onConfirm = {
            showConfirmDialog = false
            onSubmit()
        }
    )
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "风险告知",
                navigationIcon = BbIcons.arrowBack,
                onClickNavigation = onClickNavigation
            )
        },
        bottomBar = {
            BottomAppBar {
                // Error colours mark the action as destructive, yet a click only sets
                // showConfirmDialog; nothing is submitted from here.
                BbButton(
                    onClick = { showConfirmDialog = true },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    colors = ButtonDefaults.buttonColors().copy(
                        containerColor = MaterialTheme.colorScheme.error,
                        contentColor = MaterialTheme.colorScheme.onError,
                    ),
                    content = { Text(text = "我已知悉风险，注销账号") })
            }
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 16.dp, vertical = 24.dp),
        ) {
            // trimIndent removes the indentation common to all lines, so the bullet lines keep
            // only their extra indent relative to the paragraphs.
            item {
                Text(
                    """
                        您即将开始账号注销流程。一旦注销，您的账号将被永久删除，所有数据（包括但不限于个人信息、菜谱、烹饪历史）均无法恢复（24小时内可联系客服取消注销）。
                        注销不会修改或清除SNS、其他餐饮应用或平台上的数据。如果您仅想停止使用当前应用，卸载应用和冻结账号可能是更合适的选择。
                        
                        注销后：
                            - 您将无法再使用 当前应用。
                            - 您的账号将被彻底删除，数据将在后台系统中得到处理。
                            - 您将失去所有与账号相关的权益。
                            - 重新注册时需使用全新账号，无法找回原有数据。
                    """.trimIndent(),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            item {
                // Each later item starts with a 24dp spacer, separating it from the block above.
                Spacer(modifier = Modifier.size(24.dp))
                Text(
                    "请注意：本操作不可逆，也无法通过技术手段恢复。某些外部披露或共享行为即使已执行，也无法强制召回。",
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.Bold
                )
            }
            item {
                Spacer(modifier = Modifier.size(24.dp))
                Text(
                    "注销账号相当于彻底注销\"菜谱本\"账号，包括其中的数据。",
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
