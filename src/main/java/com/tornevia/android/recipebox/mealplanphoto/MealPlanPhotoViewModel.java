/*
 * Keeps a photo grid of meal-plan items, grouped by month, for one selected year. photosByMonth
 * holds the items keyed by YearMonth, and updateMonths filters it to one year and turns each month
 * into PhotoItems in mutableState. A year change regroups this cache at once and calls loadPhotos
 * only when loadedYears lacks that year. loadPhotos sets the loading flag and hands off to L5.w_2.
 * A photo click looks its item up in items and stores the item built by U_2.s in the state;
 * ClosePhotoEvent clears it again.
 */
package com.tornevia.android.recipebox.mealplanphoto;

import E7.h_2;

import F7.A_2;
import F7.o_2;
import F7.v_2;
import F7.w_2;

import L5.x_2;

import androidx.lifecycle.V_2;

import com.amap.api.col._3sl.U_2;
import com.tornevia.android.recipebox.BaseViewModel;

import d8.B_2;
import d8.u_2;

import g8.G_2;
import g8.L_2;
import g8.a0_2;

import java.time.LocalDate;
import java.time.Month;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import model.MealPlanItem;

import photo.ClosePhotoEvent;
import photo.InitEvent;
import photo.MessageShownEvent;
import photo.PhotoClickEvent;
import photo.PhotoEvent;
import photo.PhotoItem;
import photo.PhotoUiState;
import photo.YearSelectedEvent;

import repository.MealPlanRepository;
import repository.MealRecordRepository;

public final class MealPlanPhotoViewModel
extends BaseViewModel {
    /**
     * Set to true after the first InitEvent has been handled, so later InitEvents are ignored,
     * even ones carrying a different year.
     */
    public boolean loaded;
    public final u_2 ioDispatcher;
    public final MealPlanRepository repository;
    public final MealRecordRepository photoRepository;
    public final U_2 itemMapper;
    /**
     * The year being shown. It starts at the current year and changes only through InitEvent and
     * YearSelectedEvent.
     */
    public int year;
    public final a0_2 mutableState;
    public final G_2 state;
    public List items;
    /**
     * Keys are YearMonth and values are iterables of MealPlanItem, as updateMonths casts them. Its
     * insertion order sets the order of the month groups.
     */
    public final LinkedHashMap photosByMonth;
    /**
     * A selected year found here is regrouped from the cache and not fetched again.
     */
    public final LinkedHashSet loadedYears;

    public MealPlanPhotoViewModel(u_2 ioDispatcher, MealPlanRepository repository, MealRecordRepository photoRepository, U_2 itemMapper) {
        super();
        this.ioDispatcher = ioDispatcher;
        this.repository = repository;
        this.photoRepository = photoRepository;
        this.itemMapper = itemMapper;
        LocalDate date = LocalDate.now();
        this.year = date.getYear();
        // The state's starting year comes from a second LocalDate.now() call, separate from the
        // field's.
        this.mutableState = L_2.c(new PhotoUiState(null, false, LocalDate.now().getYear(), w_2.a, null));
        this.state = new G_2(this.mutableState);
        this.items = v_2.a;
        this.photosByMonth = new LinkedHashMap<>();
        this.loadedYears = new LinkedHashSet<>();
    }

    public final void handleEvent(PhotoEvent event) {
        if (event instanceof InitEvent) {
            if (!this.loaded) {
                this.year = ((InitEvent) event).year;
                B_2.u(V_2.k(this), null, null, new x_2(this, null), 3);
                // No year is passed to L5.w_2, so the year it needs can only come from this
                // instance, which was updated just above.
                this.loadPhotos();
                this.loaded = true;
            }
            return;
        }
        a0_2 state = this.mutableState;
        if (event instanceof MessageShownEvent) {
            // Retry until the state update is applied atomically.
            Object value;
            do {
                value = state.getValue();
            } while (!state.g(value, PhotoUiState.copy((PhotoUiState) value, null, false, 0, null, null, 30)));
        } else if (event instanceof YearSelectedEvent) {
            int selectedYear = ((YearSelectedEvent) event).year;
            // Picking the current year again is a no-op. Otherwise the months are rebuilt from
            // cached data first, so the screen changes before any fetch finishes.
            if (selectedYear != this.year) {
                this.year = selectedYear;
                this.updateMonths(selectedYear);
                if (!this.loadedYears.contains(selectedYear)) {
                    this.loadPhotos();
                }
            }
        } else if (event instanceof PhotoClickEvent) {
            // Same first-match search by id as elsewhere; an unknown id leaves any open photo as
            // it is.
            MealPlanItem item = null;
            Iterator iterator = this.items.iterator();
            while (iterator.hasNext()) {
                MealPlanItem candidate = (MealPlanItem) iterator.next();
                if (candidate.id == ((PhotoClickEvent) event).id) {
                    item = candidate;
                    break;
                }
            }
            if (item == null) {
                return;
            }
            Object value;
            do {
                value = state.getValue();
            } while (!state.g(value, PhotoUiState.copy((PhotoUiState) value, null, false, 0, null, U_2.s(item, false), 15)));
        } else if (event.equals(ClosePhotoEvent.INSTANCE)) {
            Object value;
            do {
                value = state.getValue();
            } while (!state.g(value, PhotoUiState.copy((PhotoUiState) value, null, false, 0, null, null, 15)));
        }
    }

    /**
     * Filtering keeps the insertion order of photosByMonth. Example: entries for 2024-03 (2
     * items), 2023-12 and 2024-05 (1 item) with year 2024 give two groups, March with 2 photos and
     * May with 1.
     */
    public final void updateMonths(int year) {
        LinkedHashMap monthsOfYear = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) this.photosByMonth.entrySet()) {
            if (((YearMonth) entry.getKey()).getYear() == year) {
                monthsOfYear.put(entry.getKey(), entry.getValue());
            }
        }
        a0_2 state = this.mutableState;
        Object value;
        PhotoUiState current;
        ArrayList months;
        do {
            value = state.getValue();
            current = (PhotoUiState) value;
            // Built inside the loop, so a retried attempt starts from an empty list and never
            // repeats months from a failed try.
            months = new ArrayList<>(monthsOfYear.size());
            for (Map.Entry entry : (Set<Map.Entry>) monthsOfYear.entrySet()) {
                Month month = ((YearMonth) entry.getKey()).getMonth();
                Iterable monthItems = (Iterable) entry.getValue();
                ArrayList photos = new ArrayList<>(o_2.T(monthItems));
                for (MealPlanItem item : (Iterable<MealPlanItem>) monthItems) {
                    // Only each item's id and photo reach the grid; PhotoClickEvent later uses
                    // that id to find the full item in items.
                    photos.add(new PhotoItem(item.id, item.photo));
                }
                months.add(new h_2(month, photos));
            }
        } while (!state.g(value, PhotoUiState.copy(current, null, false, year, A_2.E0(months), null, 19)));
    }

    public final void loadPhotos() {
        a0_2 state = this.mutableState;
        // A call during a load returns early. A year selected mid-load is therefore only regrouped
        // from the cache, not fetched.
        if (((PhotoUiState) state.getValue()).loading) {
            return;
        }
        Object value;
        do {
            value = state.getValue();
        } while (!state.g(value, PhotoUiState.copy((PhotoUiState) value, null, true, 0, null, null, 29)));
        B_2.u(V_2.k(this), null, null, new L5.w_2(this, null), 3);
    }
}
