/*
 * Runs a screen of food items grouped by tag, with multi-select, delete, move and add-to-recipe
 * actions. The constructor hands ObserveItems and LoadCategories jobs to BuildersKt.u.
 * handleAction then dispatches each HomeEvent and keeps a live selection in selectedIds, mirroring
 * it into HomeUiState through toggleSelection and clearSelection. Screen state lives in _uiState
 * and is written only through compareAndSet retry loops. items, visibleItems, selectedItem and
 * filter are plain fields that the handlers read and set. regroup turns a list of items plus the
 * current filter into tag groups, ordered group names and an active-filter flag, and runs again
 * when FilterChanged brings a different filter.
 */
package com.tornevia.android.recipebox.customfoodhome;

import A5.Repository;

import A6.ComparatorByKey;
import A6.FoodItemComparator;
import A6.SortKeySelector;

import E6.CategoryRepository;

import E7.Pair;

import F7.CollectionsKt;
import F7.EmptyList;
import F7.EmptyMap;
import F7.EmptySet;
import F7.MapsKt;

import L4.IdleLoadState;

import M4.FoodFilter;
import M4.FoodItem;
import M4.RecipeItem;
import M4.SortOrder;
import M4.Tag;

import S4.Preferences;
import S4.UserRepository;

import S7.Intrinsics;

import X4.UiMessage;

import androidx.lifecycle.ViewModelKt;

import b8.StringsKt;

import com.amap.api.col._3sl.c0_2;
import com.tornevia.android.recipebox.BaseViewModel;

import d8.BuildersKt;
import d8.u_2;

import g8.G_2;
import g8.MutableStateFlow;
import g8.StateFlowKt;

import h3.ListUtils;

