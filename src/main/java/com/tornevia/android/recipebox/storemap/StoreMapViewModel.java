/*
 * Drives a store map screen from one MutableStateFlow of StoreMapUiState, changed through dispatch
 * with compareAndSet retry loops. refreshResults keeps the stores in allStores that have
 * coordinates and match the province/city filter, turns them into StoreMarker entries, and
 * publishes counts, labels and the map center. Region selection takes two steps: SelectProvince
 * and SelectCity only stage pending values in the state, and ApplyRegion copies them into filter
 * and reruns refreshResults. Selecting a store rebuilds stores so that only that store is
 * expanded, then publishes just the stores and markers whose display changed.
 */
package com.tornevia.android.recipebox.storemap;

import android.icu.text.DecimalFormat;

import androidx.lifecycle.ViewModelKt;

import com.amap.api.maps.model.Marker;
import com.tornevia.android.recipebox.BaseViewModel;

import data.CategoryRepository;

import g8.G_2;

import geo.GeoPoint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.collections.CollectionsKt__IterablesKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import loading.Idle;
import loading.Loading;

import logging.LogTree;

import mapconfig.MapDefaults;

import model.Store;
import model.StoreFilter;

import repository.StoreRepository;

import storemap.AddMarker;
import storemap.ApplyRegion;
import storemap.ObserveTask;
import storemap.Refresh;
import storemap.RefreshTask;
import storemap.SelectCity;
import storemap.SelectProvince;
import storemap.SelectStore;
import storemap.StoreMapAction;
import storemap.StoreMapUiState;
import storemap.StoreMarker;
import storemap.UpdateCamera;

import util.ListUtils;

public final class StoreMapViewModel extends BaseViewModel {
   public final CoroutineDispatcher ioDispatcher;
   public final StoreRepository repository;
   public final CategoryRepository storeSource;
   public final MutableStateFlow uiState;
   public final G_2 uiStateFlow;
   /**
    * Holds Marker objects in the order they were added. SelectStore finds the right ones through
    * each marker's attached StoreMarker object.
    */
   public List markers;
   /**
    * Holds the StoreMarker list produced by the last refreshResults. SelectStore rebuilds it with
    * new expansion flags.
    */
   public List stores;
   /**
    * Holds the unfiltered input to refreshResults. Its size is used as the store count when no
    * filter is active.
    */
   public List allStores;
   /**
    * Maps a province to its list of cities. SelectProvince reads it for the city choices, and
    * refreshResults reads it for counts and the province list.
    */
   public final LinkedHashMap storesByProvince;
   public StoreFilter filter;

   public StoreMapViewModel(CoroutineDispatcher ioDispatcher, StoreRepository repository, CategoryRepository storeSource) {
      super();
      this.ioDispatcher = ioDispatcher;
      this.repository = repository;
      this.storeSource = storeSource;
      // The state has 13 fields. The copy masks treat bits 0 to 12 as these fields in order, so a
      // mask of 8191 would keep every field.
      this.uiState = StateFlowKt.MutableStateFlow(new StoreMapUiState(Idle.INSTANCE, null, MapDefaults.DEFAULT.center, null, EmptyList.INSTANCE, EmptyList.INSTANCE, "0", "0", "0", EmptyList.INSTANCE, "", "", EmptyList.INSTANCE));
      this.uiStateFlow = new G_2(this.uiState);
      this.markers = EmptyList.INSTANCE;
      this.stores = EmptyList.INSTANCE;
      this.allStores = EmptyList.INSTANCE;
      this.storesByProvince = new LinkedHashMap();
      this.filter = new StoreFilter();
      // uiState is already assigned here, so the task receives a view model whose flow exists.
      BuildersKt.u(ViewModelKt.getViewModelScope(this), null, null, new ObserveTask(this, null), 3);
      // The state is still Idle at this point, so this call switches it to Loading and launches
      // the first RefreshTask.
      this.refresh();
   }

