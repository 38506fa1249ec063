/*
 * Drives a recipe's log screen: handleEvent turns each UI event into an update of one immutable
 * state flow that the screen observes. The first valid id starts a long-lived collection of that
 * recipe's item log and a one-off refresh on the IO dispatcher. Refresh and retry reuse the stored
 * id. Each emitted list is kept raw for detail lookups, then sorted and mapped for display, and
 * reduced to a truncated average rating plus a per-half-star distribution.
 */
package com.tornevia.android.recipebox.recipelog

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.BaseViewModel
import com.tornevia.android.recipebox.common.domain.LoadingState
import com.tornevia.android.recipebox.common.domain.model.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.MealPlanItemType
import com.tornevia.android.recipebox.common.domain.usecases.GetMealPlanItemLogUseCase
import com.tornevia.android.recipebox.common.domain.usecases.RequestMealPlanItemLogUseCase
import com.tornevia.android.recipebox.common.ui.model.UiMealPlanItemDetail
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.ui.model.mapper.UiLogItemMapper
import com.tornevia.android.recipebox.common.utils.Dispatcher
import com.tornevia.android.recipebox.common.utils.RbDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.RoundingMode
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

@HiltViewModel
class RecipeLogViewModel @Inject constructor(
    @Dispatcher(RbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val getItemLogUseCase: GetMealPlanItemLogUseCase,
    private val requestItemLogUseCase: RequestMealPlanItemLogUseCase,
    private val uiLogItemMapper: UiLogItemMapper
) : BaseViewModel() {

    /**
     * Every write goes through update, which is atomic, so the collector and the request coroutine
     * can change different fields without overwriting each other.
     */
    private val _uiState = MutableStateFlow(RecipeLogUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * Zero means no recipe yet; onInitial rejects ids of 0 or less, so a real id never equals it.
     */
    private var recipeId: Long = 0
    /**
     * Latest raw list from the collector, kept in emission order so ShowItemDetail can look items
     * up by id; it is empty until the first emission.
     */
    private var logItems: List<MealPlanItem> = emptyList()

    fun handleEvent(event: RecipeLogEvent) {
        when (event) {
            is RecipeLogEvent.Initial -> {
                onInitial(event.id)
            }

            is RecipeLogEvent.ShowSnackbar -> {
                _uiState.update { it.copy(snackbarState = event.snackbarState) }
            }

            RecipeLogEvent.Retry -> onRetry()
            RecipeLogEvent.DismissActionDialog -> {
                _uiState.update { it.copy(actionDialog = null) }
            }
            is RecipeLogEvent.ShowItemDetail -> {
                // An id not in the latest list ends the event with no dialog.
                val item = logItems.firstOrNull { it.id == event.id } ?: return
                val decimalFormat = DecimalFormat("0.#")
                // "0.#" drops a trailing zero: 2.0 with unit "kg" gives "2kg", 2.5 gives "2.5kg".
                // A quantity of 0 or less shows the unit alone.
                val itemQuantity = if (item.quantity > 0) {
                    decimalFormat.format(item.quantity) + item.unit
                } else {
                    item.unit
                }
                // With price 12.5, quantity 2 and unit "kg", the text is "¥12.5", a separator
                // character, then "2kg"; a price of 0 or less shows only the quantity text.
                val itemPrice = if (item.price > 0) {
                    "¥${decimalFormat.format(item.price)}\u318d${itemQuantity}"
                } else {
                    itemQuantity
                }
                val mealPlanItemDetail = UiMealPlanItemDetail(
                    id = item.id,
                    showNavigationIcon = false,
                    cover = item.itemCover,
                    title = item.itemName,
                    rating = item.rating,
                    amount = itemPrice,
                    storeId = item.store.id,
                    storeName = item.store.name,
                    remark = item.remark,
                )
                // The dialog stays in state until DismissActionDialog sets it back to null.
                _uiState.update { it.copy(actionDialog = RecipeLogScreenDialog.ItemDetail(mealPlanItemDetail)) }
            }
            RecipeLogEvent.RefreshLog -> onRequestLog(recipeId)
        }
    }

    private fun onInitial(id: Long) {
        // An id of 0 or less only sets an error state and starts no subscription or request.
        if (id <= 0) {
            _uiState.update { it.copy(logLoadingState = LoadingState.Error("无效的Id", false)) }
            return
        }
        // A repeated Initial with the same id is ignored, so no second collector or request is
        // started.
        if (recipeId == id) return
        recipeId = id
        subscribeToLogUpdate()
        onRequestLog(id)
    }

    private fun onRetry() {
        val state = _uiState.value
        // Retry acts only after a failed load; in any other state it does nothing.
        if (state.logLoadingState !is LoadingState.Error) return
        onRequestLog(recipeId)
    }

    private fun onRequestLog(id: Long) {
        // Loading is set synchronously before the coroutine starts, so a second call made while a
        // request is in flight returns here.
        if (_uiState.value.logIsLoading) return
        _uiState.update { it.copy(logLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                // Only the request runs on the IO dispatcher; the state updates after it run on
                // the viewModelScope dispatcher.
                withContext(ioDispatcher) {
                    requestItemLogUseCase(id, MealPlanItemType.RECIPE)
                }
                _uiState.update { it.copy(logLoadingState = LoadingState.Success()) }
            } catch (e: Exception) {
                // Any failure becomes an error state, which is what lets Retry run again.
                _uiState.update { it.copy(logLoadingState = LoadingState.fromError(e)) }
            }
        }
    }

    private fun subscribeToLogUpdate() {
        viewModelScope.launch {
            // catch handles only upstream errors, turning them into a snackbar message; the flow
            // then completes and later log changes are no longer collected.
            getItemLogUseCase(recipeId, MealPlanItemType.RECIPE)
                .catch { e ->
                    _uiState.update {
                        it.copy(
                            snackbarState = UiSnackbarState(
                                e.message.orEmpty()
                            )
                        )
                    }
                }
                .collect { list ->
                    logItems = list
                    // Newest dateAt first; items with the same date are ordered by tag ascending.
                    val items = list.sortedWith(
                        compareByDescending<MealPlanItem> { it.dateAt }.thenBy { it.tag }
                    ).map { item ->
                        uiLogItemMapper.mapToView(item)
                    }
                    // Ratings of 0 or less count as unrated and are left out of both the average
                    // and the distribution.
                    val ratedItems = list.filter { it.rating > 0f }
                    val totalRatings = ratedItems.size
                    // Count of ratings per half-star step
                    val statsMap = mutableMapOf(
                        0.5f to 0,
                        1.0f to 0,
                        1.5f to 0,
                        2.0f to 0,
                        2.5f to 0,
                        3.0f to 0,
                        3.5f to 0,
                        4.0f to 0,
                        4.5f to 0,
                        5.0f to 0
                    )
                    var ratingSum = 0.0
                    ratedItems.forEach { item ->
                        ratingSum += item.rating
                        // Only exact half-star values have a bucket; a rating such as 3.2 adds to
                        // the sum and the total but to no bucket, so the shares can add up to less
                        // than 100%.
                        if (statsMap.containsKey(item.rating)) {
                            statsMap[item.rating] = statsMap[item.rating]!! + 1
                        }
                    }
                    // Ratings 4.5, 4.5 and 3.0 give a sum of 12.0 and an average of 4.0; no rated
                    // items gives 0.0.
                    val average = if (totalRatings > 0) ratingSum / totalRatings else 0.0
                    val decimalFormat = DecimalFormat("#.#")
                    // Each triple holds the star value, its share from 0 to 1 and a label; 2 of 3
                    // ratings at 4.5 give 0.667 and "66.7%(2次)". Sorting puts 5.0 first.
                    val stats = statsMap.map { (key, value) ->
                        val ratio = if (totalRatings > 0) value.toDouble() / totalRatings else 0.0
                        Triple(
                            first = key,
                            second = ratio.toFloat(),
                            third = decimalFormat.format(100 * ratio) + "%" + "(${value}次)"
                        )
                    }.sortedByDescending { it.first }

                    // DOWN truncates instead of rounding, so 4.99 shows as "4.9" rather than
                    // "5.0", and 3.8333 shows as "3.8".
                    val maximumDecimalFormat = DecimalFormat("0.0").apply {
                        roundingMode = RoundingMode.DOWN
                    }
                    val averageFormatted = maximumDecimalFormat.format(average)
                    _uiState.update { it.copy(
                        logList = items,
                        percentRating = averageFormatted,
                        ratingStarItems = stats
                    ) }
                }
        }
    }
}
