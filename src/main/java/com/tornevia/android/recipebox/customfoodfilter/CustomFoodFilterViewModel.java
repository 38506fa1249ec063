/*
 * Keeps the editable state of a food filter screen in a MutableStateFlow and applies screen events
 * to it. handleEvent dispatches on the event type. Initialize takes effect once per instance,
 * guarded by the initialized flag, and hands an InitializeJob to BuildersKt.u. Tag, sort,
 * minimum-time, clear and reset events rewrite the state through compare-and-set retry loops.
 * SaveFilter packs the selected tags and a FoodFilter built from keyword, minTime and sort into a
 * SaveFilterJob with the caller's callback. uiState wraps _uiState for readers, and currentFilter
 * holds the filter taken from the first Initialize.
 */
package com.tornevia.android.recipebox.customfoodfilter;

import A5.Repository;

import F7.CollectionsKt;
import F7.EmptyList;

import M4.FoodFilter;
import M4.SortOrder;

import S7.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import b8.StringsKt;

import com.tornevia.android.recipebox.BaseViewModel;

import d8.BuildersKt;

import g8.G_2;
import g8.MutableStateFlow;
import g8.StateFlowKt;

import h5.AddTag;
import h5.ClearFilters;
import h5.FilterEvent;
import h5.FilterUiState;
import h5.InitialFilter;
import h5.Initialize;
import h5.InitializeJob;
import h5.MinTimeChanged;
import h5.RemoveTag;
import h5.Reset;
import h5.SaveCallback;
import h5.SaveFilter;
import h5.SaveFilterJob;
import h5.SortChanged;

import java.util.List;

public final class CustomFoodFilterViewModel extends BaseViewModel {

    public final Repository foodRepository;
    public final Repository settingsRepository;
    /**
     * The only writable screen state. Each handler that changes it reads with getValue and writes
     * only through compareAndSet, so a write made in between forces a retry instead of being lost.
     */
    public final MutableStateFlow<FilterUiState> _uiState;
    public final G_2 uiState;
    public FoodFilter currentFilter;
    public boolean initialized = false;

    public CustomFoodFilterViewModel(
            Repository foodRepository,
            Repository settingsRepository
    ) {
        this.foodRepository = foodRepository;
        this.settingsRepository = settingsRepository;
        // Starts with no selected tags, an empty keyword, a minimum time of 0 and CREATED sort;
        // Reset passes the same empty keyword and CREATED sort.
        this._uiState = StateFlowKt.MutableStateFlow(new FilterUiState(
                EmptyList.INSTANCE,
                "",
                EmptyList.INSTANCE,
                0L,
                SortOrder.CREATED,
                null
        ));
        this.uiState = new G_2(_uiState);
        // A default filter that stays in place until the first Initialize replaces it.
        this.currentFilter = new FoodFilter();
    }

    public final void handleEvent(FilterEvent event) {
        if (event instanceof Initialize) {
            InitialFilter filter = ((Initialize) event).arg;
            // Any later Initialize is ignored, so the first filter is kept and InitializeJob is
            // handed over only once.
            if (!initialized) {
                currentFilter = filter.filter;
                initialized = true;
                BuildersKt.u(ViewModelKt.getViewModelScope(this), null, null, new InitializeJob(this, filter, null), 3);
            }
        } else if (event instanceof AddTag) {
            FilterUiState current = _uiState.getValue();
            // The new tag list is built from this one read of the state.
            List<String> tags = CollectionsKt.toMutableList(current.selectedTags);
            String tag = ((AddTag) event).tag;
            // Blank and duplicate tags leave the list as is: with [rice, soup], adding soup or a
            // blank string changes nothing, while adding fish gives [rice, soup, fish].
            if (!StringsKt.isBlank(tag) && !tags.contains(tag)) {
                tags.add(tag);
            }
            FilterUiState oldValue, newValue;
            // A retry takes a fresh oldValue but reuses the tag list built above. The tag itself
            // is passed in the keyword position, even when it was not added.
            do {
                oldValue = _uiState.getValue();
                newValue = FilterUiState.copy(oldValue, CollectionsKt.toList(tags), tag, null, 0L, null, null, 60);
            } while (!_uiState.compareAndSet(oldValue, newValue));
        } else if (event instanceof RemoveTag) {
            FilterUiState current = _uiState.getValue();
            List<String> tags = CollectionsKt.toMutableList(current.selectedTags);
            String tag = ((RemoveTag) event).tag;
            // remove drops the first equal entry, and a tag that is not in the list leaves it
            // unchanged.
            tags.remove(tag);
            FilterUiState oldValue, newValue;
            do {
                oldValue = _uiState.getValue();
                // The keyword is cleared only when it equals the removed tag. With keyword soup,
                // removing soup gives an empty keyword, while removing rice keeps soup.
                newValue = FilterUiState.copy(oldValue, CollectionsKt.toList(tags),
                        Intrinsics.areEqual(tag, oldValue.keyword) ? "" : oldValue.keyword,
                        null, 0L, null, null, 60);
            } while (!_uiState.compareAndSet(oldValue, newValue));
        } else if (event instanceof SortChanged) {
            SortOrder sort = ((SortChanged) event).sort;
            FilterUiState oldValue, newValue;
            do {
                oldValue = _uiState.getValue();
                // Only the sort value is supplied; the other data arguments are null or 0.
                newValue = FilterUiState.copy(oldValue, null, null, null, 0L, sort, null, 47);
            } while (!_uiState.compareAndSet(oldValue, newValue));
        } else if (event instanceof MinTimeChanged) {
            long minTime = ((MinTimeChanged) event).minTime;
            FilterUiState oldValue, newValue;
            do {
                oldValue = _uiState.getValue();
                // Only the minimum time is supplied; nothing else changes in this event.
                newValue = FilterUiState.copy(oldValue, null, null, null, minTime, null, null, 55);
            } while (!_uiState.compareAndSet(oldValue, newValue));
        } else if (event instanceof ClearFilters) {
            FilterUiState oldValue, newValue;
            do {
                oldValue = _uiState.getValue();
                // Every data argument is null or 0, so the final argument alone decides which
                // fields fall back to defaults.
                newValue = FilterUiState.copy(oldValue, null, null, null, 0L, null, null, 31);
            } while (!_uiState.compareAndSet(oldValue, newValue));
        } else if (event.equals(Reset.INSTANCE)) {
            FilterUiState oldValue, newValue;
            do {
                oldValue = _uiState.getValue();
                // Writes the empty keyword and CREATED sort from construction, leaving the tag
                // list argument null.
                newValue = FilterUiState.copy(oldValue, null, "", null, 0L, SortOrder.CREATED, null, 37);
            } while (!_uiState.compareAndSet(oldValue, newValue));
        } else if (event instanceof SaveFilter) {
            // Tags come from this snapshot, while keyword, minTime and sort are each read again
            // from _uiState when the FoodFilter is built. No compareAndSet runs here, so saving
            // does not change the state.
            FilterUiState current = _uiState.getValue();
            BuildersKt.u(
                    ViewModelKt.getViewModelScope(this),
                    null,
                    null,
                    new SaveFilterJob(this, current.selectedTags,
                            (SaveCallback) ((SaveFilter) event).callback,
                            new FoodFilter(_uiState.getValue().keyword,
                                    _uiState.getValue().minTime,
                                    _uiState.getValue().sort),
                            null),
                    3
            );
        }
    }
}
