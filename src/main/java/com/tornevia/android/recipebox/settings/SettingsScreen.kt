/*
 * Renders the settings page as a scrollable column under a top bar with a back action, with every
 * displayed value read from SettingsUiState and every choice handed to a caller callback. Only two
 * local flags live here, and they decide whether the VIP dialog or the account-deletion
 * confirmation is shown. For non-VIP users, theme switching is routed through the VIP dialog.
 * Account deletion reaches onClickDeleteAccount only through the confirmation dialog's confirm
 * action.
 */
package com.tornevia.android.recipebox.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.DarkThemeConfig
import com.tornevia.android.recipebox.common.domain.model.MealPlanCalendarMode
import com.tornevia.android.recipebox.common.domain.model.ThemeBrand
import com.tornevia.android.recipebox.common.ui.components.BbButton
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.ConfirmDialog
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.settings.ui.AppThemePreferenceWidget
import com.tornevia.android.recipebox.settings.ui.ListPreferenceWidget
import com.tornevia.android.recipebox.settings.ui.prefsHorizontalPadding

/**
 * Selections are not stored locally, so a change appears on screen only after the caller updates
 * uiState in response to the callback.
 */
@Composable
fun SettingsScreen(
    uiState: SettingsUiState,
    onClickNavigationIcon: () -> Unit,
    onChangeDarkMode: (DarkThemeConfig) -> Unit,
    onChangeThemeBrand: (ThemeBrand) -> Unit,
    onChangeMealPlanMode: (MealPlanCalendarMode) -> Unit,
    onClickVip: () -> Unit,
    onClickDeleteAccount: () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // Plain remember keeps this flag across recompositions but not across configuration changes,
    // so an open dialog closes on recreation.
    var showVipPrompt by remember { mutableStateOf(false) }
    // AlertDialog does not hide itself, so every exit path (outside tap, cancel, confirm) must
    // reset the flag. Confirm clears it before calling onClickVip, so the dialog is already gone
    // if that call navigates away.
    if (showVipPrompt) {
        AlertDialog(
            onDismissRequest = { showVipPrompt = false },
            confirmButton = {
                TextButton(onClick = {
                    showVipPrompt = false
                    onClickVip()
                }) {
                    Text("开通会员")
                }
            },
            dismissButton = {
                TextButton(onClick = { showVipPrompt = false }) { Text("取消") }
            },
            title = { Text("解锁主题") },
            text = { Text("动态主题属于 VIP 权益。开通会员即可切换莫兰迪、梅菲斯默与博德曼主题。") },
        )
    }
    var showDeleteAccountPrompt by remember { mutableStateOf(false) }
    // Same pattern as the VIP dialog: dismissing only clears the flag, while confirming clears it
    // and then calls onClickDeleteAccount, so the dialog does not reappear on the next
    // recomposition.
    if (showDeleteAccountPrompt) {
        ConfirmDialog(
            title = "注销账号",
            message = "注销账号是极其危险的行为，请谨慎操作",
            confirmLabel = "注销",
            onDismiss = { showDeleteAccountPrompt = false },
            onConfirm = {
                showDeleteAccountPrompt = false
                onClickDeleteAccount()
            },
        )
    }

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(R.string.settings),
                navigationIcon = BbIcons.arrowBack,
                onClickNavigation = onClickNavigationIcon,
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // Arguments are positional: the current value, a title, a summary built from the
            // current config's string resource, null, and a map from each option to its label.
            // mapOf keeps insertion order, so the three modes stay in the listed order.
            ListPreferenceWidget(
                uiState.darkThemeConfig,
                "深色模式",
                stringResource(uiState.darkThemeConfig.titleResId),
                null,
                mapOf(
                    DarkThemeConfig.FOLLOW_SYSTEM to stringResource(R.string.dark_theme_follow_system),
                    DarkThemeConfig.LIGHT to stringResource(R.string.dark_theme_light),
                    DarkThemeConfig.DARK to stringResource(R.string.dark_theme_dark),
                ),
                onChangeDarkMode,
            )
            // A null onPremiumRequired means VIP users are not gated. Other users get a lambda
            // that only raises showVipPrompt, and the dialog above handles the rest.
            AppThemePreferenceWidget(
                title = "主题",
                selected = uiState.appThemeBrand,
                onSelect = onChangeThemeBrand,
                // Non-VIP users get a prompt instead of switching directly
                onPremiumRequired = if (uiState.isVip) null else { { showVipPrompt = true } },
            )
            // Labels come from getTitle() instead of string resources. The summary uses the same
            // call, so it always matches the chosen entry's label.
            ListPreferenceWidget(
                uiState.mealPlanCalendarMode,
                "饮食视图模式",
                uiState.mealPlanCalendarMode.getTitle(),
                null,
                mapOf(
                    MealPlanCalendarMode.WEEK to MealPlanCalendarMode.WEEK.getTitle(),
                    MealPlanCalendarMode.MONTH to MealPlanCalendarMode.MONTH.getTitle(),
                ),
                onChangeMealPlanMode,
            )
            // The horizontal padding insets the divider to line up with the preference rows, and
            // the top padding leaves a 16dp gap below the last list.
            HorizontalDivider(modifier = Modifier.padding(horizontal = prefsHorizontalPadding).padding(top = 16.dp))
            // Tapping only opens the confirmation; nothing is deleted here. Error colors mark the
            // action as destructive.
            BbButton(
                onClick = { showDeleteAccountPrompt = true },
                modifier = Modifier.padding(horizontal = prefsHorizontalPadding, vertical = 16.dp).fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.error,
                    contentColor = MaterialTheme.colorScheme.onError,
                )
            ) {
                Text("注销账号")
            }
        }
    }
}
