/*
 * Holds the state of a map location picker and turns MapEvents into updates of one MapState flow,
 * exposed through uiState. Beside that flow the view model keeps its own working lists: the known
 * locations (poiItems), the map markers reported to it, and the last tapped marker. The selection
 * helpers rewrite poiItems and then publish only the items and markers whose selection changed.
 * Search has two phases: searchPois records a new query with LOADING paging status, and a later
 * PoiSearchResult whose query string matches merges the returned places into poiItems and the
 * paging results. Initialize and ConfirmSelection hand their work to coroutines in the view model
 * scope.
 */
package com.tornevia.android.recipebox.mapdialog;

import data.Repository;

import locationmap.CaptureOptions;
import locationmap.ConfirmCoroutine;
import locationmap.ConfirmSelection;
import locationmap.CustomLocation;
import locationmap.DetailSelected;
import locationmap.Dismiss;
import locationmap.DismissTips;
import locationmap.GeocodeResult;
import locationmap.InitCoroutine;
import locationmap.Initialize;
import locationmap.LoadFailed;
import locationmap.LoadStarted;
import locationmap.MapEvent;
import locationmap.MapState;
import locationmap.MarkerSelected;
import locationmap.MarkersAdded;
import locationmap.MyLocation;
import locationmap.PanelMode;
import locationmap.PoiSearchResult;
import locationmap.PoiSelected;
import locationmap.QueryChanged;
import locationmap.SearchQueryChanged;
import locationmap.SearchSubmitted;
import locationmap.ShowDetail;
import locationmap.ShowTips;
import locationmap.TipSelected;
import locationmap.ToggleTipList;

import collections.CollectionOps;
import collections.CollectionUtils;
import collections.EmptyList;

import location.GeoPoint;
import location.LoadStatus;
import location.LocationItem;
import location.PagingState;

import intrinsics.Intrinsics;

import ui.UiMessage;

import androidx.lifecycle.ViewModelKt;

import text.StringExt;
import text.StringsKt;

import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.Photo;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.tornevia.android.recipebox.BaseViewModel;

import coroutines.CoroutineBuilders;

import tuples.Pair;

import scope.CoroutineScope;

import flow.MutableStateFlow;
import flow.StateFlowView;
import flow.StateFlowKt;

import lists.ListUtils;