   // The last argument of StoreMapUiState.copy marks the fields that keep their current value.
   public final void dispatch(StoreMapAction action) {
      MutableStateFlow state = this.uiState;
      Object value;
      if (action.equals(Refresh.INSTANCE)) {
         this.refresh();
      } else if (action instanceof UpdateCamera) {
         // 8189 is 8191 minus 2, so only bit 1 (the camera) is replaced.
         while (!state.compareAndSet(value = state.getValue(), StoreMapUiState.copy((StoreMapUiState) value, null, ((UpdateCamera) action).camera, null, null, null, null, null, null, null, null, null, null, null, 8189))) {
         }
      } else if (action instanceof SelectStore) {
         long storeId = ((SelectStore) action).storeId;
         // Selecting the store that is already current does nothing.
         if (((StoreMapUiState) state.getValue()).currentStore != null) {
            StoreMarker currentStore = ((StoreMapUiState) state.getValue()).currentStore;
            if (storeId == currentStore.id) {
               return;
            }
         }

         // These ids are collected before the rebuild because their markers need redrawing as
         // collapsed.
         ArrayList expandedStores = new ArrayList();
         for (Object element : this.stores) {
            if (((StoreMarker) element).infoExpanded) {
               expandedStores.add(element);
            }
         }

         ArrayList expandedIds = new ArrayList(CollectionsKt__IterablesKt.T(expandedStores));
         for (Object element : expandedStores) {
            expandedIds.add(Long.valueOf(((StoreMarker) element).id));
         }

         // Only the selected store keeps its info expanded.
         List currentStores = this.stores;
         ArrayList updatedStores = new ArrayList(CollectionsKt__IterablesKt.T(currentStores));
         for (Object element : currentStores) {
            StoreMarker store = (StoreMarker) element;
            long id = store.id;
            updatedStores.add(new StoreMarker(id, store.point, store.title, store.cover, store.address, storeId == id, store.rating, store.logCount, store.amount));
         }

         this.stores = updatedStores;
         // Example: store 5 is expanded and store 7 is selected, giving [5, 7]. Store 5 is now
         // collapsed and store 7 expanded, and only those two are sent for redrawing.
         List redrawIds = CollectionsKt.plus(expandedIds, ListUtils.listOf(Long.valueOf(storeId)));
         ArrayList modifiedMarkers = new ArrayList();
         for (Object element : this.markers) {
            Object markerObject = ((Marker) element).getObject();
            // Markers without a StoreMarker attached are never picked for redraw.
            StoreMarker store = markerObject instanceof StoreMarker ? (StoreMarker) markerObject : null;
            if (store != null && redrawIds.contains(Long.valueOf(store.id))) {
               modifiedMarkers.add(element);
            }
         }

         ArrayList modifiedStores = new ArrayList();
         for (Object element : this.stores) {
            if (redrawIds.contains(Long.valueOf(((StoreMarker) element).id))) {
               modifiedStores.add(element);
            }
         }

         LogTree.debug(new Object[0]);
         StoreMarker selected = null;
         for (Object element : this.stores) {
            if (((StoreMarker) element).id == storeId) {
               selected = (StoreMarker) element;
               break;
            }
         }

         // If the id is not in stores, every entry has already been rebuilt as collapsed, yet the
         // published state stays as it was.
         if (selected == null) {
            return;
         }

         // 8131 clears bits 2 to 5. The center moves to the selected store, that store becomes
         // current, and only the changed stores and markers are published.
         while (!state.compareAndSet(value = state.getValue(), StoreMapUiState.copy((StoreMapUiState) value, null, null, selected.point, selected, modifiedStores, modifiedMarkers, null, null, null, null, null, null, null, 8131))) {
         }
      } else if (action instanceof AddMarker) {
         // 8159 clears bit 5 only. The published list of changed markers is emptied while
         // this.markers grows by one.
         this.markers = CollectionsKt.plus(this.markers, ((AddMarker) action).marker);
         while (!state.compareAndSet(value = state.getValue(), StoreMapUiState.copy((StoreMapUiState) value, null, null, null, null, null, EmptyList.INSTANCE, null, null, null, null, null, null, null, 8159))) {
         }
      } else if (action instanceof SelectProvince) {
         StoreMapUiState current;
         String province;
         List cities;
         // 1023 keeps bits 0 to 9. The pending province, the pending city (reset to "") and the
         // city list are replaced. They are recomputed inside the loop, so a retry uses fresh
         // values.
         do {
            value = state.getValue();
            current = (StoreMapUiState) value;
            province = ((SelectProvince) action).province;
            cities = null;
            // A blank province gives an empty city list without a lookup.
            if (!StringsKt.isBlank(province)) {
               cities = (List) this.storesByProvince.get(province);
            }

            if (cities == null) {
               cities = EmptyList.INSTANCE;
            }
         } while (!state.compareAndSet(value, StoreMapUiState.copy(current, null, null, null, null, null, null, null, null, null, null, province, "", cities, 1023)));
      } else if (action instanceof SelectCity) {
         // 6143 clears only bit 11, the pending city.
         while (!state.compareAndSet(value = state.getValue(), StoreMapUiState.copy((StoreMapUiState) value, null, null, null, null, null, null, null, null, null, null, null, ((SelectCity) action).city, null, 6143))) {
         }
      } else if (action.equals(ApplyRegion.INSTANCE)) {
         // When the pending province and city already equal the filter, the results are not
         // rebuilt.
         if (Intrinsics.areEqual(this.filter.province, ((StoreMapUiState) state.getValue()).newProvince) && Intrinsics.areEqual(this.filter.city, ((StoreMapUiState) state.getValue()).newCity)) {
            return;
         }

         StoreFilter current = this.filter;
         String province = ((StoreMapUiState) state.getValue()).newProvince;
         String city = ((StoreMapUiState) state.getValue()).newCity;
         // The name and sort of the current filter carry over, and only the region changes.
         this.filter = new StoreFilter(current.name, current.sort, province, city);
         this.refreshResults();
      }
   }

