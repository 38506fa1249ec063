/*
 * A three-step pager screen collects gender, age, height, weight and workout level, then shows
 * BMR, TDEE and weight-loss TDEE and lets the user send a daily energy target.
 * TdeeCalculatorScreen holds no calculator data of its own: every value comes from
 * TdeeCalculatorUiState and every edit goes out through a callback, so the caller owns parsing and
 * computing. The screen owns only the pager position, the snackbar host and a coroutine scope for
 * page animations. Page1, Page2 and Page3 each render one pager page and report button presses
 * back to the screen, which turns them into animated page changes.
 */
package com.tornevia.android.recipebox.tdeecalculator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.tornevia.android.recipebox.common.domain.model.Gender
import com.tornevia.android.recipebox.common.domain.model.WorkoutLevel
import com.tornevia.android.recipebox.common.ui.components.BbButton
import com.tornevia.android.recipebox.common.ui.components.BbClearableOutlineTextField
import com.tornevia.android.recipebox.common.ui.components.BbOutlinedButton
import com.tornevia.android.recipebox.common.ui.components.BbRadioButton
import com.tornevia.android.recipebox.common.ui.components.BbTopAppBar
import com.tornevia.android.recipebox.common.ui.components.DialogBoxLoading
import com.tornevia.android.recipebox.common.ui.icon.BbIcons
import com.tornevia.android.recipebox.common.ui.presentation.BbScaffold
import com.tornevia.android.recipebox.common.ui.sideeffect.SnackbarEffect
import kotlinx.coroutines.launch

/**
 * Stateless entry point for the screen. It recomposes from uiState alone, and uiState must supply
 * firstPageOk, the formatted result strings and actionLoading for the pages to behave as intended.
 */
@Composable
fun TdeeCalculatorScreen(
    uiState: TdeeCalculatorUiState,
    onClickNavigation: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onGenderChange: (Gender) -> Unit,
    onAgeChange: (String) -> Unit,
    onHeightChange: (String) -> Unit,
    onWeightChange: (String) -> Unit,
    onChangeWorkoutLevel: (WorkoutLevel) -> Unit,
    onChangeTargetEnergy: (String) -> Unit,
    onSubmit: () -> Unit
) {
    // The host is remembered so a snackbar that is already showing survives recomposition.
    // SnackbarEffect reads uiState.snackbarState, and the remembered wrapper keeps the dismiss
    // lambda's identity stable until onDismissSnackbar itself changes.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(snackbarHostState, uiState.snackbarState, remember(onDismissSnackbar) {{
        onDismissSnackbar()
    }})
    // The controller is nullable, for example when no software keyboard is available, so it is
    // only ever used through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // animateScrollToPage is a suspend function, so every page change is launched in this scope.
    // The scope is tied to the composition and its jobs are cancelled when the screen leaves it.
    val coroutineScope = rememberCoroutineScope()
    // The loading dialog is drawn outside the scaffold and stays up for as long as actionLoading
    // is true, for example while a sync started from Page3 is running.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    // The page count of 3 must match the branches of the when below: 0 and 1 map to Page1 and
    // Page2, and any other index falls to Page3.
    val pagerState = rememberPagerState(pageCount = { 3 })
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "BMR计算器",
                navigationIcon = BbIcons.arrowBack,
                onClickNavigation = {
                    // Back steps through the pages before leaving the screen
                    if (pagerState.currentPage > 0) {
                        // Worked example: on page 2 the back arrow animates to page 1, on page 1
                        // to page 0, and only a press on page 0 calls onClickNavigation.
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(pagerState.currentPage - 1)
                        }
                    } else {
                        onClickNavigation()
                    }
                }
            )
        },
        snackbarHost = {SnackbarHost(hostState = snackbarHostState)},
    ) { paddingValue ->
        HorizontalPager(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValue),
            state = pagerState,
            pageContent = { page ->
                when (page) {
                    // Page1 does no validation itself. canNext is taken as-is from
                    // uiState.firstPageOk, so the caller decides when the body data is complete
                    // enough to continue.
                    0 -> Page1(
                        gender = uiState.gender,
                        age = uiState.age,
                        height = uiState.height,
                        weight = uiState.weight,
                        canNext = uiState.firstPageOk,
                        onGenderChange = onGenderChange,
                        onAgeChange = onAgeChange,
                        onHeightChange = onHeightChange,
                        onWeightChange = onWeightChange,
                        onClickNext = {
                            keyboardController?.hide()
                            coroutineScope.launch {
                                // The keyboard is hidden just before this scroll so it does not
                                // cover Page2, which has no text fields.
                                pagerState.animateScrollToPage(1)
                            }
                        }
                    )
                    // Page2 has no gating: a workout level is always selected, so Next and Prev
                    // are always enabled.
                    1 -> Page2(
                        level = uiState.workoutLevel,
                        onChangeLevel = onChangeWorkoutLevel,
                        onClickNext = {
                            coroutineScope.launch {
                                // Forward from the workout level goes straight to the results
                                // page, which shows whatever bmr, tdee and loseWeightTdee strings
                                // uiState currently holds.
                                pagerState.animateScrollToPage(2)
                            }
                        },
                        onClickPrev = {
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(0)
                            }
                        }
                    )
                    else -> Page3(
                        bmr = uiState.bmr,
                        tdee = uiState.tdee,
                        loseWeightTdee = uiState.loseWeightTdee,
                        targetEnergy = uiState.targetEnergy,
                        onChangeTargetEnergy = onChangeTargetEnergy,
                        onClickSync = onSubmit,
                        onClickPrev = {
                            coroutineScope.launch {
                                // Prev from the results always returns to page 1, the workout
                                // level, and never skips back to the first page.
                                pagerState.animateScrollToPage(1)
                            }
                        }
                    )
                }
            }
        )
    }
}

