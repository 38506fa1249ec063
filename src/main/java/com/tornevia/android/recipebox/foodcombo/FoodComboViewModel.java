/*
 * Drives the screen for one food combo. Each ComboIntent is turned into an update of the
 * ComboUiState in uiStateFlow, while comboId, the loaded foods list and selectedIds stay in the
 * view model. OpenCombo with a new id sets the title, then starts LoadComboRoutine and a food
 * load. Other intents show or dismiss messages and dialogs, save the combo, toggle or clear the
 * selection, ask for delete confirmation, delete selected foods through DeleteFoodsRoutine, or run
 * a callback when foods is non-empty. Saves and deletes set isSaving first and are ignored while
 * it is set, and loadFoods is skipped while a load is marked Loading. Every state update copies
 * the value just read and retries until uiStateFlow.g returns true.
 */
package com.tornevia.android.recipebox.foodcombo;

import F7.m_2;
import F7.o_2;
import F7.v_2;
import F7.w_2;

import domain.FoodComboUseCase;

import loadstate.Idle;
import loadstate.Loading;

import model.ComboFood;

import data.FoodComboRepository;

import ui.ToastMessage;

import androidx.lifecycle.V_2;

import b8.h_2;

import com.amap.api.col._3sl.c0_2;
import com.tornevia.android.recipebox.BaseViewModel;

import d8.B_2;
import d8.u_2;

import common.AppEnvironment;

import g8.G_2;
import g8.L_2;
import g8.a0_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import combo.ClearComboSelection;
import combo.ComboForm;
import combo.ComboIntent;
import combo.ComboUiState;
import combo.ConfirmDeleteDialog;
import combo.DeleteFoodsRoutine;
import combo.DeleteSelected;
import combo.DismissDialog;
import combo.LoadComboFoodsRoutine;
import combo.LoadComboRoutine;
import combo.OpenCombo;
import combo.ProceedWithFoods;
import combo.ReloadCombo;
import combo.RequestDelete;
import combo.SaveCombo;
import combo.SaveComboRoutine;
import combo.ShowMessage;
import combo.ToggleSelection;

public final class FoodComboViewModel extends BaseViewModel {
    /**
     * Defaults to 0, so on a fresh view model an OpenCombo with id 0 matches it and loads nothing.
     */
    public long comboId;
    public final u_2 ioDispatcher;
    public final FoodComboRepository comboRepository;
    public final FoodComboUseCase comboUseCase;
    public final FoodComboUseCase comboFoodUseCase;
    public final FoodComboUseCase comboItemUseCase;
    public final AppEnvironment environment;
    public final c0_2 dataSource;
    public final a0_2 uiStateFlow;
    public final G_2 uiState;
    /**
     * DeleteSelected and ProceedWithFoods both read this list, so until it is filled no deletion
     * can be chosen and proceeding only shows a message.
     */
    public List foods;
    /**
     * The mutable source of the selection. A LinkedHashSet keeps toggle order, and the state
     * receives a list made from it with y0 after each toggle; clearSelection empties both.
     */
    public final LinkedHashSet selectedIds;

    public FoodComboViewModel(u_2 ioDispatcher, FoodComboRepository comboRepository, FoodComboUseCase comboUseCase,
            FoodComboUseCase comboFoodUseCase, FoodComboUseCase comboItemUseCase, AppEnvironment environment,
            c0_2 dataSource) {
        this.ioDispatcher = ioDispatcher;
        this.comboRepository = comboRepository;
        this.comboUseCase = comboUseCase;
        this.comboFoodUseCase = comboFoodUseCase;
        this.comboItemUseCase = comboItemUseCase;
        this.environment = environment;
        this.dataSource = dataSource;
        v_2 empty = v_2.a;
        // Begins Idle, not saving, with a fixed default title and no selection.
        uiStateFlow = L_2.c(new ComboUiState(Idle.INSTANCE, false, w_2.a, null, "\u5957\u9910", null, empty));
        uiState = new G_2(uiStateFlow);
        foods = empty;
        selectedIds = new LinkedHashSet<>();
    }

