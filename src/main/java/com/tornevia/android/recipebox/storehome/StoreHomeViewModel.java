/*
 * Keeps the store home screen's state in one MutableStateFlow of StoreHomeUiState. The view layer
 * reads that state through uiStateFlow and sends actions through dispatch. Each action either
 * rewrites part of the state in a compareAndSet retry loop or starts a coroutine task that is
 * handed this view model. refresh checks the loading flag and CreateStore checks the creating flag
 * before launching, so a repeated request does not start a second task. regroupStores turns the
 * stores list and the current filter into labelled, filtered, sorted groups of items and publishes
 * them together with an order for the group labels.
 */
package com.tornevia.android.recipebox.storehome;

import androidx.lifecycle.ViewModelKt;

import com.tornevia.android.recipebox.BaseViewModel;

import data.CategoryRepository;

import g8.G_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt__IterablesKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptyMap;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import loading.Idle;
import loading.Loading;

import mapper.StoreItemMapper;

import model.Store;
import model.StoreFilter;
import model.Tag;

import repository.StoreRepository;

import storehome.CreateStore;
import storehome.CreateStoreTask;
import storehome.DismissDialog;
import storehome.DismissSheet;
import storehome.FilterChanged;
import storehome.GroupEntryComparator;
import storehome.GroupOrder;
import storehome.MessageDialog;
import storehome.ObserveTask;
import storehome.OpenStore;
import storehome.Refresh;
import storehome.RefreshTask;
import storehome.SelectStore;
import storehome.ShowMessage;
import storehome.StoreComparator;
import storehome.StoreDialog;
import storehome.StoreHomeAction;
import storehome.StoreHomeUiState;

import util.ListUtils;

public final class StoreHomeViewModel extends BaseViewModel {
   public final CoroutineDispatcher ioDispatcher;
   public final StoreRepository repository;
   public final CategoryRepository storeSource;
   public final CategoryRepository storeCache;
   public final StoreItemMapper settings;
   /**
    * Every write goes through compareAndSet on the value just read. If another writer changes the
    * state in between, the loop retries with the fresh value instead of losing that change.
    */
   public final MutableStateFlow uiState;
   public final G_2 uiStateFlow;
   /**
    * Starts empty. OpenStore and SelectStore search it by identifier, and regroupStores builds its
    * groups from it.
    */
   public List stores;
   public StoreFilter filter;
   public Store selectedStore;
   public final LinkedHashMap storesByGroup;

   public StoreHomeViewModel(CoroutineDispatcher ioDispatcher, StoreRepository repository, CategoryRepository storeSource, CategoryRepository storeCache, StoreItemMapper settings) {
      super();
      this.ioDispatcher = ioDispatcher;
      this.repository = repository;
      this.storeSource = storeSource;
      this.storeCache = storeCache;
      this.settings = settings;
      // Fields in order: load state, filtering flag, grouped items, group label order, a nullable
      // fifth field, creating flag and dialog. The copy masks below count bits in this same order.
      this.uiState = StateFlowKt.MutableStateFlow(new StoreHomeUiState(Idle.INSTANCE, false, EmptyMap.INSTANCE, EmptyList.INSTANCE, null, false, null));
      this.uiStateFlow = new G_2(this.uiState);
      this.stores = EmptyList.INSTANCE;
      this.filter = new StoreFilter();
      this.storesByGroup = new LinkedHashMap();
      // uiState is already assigned here, so the task receives a view model whose flow exists.
      BuildersKt.u(ViewModelKt.getViewModelScope(this), null, null, new ObserveTask(this, null), 3);
      // The state is still Idle at this point, so this call switches it to Loading and launches
      // the first RefreshTask.
      this.refresh();
   }

