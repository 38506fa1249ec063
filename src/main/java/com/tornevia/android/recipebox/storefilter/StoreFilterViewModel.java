/*
 * Keeps the store filter screen's state: a list of entered names with one chosen name, a sort
 * order, a province with its city list and a chosen city. InitFilter is accepted once: it stores
 * the incoming query and the province-to-cities map, then launches LoadFilterTask. The other
 * intents edit the state holder, each through a getValue/compareAndSet retry loop. ApplyFilter
 * builds a new StoreQuery from the current state and launches ApplyFilterTask with the name list
 * and the intent's callback. SelectProvince looks up cities in the map stored at init, so province
 * selection depends on InitFilter having run.
 */
package com.tornevia.android.recipebox.storefilter;

import androidx.lifecycle.ViewModelKt;

import collections.CollectionUtils;
import collections.EmptyListObject;
import collections.EmptyMapObject;

import com.tornevia.android.recipebox.BaseViewModel;

import coroutine.Builders;

import filter.AddName;
import filter.ApplyFilter;
import filter.ApplyFilterTask;
import filter.ClearMessage;
import filter.FilterArgs;
import filter.FilterCallback;
import filter.FilterIntent;
import filter.FilterState;
import filter.InitFilter;
import filter.LoadFilterTask;
import filter.RemoveName;
import filter.ResetFilter;
import filter.SelectCity;
import filter.SelectProvince;
import filter.SelectSort;

import flow.MutableStateHolder;
import flow.ReadOnlyStateHolder;
import flow.StateHolders;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lang.Checks;

import query.StoreQuery;
import query.StoreSort;

import storedata.StoreRepository;

import text.Strings;

public final class StoreFilterViewModel extends BaseViewModel {
    public final StoreRepository cityRepository;
    public boolean initialized;
    public final StoreRepository repository;
    /**
     * Replaced by the query from InitFilter; ApplyFilter builds a fresh StoreQuery instead of
     * changing this one.
     */
    public StoreQuery query = new StoreQuery();
    /**
     * Maps a province name to its city list; it is empty until InitFilter, so before init every
     * province yields an empty city list.
     */
    public Map provinceCities = EmptyMapObject.INSTANCE;
    /**
     * Initial state: CREATED sort, empty strings and lists, and one null value.
     */
    public final MutableStateHolder state = StateHolders.create(new FilterState(EmptyListObject.INSTANCE, "", StoreSort.CREATED, null, EmptyListObject.INSTANCE, "", "", EmptyListObject.INSTANCE));
    public final ReadOnlyStateHolder uiState = new ReadOnlyStateHolder(this.state);

    public StoreFilterViewModel(StoreRepository repository, StoreRepository cityRepository) {
        this.repository = repository;
        this.cityRepository = cityRepository;
    }

