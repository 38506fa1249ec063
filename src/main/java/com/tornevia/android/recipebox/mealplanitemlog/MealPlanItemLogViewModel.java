/*
 * Runs the item-log screen for one meal plan. handleEvent turns each ItemLogEvent into a change of
 * mutableUiState, the state published through uiState. Every change goes through the same read,
 * copy and g retry loop. loadLog is the only path to a fetch: it marks the state Loading and hands
 * the id and type to J5.u_2 through B_2.u. An ItemClickEvent looks up its item in mealPlanItems,
 * which this class never reassigns after construction.
 */
package com.tornevia.android.recipebox.mealplanitemlog;

import androidx.lifecycle.V_2;

import com.amap.api.col._3sl.U_2;
import com.tornevia.android.recipebox.BaseViewModel;

import d8.B_2;
import d8.u_2;

import g8.G_2;
import g8.L_2;
import g8.a0_2;

import itemlog.CloseItemEvent;
import itemlog.InitEvent;
import itemlog.ItemClickEvent;
import itemlog.ItemLogEvent;
import itemlog.ItemLogUiState;
import itemlog.MessageShownEvent;
import itemlog.RefreshEvent;
import itemlog.RetryEvent;
import itemlog.SelectedItem;

import java.util.Iterator;
import java.util.List;

import loadstate.LoadError;
import loadstate.Loading;
import loadstate.NotLoaded;

import model.ItemType;
import model.MealPlanItem;

import repository.MealPlanRepository;

import store.MealPlanStore;

import ui.MealPlanItemCard;

public final class MealPlanItemLogViewModel
extends BaseViewModel {
    /**
     * Starts at 0, which InitEvent rejects, so the first InitEvent with a valid id always differs
     * from it and starts a load.
     */
    public long mealPlanId;
    public final u_2 ioDispatcher;
    public final MealPlanRepository mealPlanRepository;
    public final MealPlanRepository itemRepository;
    public final MealPlanStore mealPlanStore;
    public final U_2 itemMapper;
    public final a0_2 mutableUiState;
    public final G_2 uiState;
    /**
     * Passed to every loadLog call and replaced only when an InitEvent brings a new id; RECIPE
     * until then.
     */
    public ItemType itemType;
    public List mealPlanItems;

    public MealPlanItemLogViewModel(u_2 ioDispatcher, MealPlanRepository mealPlanRepository, MealPlanRepository itemRepository, MealPlanStore mealPlanStore, U_2 itemMapper) {
        super();
        this.ioDispatcher = ioDispatcher;
        this.mealPlanRepository = mealPlanRepository;
        this.itemRepository = itemRepository;
        this.mealPlanStore = mealPlanStore;
        this.itemMapper = itemMapper;
        F7.v_2 emptyList = F7.v_2.a;
        // The screen starts in NotLoaded with empty lists and a "0.0" text, so there is something
        // to render before any event arrives.
        this.mutableUiState = L_2.c(new ItemLogUiState("使用记录", NotLoaded.INSTANCE, false, null, emptyList, null, "0.0", emptyList));
        this.uiState = new G_2(this.mutableUiState);
        this.itemType = ItemType.RECIPE;
        this.mealPlanItems = emptyList;
    }

    public final void handleEvent(ItemLogEvent event) {
        a0_2 state = this.mutableUiState;
        if (event instanceof InitEvent) {
            InitEvent initEvent = (InitEvent) event;
            long id = initEvent.id;
            // Ids of zero or below never reach loadLog; for example, InitEvent(0) or InitEvent(-3)
            // only records a LoadError.
            if (id <= 0L) {
                // Retry until the state update is applied atomically.
                Object value;
                do {
                    value = state.getValue();
                } while (!state.g(value, ItemLogUiState.copy((ItemLogUiState) value, null, new LoadError("无效的Id", false), null, null, null, null, null, 253)));
            } else if (this.mealPlanId != id) {
                this.mealPlanId = id;
                this.itemType = initEvent.itemType;
                // J5.v_2 is started before the first load for the new id.
                B_2.u(V_2.k(this), null, null, new J5.v_2(this, null), 3);
                this.loadLog(id, this.itemType);
            }
        } else if (event instanceof MessageShownEvent) {
            Object value;
            do {
                value = state.getValue();
            } while (!state.g(value, ItemLogUiState.copy((ItemLogUiState) value, null, null, null, null, null, null, null, 247)));
        } else if (event.equals(RetryEvent.INSTANCE)) {
            // Retry is ignored unless the last load failed, so it cannot restart a running or
            // finished load.
            if (((ItemLogUiState) state.getValue()).loadState instanceof LoadError) {
                this.loadLog(this.mealPlanId, this.itemType);
            }
        } else if (event.equals(CloseItemEvent.INSTANCE)) {
            Object value;
            do {
                value = state.getValue();
            } while (!state.g(value, ItemLogUiState.copy((ItemLogUiState) value, null, null, null, null, null, null, null, 223)));
        } else if (event instanceof ItemClickEvent) {
            // Linear search that stops at the first matching id; an unknown id returns with the
            // state unchanged.
            MealPlanItem item = null;
            Iterator iterator = this.mealPlanItems.iterator();
            while (iterator.hasNext()) {
                MealPlanItem candidate = (MealPlanItem) iterator.next();
                if (candidate.id == ((ItemClickEvent) event).id) {
                    item = candidate;
                    break;
                }
            }
            if (item == null) {
                return;
            }
            MealPlanItemCard card = U_2.s(item, false);
            Object value;
            do {
                value = state.getValue();
            } while (!state.g(value, ItemLogUiState.copy((ItemLogUiState) value, null, null, null, null, new SelectedItem(card), null, null, 223)));
        } else if (event.equals(RefreshEvent.INSTANCE)) {
            // Refresh always calls loadLog with the stored id and type, even 0 before any
            // InitEvent; loadLog's own guard still drops it while a load runs.
            this.loadLog(this.mealPlanId, this.itemType);
        }
    }

    /**
     * The Loading check happens before the retry loop that sets Loading, so a second call during a
     * load returns early instead of starting a second task.
     */
    public final void loadLog(long id, ItemType type) {
        a0_2 state = this.mutableUiState;
        if (((ItemLogUiState) state.getValue()).loadState instanceof Loading) {
            return;
        }
        Object value;
        do {
            value = state.getValue();
        } while (!state.g(value, ItemLogUiState.copy((ItemLogUiState) value, null, Loading.INSTANCE, null, null, null, null, null, 253)));
        B_2.u(V_2.k(this), null, null, new J5.u_2(this, id, type, null), 3);
    }
}
