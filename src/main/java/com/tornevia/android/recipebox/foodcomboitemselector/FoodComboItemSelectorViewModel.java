/*
 * Keeps the state of a screen that picks foods for one combo: a set of selected food ids, the
 * foods on offer, and a UI state held in a MutableStateFlow. handleEvent dispatches UI events.
 * Initialize seeds the selection once, then starts loading foods and observing the combo. Select
 * toggles ids, and Submit passes the chosen foods to a callback. loadFoods marks progress as Work
 * and starts LoadFoodsTask, and further calls are ignored while progress is still Work. Each state
 * write retries compareAndSet against the latest value, so a concurrent write is reapplied rather
 * than overwritten.
 */
package com.tornevia.android.recipebox.foodcomboitemselector;

import androidx.lifecycle.ViewModelKt;

import com.tornevia.android.recipebox.BaseViewModel;

import comboselector.ComboSelection;
import comboselector.FoodComboItemSelectorUiEvent;
import comboselector.FoodComboItemSelectorUiState;
import comboselector.HideSearch;
import comboselector.Initialize;
import comboselector.LoadFoodsTask;
import comboselector.ObserveComboTask;
import comboselector.Search;
import comboselector.Select;
import comboselector.Submit;

import d8.B_2;

import foodcombo.FoodComboRepository;

import foodsource.FoodSourceRepository;

import g8.G_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import mealplan.MealPlanRepository;

import model.Food;

import progress.Idle;
import progress.Work;

public final class FoodComboItemSelectorViewModel extends BaseViewModel {
    /**
     * Id of the combo being edited, set once by Initialize. Search reloads foods with this id.
     */
    public long comboId;
    public boolean initialized;
    public final CoroutineDispatcher ioDispatcher;
    public final FoodComboRepository foodComboRepository;
    public final MealPlanRepository mealPlanRepository;
    public final FoodSourceRepository foodSourceRepository;
    /**
     * Holds the UI state. Each write loops on compareAndSet, rebuilding the copy from whatever
     * value is current.
     */
    public final MutableStateFlow state;
    public final G_2 uiState;
    /**
     * Foods offered for selection, empty at first. Submit filters this list, so a selected id with
     * no food here is never submitted.
     */
    public List foods;
    /**
     * Insertion-ordered, so the published selection list keeps the order in which ids were first
     * added. The state's list is always copied from this set.
     */
    public final LinkedHashSet selectedIds;

    public FoodComboItemSelectorViewModel(CoroutineDispatcher ioDispatcher, FoodComboRepository foodComboRepository,
            MealPlanRepository mealPlanRepository, FoodSourceRepository foodSourceRepository) {
        super();
        this.ioDispatcher = ioDispatcher;
        this.foodComboRepository = foodComboRepository;
        this.mealPlanRepository = mealPlanRepository;
        this.foodSourceRepository = foodSourceRepository;
        EmptyList empty;
        // Initial state: nothing in the first field, progress Idle, and both lists empty.
        state = StateFlowKt.MutableStateFlow(
                new FoodComboItemSelectorUiState(null, false, Idle.INSTANCE, empty = EmptyList.INSTANCE, empty));
        uiState = new G_2(state);
        foods = empty;
        selectedIds = new LinkedHashSet<>();
    }

    /**
     * Dispatches one UI event. An event matching none of the five branches changes nothing.
     */
    public final void handleEvent(FoodComboItemSelectorUiEvent event) {
        boolean isInitialize = event instanceof Initialize;
        Set selectedIds = this.selectedIds;
        MutableStateFlow state = this.state;
        if (isInitialize) {
            Initialize initialize = (Initialize) event;
            // Only the first Initialize is applied. Later ones neither reseed the selection nor
            // start a second load or observer.
            if (!initialized) {
                initialized = true;
                ComboSelection combo = initialize.combo;
                this.comboId = combo.id;
                selectedIds.addAll(combo.foodIds);
                // The last copy argument flags which fields keep their current value
                Object value;
                // Mask 23 is binary 10111. Only bit 3 is clear, so only the selection list is
                // replaced.
                while (!state.compareAndSet(value = state.getValue(), FoodComboItemSelectorUiState.copy(
                        (FoodComboItemSelectorUiState) value, null, null, CollectionsKt.toList(selectedIds), null,
                        23))) {}
                // Foods load first, then ObserveComboTask starts for the same combo id.
                loadFoods(this.comboId);
                long comboId = this.comboId;
                B_2.u(ViewModelKt.getViewModelScope(this), null, null, new ObserveComboTask(this, comboId, null), 3);
            }
        } else if (event instanceof Search) {
            // The stored combo id is reused and nothing is read from the event. The reload is
            // skipped if one is already running.
            loadFoods(this.comboId);
        } else if (event.equals(HideSearch.INSTANCE)) {
            Object value;
            // Mask 30 is binary 11110, so only the first field changes, reset to null.
            while (!state.compareAndSet(value = state.getValue(), FoodComboItemSelectorUiState.copy(
                    (FoodComboItemSelectorUiState) value, null, null, null, null, 30))) {}
        } else if (event instanceof Select) {
            long id = ((Select) event).id;
            // Toggles membership, e.g. selection {3, 7} with id 3 becomes {7}, and id 9 then makes
            // it {7, 9}.
            if (selectedIds.contains(id)) {
                selectedIds.remove(id);
            } else {
                selectedIds.add(id);
            }
            Object value;
            while (!state.compareAndSet(value = state.getValue(), FoodComboItemSelectorUiState.copy(
                    (FoodComboItemSelectorUiState) value, null, null, CollectionsKt.toList(selectedIds), null,
                    23))) {}
        } else if (event instanceof Submit) {
            Submit submit = (Submit) event;
            Iterable foods = this.foods;
            ArrayList list = new ArrayList<>();
            // The result follows the order of foods, not the order of selection.
            for (Object food : foods) {
                if (selectedIds.contains(((Food) food).id)) {
                    list.add(food);
                }
            }
            // With no selected food in the list, onFinish is not called at all.
            if (!list.isEmpty()) {
                submit.onFinish.onResult(list);
            }
        }
    }

    /**
     * Starts one food load for the given combo unless a load is already in progress.
     */
    public final void loadFoods(long comboId) {
        MutableStateFlow state = this.state;
        // Skip while a load is already running
        if (((FoodComboItemSelectorUiState) state.getValue()).mainProgress instanceof Work) {
            return;
        }
        Object value;
        // Mask 27 is binary 11011. Only bit 2 is clear, so only progress is replaced, by Work.
        while (!state.compareAndSet(value = state.getValue(), FoodComboItemSelectorUiState.copy(
                (FoodComboItemSelectorUiState) value, null, Work.INSTANCE, null, null, 27))) {}
        B_2.u(ViewModelKt.getViewModelScope(this), null, null, new LoadFoodsTask(this, comboId, null), 3);
    }
}
