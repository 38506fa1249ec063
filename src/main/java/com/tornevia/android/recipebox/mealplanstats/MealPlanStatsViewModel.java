/*
 * Computes spending figures over meal-plan entries for a chosen year and an optional month.
 * updateStats filters entries and groups the matches by source and by item. It adds counts and
 * cost totals, sorts both lists by sortOrder, and writes totals and averages into mutableState.
 * loadStats sets the loading flag and passes a year to J_2. Selecting a year re-aggregates cached
 * entries at once and fetches only when loadedYears has no true flag for it. Selecting a month
 * only re-aggregates; choosing a category or sort order only changes or re-sorts the state.
 */
package com.tornevia.android.recipebox.mealplanstats;

import A6.U_2;

import E7.h_2;

import F7.v_2;

import N5.H_2;
import N5.J_2;
import N5.K_2;

import Z6.l_2;

import androidx.lifecycle.V_2;

import com.tornevia.android.recipebox.BaseViewModel;

import d8.B_2;
import d8.u_2;

import g8.G_2;
import g8.L_2;
import g8.a0_2;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.Month;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import model.MealPlanItem;
import model.MealSource;

import repository.MealPlanRepository;
import repository.MealRecordRepository;

import stats.CategorySelectedEvent;
import stats.InitEvent;
import stats.ItemStats;
import stats.MessageShownEvent;
import stats.MonthSelectedEvent;
import stats.ReloadEvent;
import stats.SortOrder;
import stats.SortOrderSelectedEvent;
import stats.SourceStats;
import stats.StatsCategory;
import stats.StatsEvent;
import stats.StatsUiState;
import stats.YearSelectedEvent;