   // The last argument of StoreHomeUiState.copy marks the fields that keep their current value.
   public final void dispatch(StoreHomeAction action) {
      MutableStateFlow state = this.uiState;
      Object value;
      if (action instanceof DismissSheet) {
         // 111 is 1101111 in binary. Only bit 4 is clear, so only the fifth field is replaced,
         // here with null.
         while (!state.compareAndSet(value = state.getValue(), StoreHomeUiState.copy((StoreHomeUiState) value, null, false, null, null, null, false, null, 111))) {
         }
      } else if (action.equals(DismissDialog.INSTANCE)) {
         // 63 is 0111111 in binary. Only bit 6 (the dialog) is clear, so the dialog becomes null.
         // SelectStore and ShowMessage use the same mask to put a dialog in that field.
         while (!state.compareAndSet(value = state.getValue(), StoreHomeUiState.copy((StoreHomeUiState) value, null, false, null, null, null, false, null, 63))) {
         }
      } else if (action.equals(Refresh.INSTANCE)) {
         this.refresh();
      } else if (action instanceof OpenStore) {
         OpenStore openStore = (OpenStore) action;
         Object found = null;
         Iterator iterator = this.stores.iterator();
         while (iterator.hasNext()) {
            Object element = iterator.next();
            // The ids are compared as primitive longs, and the first matching store wins.
            if (((Store) element).identifier == openStore.storeId) {
               found = element;
               break;
            }
         }

         // This becomes null when no store has the id, and the callback still runs in that case.
         this.selectedStore = (Store) found;
         openStore.onSelected.invoke();
      } else if (action instanceof SelectStore) {
         long storeId = ((SelectStore) action).storeId;
         Object found = null;
         Iterator iterator = this.stores.iterator();
         while (iterator.hasNext()) {
            Object element = iterator.next();
            if (((Store) element).identifier == storeId) {
               found = element;
               break;
            }
         }

         Store store = (Store) found;
         // An unknown id changes neither the selection nor the dialog.
         if (store == null) {
            return;
         }

         this.selectedStore = store;
         Store selected = this.selectedStore;
         String name = selected != null ? selected.name : null;
         if (name == null) {
            // When the store has no name, the dialog shows an empty title.
            name = "";
         }

         while (!state.compareAndSet(value = state.getValue(), StoreHomeUiState.copy((StoreHomeUiState) value, null, false, null, null, null, false, new StoreDialog(storeId, name), 63))) {
         }
      } else if (action instanceof CreateStore) {
         // While creating is true, further CreateStore actions are ignored.
         if (!((StoreHomeUiState) state.getValue()).creating) {
            // 95 leaves only bit 5 clear, so creating is set to true before the task is launched.
            // This closes the window for a duplicate create.
            while (!state.compareAndSet(value = state.getValue(), StoreHomeUiState.copy((StoreHomeUiState) value, null, false, null, null, null, true, null, 95))) {
            }

            BuildersKt.u(ViewModelKt.getViewModelScope(this), null, null, new CreateStoreTask(this, ((CreateStore) action).name, null), 3);
         }
      } else if (action instanceof ShowMessage) {
         while (!state.compareAndSet(value = state.getValue(), StoreHomeUiState.copy((StoreHomeUiState) value, null, false, null, null, null, false, new MessageDialog(((ShowMessage) action).message), 63))) {
         }
      } else if (action instanceof FilterChanged) {
         StoreFilter changed = ((FilterChanged) action).filter;
         // areEqual is a null-safe equals check. An unchanged filter skips the regrouping work.
         if (!Intrinsics.areEqual(changed, this.filter)) {
            this.filter = changed;
            this.regroupStores();
         }
      }
   }

   public final void refresh() {
      MutableStateFlow state = this.uiState;
      // A refresh already in progress makes this call a no-op, so two RefreshTasks never overlap
      // from here.
      if (!(((StoreHomeUiState) state.getValue()).loadState instanceof Loading)) {
         Object value;
         // 126 leaves only bit 0 clear, so only the load state changes, to Loading.
         while (!state.compareAndSet(value = state.getValue(), StoreHomeUiState.copy((StoreHomeUiState) value, Loading.INSTANCE, false, null, null, null, false, null, 126))) {
         }

         BuildersKt.u(ViewModelKt.getViewModelScope(this), null, null, new RefreshTask(this, false, null), 3);
      }
   }