/**
 * First page, with a gender choice and three text fields. Values arrive as raw strings and every
 * keystroke is passed on unchanged through the matching callback.
 */
@Composable
internal fun Page1(
    gender: Gender,
    age: String,
    height: String,
    weight: String,
    canNext: Boolean,
    onGenderChange: (Gender) -> Unit,
    onAgeChange: (String) -> Unit,
    onHeightChange: (String) -> Unit,
    onWeightChange: (String) -> Unit,
    onClickNext: () -> Unit
) {
    // verticalScroll lets the form scroll when the keyboard or a small screen leaves too little
    // room.
    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = "基本数据",
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge.copy(
                fontWeight = FontWeight.Bold
            )
        )
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // One radio button is drawn per Gender entry, in declaration order, and weight(1f)
            // splits the row evenly. With two entries, each takes half the width.
            Gender.entries.forEach { gender_ ->
                BbRadioButton(
                    label = gender_.getLabel(),
                    selected = gender_ == gender,
                    modifier = Modifier
                        .weight(1f),
                    onClick = remember(onGenderChange, gender_) { {
                        // The remember keys make each button keep its own stable lambda, rebuilt
                        // only when the callback or that button's gender changes.
                        onGenderChange(gender_)
                    }}
                )
            }
        }
        // Age uses the Number keyboard, while height and weight below use Decimal so a fractional
        // value can be typed. ImeAction.Next moves focus on to the next field.
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 8.dp
                ),
            label = "年龄",
            value = age,
            onValueChange = onAgeChange,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            )
        )
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 16.dp
                ),
            label = "身高",
            value = height,
            leadingIcon = { Text(text = "公分") },
            onValueChange = onHeightChange,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Decimal,
                imeAction = ImeAction.Next
            )
        )
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 8.dp
                ),
            label = "体重",
            value = weight,
            leadingIcon = { Text(text = "公斤") },
            onValueChange = onWeightChange,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Decimal,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = remember(canNext, onClickNext) { {
                    // The keyboard's Done key follows the same rule as the Next button: it
                    // advances only when canNext is true and otherwise does nothing.
                    if (canNext) {
                        onClickNext()
                    }
                }}
            )
        )
        // The button and the Done action share the canNext flag, so both ways forward are blocked
        // or allowed together.
        BbButton(
            enabled = canNext,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            onClick = onClickNext
        ) {
            Text(text = "下一步")
        }
        // imePadding gives this spacer the keyboard's height while it is open, so the last field
        // and the button can be scrolled above it.
        Spacer(modifier = Modifier.imePadding())
    }
}

/**
 * Second page, listing every WorkoutLevel as a selectable card. The current level is marked by
 * comparing each entry with level.
 */