import defaults.LocationDefaults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LocationMapViewModel extends BaseViewModel {
    public final Repository repository;
    public final Repository searchRepository;
    /**
     * The single UI state. Each write below rebuilds a MapState with copy from the value just
     * read.
     */
    public final MutableStateFlow state;
    /**
     * View over the same flow, handed out in place of the mutable flow.
     */
    public final StateFlowView uiState;
    /**
     * Set right after the init coroutine is launched, so any later Initialize event does nothing.
     */
    public boolean initialized;
    /**
     * Markers reported by MarkersAdded, kept for the life of the view model. The selection code
     * finds each marker's location through the LocationItem attached as its object, so markers
     * carrying other objects are never matched.
     */
    public List markers;
    /**
     * Set only by MarkerSelected. Every selection update passes it into state.
     */
    public Marker selectedMarker;
    /**
     * Working list of known locations: search results plus any point added by updateSelection.
     * Entries are matched by their point throughout, except in PoiSelected, which matches by id.
     */
    public List poiItems;

    public LocationMapViewModel(Repository repository, Repository searchRepository) {
        this.repository = repository;
        this.searchRepository = searchRepository;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Starts with the empty default location, empty item and marker lists, blank query text,
        // the EMPTY panel and a PagingState with no query.
        this.state = StateFlowKt.MutableStateFlow(new MapState(null, false, LocationDefaults.EMPTY_LOCATION, emptyList, emptyList, null, null, "", PanelMode.EMPTY, false, null, new PagingState(null, null, 15)));
        this.uiState = new StateFlowView(state);
        this.markers = emptyList;
        this.poiItems = emptyList;
    }

    /**
     * Converts a search result into a LocationItem. Every text field and the photo list must pass
     * a not-null check. The point is read without a null check, so callers first make sure the id
     * is not blank and the point exists. GeoPoint takes longitude before latitude.
     */
    public static LocationItem toLocation(PoiItemV2 poi) {
        double latitude = poi.getLatLonPoint().getLatitude();
        double longitude = poi.getLatLonPoint().getLongitude();
        GeoPoint geoPoint = new GeoPoint(longitude, latitude);
        String poiId = poi.getPoiId();
        Intrinsics.checkNotNullExpressionValue("getPoiId(...)", poiId);
        String title = poi.getTitle();
        Intrinsics.checkNotNullExpressionValue("getTitle(...)", title);
        String adCode = poi.getAdCode();
        Intrinsics.checkNotNullExpressionValue("getAdCode(...)", adCode);
        String adName = poi.getAdName();
        Intrinsics.checkNotNullExpressionValue("getAdName(...)", adName);
        String cityCode = poi.getCityCode();
        Intrinsics.checkNotNullExpressionValue("getCityCode(...)", cityCode);
        String cityName = poi.getCityName();
        Intrinsics.checkNotNullExpressionValue("getCityName(...)", cityName);
        String provinceCode = poi.getProvinceCode();
        Intrinsics.checkNotNullExpressionValue("getProvinceCode(...)", provinceCode);
        String provinceName = poi.getProvinceName();
        Intrinsics.checkNotNullExpressionValue("getProvinceName(...)", provinceName);
        Iterable photos = poi.getPhotos();
        Intrinsics.checkNotNullExpressionValue("getPhotos(...)", photos);
        // Each photo becomes a (title, url) pair. The list is presized to the photo count.
        ArrayList<Pair> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(photos));
        Iterator iterator = photos.iterator();
        while (iterator.hasNext()) {
            Photo photo = (Photo)iterator.next();
            String url = photo.getUrl();
            Intrinsics.checkNotNullExpressionValue("getUrl(...)", url);
            // Plain HTTP photo URLs are switched to HTTPS
            String url2;
            if (StringExt.startsWith(false, url, "http://")) {
                url2 = photo.getUrl();
                Intrinsics.checkNotNullExpressionValue("getUrl(...)", url2);
                int httpIndex = StringsKt.indexOf(url2, "http://", 0, false, 2);
                if (httpIndex >= 0) {
                    url2 = StringsKt.replaceRange(url2, httpIndex, 7 + httpIndex, "https://").toString();
                }
            } else {
                url2 = photo.getUrl();
            }
            arrayList.add(new Pair(photo.getTitle(), url2));
        }
        String snippet = poi.getSnippet();
        Intrinsics.checkNotNullExpressionValue("getSnippet(...)", snippet);
        return new LocationItem(geoPoint, poiId, title, null, adCode, adName, cityCode, cityName, provinceCode, provinceName, arrayList, snippet, null, false, 28680);
    }

    /**
     * Dispatches one event by its type. Most branches are a single state rewrite. Tip, detail,
     * location and search events go through selectPoi, showLocation and searchPois below.
     */
    public final void onEvent(MapEvent event) {
        if (event instanceof Initialize) {
            Initialize initialize = (Initialize)event;
            if (!this.initialized) {
                CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                // The event's args go to InitCoroutine together with this view model, launched in
                // the view model scope.
                CoroutineBuilders.launch(scope, null, null, new InitCoroutine(initialize.args, this, null), 3);
                this.initialized = true;
            }
        }
        else if (event instanceof ConfirmSelection) {
            ConfirmSelection confirmSelection = (ConfirmSelection)event;
            // Confirming with nothing selected only posts a prompt message into state, and no
            // coroutine is started.
            if (((MapState)this.state.getValue()).selected == null) {
                Object value;
                MapState newState;
                // Read-copy-compareAndSet loop: if another write changes the state between the
                // read and the set, the copy is rebuilt from the fresh value. This keeps
                // concurrent updates from being lost, and the same pattern recurs in every branch
                // below.
                do {
                    value = this.state.getValue();
                    newState = MapState.copy(( MapState )value, new UiMessage("请选择一个地点", null, null, 14), null, null, null, null, null, null, null, false, null, null, 4094);
                } while (!state.compareAndSet(value, newState));
            }
            else {
                // The selected item, the event's capture options and its bitmap go to
                // ConfirmCoroutine.
                LocationItem selected = ((MapState)this.state.getValue()).selected;
                Intrinsics.checkNotNull(selected);
                CoroutineScope scope2 = ViewModelKt.getViewModelScope(this);
                CoroutineBuilders.launch(scope2, null, null, new ConfirmCoroutine(
                        this,
                        selected,
                        (CaptureOptions)confirmSelection.options,
                        confirmSelection.bitmap,
                        null
                ), 3);
            }
        }
        else if (event instanceof ToggleTipList) {
            // The tip list is closed if it is showing, and opened otherwise
            Object value;
            MapState newState;
            do {
                value = this.state.getValue();
                newState = MapState.copy(( MapState )value, null, null, null, null, null, null, null, (((MapState)value).panel == PanelMode.TIP_LIST) ? PanelMode.EMPTY : PanelMode.TIP_LIST, false, null, null, 3839);
            } while (!state.compareAndSet(value, newState));
        }
        else if (event instanceof QueryChanged) {
            Object value;
            MapState newState;
            do {
                value = this.state.getValue();
                // Stores the event's message in the same slot the missing-selection prompt uses.
                newState = MapState.copy(( MapState )value, ((QueryChanged)event).message, null, null, null, null, null, null, null, false, null, null, 4094);
            } while (!state.compareAndSet(value, newState));
        }
        else if (event instanceof SearchQueryChanged) {
            Object value;
            MapState newState;
            do {
                value = this.state.getValue();
                // The query is trimmed before it is stored, so "  noodles " becomes "noodles", and
                // the tip list panel is opened.
                newState = MapState.copy(( MapState )value, null, null, null, null, null, null, StringsKt.trim(((SearchQueryChanged)event).query).toString(), PanelMode.TIP_LIST, false, null, null, 3711);
            } while (!state.compareAndSet(value, newState));
        }
        else if (event instanceof TipSelected) {
            Tip tip = ((TipSelected)event).tip;
            String poiID = tip.getPoiID();
            Intrinsics.checkNotNullExpressionValue("getPoiID(...)", poiID);
            // A bitwise & of two 0/1 flags: n is 1 only when the tip has a non-blank POI id and a
            // point.
            int n = (!StringsKt.isBlank(poiID) ? 1 : 0) & ((tip.getPoint() != null) ? 1 : 0);
            String name = tip.getName();
            // A null tip name becomes empty text. searchPois treats that as blank and returns
            // without doing anything.
            String tipName = (name != null) ? name : "";
            if (n == 0) {
                // A tip without a usable POI falls back to a text search on its name.
                this.searchPois(tipName);
            }
            else {
                double latitude = tip.getPoint().getLatitude();
                double longitude = tip.getPoint().getLongitude();
                GeoPoint geoPoint = new GeoPoint(longitude, latitude);
                String tipId = tip.getPoiID();
                String tipTitle = tip.getName();
                String tipSnippet = tip.getAddress();
                String tipAdCode = tip.getAdcode();
                Intrinsics.checkNotNull(tipId);
                Intrinsics.checkNotNull(tipTitle);
                Intrinsics.checkNotNull(tipAdCode);
                Intrinsics.checkNotNull(tipSnippet);
                // Built from the tip's id, its name, its address as the snippet and its adcode.
                // The other region fields are left null, and every text field must pass a not-null
                // check.
                LocationItem location = new LocationItem(geoPoint, tipId, tipTitle, null, tipAdCode, null, null, null, null, null, null, tipSnippet, null, false, 30696);
                // Marks the new item selected in poiItems, appending it when no item sits at its
                // point. Returns the changed items and their markers.
                Pair result = this.updateSelection(location);
                List locationItems = (List)result.first;
                List markers = (List)result.second;
                MutableStateFlow mutableStateFlow = this.state;
                Object value;
                MapState newState;
                do {
                    value = mutableStateFlow.getValue();
                    // Same shape of update as selectPoi, with the tip's name as the query text and
                    // the new item as both the map location and the selection.
                    newState = MapState.copy(( MapState )value, null, location, locationItems, markers, null, this.selectedMarker, tipName, PanelMode.POI_DETAIL, false, location, null, 2595);
                }
                while (!mutableStateFlow.compareAndSet(value, newState));
            }
        }
        else if (event instanceof ShowDetail) {
            // ShowDetail and DetailSelected both select the given item through selectPoi.
            this.selectPoi(((ShowDetail)event).location);
        }
        else if (event instanceof PoiSelected) {
            PoiItemV2 poiItemV2 = ((PoiSelected)event).poi;
            String poi = poiItemV2.getPoiId();
            Intrinsics.checkNotNullExpressionValue("getPoiId(...)", poi);
            // A result with a blank id or no point is dropped without any state change.
            if (!StringsKt.isBlank(poi) && poiItemV2.getLatLonPoint() != null) {
                LocationItem toLocation = toLocation(poiItemV2);
                Iterable poiList = this.poiItems;
                ArrayList<LocationItem> list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(poiList));
                // Matching here is by id, so an item with a blank id is never replaced. All other
                // items keep their place in the list.
                for (LocationItem location2 : (Iterable<LocationItem>)poiList) {
                    if (!StringsKt.isBlank(location2.id)) {
                        poi = poiItemV2.getPoiId();
                        if (Intrinsics.areEqual(location2.id, poi)) {
                            location2 = toLocation;
                        }
                    }
                    list.add(location2);
                }
                this.poiItems = list;
                Object value;
                MapState newState;
                LocationItem newSelected;
                do {
                    value = this.state.getValue();
                    LocationItem selected2 = ((MapState)value).selected;
                    // The open detail is refreshed only when the current selection sits at the
                    // same point and the detail panel is showing. Otherwise the selection is left
                    // as it was.
                    if ((selected2 != null && Intrinsics.areEqual(selected2.point, toLocation.point)) && ((MapState)value).panel == PanelMode.POI_DETAIL) {
                        newSelected = toLocation;
                    }
                    else {
                        newSelected = ((MapState)value).selected;
                    }
                    newState = MapState.copy(( MapState )value, null, null, null, null, null, null, null, null, false, newSelected, null, 3071);
                }
                while (!state.compareAndSet(value, newState));
            }
        }
        else if (event instanceof DetailSelected) {
            this.selectPoi(((DetailSelected)event).location);
        }
        else if (event.equals(Dismiss.INSTANCE)) {
            Object value;
            MapState newState;
            do {
                value = this.state.getValue();
                newState = MapState.copy(( MapState )value, null, null, null, null, null, null, null, null, false, null, null, 3583);
            } while (!state.compareAndSet(value, newState));
        }
        else if (event instanceof SearchSubmitted) {
            // A submitted search goes through the same trim, blank and same-query checks as a tip
            // without a POI.
            this.searchPois(((SearchSubmitted)event).query);
        }
        else if (event instanceof PoiSearchResult) {
            PoiSearchResult searchResult = (PoiSearchResult)event;
            // Results are accepted only while a non-blank query is recorded in paging.
            String poiQuery = ((MapState)this.state.getValue()).paging.query;
            if (!StringsKt.isBlank(poiQuery)) {
                PoiResultV2 result = searchResult.result;
                PoiSearchV2.Query query;
                String queryString;
                // A null result or a null query gives no query string. It is compared as empty
                // text, which cannot equal the non-blank recorded query.
                if (result != null && (query = result.getQuery()) != null) {
                    queryString = query.getQueryString();
                } else {
                    queryString = null;
                }
                // Results of an outdated query are ignored
                if ((queryString != null ? queryString : "").equals(poiQuery)) {
                    // On failure the error code is posted as a message and the paging status
                    // becomes FAILURE. LoadFailed checks for that status before it allows a retry.
                    if (!searchResult.success) {
                        Object value;
                        MapState newState;
                        do {
                            value = this.state.getValue();
                            newState = MapState.copy(( MapState )value, new UiMessage("poiSearch failed: " + searchResult.errorCode, null, null, 14), null, null, null, null, null, null, null, false, null, PagingState.copy(((MapState)value).paging, LoadStatus.FAILURE, null, 0, 13), 2046);
                        }
                        while (!state.compareAndSet(value, newState));
                    }
                    else if (result != null) {
                        // A successful event that carries a null result changes nothing.
                        Iterable pois = result.getPois();
                        Intrinsics.checkNotNullExpressionValue("getPois(...)", pois);
                        // Same validity filter as PoiSelected: a non-blank id and a non-null
                        // point.
                        ArrayList<Object> validPois = new ArrayList<>();
                        for (Object next : pois) {
                            PoiItemV2 poiItem = (PoiItemV2)next;
                            String poiId2 = poiItem.getPoiId();
                            Intrinsics.checkNotNullExpressionValue("getPoiId(...)", poiId2);
                            if (!StringsKt.isBlank(poiId2) && poiItem.getLatLonPoint() != null) {
                                validPois.add(next);
                            }
                        }
                        ArrayList<LocationItem> poiSet = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(validPois));
                        for (Object next : validPois) {
                            Intrinsics.checkNotNull(next);
                            poiSet.add(toLocation((PoiItemV2)next));
                        }
                        Iterable poiItems = this.poiItems;
                        ArrayList<LocationItem> list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(poiItems));
                        // An existing item that shares a point with a fresh result keeps its own
                        // entry but takes the result's id, region codes and names, and snippet.
                        // Matching is by point, not id.
                        for (LocationItem item : (Iterable<LocationItem>)poiItems) {
                            Iterator iterator2 = poiSet.iterator();
                            Object match;
                            do {
                                if (!iterator2.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator2.next();
                            } while (!Intrinsics.areEqual(((LocationItem)match).point, item.point));
                            LocationItem found = (LocationItem)match;
                            if (found != null) {
                                item = LocationItem.copy(item, found.id, null, null, found.adCode, found.adName, found.cityCode, found.cityName, found.provinceCode, found.provinceName, null, found.snippet, false, 23565);
                            }
                            list.add(item);
                        }
                        this.poiItems = list;
                        // newItems holds the fresh results whose point is not yet in poiItems. The
                        // check runs after the merge above, so merged points are not added twice.
                        ArrayList<Object> newItems = new ArrayList<>();
                        for (Object next : poiSet) {
                            LocationItem candidate = (LocationItem)next;
                            Iterator iterator = this.poiItems.iterator();
                            Object existing;
                            do {
                                if (!iterator.hasNext()) {
                                    existing = null;
                                    break;
                                }
                                existing = iterator.next();
                            } while (!Intrinsics.areEqual(((LocationItem)existing).point, candidate.point));
                            if (existing == null) {
                                newItems.add(next);
                            }
                        }
                        // Example: poiItems [A at p1] with results [B at p1, C at p2] gives
                        // poiItems [A carrying B's data, C] and newItems [C].
                        this.poiItems = CollectionOps.plus(this.poiItems, newItems);
                        Object value;
                        MapState newState;
                        do {
                            value = this.state.getValue();
                            MapState current = (MapState)value;
                            // An empty page marks paging END, otherwise SUCCESS. All converted
                            // results, including those merged into existing items, are appended to
                            // paging.results.
                            PagingState paging = PagingState.copy(current.paging, poiSet.isEmpty() ? LoadStatus.END : LoadStatus.SUCCESS, CollectionOps.plus(current.paging.results, poiSet), 0, 9);
                            // The map location moves to the first item in poiItems, or stays where
                            // it was when the list is empty.
                            LocationItem location = (LocationItem)CollectionOps.firstOrNull(this.poiItems);
                            if (location == null) {
                                location = current.location;
                            }
                            // Only the newly added items are published as the changed list.
                            newState = MapState.copy(current, null, location, newItems, null, null, null, null, null, false, null, paging, 2035);
                        }
                        while (!state.compareAndSet(value, newState));
                    }
                }
            }
        }
        else if (event.equals(LoadStarted.INSTANCE)) {
            PagingState paging = ((MapState)this.state.getValue()).paging;
            // The next page is allowed only after a successful page for a recorded query. While
            // the status is LOADING or END the event is ignored, so repeated events cannot skip
            // pages. For example, page 1 with SUCCESS becomes page 2 with LOADING.
            if (!StringsKt.isBlank(paging.query) && (paging.status == LoadStatus.SUCCESS)) {
                Object value;
                MapState newState;
                do {
                    value = this.state.getValue();
                    newState = MapState.copy(( MapState )value, null, null, null, null, null, null, null, null, true, null, PagingState.copy(((MapState)value).paging, LoadStatus.LOADING, null, ((MapState)value).paging.page + 1, 5), 1535);
                }
                while (!state.compareAndSet(value, newState));
            }
        }
        else if (event.equals(LoadFailed.INSTANCE)) {
            PagingState paging = ((MapState)this.state.getValue()).paging;
            // A retry is allowed only after a failed load. The status goes back to LOADING without
            // the page increment that LoadStarted applies.
            if (!StringsKt.isBlank(paging.query) && (paging.status == LoadStatus.FAILURE)) {
                Object value;
                MapState newState;
                do {
                    value = this.state.getValue();
                    newState = MapState.copy(( MapState )value, null, null, null, null, null, null, null, null, true, null, PagingState.copy(((MapState)value).paging, LoadStatus.LOADING, null, 0, 13), 1535);
                }
                while (!state.compareAndSet(value, newState));
            }
        }
        else if (event.equals(DismissTips.INSTANCE)) {
            Object value;
            MapState newState;
            do {
                value = this.state.getValue();
                // Closing the tips returns to the detail panel when something is selected, and to
                // the empty panel otherwise.
                newState = MapState.copy(( MapState )value, null, null, null, null, null, null, null, ((MapState)value).selected != null ? PanelMode.POI_DETAIL : PanelMode.EMPTY, false, null, null, 3839);
            }
            while (!state.compareAndSet(value, newState));
        }
        else if (event.equals(ShowTips.INSTANCE)) {
            Object value;
            MapState newState;
            do {
                value = this.state.getValue();
                newState = MapState.copy(( MapState )value, null, null, null, null, null, null, null, PanelMode.TIP_LIST, false, null, null, 3839);
            }
            while (!state.compareAndSet(value, newState));
        }
        else if (event instanceof MarkersAdded) {
            MarkersAdded markersAdded = (MarkersAdded)event;
            // New markers are appended to the field, and the marker list in state is replaced by
            // an empty list.
            this.markers = CollectionOps.plus(this.markers, markersAdded.markers);
            Object value;
            MapState newState;
            do {
                value = this.state.getValue();
                newState = MapState.copy(( MapState )value, null, null, null, EmptyList.INSTANCE, null, null, null, null, false, null, null, 4079);
            }
            while (!state.compareAndSet(value, newState));
        }
        else if (event instanceof MarkerSelected) {
            // The tapped marker is kept in the field and carried into state by the next selection.
            selectedMarker = ((MarkerSelected)event).marker;
            Object value;
            MapState newState;
            do {
                value = this.state.getValue();
                newState = MapState.copy(( MapState )value, null, null, null, null, null, null, null, null, false, null, null, 3999);
            }
            while (!state.compareAndSet(value, newState));
        }
        else if (event instanceof GeocodeResult) {
            GeocodeResult geocodeResult = (GeocodeResult)event;
            Object value;
            MapState newState;
            do {
                value = this.state.getValue();
                MapState current = (MapState)value;

                // The current map location takes the geocode's city, district, adcode and
                // province. Each of these must pass a not-null check.
                LocationItem location2 = current.location;
                RegeocodeAddress result = geocodeResult.address;
                String cityCode2 = result.getCityCode();
                String cityName2 = result.getCity();
                String adCode2 = result.getAdCode();
                String adName2 = result.getDistrict();
                String provinceName2 = result.getProvince();

                Intrinsics.checkNotNull(adCode2);
                Intrinsics.checkNotNull(adName2);
                Intrinsics.checkNotNull(cityCode2);
                Intrinsics.checkNotNull(cityName2);
                Intrinsics.checkNotNull(provinceName2);
                LocationItem location = LocationItem.copy(location2, null, null, null, adCode2, adName2, cityCode2, cityName2, null, provinceName2, null, null, false, 32015);

                // A selection without region data is completed from the geocode result
                LocationItem selected = current.selected;
                if (selected != null && StringsKt.isBlank(selected.cityCode)) {
                    String country = result.getCountry();
                    String selectedCityCode = result.getCityCode();
                    String selectedCityName = result.getCity();
                    String selectedAdCode = result.getAdCode();
                    String selectedAdName = result.getDistrict();
                    String selectedProvinceName = result.getProvince();
                    String selectedName = selected.name;
                    // A blank selection name falls back to the geocoded building name.
                    if (StringsKt.isBlank(selectedName)) {
                        selectedName = result.getBuilding();
                    }
                    String formatAddress = result.getFormatAddress();
                    Intrinsics.checkNotNull(selectedName);
                    Intrinsics.checkNotNull(country);
                    Intrinsics.checkNotNull(selectedAdCode);
                    Intrinsics.checkNotNull(selectedAdName);
                    Intrinsics.checkNotNull(selectedCityCode);
                    Intrinsics.checkNotNull(selectedCityName);
                    Intrinsics.checkNotNull(selectedProvinceName);
                    Intrinsics.checkNotNull(formatAddress);
                    // Country and the formatted address are filled in only on the selection, not
                    // on the map location.
                    selected = LocationItem.copy(current.selected, null, selectedName, country, selectedAdCode, selectedAdName, selectedCityCode, selectedCityName, null, selectedProvinceName, formatAddress, null, false, 27907);
                }
                // The location and the selection are written together, both derived from the same
                // read of state.
                newState = MapState.copy(current, null, location, null, null, null, null, null, null, false, selected, null, 3067);
            }
            while (!state.compareAndSet(value, newState));
        }
        else if (event instanceof CustomLocation) {
            CustomLocation customLocation = (CustomLocation)event;
            // Custom and device locations share showLocation and differ only in the fixed display
            // name given to a new item. GeoPoint takes longitude first.
            this.showLocation(new GeoPoint(customLocation.longitude, customLocation.latitude), "自定义位置");
        }
        else if (event instanceof MyLocation) {
            MyLocation myLocation = (MyLocation)event;
            this.showLocation(new GeoPoint(myLocation.longitude, myLocation.latitude), "我的位置");
        }
    }

    /**
     * Selects an item built elsewhere. updateSelection marks the item in poiItems. State then
     * receives the item as both map location and selection, the changed items and their markers,
     * the tapped marker, the item's name as query text, and the detail panel.
     */
    public final void selectPoi(LocationItem item) {
        Pair result = this.updateSelection(item);
        List locationItems = (List)result.first;
        List markers = (List)result.second;
        MutableStateFlow mutableStateFlow = this.state;
        Object value;
        MapState newState;
        do {
            value = mutableStateFlow.getValue();
            MapState state1 = ( MapState )value;
            newState = MapState.copy(state1, null, item, locationItems, markers, null, this.selectedMarker, item.name, PanelMode.POI_DETAIL, false, item, null, 2595);
        }
        while (!mutableStateFlow.compareAndSet(value, newState));
    }

    /**
     * Shows an arbitrary coordinate in one of three ways. If it is already selected, the detail is
     * reopened. If a known item sits at that point, that item is selected. Otherwise a new item
     * with no id is created under the given name.
     */
    public final void showLocation(GeoPoint geoPoint, String name) {
        MutableStateFlow mutableStateFlow = this.state;
        Object value;
        MapState newState;
        if (((MapState)mutableStateFlow.getValue()).selected != null) {
            LocationItem selected = ((MapState)mutableStateFlow.getValue()).selected;
            Intrinsics.checkNotNull(selected);
            // Same point as the current selection: only the detail panel is reopened and nothing
            // else changes.
            if (geoPoint.equals(selected.point)) {
                do {
                    value = mutableStateFlow.getValue();
                    newState = MapState.copy(( MapState )value, null, null, null, null, null, null, null, PanelMode.POI_DETAIL, false, null, null, 3839);
                }
                while (!mutableStateFlow.compareAndSet(value, newState));
                return;
            }
        }
        // Reuses an existing item at the point, so its search data such as id, region and photos
        // stays attached.
        Iterator iterator = this.poiItems.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((LocationItem)found).point, geoPoint));
        LocationItem existingLocation = (LocationItem)found;
        if (existingLocation != null) {
            selectPoi(existingLocation);
            return;
        }
        // The new item has no id and is not added to poiItems. updateSelection, by contrast,
        // appends unknown points.
        LocationItem location = new LocationItem(geoPoint, null, name, null, null, null, null, null, null, null, null, null, null, false, 32762);
        ArrayList<LocationItem> selectedLocations = new ArrayList<>();
        for (Object element : this.poiItems) {
            LocationItem item = (LocationItem)element;
            if (item.selected) {
                selectedLocations.add(item);
            }
        }
        // Copies of the previously selected items, with selected set to false, become the changed
        // list sent to state.
        ArrayList<LocationItem> deselectedLocations = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(selectedLocations));
        for (LocationItem item : selectedLocations) {
            deselectedLocations.add(LocationItem.copy(item, null, null, null, null, null, null, null, null, null, null, null, false, 16383));
        }
        // Every item in the working list has its selection cleared.
        ArrayList<LocationItem> newPoiItemsAfterDeselection = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(this.poiItems));
        for (Object element : this.poiItems) {
            newPoiItemsAfterDeselection.add(LocationItem.copy((LocationItem)element, null, null, null, null, null, null, null, null, null, null, null, false, 16383));
        }
        this.poiItems = newPoiItemsAfterDeselection;
        ArrayList<GeoPoint> deselectedCoordinates = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(deselectedLocations));
        for (LocationItem item : deselectedLocations) {
            deselectedCoordinates.add(item.point);
        }
        ArrayList<Marker> deselectedMarkers = new ArrayList<>();
        // Markers whose attached LocationItem sits at a deselected point are reported with those
        // items. Markers without a LocationItem object are skipped.
        for (Object element : this.markers) {
            Object object = ((Marker)element).getObject();
            LocationItem locationItem = (object instanceof LocationItem) ? (LocationItem)object : null;
            if (locationItem != null && deselectedCoordinates.contains(locationItem.point)) {
                deselectedMarkers.add((Marker)element);
            }
        }
        do {
            value = mutableStateFlow.getValue();
            // The new item is passed as the map location and the selection, with the detail panel
            // open.
            newState = MapState.copy(( MapState )value, null, location, deselectedLocations, deselectedMarkers, location, this.selectedMarker, null, PanelMode.POI_DETAIL, false, location, null, 2691);
        }
        while (!mutableStateFlow.compareAndSet(value, newState));
    }

    /**
     * Starts a text search by recording it in the paging state. No search request is made in this
     * method.
     */
    public final void searchPois(String name) {
        String searchName = StringsKt.trim(name).toString();
        // Blank or whitespace-only names are ignored.
        if (StringsKt.isBlank(searchName)) {
            return;
        }
        MutableStateFlow mutableStateFlow = this.state;
        Object value;
        MapState newState;
        // Repeating the current query only reopens the result list and keeps the pages already
        // loaded.
        if (Intrinsics.areEqual(((MapState)mutableStateFlow.getValue()).paging.query, searchName)) {
            do {
                value = mutableStateFlow.getValue();
                newState = MapState.copy(( MapState )value, null, null, null, null, null, null, null, PanelMode.POI_LIST, false, null, null, 3839);
            }
            while (!mutableStateFlow.compareAndSet(value, newState));
            return;
        }
        // Only selected items stay in poiItems. Earlier search results are dropped before the new
        // search.
        ArrayList<LocationItem> selectedItems = new ArrayList<>();
        for (Object element : this.poiItems) {
            LocationItem item = (LocationItem)element;
            if (item.selected) {
                selectedItems.add(item);
            }
        }
        this.poiItems = selectedItems;
        // Collects the markers not tied to a selected LocationItem, including markers with no
        // LocationItem object.
        ArrayList<Marker> uncheckedMarkers = new ArrayList<>();
        Iterator iterator = this.markers.iterator();
        while (iterator.hasNext()) {
            Marker marker = (Marker)iterator.next();
            Object object = marker.getObject();
            LocationItem locationItem = (object instanceof LocationItem) ? (LocationItem)object : null;
            if (!(locationItem != null ? locationItem.selected : false)) {
                uncheckedMarkers.add(marker);
            }
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        PanelMode panelMode = PanelMode.POI_LIST;
        // Fresh paging for the trimmed query with LOADING status. For example, "  tea " records
        // "tea", and PoiSearchResult later compares the result's query string against that trimmed
        // value. The untrimmed name goes into the query text slot.
        PagingState pagingState = new PagingState(searchName, LoadStatus.LOADING, 12);
        do {
            value = mutableStateFlow.getValue();
            // The changed-item list is emptied and the result list panel opened.
            newState = MapState.copy(( MapState )value, null, null, emptyList, uncheckedMarkers, null, null, name, panelMode, true, null, pagingState, 1127);
        }
        while (!mutableStateFlow.compareAndSet(value, newState));
    }

    // Selects the given location; returns the locations whose selection changed and their markers.
    public final Pair updateSelection(LocationItem locationItem) {
        // Linear scan for an item at the same point. n ends as that item's index or as -1, and
        // only the not-found case is used.
        Iterator iterator = this.poiItems.iterator();
        int n = 0;
        while (true) {
            if (!iterator.hasNext()) {
                n = -1;
                break;
            }
            Object next = iterator.next();
            if (Intrinsics.areEqual(locationItem.point, ( (LocationItem)next).point)) {
                break;
            }
            n++;
        }
        boolean notFound = n == -1;
        if (notFound) {
            // An unknown point is appended as a new item so the marking below can select it.
            List newPoiItems = ListUtils.singletonList(locationItem);
            List updatedItems = CollectionOps.plus( this.poiItems, newPoiItems);
            this.poiItems = updatedItems;
        }
        final LocationItem location = locationItem;
        // The items selected before this call are captured before any change, then copied with
        // selected set to false.
        ArrayList<LocationItem> previouslySelected = new ArrayList<>();
        for (Object element : this.poiItems) {
            LocationItem item = (LocationItem)element;
            if (item.selected) {
                previouslySelected.add(item);
            }
        }
        ArrayList<LocationItem> selectedLocationItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(previouslySelected));
        for (LocationItem item : previouslySelected) {
            LocationItem deselectedItem = LocationItem.copy(item, null, null, null, null, null, null, null, null, null, null, null, false, 16383);
            selectedLocationItems.add(deselectedItem);
        }
        ArrayList<LocationItem> newPoiItems2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(this.poiItems));
        // Every item at the target point is selected and all others are cleared, so several items
        // sharing that point all end up selected.
        for (Object element : this.poiItems) {
            LocationItem item = (LocationItem)element;
            LocationItem updatedItem = Intrinsics.areEqual(location.point, item.point) ? LocationItem.copy(item, null, null, null, null, null, null, null, null, null, null, null, true, 16383) : LocationItem.copy(item, null, null, null, null, null, null, null, null, null, null, null, false, 16383);
            newPoiItems2.add(updatedItem);
        }
        this.poiItems = newPoiItems2;
        ArrayList<LocationItem> nowSelected = new ArrayList<>();
        for (LocationItem item : newPoiItems2) {
            if (item.selected) {
                nowSelected.add(item);
            }
        }
        // The deselected copies come first, followed by the newly selected items. Example: [A at
        // p1 selected, B at p2] with B chosen returns [A unselected, B selected] plus the markers
        // attached at p1 or p2.
        List allSelectedLocations = CollectionOps.plus( selectedLocationItems, nowSelected);
        ArrayList<GeoPoint> selectedPoints = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(allSelectedLocations));
        for (Object element : allSelectedLocations) {
            selectedPoints.add(((LocationItem)element).point);
        }
        // Markers are matched through the point of their attached LocationItem, not by identity.
        ArrayList<Marker> selectedMarkers = new ArrayList<>();
        Iterator iterator3 = this.markers.iterator();
        while (iterator3.hasNext()) {
            Marker marker = (Marker)iterator3.next();
            Object object2 = marker.getObject();
            LocationItem markerItem = (object2 instanceof LocationItem) ? (LocationItem)object2 : null;
            boolean isSelected = markerItem != null ? selectedPoints.contains(markerItem.point) : false;
            if (isSelected) {
                selectedMarkers.add(marker);
            }
        }
        return new Pair(allSelectedLocations, selectedMarkers);
    }

}