public final class MealPlanStatsViewModel
extends BaseViewModel {
    public boolean initialized;
    public final u_2 ioDispatcher;
    public final MealPlanRepository repository;
    public final MealRecordRepository statsRepository;
    /**
     * updateStats reads null here as "whole year", which sets the daily average to 0.
     */
    public Month month;
    public int year;
    public final a0_2 mutableState;
    public final G_2 state;
    /**
     * The full entry list updateStats filters on every call. It starts empty and is not reassigned
     * in this class.
     */
    public List entries;
    /**
     * Year mapped to a Boolean; a missing entry or false makes selecting that year call loadStats.
     */
    public final LinkedHashMap loadedYears;
    public final LinkedHashMap loadedMonths;
    /**
     * Kept outside the state and compared against each SortOrderSelectedEvent; updateStats also
     * sorts by it.
     */
    public SortOrder sortOrder;

    public MealPlanStatsViewModel(u_2 ioDispatcher, MealPlanRepository repository, MealRecordRepository statsRepository) {
        super();
        this.ioDispatcher = ioDispatcher;
        this.repository = repository;
        this.statsRepository = statsRepository;
        LocalDate localDate = LocalDate.now();
        this.month = localDate.getMonth();
        this.year = localDate.getYear();
        v_2 emptyList = v_2.a;
        this.mutableState = L_2.c(new StatsUiState(false, null, null, 2024, "0", "0", "0", new l_2(), new l_2(), 0.0F, new l_2(), 0.0F, StatsCategory.FOOD, SortOrder.COUNT, emptyList, emptyList));
        this.state = new G_2(this.mutableState);
        this.entries = emptyList;
        this.loadedYears = new LinkedHashMap<>();
        this.loadedMonths = new LinkedHashMap<>();
        this.sortOrder = SortOrder.COUNT;
    }

    public final void handleEvent(StatsEvent event) {
        if (event instanceof InitEvent) {
            if (!this.initialized) {
                // Set before any work is done, so every later InitEvent is ignored whatever
                // yearMonth it carries.
                this.initialized = true;
                YearMonth yearMonth = ((InitEvent) event).yearMonth;
                this.year = yearMonth.getYear();
                this.month = yearMonth.getMonth();
                // K_2 is started before the first loadStats call.
                B_2.u(V_2.k(this), null, null, new K_2(this, null), 3);
                this.loadStats(this.year);
            }
            return;
        }
        a0_2 state = this.mutableState;
        if (event instanceof MessageShownEvent) {
            // Retry until the state update is applied atomically.
            Object value;
            do {
                value = state.getValue();
            } while (!state.g(value, StatsUiState.copy((StatsUiState) value, false, null, null, 0, null, null, null, 0.0F, 0.0F, null, null, null, null, 65533)));
        } else if (event.equals(ReloadEvent.INSTANCE)) {
            this.loadStats(this.year);
        } else if (event instanceof YearSelectedEvent) {
            int selectedYear = ((YearSelectedEvent) event).year;
            // Example: with loadedYears {2023=true}, selecting 2023 only recomputes. Selecting
            // 2022 (absent), or a year mapped to false, recomputes and then calls loadStats, which
            // returns early if a load is already running.
            if (selectedYear != this.year) {
                this.year = selectedYear;
                this.updateStats(selectedYear, this.month);
                Boolean yearLoaded = (Boolean) this.loadedYears.get(selectedYear);
                if (yearLoaded != null ? !yearLoaded.booleanValue() : true) {
                    this.loadStats(this.year);
                }
            }
        } else if (event instanceof MonthSelectedEvent) {
            Month selectedMonth = ((MonthSelectedEvent) event).month;
            // A month change never fetches; it only re-aggregates the current year's cached
            // entries.
            if (selectedMonth != this.month) {
                this.month = selectedMonth;
                this.updateStats(this.year, selectedMonth);
            }
        } else if (event instanceof CategorySelectedEvent) {
            StatsCategory category = ((CategorySelectedEvent) event).category;
            // Compared with the category held in the state, not a field; an unchanged category
            // writes nothing.
            if (category == ((StatsUiState) state.getValue()).category) {
                return;
            }
            Object value;
            do {
                value = state.getValue();
            } while (!state.g(value, StatsUiState.copy((StatsUiState) value, false, null, null, 0, null, null, null, 0.0F, 0.0F, category, null, null, null, 61439)));
        } else if (event instanceof SortOrderSelectedEvent) {
            SortOrder selectedOrder = ((SortOrderSelectedEvent) event).sortOrder;
            if (selectedOrder == this.sortOrder) {
                return;
            }
            this.sortOrder = selectedOrder;
            Object value;
            StatsUiState current;
            SortOrder order;
            List sortedSources;
            List sortedItems;
            // Only re-sorts the lists already in the state, without re-aggregating. Ordinals 0 and
            // 1 choose the comparators; any other ordinal throws C8.p_2.
            do {
                value = state.getValue();
                current = (StatsUiState) value;
                order = this.sortOrder;
                int ordinal = order.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new C8.p_2();
                    }
                    sortedSources = F7.m_2.t0(current.sourceStats, new U_2(13));
                } else {
                    sortedSources = F7.m_2.t0(current.sourceStats, new U_2(12));
                }
                int itemOrdinal = this.sortOrder.ordinal();
                if (itemOrdinal != 0) {
                    if (itemOrdinal != 1) {
                        throw new C8.p_2();
                    }
                    sortedItems = F7.m_2.t0(current.itemStats, new U_2(15));
                } else {
                    sortedItems = F7.m_2.t0(current.itemStats, new U_2(14));
                }
            } while (!state.g(value, StatsUiState.copy(current, false, null, null, 0, null, null, null, 0.0F, 0.0F, null, order, sortedItems, sortedSources, 8191)));
        }
    }

    /**
     * A null month selects the whole year; otherwise an entry must match both year and month.
     */
    public final void updateStats(int year, Month month) {
        // Entries of the selected year, narrowed to the selected month when one is set.
        ArrayList selected = new ArrayList<>();
        for (Object entry : (Iterable) this.entries) {
            MealPlanItem item = (MealPlanItem) entry;
            if (month == null ? item.date.getYear() == year : item.date.getYear() == year && item.date.getMonth() == month) {
                selected.add(entry);
            }
        }
        LinkedHashMap sources = new LinkedHashMap<>();
        LinkedHashMap items = new LinkedHashMap<>();
        // selected is iterated in its U_2(16) sort order. The first entry seen for each source id
        // and each item key is stored, so that order decides which entry supplies an item's photo
        // and title.
        Iterator iterator = F7.m_2.t0(selected, new U_2(16)).iterator();
        double total = 0.0;
        while (iterator.hasNext()) {
            MealPlanItem item = (MealPlanItem) iterator.next();
            total += item.cost;
            MealSource source = item.source;
            long sourceId = source.id;
            // Sources with id 0 or below get no source row, yet their cost still counts. Example:
            // costs 10 (source 3) and 5 (source 0) give a total of 15 and one source totalling 10.
            if (sourceId > 0L && sources.get(sourceId) == null) {
                sources.put(source.id, source);
            }
            // Keyed on the pair of type and itemId, so one itemId under two item types counts as
            // two items.
            h_2 key = new h_2(item.itemType, item.itemId);
            if (items.get(key) == null) {
                items.put(key, item);
            }
        }
        // "#.#" keeps at most one decimal and drops ".0": 12.0 becomes "12", and 12.25 becomes
        // "12.2" under DecimalFormat's default half-even rounding.
        NumberFormat format = new DecimalFormat("#.#");
        a0_2 state = this.mutableState;
        Object value;
        StatsUiState current;
        String formattedTotal;
        String sourceCount;
        String itemCount;
        List sortedSources;
        List sortedItems;
        float monthlyAverage;
        float dailyAverage;
        do {
            value = state.getValue();
            current = (StatsUiState) value;
            Iterable sourceValues = (Iterable) sources.values();
            // Rebuilt on each retry attempt, so a failed g call never leaves duplicate rows
            // behind.
            ArrayList sourceStats = new ArrayList<>(F7.o_2.T(sourceValues));
            for (MealSource source : (Iterable<MealSource>) sourceValues) {
                ArrayList sourceEntries = new ArrayList<>();
                // Each source's count and total come from a fresh scan of selected, so cost grows
                // with sources times entries.
                for (Object entry : selected) {
                    if (((MealPlanItem) entry).source.id == source.id) {
                        sourceEntries.add(entry);
                    }
                }
                double sourceTotal = 0.0;
                for (MealPlanItem entry : (ArrayList<MealPlanItem>) sourceEntries) {
                    sourceTotal += entry.cost;
                }
                sourceStats.add(new SourceStats(source.id, source.name, source.image, sourceEntries.size(), sourceTotal));
            }
            Iterable itemValues = (Iterable) items.values();
            ArrayList itemStats = new ArrayList<>(F7.o_2.T(itemValues));
            for (MealPlanItem item : (Iterable<MealPlanItem>) itemValues) {
                ArrayList itemEntries = new ArrayList<>();
                for (Object entry : selected) {
                    MealPlanItem candidate = (MealPlanItem) entry;
                    // Objects.equals lets two null itemIds match, and the item type must match
                    // too.
                    if (Objects.equals(candidate.itemId, item.itemId) && candidate.itemType == item.itemType) {
                        itemEntries.add(entry);
                    }
                }
                double itemTotal = 0.0;
                for (MealPlanItem entry : (ArrayList<MealPlanItem>) itemEntries) {
                    itemTotal += entry.cost;
                }
                itemStats.add(new ItemStats(new h_2(item.itemType, item.itemId), item.photo, item.title, itemEntries.size(), itemTotal));
            }
            formattedTotal = format.format(total);
            sourceCount = String.valueOf(sources.values().size());
            itemCount = String.valueOf(items.values().size());
            int ordinal = this.sortOrder.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new C8.p_2();
                }
                sortedSources = F7.m_2.t0(sourceStats, new U_2(18));
            } else {
                sortedSources = F7.m_2.t0(sourceStats, new U_2(17));
            }
            int itemOrdinal = this.sortOrder.ordinal();
            if (itemOrdinal != 0) {
                if (itemOrdinal != 1) {
                    throw new C8.p_2();
                }
                sortedItems = F7.m_2.t0(itemStats, new U_2(20));
            } else {
                sortedItems = F7.m_2.t0(itemStats, new U_2(19));
            }
            float totalValue = (float) total;
            // Always divides by 12, even when a month is selected; a total of 240 gives 20.0.
            monthlyAverage = totalValue / 12;
            // Divides by the selected month's length: 62 in March 2024 gives 2.0, and February
            // 2024 divides by 29.
            dailyAverage = month == null ? 0.0F : totalValue / YearMonth.of(year, month).lengthOfMonth();
        } while (!state.g(value, StatsUiState.copy(current, false, null, month, year, itemCount, sourceCount, formattedTotal, dailyAverage, monthlyAverage, null, null, sortedItems, sortedSources, 13699)));
        // H_2 is given the month and year only after the new figures are in the state.
        B_2.u(V_2.k(this), null, null, new H_2(this, month, year, null), 3);
    }

    public final void loadStats(int year) {
        a0_2 state = this.mutableState;
        if (((StatsUiState) state.getValue()).loading) {
            return;
        }
        Object value;
        do {
            value = state.getValue();
        } while (!state.g(value, StatsUiState.copy((StatsUiState) value, true, null, null, 0, null, null, null, 0.0F, 0.0F, null, null, null, null, 65534)));
        // The year is passed to J_2 as an argument rather than read from the field, so each load
        // is tied to the year it was asked for.
        B_2.u(V_2.k(this), null, null, new J_2(this, year, null), 3);
    }
}