   public final void refresh() {
      MutableStateFlow state = this.uiState;
      if (((StoreMapUiState) state.getValue()).loadState instanceof Loading) {
         return;
      }

      Object value;
      // 8190 clears only bit 0, so only the load state becomes Loading.
      while (!state.compareAndSet(value = state.getValue(), StoreMapUiState.copy((StoreMapUiState) value, Loading.INSTANCE, null, null, null, null, null, null, null, null, null, null, null, null, 8190))) {
      }

      BuildersKt.u(ViewModelKt.getViewModelScope(this), null, null, new RefreshTask(this, null), 3);
   }

   public final void refreshResults() {
      // Stores with a location that match the province and city filter.
      ArrayList locatedStores = new ArrayList();
      for (Object element : this.allStores) {
         Store store = (Store) element;
         boolean provinceMatches = StringsKt.isBlank(this.filter.province) || !StringsKt.isBlank(this.filter.province) && Intrinsics.areEqual(store.locationProvince, this.filter.province);
         boolean cityMatches = StringsKt.isBlank(this.filter.city) || !StringsKt.isBlank(this.filter.city) && Intrinsics.areEqual(store.locationCity, this.filter.city);
         // Both coordinates must be strictly positive. A store at 0,0 or with a negative
         // coordinate never gets a marker.
         if (store.locationLatitude > 0.0D && store.locationLongitude > 0.0D && provinceMatches && cityMatches) {
            locatedStores.add(element);
         }
      }

      ArrayList currentStores = new ArrayList(CollectionsKt__IterablesKt.T(locatedStores));
      int index = 0;
      for (Object element : locatedStores) {
         int nextIndex = index + 1;
         // index starts at 0 and goes up by one per element, so this only triggers if the int
         // counter wraps around.
         if (index < 0) {
            CollectionsKt__CollectionsKt.throwIndexOverflow();
         }

         Store store = (Store) element;
         long id = store.identifier;
         // GeoPoint takes longitude first, then latitude.
         GeoPoint point = new GeoPoint(store.locationLongitude, store.locationLatitude);
         String address = store.getAddress();
         // Only the first located store starts with its info expanded.
         boolean infoExpanded = index == 0;
         String rating = String.valueOf(store.rating);
         String amount = "";
         int visits = store.visits;
         // Left empty when visits is 0 or below.
         String logCount = visits > 0 ? "消费" + visits + "次" : "";
         double expense = store.expense;
         if (expense > 0.0D) {
            // "#.#" allows at most one fraction digit, so 12.34 shows as "12.3" and 12.0 as "12".
            // An expense of 0 or below leaves the amount empty.
            amount = "花费¥" + new DecimalFormat("#.#").format(expense);
         }

         currentStores.add(new StoreMarker(id, point, store.name, store.image, address, infoExpanded, rating, logCount, amount));
         index = nextIndex;
      }

      // This is null when no store passes the filter. The center then falls back below.
      StoreMarker firstStore = (StoreMarker) CollectionsKt.firstOrNull(currentStores);
      this.stores = currentStores;
      MutableStateFlow state;
      Object value;
      StoreMapUiState current;
      LinkedHashMap byProvince;
      int cityCount;
      GeoPoint center;
      List currentMarkers;
      String storeCount;
      String provinceLabel;
      String cityLabel;
      do {
         state = this.uiState;
         value = state.getValue();
         current = (StoreMapUiState) value;
         byProvince = this.storesByProvince;
         List cities = (List) byProvince.get(this.filter.province);
         // Without an entry for the filtered province, the count falls back to the number of
         // cities across all provinces.
         if (cities != null) {
            // Example: province A has 3 cities and B has 2. With no entry for the filter's
            // province, the fallback gives 5.
            cityCount = cities.size();
         } else {
            cityCount = 0;
            for (Object provinceCities : byProvince.values()) {
               cityCount += ((List) provinceCities).size();
            }
         }
         // With no resulting store, the map keeps its previous center.
         center = firstStore != null ? firstStore.point : null;
         if (center == null) {
            center = current.center;
         }

         currentMarkers = this.markers;
         // When isFiltering() is false, this counts allStores, including stores without
         // coordinates. Example: 10 stores with 8 located gives "10".
         storeCount = String.valueOf(this.filter.isFiltering() ? currentStores.size() : this.allStores.size());
         provinceLabel = this.filter.province;
         if (StringsKt.isBlank(provinceLabel)) {
            // With no province chosen, the label shows how many provinces the map has.
            provinceLabel = String.valueOf(byProvince.keySet().size());
         }

         // 7171 clears bits 2 to 9. Center, current store, stores, markers, the three count labels
         // and the province list are replaced in one write.
         cityLabel = this.filter.city;
      } while (!state.compareAndSet(value, StoreMapUiState.copy(current, null, null, center, firstStore, currentStores, currentMarkers, storeCount, provinceLabel, StringsKt.isBlank(cityLabel) ? String.valueOf(cityCount) : cityLabel, CollectionsKt.y0(byProvince.keySet()), null, null, null, 7171)));
   }
}
