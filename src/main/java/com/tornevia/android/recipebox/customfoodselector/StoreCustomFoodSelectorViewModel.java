/*
 * Keeps a set of selected food ids for one recipe and turns each StoreIntent into an update of the
 * StoreUiState in uiStateFlow, which is read through uiState. InitIntent has to come first. It
 * records recipeId and recipeName, seeds the selection from the recipe's foodIds, starts a query
 * routine with defaultQuery, and calls loadFoods. The loaded flag turns any later InitIntent into
 * a no-op. The other intents change the query, reload, clear or toggle the selection, or confirm.
 * Confirm passes the selected ids that also appear in foods to AddToRecipeRoutine. Every
 * uiStateFlow update builds a copy from the value just read and retries until uiStateFlow.g
 * returns true.
 */
package com.tornevia.android.recipebox.customfoodselector;

import repository.CategoryRepository;

import F7.m_2;
import F7.v_2;
import F7.x_2;

import loadstate.Loading;
import loadstate.Idle;

import data.Preferences;

import S7.j;

import androidx.lifecycle.V_2;

import com.amap.api.col._3sl.c0_2;
import com.tornevia.android.recipebox.BaseViewModel;

import d8.B_2;
import d8.E_2;
import d8.u_2;

import g8.G_2;
import g8.L_2;
import g8.a0_2;

import customfood.RecipeDetails;
import customfood.InitialLoadRoutine;
import customfood.ToggleFood;
import customfood.ClearSelection;
import customfood.Reload;
import customfood.NameChanged;
import customfood.Confirm;
import customfood.StoreIntent;
import customfood.StoreUiState;
import customfood.LoadFoodsRoutine;
import customfood.AddToRecipeRoutine;
import customfood.InitIntent;

import model.FoodItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class StoreCustomFoodSelectorViewModel extends BaseViewModel {
    public final u_2 ioDispatcher;
    public final Preferences repository;
    public final CategoryRepository recipeRepository;
    public final CategoryRepository foodRepository;
    public final c0_2 dataSource;
    public final String defaultQuery = "";
    public long recipeId;
    public String recipeName = "";
    /**
     * Confirm only sends ids that also appear in this list, in this list's order.
     */
    public List foods = v_2.a;
    /**
     * Starts in the Idle load state, so the first loadFoods call is not skipped.
     */
    public final a0_2 uiStateFlow =
            L_2.c(new StoreUiState(null, false, false, Idle.INSTANCE, x_2.a, v_2.a));

    public final G_2 uiState = new G_2(uiStateFlow);

    /**
     * Holds the handle of the newest query routine; each new query passes the old one to d(null)
     * before replacing it.
     */
    public E_2 loadJob;
    /**
     * Set by the first InitIntent so that recipe details and the seeded selection are applied once
     * per view model.
     */
    public boolean loaded = false;
    /**
     * Starts equal to defaultQuery, which is the query the InitIntent path launches. A NameChanged
     * carrying that same text therefore starts nothing.
     */
    private String lastQuery = defaultQuery;

    public StoreCustomFoodSelectorViewModel(
            u_2 ioDispatcher,
            Preferences repository,
            CategoryRepository recipeRepository,
            CategoryRepository foodRepository,
            c0_2 dataSource
    ) {
        this.ioDispatcher = ioDispatcher;
        this.repository = repository;
        this.recipeRepository = recipeRepository;
        this.foodRepository = foodRepository;
        this.dataSource = dataSource;
    }

    public final void handleIntent(StoreIntent intent) {
        if (intent instanceof InitIntent) {
            InitIntent init = (InitIntent) intent;

            if (!loaded) {
                RecipeDetails details = init.details;
                recipeId = details.id;
                recipeName = details.name;
                // The last argument of copy() marks the fields that keep their current values
                Object value;
                // The loop reads the current state, builds the copy from it and repeats until g
                // returns true. Every update below follows the same pattern.
                while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                        StoreUiState.copy((StoreUiState) value, null, false, false, null, m_2.C0(details.foodIds), null, 47))) {}
                loaded = true;
                if (loadJob != null) loadJob.d(null);
                loadJob = B_2.u(V_2.k(this), null, null, new InitialLoadRoutine(this, defaultQuery, null), 3);
                // The food load runs beside the query routine; loadFoods returns at once if a load
                // is already marked Loading.
                loadFoods();
            }
        } else if (intent instanceof NameChanged) {
            NameChanged nameChanged = (NameChanged) intent;
            String name = nameChanged.name;
            // A name equal to the last searched query starts no new search; the init path has
            // already launched one with defaultQuery.
            if (!j.a(name, lastQuery)) {
                lastQuery = name;
                if (loadJob != null) loadJob.d(null);
                loadJob = B_2.u(V_2.k(this), null, null, new InitialLoadRoutine(this, name, null), 3);
            }
        } else if (intent instanceof Reload) {
            // Going through loadFoods means repeated Reloads during a load add no extra
            // LoadFoodsRoutine.
            loadFoods();
        } else if (intent.equals(ClearSelection.INSTANCE)) {
            Object value;
            while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                    StoreUiState.copy((StoreUiState) value, null, false, false, null, x_2.a, null, 47))) {}
        } else if (intent instanceof ToggleFood) {
            ToggleFood toggle = (ToggleFood) intent;
            // Toggle selection on a copy of the current selected ids
            Set<Long> selected = m_2.B0((Iterable) ((StoreUiState) uiStateFlow.getValue()).selectedIds);
            long id = toggle.id;
            // For example, with {3, 5} selected, toggling 5 leaves {3} and toggling 7 gives {3, 5,
            // 7}.
            if (selected.contains(id)) {
                selected.remove(id);
            } else {
                selected.add(id);
            }
            Object value;
            while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                    StoreUiState.copy((StoreUiState) value, null, false, false, null, m_2.C0(selected), null, 47))) {}
        } else if (intent.equals(Confirm.INSTANCE)) {
            StoreUiState state = (StoreUiState) uiStateFlow.getValue();
            // While a save is in progress Confirm is ignored, so a second tap cannot launch a
            // second AddToRecipeRoutine.
            if (state.isSaving) return;
            ArrayList<Long> ids = new ArrayList<>();
            // The ids follow the order of foods, and selected ids missing from foods are dropped.
            // For example, foods [1, 2, 3] with {3, 9} selected gives [3].
            for (Object item : foods) {
                FoodItem food = (FoodItem) item;
                if (((StoreUiState) uiStateFlow.getValue()).selectedIds.contains(food.id)) ids.add(food.id);
            }
            // With nothing to add, isSaving stays false and no routine is launched.
            if (!ids.isEmpty()) {
                Object value;
                while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                        StoreUiState.copy((StoreUiState) value, null, true, false, null, null, null, 61))) {}
                // Unlike loadJob, this routine's handle is not kept.
                B_2.u(V_2.k(this), null, null, new AddToRecipeRoutine(this, ids, null), 3);
            }
        }
    }

    public final void loadFoods() {
        StoreUiState current = (StoreUiState) uiStateFlow.getValue();
        // Checking for Loading before setting it keeps a second LoadFoodsRoutine from starting
        // while one is pending.
        if (current.loadState instanceof Loading) {
            return;
        }
        Object value;
        while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                StoreUiState.copy((StoreUiState) value, null, false, false, Loading.INSTANCE, null, null, 55))) {}
        B_2.u(V_2.k(this), null, null, new LoadFoodsRoutine(this, null), 3);
    }
}
