/*
 * Renders a membership purchase screen from a PaymentUiState and forwards each user action to a
 * callback, keeping only UI-local state: whether the payment-method sheet is open and the coupon
 * text being typed. PaymentScreen picks the body from vipDetailLoading and layers a pay-entry
 * sheet, a coupon dialog and a blocking loading dialog over the scaffold. The bottom bar receives
 * the sheet's open flag, and picking a sheet option closes the sheet before calling onClickAlipay
 * or onShowCouponDialog. VipLevelCard draws a selectable level tile and PowerCell a three-column
 * table row.
 */
package com.tornevia.android.recipebox.payment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.zIndex

import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.payment.VipLevel
import com.tornevia.android.recipebox.common.domain.model.payment.VipLevelType
import com.tornevia.android.recipebox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.ElevationLevel
import com.tornevia.android.recipebox.common.ui.components.LoadingCard
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect

@Composable
fun PaymentScreen(
    uiState: PaymentUiState,
    onClickNavigationIcon: () -> Unit,
    onRetry: () -> Unit,
    onClickAlipay: () -> Unit,
    onShowCouponDialog: () -> Unit,
    onDismissCouponDialog: () -> Unit,
    onUseCoupon: (String) -> Unit,
    onDismissSnackbar: () -> Unit,
    onCheckVipLevel: (VipLevelType) -> Unit,
    onGotoAlipay: () -> Unit,
    onGotoWeb: () -> Unit
) {
    // Remembered so the same host survives recomposition and snackbars already queued on it are
    // not lost.
    val snackbarHostState = remember { SnackbarHostState() }
    // Held here with plain remember rather than in uiState, so it resets to closed when the screen
    // leaves composition or the activity is recreated.
    val showPayEntry = remember { mutableStateOf(false) }

    SnackbarEffect(snackbarHostState, uiState.snackbarState) { onDismissSnackbar() }

    if (showPayEntry.value) {
        // Each option clears showPayEntry before calling its callback, so the sheet is already
        // closing when the next step runs, for example when the coupon dialog opens.
        PayEntryDialog(
            onDismiss = { showPayEntry.value = false },
            onClickAlipay = {
                showPayEntry.value = false
                onClickAlipay()
            },
            onClickCoupon = {
                showPayEntry.value = false
                onShowCouponDialog()
            }
        )
    }

    // The dialog's open state comes from uiState, so onDismissCouponDialog and onUseCoupon must
    // update showCouponDialog for the dialog to close.
    if (uiState.showCouponDialog) {
        CouponDialog(
            onDismiss = onDismissCouponDialog,
            onConfirm = onUseCoupon
        )
    }

    // This runs in an effect keyed on gotoAlipay, so it fires once each time gotoAlipay becomes
    // true, not on every recomposition.
    LaunchedEffect(uiState.gotoAlipay) { if (uiState.gotoAlipay) onGotoAlipay() }

    // Drawn over whatever the body shows, whatever state vipDetailLoading is in, so a pending
    // action blocks the screen even after the details have loaded.
    if (uiState.actionLoading) DialogBoxLoading()

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "会员",
                navigationIcon = BbIcons.arrowBack,
                onClickNavigation = onClickNavigationIcon
            )
        },
        bottomBar = {
            BottomAppBar {
                // PaymentBottomBarContent returns a lambda that is invoked with the BottomAppBar's
                // row scope as its receiver, and it is given the mutable showPayEntry state rather
                // than a copy of its value.
                PaymentBottomBarContent(uiState, showPayEntry)(this)
            }
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        }
    ) { paddingValues ->
        if ((uiState.vipDetailLoading is LoadingState.Loading)
            || (uiState.vipDetailLoading is LoadingState.NotYet))
            // NotYet and Loading both show the spinner card, so the list never appears before the
            // first load has started and finished.
            LoadingCard(
                modifier = Modifier.padding(paddingValues).height(300.dp),
                loading = true
            )
        if (uiState.vipDetailLoading is LoadingState.Error)
            // needRetry decides whether a retry action is offered; when it is false, retry is null
            // and the card shows only the error message.
            LoadingCard(
                modifier = Modifier.padding(paddingValues).height(300.dp),
                loading = false,
                errorMessage = uiState.vipDetailLoading.message,
                retry = if (uiState.vipDetailLoading.needRetry) onRetry else null
            )
        // The three checks are separate ifs, so any other LoadingState subtype would leave the
        // body empty.
        if (uiState.vipDetailLoading is LoadingState.Success)
            LazyColumn(
                modifier = Modifier.padding(paddingValues).fillMaxSize()
            ) {
                vipDetailList(
                    uiState,
                    onCheckVipLevel,
                    onGotoWeb
                )
            }
    }
}