    public final void handleIntent(ComboIntent intent) {
        a0_2 uiStateFlow = this.uiStateFlow;
        Set selectedIds = this.selectedIds;
        if (intent instanceof OpenCombo) {
            OpenCombo open = (OpenCombo) intent;
            long id = open.id;
            // Reopening the combo already shown does not reset the title or reload anything.
            if (comboId != id) {
                comboId = id;
                // The last argument of copy() marks the fields that keep their current values
                Object value;
                String title;
                do {
                    value = uiStateFlow.getValue();
                    title = open.name;
                    // When h_2.n0 returns true for the given name, a fixed title is used instead.
                    if (h_2.n0(title)) {
                        title = "\u5957\u9910\u8be6\u60c5";
                    }
                } while (!uiStateFlow.g(value,
                        ComboUiState.copy((ComboUiState) value, null, false, null, null, title, null, null, 111)));
                B_2.u(V_2.k(this), null, null, new LoadComboRoutine(this, null), 3);
                // loadFoods may do nothing here if an earlier load is still marked Loading.
                loadFoods();
            }
        } else if (intent instanceof ShowMessage) {
            Object value;
            while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                    ComboUiState.copy((ComboUiState) value, null, false, null, ((ShowMessage) intent).message, null,
                    null, null, 119))) {}
        } else if (intent.equals(ReloadCombo.INSTANCE)) {
            loadFoods();
        } else if (intent.equals(DismissDialog.INSTANCE)) {
            Object value;
            while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                    ComboUiState.copy((ComboUiState) value, null, false, null, null, null, null, null, 95))) {}
        } else if (intent instanceof SaveCombo) {
            SaveCombo save = (SaveCombo) intent;
            // While saving, SaveCombo is ignored, so at most one SaveComboRoutine is started per
            // save.
            if (!((ComboUiState) uiStateFlow.getValue()).isSaving) {
                Object value;
                while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                        ComboUiState.copy((ComboUiState) value, null, true, null, null, null, null, null, 125))) {}
                B_2.u(V_2.k(this), null, null, new SaveComboRoutine(this, (ComboForm) save.form, null), 3);
            }
        } else if (intent.equals(DeleteSelected.INSTANCE)) {
            // The selection snapshot is a list, so later toggles do not change what this pass
            // deletes.
            List selected = m_2.y0(selectedIds);
            if (!((ComboUiState) uiStateFlow.getValue()).isSaving) {
                ArrayList chosen = new ArrayList<>();
                // Kept in foods order, and selected ids no longer present in foods are dropped.
                // For example, foods [4, 7, 9] with {9, 2} selected gives ids [9].
                for (Object item : foods) {
                    if (selected.contains(((ComboFood) item).id)) {
                        chosen.add(item);
                    }
                }
                ArrayList ids = new ArrayList<>(o_2.T(chosen));
                for (Object item : chosen) {
                    ids.add(Long.valueOf(((ComboFood) item).id));
                }
                // An empty result shows a toast, leaves isSaving false and launches no routine.
                if (ids.isEmpty()) {
                    Object value;
                    while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                            ComboUiState.copy((ComboUiState) value, null, false, null,
                            new ToastMessage("\u8bf7\u9009\u62e9\u8981\u5220\u9664\u7684\u7269\u54c1", null, null, 14),
                            null, null, null, 119))) {}
                } else {
                    Object value;
                    while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                            ComboUiState.copy((ComboUiState) value, null, true, null, null, null, null, null, 125))) {}
                    // The selection is left as is here; only DeleteFoodsRoutine sees the ids.
                    B_2.u(V_2.k(this), null, null, new DeleteFoodsRoutine(this, ids, null), 3);
                }
            }
        } else if (intent instanceof ToggleSelection) {
            long id = ((ToggleSelection) intent).id;
            // Removing an id and adding it again moves it to the end of the set's order.
            if (selectedIds.contains(id)) {
                selectedIds.remove(id);
            } else {
                selectedIds.add(id);
            }
            Object value;
            while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                    ComboUiState.copy((ComboUiState) value, null, false, null, null, null, null, m_2.y0(selectedIds),
                    63))) {}
        } else if (intent.equals(ClearComboSelection.INSTANCE)) {
            clearSelection();
        } else if (intent instanceof ProceedWithFoods) {
            // With no foods, a toast is shown and the onProceed callback is not run.
            if (foods.isEmpty()) {
                Object value;
                while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                        ComboUiState.copy((ComboUiState) value, null, false, null,
                        new ToastMessage("\u5f53\u524d\u5957\u9910\u4e0d\u5305\u542b\u4efb\u4f55\u7f8e\u98df", null, null,
                        14), null, null, null, 119))) {}
                return;
            }
            ((ProceedWithFoods) intent).onProceed.a();
        } else if (intent.equals(RequestDelete.INSTANCE)) {
            // With nothing selected, no confirm dialog is shown.
            if (selectedIds.isEmpty()) {
                return;
            }
            Object value;
            while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                    ComboUiState.copy((ComboUiState) value, null, false, null, null, null, ConfirmDeleteDialog.INSTANCE,
                    null, 95))) {}
        }
    }

    public final void loadFoods() {
        a0_2 uiStateFlow = this.uiStateFlow;
        // Returning early while Loading prevents a second LoadComboFoodsRoutine from running
        // concurrently.
        if (((ComboUiState) uiStateFlow.getValue()).loadState instanceof Loading) {
            return;
        }
        Object value;
        while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                ComboUiState.copy((ComboUiState) value, Loading.INSTANCE, false, null, null, null, null, null, 126))) {}
        B_2.u(V_2.k(this), null, null, new LoadComboFoodsRoutine(this, null), 3);
    }

    /**
     * Clears the set and publishes an empty selection. It is reached through ClearComboSelection
     * and can also be called directly.
     */
    public final void clearSelection() {
        selectedIds.clear();
        Object value;
        while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                ComboUiState.copy((ComboUiState) value, null, false, null, null, null, null, v_2.a, 63))) {}
    }
}
