/*
 * Lets the user pick a day and one meal-plan tag, then reports the choice upward as a LocalDate.
 * The screen is stateless about the plan itself: it renders from AddToMealPlanUiState and sends
 * taps, back presses and snackbar dismissal out through callbacks. A single remembered UTC
 * Calendar converts between LocalDate and the picker's epoch millis in both directions, first to
 * seed the picker and later to read it back on submit. Closing asks for confirmation, and success
 * is handed to onSuccess from an effect.
 */
package com.tornevia.android.recipebox.addtomealplan

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.domain.model.MealPlanTag
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.components.ExitDialog
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect
import java.time.LocalDate
import java.util.Calendar
import java.util.TimeZone

@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun AddToMealPlanScreen(
    uiState: AddToMealPlanUiState,
    onDismiss: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onSubmit: (localDate: LocalDate) -> Unit,
    onCheckTag: (MealPlanTag) -> Unit,
    onSuccess: () -> Unit
) {
    // Both the back gesture and the close icon only raise this flag, so leaving always passes
    // through the exit dialog; only its confirm button calls onDismiss.
    var showExitPrompt by remember { mutableStateOf(false) }
    if (showExitPrompt) ExitDialog(onDismiss = {showExitPrompt = false}, onConfirm = { onDismiss() })
    BackHandler { showExitPrompt = true }
    val snackbarHostState = remember { SnackbarHostState() }
    // uiState.snackbarState drives what is shown, and dismissal is reported back through
    // onDismissSnackbar.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        snackbarState = uiState.snackbarState,
        onDismissSnackbar = { onDismissSnackbar() }
    )
    // Never reassigned, so today and the remember(today) block below are computed once while the
    // screen stays composed.
    val today by remember { mutableStateOf(LocalDate.now()) }
    // The date picker expects UTC midnight millis for the selected day
    val utcCalendar = remember { Calendar.getInstance(TimeZone.getTimeZone("UTC")) }
    val initialDate = remember(today) {
        // Calendar months are zero-based while LocalDate's are one-based, so a monthValue of 3
        // becomes index 2. Only the date fields are set here.
        utcCalendar.apply { set(today.year, today.monthValue - 1, today.dayOfMonth) }
        utcCalendar.timeInMillis
    }
    // The picker opens with today selected.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = initialDate,
    )
    // Keyed on success, so onSuccess runs when success turns true, including on first composition
    // if it is already true, and not again on recompositions that keep it true.
    LaunchedEffect(uiState.success) {
        if (uiState.success) onSuccess()
    }
    // Shown on top of the scaffold while actionLoading is true.
    if (uiState.actionLoading) DialogBoxLoading()
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "添加到计划",
                navigationIcon = BbIcons.close,
                onClickNavigation = { showExitPrompt = true },
                actions = {}
            )
        },
        bottomBar = {
            BottomAppBar {
                Spacer(modifier = Modifier.weight(1f))
                // Reading the millis back through the same UTC calendar, with the month shifted by
                // one, yields the day shown in the picker, independent of the device time zone.
                // When no date is selected, selectedDateMillis is null and the tap does nothing.
                Button(
                    onClick = {
                        datePickerState.selectedDateMillis?.let { millis ->
                            utcCalendar.timeInMillis = millis
                            onSubmit(
                                LocalDate.of(
                                    utcCalendar.get(Calendar.YEAR),
                                    utcCalendar.get(Calendar.MONTH) + 1,
                                    utcCalendar.get(Calendar.DAY_OF_MONTH)
                                )
                            )
                        }
                    }
                ) {
                    Text(text = "添加到计划")
                }
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DatePicker(
                state = datePickerState,
                modifier = Modifier.fillMaxWidth(),
                title = null
            )
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalArrangement = Arrangement.Top
            ) {
                // The screen holds no tag selection of its own: a chip is selected only if its tag
                // equals uiState.checkedTag, and taps are forwarded through onCheckTag.
                uiState.tags.forEach { tag ->
                    val checked = uiState.checkedTag == tag
                    FilterChip(
                        selected = checked,
                        onClick = { onCheckTag(tag) },
                        label = { Text(text = tag.displayName) },
                        modifier = Modifier.padding(horizontal = 4.dp)
                    )
                }
            }
        }
    }
}