@Composable
internal fun Page2(
    level: WorkoutLevel,
    onChangeLevel: (WorkoutLevel) -> Unit,
    onClickNext: () -> Unit,
    onClickPrev: () -> Unit,
) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = "运动量",
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge.copy(
                fontWeight = FontWeight.Bold
            )
        )
        // Cards follow WorkoutLevel's declaration order, and each one shows that level's subtitle
        // as its text.
        WorkoutLevel.entries.forEach { level_ ->
            ElevatedCard(
                modifier = Modifier
                    .padding(top = 16.dp),
                onClick = remember(onChangeLevel, level_) { {
                    onChangeLevel(level_)
                }}
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(
                            min = 48.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        modifier = Modifier.weight(1f).padding(start = 16.dp),
                        text = level_.subtitle,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The selection shown always comes from the level parameter. Tapping only
                    // reports the choice, and the radio changes state after the caller updates
                    // uiState.
                    RadioButton(
                        modifier = Modifier.padding(end = 4.dp),
                        selected = level == level_,
                        onClick = remember(onChangeLevel, level_) { {
                            onChangeLevel(level_)
                        }}
                    )
                }
            }
        }
        // These three fixed notes describe the intensity terms used in the level subtitles. They
        // are static text and are not linked to the entries.
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = "锻炼：15-30分钟的高心率运动",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = "高强度锻炼：45-120分钟的高心率运动",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = "非常高强度锻炼：2小时以上的高心率运动",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        // Prev and Next share the row equally through weight(1f), with a fixed 16dp gap between
        // them.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            verticalAlignment = Alignment.Top
        ) {
            //上一步
            BbOutlinedButton(
                modifier = Modifier
                    .weight(1f),
                text = "上一步",
                onClick = onClickPrev
            )
            Spacer(modifier = Modifier.width(16.dp))
            BbButton(
                modifier = Modifier
                    .weight(1f),
                onClick = onClickNext
            ) {
                Text(text = "下一步")
            }
        }
        // Extra bottom space keeps the buttons clear of the screen edge when the content scrolls.
        Spacer(modifier = Modifier.height(64.dp))
    }
}

/**
 * Third page. It shows three precomputed result strings, an editable daily target, and a button
 * that submits it.
 */
@Composable
internal fun Page3(
    bmr: String,
    tdee: String,
    loseWeightTdee: String,
    targetEnergy: String,
    onChangeTargetEnergy: (String) -> Unit,
    onClickSync: () -> Unit,
    onClickPrev: () -> Unit,
) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = "计算结果",
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge.copy(
                fontWeight = FontWeight.Bold
            )
        )
        // Each result is shown as received. Page3 does no formatting or arithmetic, so an empty
        // string gives an empty value cell.
        ResultCell(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            title = "BMR:",
            subtitle = bmr,
            desc = "BMR 指人体在休息状态下，维持新陈代谢所需的热量，例如：呼吸、器官运作、体温维持等，即使整天躺着不动也会消耗的最低热量。" +
                    " BMR 会随着年纪增加或体重减轻而降低，会随着肌肉量增加而上升"
        )
        ResultCell(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            title = "每日总热量消耗(TDEE):",
            subtitle = tdee,
            desc = "TDEE 是身体一整天下来，包括基础代谢、活动量、吃东西所消耗的热量。不同的生活型态需要的热量也不一样，当每天摄取的热量和 TDEE 相等，便达到「热量平衡」"
        )
        ResultCell(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            title = "每日总热量消耗 (减重版):",
            subtitle = loseWeightTdee,
            desc = "减重以均衡饮食为原则，应循序渐进才不易复胖。每周减去约 0.3~0.5 公斤，为适当的减重速度。可从 TDEE -300 大卡开始，视情况调整成 -500 大卡"
        )
        // The daily target (prefilled with the weight-loss TDEE) is what the sync button sends.
        BbClearableOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            label = "每日目标热量",
            value = targetEnergy,
            leadingIcon = { Text(text = "千卡") },
            onValueChange = onChangeTargetEnergy,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            )
        )
        // onClickSync is the screen's onSubmit. What is sent and how is decided by the caller, and
        // the loading dialog and snackbar report progress and outcome through uiState.
        BbButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            onClick = onClickSync
        ) {
            Text(text = "同步为每日目标")
        }
        BbOutlinedButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            text = "上一步",
            onClick = onClickPrev
        )
        // Both spacers are needed: the fixed 64dp keeps space below the Prev button, and the
        // imePadding one grows by the keyboard's height while the target field is being edited.
        Spacer(modifier = Modifier.fillMaxWidth().height(64.dp))
        Spacer(modifier = Modifier.imePadding())
    }
}

/**
 * Card with a title and value on one line and a longer explanation below, used for each of the
 * three results on Page3.
 */
@Composable
private fun ResultCell(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    desc: String
) {
    Card(
        modifier = modifier
    ) {
        // SpaceBetween pushes the value to the right edge, with the title on the left, whatever
        // their lengths.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = 8.dp,
                    horizontal = 16.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium
            )
        }
        // The description is outside the Row, so it spans the card's full width under both texts
        // and gets its own bottom padding.
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp),
            text = desc,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