   public final void regroupStores() {
      // Stores grouped by tag; stores without tags go to the "" group.
      LinkedHashMap groupedStores = new LinkedHashMap();
      for (Object storeElement : this.stores) {
         Store store = (Store) storeElement;
         Iterable tags = store.tags;
         // Each tag value becomes a group key. A store tagged "a" and "b" lands in both groups,
         // and a tag listed twice adds the store twice to that group.
         ArrayList tagValues = new ArrayList(CollectionsKt__IterablesKt.T(tags));
         for (Object tagElement : tags) {
            tagValues.add(((Tag) tagElement).value);
         }

         for (Object keyElement : tagValues) {
            String groupKey = (String) keyElement;
            List current = (List) groupedStores.get(groupKey);
            if (current == null) {
               groupedStores.put(groupKey, ListUtils.listOf(store));
            } else {
               // plus returns a new list rather than changing the stored one.
               groupedStores.put(groupKey, CollectionsKt.plus(current, ListUtils.listOf(store)));
            }
         }

         // A store whose tag value is "" falls into this same untagged group.
         if (store.tags.isEmpty()) {
            List current = (List) groupedStores.get("");
            if (current == null) {
               groupedStores.put("", ListUtils.listOf(store));
            } else {
               groupedStores.put("", CollectionsKt.plus(current, ListUtils.listOf(store)));
            }
         }
      }

      // Maps each display label to a pair of (group size before filtering, whether the key was
      // blank). The group sort uses these pairs.
      LinkedHashMap filteredGroups = new LinkedHashMap();
      ArrayList groups = new ArrayList(groupedStores.size());
      for (Object entryElement : groupedStores.entrySet()) {
         Map.Entry entry = (Map.Entry) entryElement;
         String groupKey = (String) entry.getKey();
         List groupedStoreList = (List) entry.getValue();
         ArrayList groupStoreList = new ArrayList();
         for (Object element : groupedStoreList) {
            Store store = (Store) element;
            // A blank filter field matches every store. Example: name "" with city set to one city
            // means only the city is checked. Once the left-hand isBlank test fails, the second
            // isBlank check is always true.
            boolean nameMatches = StringsKt.isBlank(this.filter.name) || !StringsKt.isBlank(this.filter.name) && StringsKt.e0(store.name, this.filter.name);
            boolean provinceMatches = StringsKt.isBlank(this.filter.province) || !StringsKt.isBlank(this.filter.province) && Intrinsics.areEqual(store.locationProvince, this.filter.province);
            boolean cityMatches = StringsKt.isBlank(this.filter.city) || !StringsKt.isBlank(this.filter.city) && Intrinsics.areEqual(store.locationCity, this.filter.city);
            if (nameMatches && provinceMatches && cityMatches) {
               groupStoreList.add(element);
            }
         }

         // StoreComparator is given this view model.
         Iterable sortedStores = CollectionsKt.sortedWith(groupStoreList, new StoreComparator(0, this));
         ArrayList items = new ArrayList(CollectionsKt__IterablesKt.T(sortedStores));
         for (Object element : sortedStores) {
            items.add(this.settings.toItem((Store) element));
         }

         String location;
         // Every blank key, including a whitespace-only one, gets the same fixed label. A later
         // blank key then overwrites the earlier entry in both filteredGroups and the presentation
         // map.
         if (StringsKt.isBlank(groupKey)) {
            location = "默认";
         } else {
            location = groupKey;
         }

         // The count comes from the unfiltered group. A group of 5 stores where 2 match records 5
         // but lists 2 items. A group with no matches stays, with an empty item list.
         filteredGroups.put(location, new Pair(Integer.valueOf(groupedStoreList.size()), Boolean.valueOf(StringsKt.isBlank(groupKey))));
         groups.add(new Pair(location, items));
      }

      // Group order is not taken from this map. It comes from mapTags, which is sorted separately
      // below.
      Map presentation = MapsKt.toMap(groups);
      Iterable groupEntries = filteredGroups.entrySet();
      GroupOrder order = new GroupOrder(0);
      // Sorts the label entries by their (count, blank) pairs, and the labels are then taken out
      // in that order.
      Iterable sortedEntries = CollectionsKt.sortedWith(groupEntries, new GroupEntryComparator(order, 0));
      ArrayList mapTags = new ArrayList(CollectionsKt__IterablesKt.T(sortedEntries));
      for (Object element : sortedEntries) {
         mapTags.add((String) ((Map.Entry) element).getKey());
      }

      MutableStateFlow state;
      Object value;
      // 113 is 1110001 in binary, so the filtering flag, the grouped items and the label order are
      // replaced together in one write.
      do {
         state = this.uiState;
      } while (!state.compareAndSet(value = state.getValue(), StoreHomeUiState.copy((StoreHomeUiState) value, null, this.filter.isFiltering(), presentation, mapTags, null, false, null, 113)));
   }
}