@Composable
private fun PayEntryDialog(
    onDismiss: () -> Unit,
    onClickAlipay: () -> Unit,
    onClickCoupon: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ) {
        ActionSheetMenuItem(
            text = "支付宝",
            onClick = onClickAlipay
        )
        ActionSheetMenuItem(
            text = "优惠码",
            onClick = onClickCoupon
        )
        // Adds 16dp of blank space below the last option.
        Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
    }
}

@Composable
private fun CouponDialog(
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) {
    val keyboard = LocalSoftwareKeyboardController.current
    // Remembered inside CouponDialog, so the text is discarded when showCouponDialog turns false
    // and the dialog reopens empty.
    val coupon = remember { mutableStateOf("") }
    Dialog(
        onDismissRequest = onDismiss
    ) {
        Surface(
            shape = ShapeDefaults.Medium,
            shadowElevation = 4.dp
        ) {
            // The keyboard controller is read once here and passed down, and it can be null when
            // no software keyboard controller is available.
            CouponDialogContent(keyboard, onConfirm, coupon, onDismiss)
        }
    }
}

@Composable
internal fun VipLevelCard(
    modifier: Modifier = Modifier,
    type: VipLevel,
    isChecked: Boolean,
    onClick: () -> Unit
) {
    val cornerSize = ShapeDefaults.Medium
    // A checked card gets a raised tonal elevation and no border, while an unchecked card stays
    // flat and is outlined instead. The two looks differ by elevation and border together.
    val elevation = if (isChecked) ElevationLevel.level4 else ElevationLevel.level0
    val border = if (isChecked) null
        else BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant)

    Surface(
        modifier = modifier,
        shape = cornerSize,
        tonalElevation = elevation,
        onClick = onClick,
        border = border
    ) {
        Column(
            modifier = Modifier.padding(vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The empty content description means screen readers skip the icon, so the checked
            // state is not announced through it.
            Icon(
                imageVector = if (isChecked) BbIcons.checkCircle else BbIcons.circleBorder,
                contentDescription = "",
                tint = MaterialTheme.colorScheme.primary
            )
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = type.title,
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onSurface
            )
            // The weighted Box takes whatever height is left in the Column after the icon and
            // title. The price is therefore centred in the remaining space, which depends on the
            // height the caller's modifier gives the card.
            Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                Text(
                    text = type.price,
                    style = MaterialTheme.typography.titleLarge,
                    color = MaterialTheme.colorScheme.onSurface
                )
            }
        }
    }
}

@Composable
internal fun PowerCell(
    modifier: Modifier = Modifier,
    item: Triple<String, String, String>,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium
) {
    // The fixed 60dp height keeps every row the same height whatever its text length, and the
    // Triple's three strings fill three equal-width, centred columns in order.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = item.first,
                style = textStyle,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier.weight(1f),
                text = item.second,
                style = textStyle,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier.weight(1f),
                text = item.third,
                style = textStyle,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center
            )

        }
        // zIndex(1f) draws the divider above the Row that fills the same Box, and it is aligned to
        // the bottom edge.
        HorizontalDivider(modifier = Modifier.align(Alignment.BottomStart).zIndex(1f))
    }
}