    public final void handleIntent(FilterIntent intent) {
        if (intent instanceof InitFilter) {
            if (this.initialized) {
                return;
            }
            FilterArgs args = ((InitFilter) intent).args;
            this.query = args.query;
            this.provinceCities = args.provinceCities;
            // Marked before the task is launched, so a repeated InitFilter that arrives while the
            // task runs is already ignored.
            this.initialized = true;
            Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadFilterTask(this, args, null), 3);
            return;
        }
        if (intent instanceof AddName) {
            ArrayList names = CollectionUtils.toMutableList(((FilterState) this.state.getValue()).names);
            String name = ((AddName) intent).name;
            // Blank names and names already in the list are not added, but the typed name is still
            // written as the chosen name; adding "Deli" twice leaves one "Deli" entry, with "Deli"
            // chosen.
            if (!Strings.isBlank(name) && !names.contains(name)) {
                names.add(name);
            }
            MutableStateHolder nameHolder = this.state;
            while (true) {
                Object current = nameHolder.getValue();
                if (nameHolder.compareAndSet(current, FilterState.copy$default((FilterState) current, CollectionUtils.toList(names), name, null, null, null, null, null, null, 252))) {
                    return;
                }
            }
        } else if (intent instanceof SelectProvince) {
            MutableStateHolder provinceHolder = this.state;
            while (true) {
                Object current = provinceHolder.getValue();
                String province = ((SelectProvince) intent).province;
                // A blank province, or one missing from the map, gives an empty city list.
                List cities = Strings.isBlank(province) ? null : (List) this.provinceCities.get(province);
                if (cities == null) {
                    cities = EmptyListObject.INSTANCE;
                }
                // Choosing a province always clears the chosen city by writing an empty string.
                if (provinceHolder.compareAndSet(current, FilterState.copy$default((FilterState) current, null, null, null, null, null, province, "", cities, 31))) {
                    return;
                }
            }
        } else if (intent instanceof SelectCity) {
            MutableStateHolder cityHolder = this.state;
            while (true) {
                Object current = cityHolder.getValue();
                // The city is written as given, without a check against the current city list.
                if (cityHolder.compareAndSet(current, FilterState.copy$default((FilterState) current, null, null, null, null, null, null, ((SelectCity) intent).city, null, 191))) {
                    return;
                }
            }
        } else if (intent instanceof RemoveName) {
            RemoveName removeName = (RemoveName) intent;
            ArrayList names = CollectionUtils.toMutableList(((FilterState) this.state.getValue()).names);
            String name = removeName.name;
            // Removing a name that is not in the list leaves the list unchanged, but the write
            // below still runs.
            names.remove(name);
            MutableStateHolder nameHolder = this.state;
            while (true) {
                Object current = nameHolder.getValue();
                FilterState currentState = (FilterState) current;
                // Clear the selected name if it was the one removed
                if (nameHolder.compareAndSet(current, FilterState.copy$default(currentState, CollectionUtils.toList(names), Checks.areEqual(name, currentState.name) ? "" : currentState.name, null, null, null, null, null, null, 252))) {
                    return;
                }
            }
        } else if (intent instanceof SelectSort) {
            MutableStateHolder sortHolder = this.state;
            while (true) {
                Object current = sortHolder.getValue();
                if (sortHolder.compareAndSet(current, FilterState.copy$default((FilterState) current, null, null, ((SelectSort) intent).sort, null, null, null, null, null, 251))) {
                    return;
                }
            }
        } else if (intent instanceof ClearMessage) {
            MutableStateHolder messageHolder = this.state;
            while (true) {
                Object current = messageHolder.getValue();
                if (messageHolder.compareAndSet(current, FilterState.copy$default((FilterState) current, null, null, null, null, null, null, null, null, 247))) {
                    return;
                }
            }
        } else if (intent.equals(ResetFilter.INSTANCE)) {
            MutableStateHolder resetHolder = this.state;
            while (true) {
                Object current = resetHolder.getValue();
                // Reset writes CREATED sort, an empty name, province and city, and an empty city
                // list.
                if (resetHolder.compareAndSet(current, FilterState.copy$default((FilterState) current, null, "", StoreSort.CREATED, null, null, "", "", EmptyListObject.INSTANCE, 25))) {
                    return;
                }
            }
        } else if (intent instanceof ApplyFilter) {
            ApplyFilter apply = (ApplyFilter) intent;
            // Each value comes from its own getValue call at the moment of applying. The query
            // carries only the chosen name, while the full list of entered names goes to the task
            // separately.
            List names = ((FilterState) this.state.getValue()).names;
            String name = ((FilterState) this.state.getValue()).name;
            StoreSort sort = ((FilterState) this.state.getValue()).sort;
            String province = ((FilterState) this.state.getValue()).province;
            String city = ((FilterState) this.state.getValue()).city;
            StoreQuery newQuery = new StoreQuery(name, sort, province, city);
            Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new ApplyFilterTask(this, names, (FilterCallback) apply.callback, newQuery, null), 3);
        }
    }
}