import i5.AddItems;
import i5.AddItemsJob;
import i5.CancelAction;
import i5.ClearSelection;
import i5.ConfirmDelete;
import i5.ConfirmMove;
import i5.DeleteItems;
import i5.DeleteItemsJob;
import i5.DismissMessage;
import i5.FilterChanged;
import i5.HomeEvent;
import i5.HomeUiState;
import i5.ItemAdded;
import i5.ItemClick;
import i5.ItemLongClick;
import i5.LoadCategories;
import i5.MoveTargets;
import i5.ObserveItems;
import i5.OpenItem;
import i5.Refresh;
import i5.RequestDelete;
import i5.RequestMove;
import i5.SelectItem;
import i5.ShowItems;
import i5.ToggleItem;
import i5.VisibleItemsChanged;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class CustomFoodHomeViewModel extends BaseViewModel {

    public final u_2 scope;
    public final Repository recipeRepository;
    public final Preferences preferences;
    public final CategoryRepository categoryRepository;
    public final CategoryRepository tagRepository;
    public final UserRepository userRepository;
    public final c0_2 itemMapper;
    public final c0_2 categoryMapper;

    public final MutableStateFlow<HomeUiState> _uiState;
    public final G_2 uiState;
    
    /**
     * Starts empty. AddItems, SelectItem and FilterChanged regrouping all read from it.
     */
    public List items = EmptyList.INSTANCE;
    /**
     * Insertion-ordered set of selected ids. While it is non-empty, ItemClick and ItemLongClick
     * toggle selection instead of doing their normal action.
     */
    public final LinkedHashSet<Long> selectedIds = new LinkedHashSet<>();
    public List visibleItems = EmptyList.INSTANCE;
    /**
     * Set by SelectItem; it is null when no item in items has the requested id.
     */
    public FoodItem selectedItem;
    /**
     * Compared by FilterChanged and read by regroup for the name filter, the requestedId filter
     * and the active-filter flag.
     */
    public FoodFilter filter;
    public final LinkedHashMap<String, List<FoodItem>> groupedItems;

    public CustomFoodHomeViewModel(
            k8.d_2 scope,
            Repository recipeRepository,
            Preferences preferences,
            CategoryRepository categoryRepository,
            CategoryRepository tagRepository,
            UserRepository userRepository,
            c0_2 itemMapper,
            c0_2 categoryMapper
    ) {
        this.scope = scope;
        this.recipeRepository = recipeRepository;
        this.preferences = preferences;
        this.categoryRepository = categoryRepository;
        this.tagRepository = tagRepository;
        this.userRepository = userRepository;
        this.itemMapper = itemMapper;
        this.categoryMapper = categoryMapper;
        
        // Starts idle, with no groups, no group order, no selection, no message and no pending
        // action.
        this._uiState = StateFlowKt.MutableStateFlow(new HomeUiState(
                IdleLoadState.INSTANCE,
                false,
                EmptyMap.INSTANCE,
                EmptyList.INSTANCE,
                EmptySet.INSTANCE,
                null,
                false,
                null
        ));
        this.uiState = new G_2(_uiState);
        this.filter = new FoodFilter();
        this.groupedItems = new LinkedHashMap<>();
        
        // Both jobs are handed over while the object is being built, before any handleAction call.
        BuildersKt.u(ViewModelKt.getViewModelScope(this), null, null, new ObserveItems(this, null), 3);
        BuildersKt.u(ViewModelKt.getViewModelScope(this), null, null, new LoadCategories(this, null), 3);
    }

    public final void handleAction(HomeEvent action) {
        if (action instanceof DismissMessage) {
            HomeUiState oldValue, newValue;
            do {
                // Every data argument is null or false, so which fields reset is set by the final
                // argument alone.
                oldValue = _uiState.getValue();
                newValue = HomeUiState.copy(
                        oldValue, null, false, null, null, null, null, false, null, 223);
            } while (!_uiState.compareAndSet(oldValue, newValue));
        } else if (action.equals(CancelAction.INSTANCE)) {
            HomeUiState oldValue, newValue;
            do {
                // Same empty arguments as DismissMessage but a different final argument, so a
                // different set of fields resets.
                oldValue = _uiState.getValue();
                newValue = HomeUiState.copy(
                        oldValue, null, false, null, null, null, null, false, null, 127);
            } while (!_uiState.compareAndSet(oldValue, newValue));
        } else if (action.equals(ItemAdded.INSTANCE)) {
            HomeUiState oldValue, newValue;
            do {
                oldValue = _uiState.getValue();
                // Puts a UiMessage with the fixed text 添加成功 in the state. The selection is then
                // cleared, which does nothing if no id was selected.
                newValue = HomeUiState.copy(
                        oldValue, null, false, null, null, null, new UiMessage("添加成功", null, null, 14), false, null, 223);
            } while (!_uiState.compareAndSet(oldValue, newValue));
            clearSelection();
        } else if (action.equals(Refresh.INSTANCE)) {
            // Reloads categories only; ObserveItems, started by the constructor, is not handed
            // over again.
            BuildersKt.u(ViewModelKt.getViewModelScope(this), null, null, new LoadCategories(this, null), 3);
        } else if (action.equals(ClearSelection.INSTANCE)) {
            clearSelection();
        } else if (action instanceof OpenItem) {
            long id = ((OpenItem) action).id;
            // Toggles selection whether or not anything is already selected.
            toggleSelection(id);
        } else if (action instanceof ItemClick) {
            // In selection mode a click toggles: with {3}, clicking 7 gives {3, 7} and clicking 3
            // gives {}. With nothing selected, the callback gets the id.
            if (!CollectionsKt.toSet(selectedIds).isEmpty()) {
                long id = ((ItemClick) action).id;
                toggleSelection(id);
                return;
            }
            Long id = ((ItemClick) action).id;
            ((ItemClick) action).callback.invoke(id);
        } else if (action instanceof ItemLongClick) {
            if (!CollectionsKt.toSet(selectedIds).isEmpty()) {
                long id = ((ItemLongClick) action).id;
                toggleSelection(id);
                return;
            }
            // With nothing selected, a ToggleItem for the id goes into the same state slot where
            // RequestDelete and RequestMove put their confirmations. selectedIds is not touched
            // here.
            HomeUiState oldValue, newValue;
            do {
                oldValue = _uiState.getValue();
                newValue = HomeUiState.copy(
                        oldValue, null, false, null, null, null, null, false, 
                        new ToggleItem(((ItemLongClick) action).id), 127);
            } while (!_uiState.compareAndSet(oldValue, newValue));
        } else if (action.equals(RequestDelete.INSTANCE)) {
            // With an empty selection, clearSelection returns at once, so the state is left as it
            // is.
            if (selectedIds.isEmpty()) {
                clearSelection();
                return;
            }
            
            // Ids keep selection order: selecting 8 and then 2 gives ConfirmDelete([8, 2]).
            List<Long> localIds = CollectionsKt.toList(CollectionsKt.toSet(selectedIds));
            ConfirmDelete confirmDelete = new ConfirmDelete(localIds);
            
            HomeUiState oldValue, newValue;
            do {
                oldValue = _uiState.getValue();
                newValue = HomeUiState.copy(
                        oldValue, null, false, null, null, null, null, false, confirmDelete, 127);
            } while (!_uiState.compareAndSet(oldValue, newValue));
            
        } else if (action.equals(RequestMove.INSTANCE)) {
            // Same guard and ordering as RequestDelete, but stores a ConfirmMove.
            if (selectedIds.isEmpty()) {
                clearSelection();
                return;
            }
            
            List<Long> localIds = CollectionsKt.toList(CollectionsKt.toSet(selectedIds));
            ConfirmMove confirmMove = new ConfirmMove(localIds);
            
            HomeUiState oldValue, newValue;
            do {
                oldValue = _uiState.getValue();
                newValue = HomeUiState.copy(
                        oldValue, null, false, null, null, null, null, false, confirmMove, 127);
            } while (!_uiState.compareAndSet(oldValue, newValue));
            
        } else if (action instanceof VisibleItemsChanged) {
            this.visibleItems = ((VisibleItemsChanged) action).items;
            // The callback runs only for a non-empty list, although the field is replaced either
            // way.
            if (!this.visibleItems.isEmpty()) {
                ((VisibleItemsChanged) action).callback.invoke();
            }
        } else if (action instanceof AddItems) {
            // Ignored while showLoading is set. An empty idList only clears the selection, and no
            // job is handed over.
            if (!_uiState.getValue().showLoading) {
                List<Long> idList = ((AddItems) action).idList;
                if (idList.isEmpty()) {
                    clearSelection();
                    return;
                }
                
                HomeUiState oldValue, newValue;
                do {
                    oldValue = _uiState.getValue();
                    newValue = HomeUiState.copy(
                            oldValue, null, false, null, null, null, null, true, null, 191);
                } while (!_uiState.compareAndSet(oldValue, newValue));
                
                // Order follows items rather than idList, and ids with no match are skipped:
                // idList [5, 2] against items [2, 5, 9] yields items 2 then 5.
                ArrayList<FoodItem> selectedItems = new ArrayList<>();
                for (FoodItem item : (List<FoodItem>) items) {
                    if (idList.contains(item.id)) {
                        selectedItems.add(item);
                    }
                }
                ArrayList<RecipeItem> recipes = new ArrayList<>(F7.o_2.T(selectedItems));
                for (FoodItem item : selectedItems) {
                    // Each recipe starts from a blank template with zero ids and the current time.
                    // The copy fills in the item name, the fixed portion text 1份 and the item
                    // description.
                    Instant now = Instant.now();
                    RecipeItem recipeItem = new RecipeItem(0L, 0L, "", "", "", "", false, 0L, "", now);
                    recipes.add(RecipeItem.copy(
                            recipeItem,
                            0L,
                            item.name,
                            "1份",
                            item.description,
                            null,
                            0L,
                            null,
                            995
                    ));
                }
                
                BuildersKt.u(ViewModelKt.getViewModelScope(this), null, null, new AddItemsJob(this, recipes, null), 3);
            }
        } else if (action instanceof ShowItems) {
            // Unlike VisibleItemsChanged, the callback runs even for an empty list.
            this.visibleItems = ListUtils.asList(((ShowItems) action).items);
            ((ShowItems) action).callback.invoke();
        } else if (action instanceof SelectItem) {
            FoodItem found = null;
            // Linear search that stops at the first item with the id. The callback runs whether or
            // not an item is found.
            for (FoodItem item : (List<FoodItem>) items) {
                if (item.id == ((SelectItem) action).id) {
                    found = item;
                    break;
                }
            }
            this.selectedItem = found;
            ((SelectItem) action).callback.invoke();
        } else if (action instanceof MoveTargets) {
            // Builds the ConfirmMove from the event's targets rather than from selectedIds, and
            // does not check for an empty list.
            HomeUiState oldValue, newValue;
            do {
                oldValue = _uiState.getValue();
                newValue = HomeUiState.copy(
                        oldValue, null, false, null, null, null, null, false, 
                        new ConfirmMove(ListUtils.asList(((MoveTargets) action).targets)), 127);
            } while (!_uiState.compareAndSet(oldValue, newValue));
        } else if (action instanceof DeleteItems) {
            // Same guard as AddItems: ignored while showLoading is set, and an empty idList only
            // clears the selection.
            if (!_uiState.getValue().showLoading) {
                List<Long> idList = ((DeleteItems) action).idList;
                if (idList.isEmpty()) {
                    clearSelection();
                    return;
                }
                
                HomeUiState oldValue, newValue;
                do {
                    oldValue = _uiState.getValue();
                    newValue = HomeUiState.copy(
                            oldValue, null, false, null, null, null, null, true, null, 191);
                } while (!_uiState.compareAndSet(oldValue, newValue));
                
                BuildersKt.u(ViewModelKt.getViewModelScope(this), null, null, new DeleteItemsJob(this, idList, null), 3);
            }
        } else if (action instanceof FilterChanged) {
            FoodFilter updatedFilter = ((FilterChanged) action).filter;
            // Regrouping runs only when the new filter is not equal to the current one, so sending
            // the same filter again costs nothing.
            if (!Intrinsics.areEqual(updatedFilter, filter)) {
                filter = updatedFilter;
                regroup(items);
            }
        }
    }
    
    /**
     * Flips membership and then publishes the whole set: with {1, 4}, toggling 4 publishes {1} and
     * toggling 6 publishes {1, 4, 6}.
     */
    public final void toggleSelection(long id) {
        if (selectedIds.contains(id)) {
            selectedIds.remove(id);
        } else {
            selectedIds.add(id);
        }
        
        HomeUiState oldValue, newValue;
        do {
            oldValue = _uiState.getValue();
            newValue = HomeUiState.copy(
                    oldValue, null, false, null, null, CollectionsKt.toSet(selectedIds), null, false, null, 239);
        } while (!_uiState.compareAndSet(oldValue, newValue));
    }
    
    public final void clearSelection() {
        // Returning early avoids a state write when nothing is selected; clearSelection is called
        // on many paths where the set may already be empty.
        if (selectedIds.isEmpty()) {
            return;
        }
        
        selectedIds.clear();
        
        HomeUiState oldValue, newValue;
        do {
            oldValue = _uiState.getValue();
            newValue = HomeUiState.copy(
                    oldValue, null, false, null, null, EmptySet.INSTANCE, null, false, null, 239);
        } while (!_uiState.compareAndSet(oldValue, newValue));
    }
    
    /**
     * Rebuilds the grouped view from sourceList and the current filter, then publishes groups,
     * group order and the active-filter flag in one compareAndSet. It is called with items when
     * the filter changes.
     */
    public final void regroup(List sourceList) {
        LinkedHashMap<String, List<FoodItem>> tagOrderMap = new LinkedHashMap<>();
        
        // Group items by tag
        for (FoodItem item : (List<FoodItem>) sourceList) {
            // An item joins one group per tag name, so an item tagged Soup and Quick appears in
            // both groups. Map order follows the first time each tag is seen.
            Iterable<Tag> itemTags = item.tags;
            ArrayList<String> tagNames = new ArrayList<>(F7.o_2.T(itemTags));
            for (Tag t : itemTags) {
                tagNames.add(t.name);
            }
            for (String tag : tagNames) {
                List<FoodItem> tagItems = tagOrderMap.get(tag);
                if (tagItems == null) {
                    tagOrderMap.put(tag, ListUtils.asList(item));
                } else {
                    // A new list is stored on each append, so items keep their order from
                    // sourceList within a group.
                    tagOrderMap.put(tag, CollectionsKt.plus(tagItems, ListUtils.asList(item)));
                }
            }
            
            // Add untagged items
            if (item.tags.isEmpty()) {
                // Untagged items collect under the empty key, which is later named 默认.
                List<FoodItem> untaggedItems = tagOrderMap.get("");
                if (untaggedItems == null) {
                    tagOrderMap.put("", ListUtils.asList(item));
                } else {
                    tagOrderMap.put("", CollectionsKt.plus(untaggedItems, ListUtils.asList(item)));
                }
            }
        }
        
        // Count items per tag
        LinkedHashMap<String, Pair<Integer, Integer>> counts = new LinkedHashMap<>();
        
        // Filter and sort items
        ArrayList<Pair<String, List<Object>>> result = new ArrayList<>(tagOrderMap.size());
        for (Map.Entry<String, List<FoodItem>> entry : tagOrderMap.entrySet()) {
            String tag = entry.getKey();
            List<FoodItem> tagItems = entry.getValue();
            
            ArrayList<FoodItem> filteredItems = new ArrayList<>();
            for (FoodItem item : tagItems) {
                // A blank filter name matches every item; otherwise the result of StringsKt.e0 on
                // the item name and filter name decides.
                boolean nameMatches = StringsKt.isBlank(filter.name) ||
                        (!StringsKt.isBlank(filter.name) && 
                        StringsKt.e0(item.name, filter.name));
                if (!nameMatches) {
                    continue;
                }
                
                long requestedId = filter.requestedId;
                // A requestedId of 0 or less turns this check off. With 5, only items whose
                // requestedBy.id is 5 are kept.
                if (requestedId > 0L && requestedId != item.requestedBy.id) {
                    continue;
                }
                
                filteredItems.add(item);
            }
            
            // Each group is sorted on its own with a FoodItemComparator that is given this
            // ViewModel. Each sorted item is then passed through c0_2.v into the group's list.
            List<FoodItem> sortedItems = CollectionsKt.sortedWith(filteredItems, new FoodItemComparator(2, this));
            
            ArrayList<Object> itemList = new ArrayList<>(F7.o_2.T(sortedItems));
            for (FoodItem foodItem : sortedItems) {
                itemList.add(c0_2.v(foodItem));
            }
            
            // Any blank key, the empty key included, is named 默认. The count pair records the group
            // size before filtering and a 1 marker for that default group: 4 items with 1 match
            // records 4.
            String groupName = StringsKt.isBlank(tag) ? "默认" : tag;
            
            // Store group size and whether it is the default group
            counts.put(
                    groupName,
                    new Pair<>(tagItems.size(), StringsKt.isBlank(tag) ? 1 : 0)
            );
            
            result.add(new Pair<>(
                    groupName,
                    itemList
            ));
        }
        
        // Maps each group name to its converted item list; order of groups on screen comes from
        // sortedGroupKeys instead.
        Map<String, List<Object>> groupedSorted = MapsKt.toMap(result);
        
        // Sort group names
        SortKeySelector selector = new SortKeySelector(26);
        // Group names are ordered by sorting the count entries with a ComparatorByKey built from
        // the selector, and only their keys are kept.
        List<Map.Entry<String, Pair<Integer, Integer>>> sortedEntries = CollectionsKt.sortedWith(
                counts.entrySet(),
                new ComparatorByKey(selector, 5)
        );
        ArrayList<String> sortedGroupKeys = new ArrayList<>(F7.o_2.T(sortedEntries));
        for (Map.Entry<String, Pair<Integer, Integer>> groupEntry : sortedEntries) {
            sortedGroupKeys.add(groupEntry.getKey());
        }
        
        // Update state
        HomeUiState oldValue, newValue;
        // The flag is true when the name is not blank, requestedId is above 0, or sort is not
        // CREATED. A blank name, requestedId 0 and CREATED sort gives false, while changing only
        // the sort gives true.
        do {
            oldValue = _uiState.getValue();
            FoodFilter currentFilter = this.filter;
            newValue = HomeUiState.copy(
                    oldValue, null, 
                    !StringsKt.isBlank(currentFilter.name) || 
                    currentFilter.requestedId > 0L || 
                    currentFilter.sort != SortOrder.CREATED,
                    groupedSorted, 
                    sortedGroupKeys, 
                    null, null, false, null, 241);
        } while (!_uiState.compareAndSet(oldValue, newValue));
    }
}
