/*
 * Holds editable copies of a menu's foods for one or more dates and publishes them as
 * CheckedPageUiState through a MutableStateFlow. InitOnce builds default items from the menu,
 * numbered from 1, and copies them to every date. Each per-date edit (quantity, share, note,
 * calories, preview, meal slot, remove, duplicate) rebuilds that date's list in itemsMap and
 * publishes a fresh copy of the map. A quantity that would reach zero or below publishes a
 * remove-confirmation triple instead of changing the item, and RemoveItem or DismissRemoveDialog
 * clears it. SaveCheckedMenu maps every item back to its menu entry, sets loading, and hands the
 * resulting FoodSimple rows to SaveCheckedMenuTask.
 */
package com.tornevia.android.recipebox.mealplancheckedpage;

import F7.o_2;

import androidx.lifecycle.ViewModelKt;

import checkedpage.AddDates;
import checkedpage.CaloriesChanged;
import checkedpage.CheckedPageAction;
import checkedpage.CheckedPageUiState;
import checkedpage.CompressPhotoTask;
import checkedpage.DecreaseQuantity;
import checkedpage.DismissRemoveDialog;
import checkedpage.DuplicateItem;
import checkedpage.IncreaseQuantity;
import checkedpage.InitOnce;
import checkedpage.MealSlotChanged;
import checkedpage.Menu;
import checkedpage.MessageShown;
import checkedpage.NoteChanged;
import checkedpage.PhotoCompressFailed;
import checkedpage.PhotoTaken;
import checkedpage.PreviewChanged;
import checkedpage.QuantityChanged;
import checkedpage.RemoveItem;
import checkedpage.SaveCheckedMenu;
import checkedpage.SaveCheckedMenuTask;
import checkedpage.SaveTarget;
import checkedpage.SetCurrentItem;
import checkedpage.ShareChanged;
import checkedpage.ShowLoading;

import com.tornevia.android.recipebox.BaseViewModel;

import d8.B_2;

import dates.DateLists;

import g8.G_2;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptyMap;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import mealplan.MealPlanRepository;

import model.FoodSimple;
import model.FoodType;
import model.MealSlot;
import model.MenuFood;

import quantity.QuantityParser;

import recipe.RecipeSource;

import ui.FoodSimpleUi;
import ui.ResultText;

public final class CheckedPageViewModel extends BaseViewModel {
    /**
     * Date and id of the item last named by SetCurrentItem.
     */
    public Pair currentItem;
    public boolean initialized;
    /**
     * Guards InitOnce so the items are built from the menu only once.
     */
    public boolean loaded;
    public final CoroutineDispatcher ioDispatcher;
    public final MealPlanRepository mealPlanRepository;
    public final RecipeSource recipeSource;
    public final MutableStateFlow state;
    public final G_2 uiState;
    /**
     * Menu from InitOnce. SaveCheckedMenu finds each item's source entry here by key.
     */
    public Menu menu;
    /**
     * Items built from the menu with ids 1 to n. AddDates copies them into any date that has no
     * list yet.
     */
    public List itemsDefault;
    /**
     * Dates being edited, starting from DateLists.of for today. InitOnce and AddDates publish them
     * sorted.
     */
    public List dates;
    /**
     * Per-date item lists. Each edit puts a whole new list, and the state receives a MapsKt.toMap
     * copy, so later puts do not alter a map already published.
     */
    public LinkedHashMap itemsMap;

    public CheckedPageViewModel(DefaultIoScheduler ioDispatcher, MealPlanRepository mealPlanRepository,
            RecipeSource recipeSource) {
        this.ioDispatcher = ioDispatcher;
        this.mealPlanRepository = mealPlanRepository;
        this.recipeSource = recipeSource;
        EmptyList empty;
        // Initial state: no message, not loading, no dates, no items and no pending removal.
        state = StateFlowKt.MutableStateFlow(
                new CheckedPageUiState(null, false, empty = EmptyList.INSTANCE, EmptyMap.INSTANCE, null));
        uiState = new G_2(state);
        menu = new Menu(empty);
        itemsDefault = empty;
        dates = DateLists.of(LocalDate.now());
        itemsMap = new LinkedHashMap<>();
    }

    /**
     * Dispatches one action. Every per-date edit does nothing when itemsMap has no list for the
     * action's date.
     */
    public final void handleAction(CheckedPageAction action) {
        boolean isInitOnce = action instanceof InitOnce;
        int index = 0;
        Object found = null;
        MutableStateFlow state = this.state;
        if (isInitOnce) {
            InitOnce initOnce = (InitOnce) action;
            if (!this.loaded) {
                // The menu is kept before its items are read, because SaveCheckedMenu needs it
                // later.
                Iterable menuItems = (this.menu = initOnce.menu).items;
                int capacity = o_2.T(menuItems);
                ArrayList list = new ArrayList<>(capacity);
                for (Object menuItem : menuItems) {
                    // Ids are 1-based: the first menu entry gets id 1 and the third gets id 3.
                    int nextIndex = index + 1;
                    // Throws instead of continuing once the index has wrapped past
                    // Integer.MAX_VALUE.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    MenuFood menuFood = (MenuFood) menuItem;
                    Pair key = menuFood.key;
                    // Default items are stamped with today's date. Each date's list below, and
                    // AddDates, restamp every item with the date of the list it sits in.
                    LocalDate date = LocalDate.now();
                    double calories = menuFood.calories;
                    String note = menuFood.note;
                    String preview = menuFood.preview;
                    String title = menuFood.title;
                    MealSlot mealSlot = menuFood.mealSlot;
                    float share = menuFood.share;
                    double quantity = menuFood.quantity;
                    String unit = menuFood.unit;
                    list.add(new FoodSimpleUi(nextIndex, key, preview, title, mealSlot, share, calories, note, quantity,
                            unit, date));
                    index = nextIndex;
                }
                this.itemsDefault = list;
                itemsMap.clear();
                // The map is rebuilt from scratch for the dates known at this point.
                for (LocalDate date : (List<LocalDate>) dates) {
                    // All dates start from the default items, each stamped with its own date.
                    ArrayList dated = new ArrayList<>(capacity);
                    for (FoodSimpleUi item : (Iterable<FoodSimpleUi>) this.itemsDefault) {
                        // Mask 1023 is binary 1111111111 with bit 10 clear, so only the date, the
                        // eleventh field, is replaced.
                        dated.add(FoodSimpleUi.copy(item, 0, null, null, 0.0F, 0.0, null, 0.0, null, date, 1023));
                    }
                    itemsMap.put(date, dated);
                }
                // The last copy argument flags which fields keep their current value
                Object expected;
                CheckedPageUiState updated;
                do {
                    Object value;
                    expected = value = state.getValue();
                    // Mask 19 is binary 10011. Bits 2 and 3 are clear, so dates and items are
                    // replaced, while message, loading and pending removal keep their values.
                    updated = CheckedPageUiState.copy((CheckedPageUiState) value, null, false,
                            CollectionsKt.sorted(dates), MapsKt.toMap(itemsMap), null, 19);
                } while (!state.compareAndSet(expected, updated));
                this.loaded = true;
            }
        } else if (action instanceof MessageShown) {
            Object value;
            // Mask 30 clears only the first field, the shown message, to null. The false passed
            // for loading is ignored because bit 1 is set.
            while (!state.compareAndSet(value = state.getValue(),
                    CheckedPageUiState.copy((CheckedPageUiState) value, null, false, null, null, null, 30))) {}
        } else {
            boolean isQuantityChanged = action instanceof QuantityChanged;
            // Calories stored when the CaloriesChanged text does not parse as a number.
            double parsedCalories = 0.0;
            if (isQuantityChanged) {
                QuantityChanged quantityChanged = (QuantityChanged) action;
                LocalDate date = quantityChanged.date;
                Iterable items = (List) itemsMap.get(date);
                if (items != null) {
                    // The parser yields the amount and its unit, and both are written to the item
                    // below.
                    Pair parsed = QuantityParser.parse(quantityChanged.text);
                    double doubleValue = ((Number) parsed.getFirst()).doubleValue();
                    String unit = (String) parsed.getSecond();
                    int id = quantityChanged.id;
                    // A quantity of zero or less asks to confirm the removal instead
                    if (doubleValue <= 0.0) {
                        // Linear search by id. An id not found on that date makes the action a
                        // no-op.
                        for (Object candidate : items) {
                            if (((FoodSimpleUi) candidate).id == id) {
                                found = candidate;
                                break;
                            }
                        }
                        FoodSimpleUi item = (FoodSimpleUi) found;
                        if (item == null) {
                            return;
                        }
                        Object expected;
                        CheckedPageUiState current;
                        Integer boxedId;
                        String title;
                        // Mask 15 is binary 01111, so only the fifth field is set, to a (date, id,
                        // title) triple naming the item to confirm. The item itself keeps its old
                        // quantity.
                        do {
                            Object value;
                            expected = value = state.getValue();
                            current = (CheckedPageUiState) value;
                            boxedId = id;
                            title = item.title;
                        } while (!state.compareAndSet(expected, CheckedPageUiState.copy(current, null, false, null, null,
                                new Triple(date, boxedId, title), 15)));
                        return;
                    }
                    int capacity = o_2.T(items);
                    ArrayList list = new ArrayList<>(capacity);
                    // Only the matching item changes. Mask 1279 is binary 10011111111 with bits 8
                    // and 9 clear, so quantity and unit are replaced together.
                    for (FoodSimpleUi item : (Iterable<FoodSimpleUi>) items) {
                        if (item.id == id) {
                            item = FoodSimpleUi.copy(item, 0, null, null, 0.0F, 0.0, null, doubleValue, unit, null, 1279);
                        }
                        list.add(item);
                    }
                    // Putting a new list leaves the list held by the previous snapshot unchanged.
                    // Mask 23 then republishes only the items.
                    itemsMap.put(date, list);
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(), CheckedPageUiState.copy(
                            (CheckedPageUiState) value, null, false, null, MapsKt.toMap(itemsMap), null, 23))) {}
                }
            } else if (action instanceof ShareChanged) {
                ShareChanged shareChanged = (ShareChanged) action;
                LocalDate date = shareChanged.date;
                Iterable items = (List) itemsMap.get(date);
                if (items != null) {
                    int capacity = o_2.T(items);
                    ArrayList list = new ArrayList<>(capacity);
                    // Mask 2015 leaves only bit 5 clear, so only the share changes.
                    for (FoodSimpleUi item : (Iterable<FoodSimpleUi>) items) {
                        if (item.id == shareChanged.id) {
                            item = FoodSimpleUi.copy(item, 0, null, null, shareChanged.share, 0.0, null, 0.0, null, null,
                                    2015);
                        }
                        list.add(item);
                    }
                    itemsMap.put(date, list);
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(), CheckedPageUiState.copy(
                            (CheckedPageUiState) value, null, false, null, MapsKt.toMap(itemsMap), null, 23))) {}
                }
            } else if (action instanceof NoteChanged) {
                NoteChanged noteChanged = (NoteChanged) action;
                LocalDate date = noteChanged.date;
                Iterable items = (List) itemsMap.get(date);
                if (items != null) {
                    int capacity = o_2.T(items);
                    ArrayList list = new ArrayList<>(capacity);
                    // Mask 1919 leaves only bit 7 clear, so only the note changes.
                    for (FoodSimpleUi item : (Iterable<FoodSimpleUi>) items) {
                        if (item.id == noteChanged.id) {
                            item = FoodSimpleUi.copy(item, 0, null, null, 0.0F, 0.0, noteChanged.note, 0.0, null, null,
                                    1919);
                        }
                        list.add(item);
                    }
                    itemsMap.put(date, list);
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(), CheckedPageUiState.copy(
                            (CheckedPageUiState) value, null, false, null, MapsKt.toMap(itemsMap), null, 23))) {}
                }
            } else if (action instanceof CaloriesChanged) {
                CaloriesChanged caloriesChanged = (CaloriesChanged) action;
                LocalDate date = caloriesChanged.date;
                Iterable items = (List) itemsMap.get(date);
                if (items != null) {
                    // Text that is not a number stores 0.0: "abc" gives 0.0 and "120" gives 120.0.
                    Double parsed = StringsKt.toDoubleOrNull(caloriesChanged.text);
                    if (parsed != null) {
                        parsedCalories = parsed;
                    }
                    int capacity = o_2.T(items);
                    ArrayList list = new ArrayList<>(capacity);
                    // Mask 1983 leaves only bit 6 clear, so only the calories change.
                    for (FoodSimpleUi item : (Iterable<FoodSimpleUi>) items) {
                        if (item.id == caloriesChanged.id) {
                            item = FoodSimpleUi.copy(item, 0, null, null, 0.0F, parsedCalories, null, 0.0, null, null,
                                    1983);
                        }
                        list.add(item);
                    }
                    itemsMap.put(date, list);
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(), CheckedPageUiState.copy(
                            (CheckedPageUiState) value, null, false, null, MapsKt.toMap(itemsMap), null, 23))) {}
                }
            } else if (action instanceof IncreaseQuantity) {
                IncreaseQuantity increaseQuantity = (IncreaseQuantity) action;
                LocalDate date = increaseQuantity.date;
                Iterable items = (List) itemsMap.get(date);
                if (items != null) {
                    int capacity = o_2.T(items);
                    ArrayList list = new ArrayList<>(capacity);
                    // Mask 1791 leaves only bit 8 clear, so only the quantity changes, e.g. 2.0
                    // becomes 3.0.
                    for (FoodSimpleUi item : (Iterable<FoodSimpleUi>) items) {
                        if (item.id == increaseQuantity.id) {
                            item = FoodSimpleUi.copy(item, 0, null, null, 0.0F, 0.0, null, item.quantity + 1.0, null,
                                    null, 1791);
                        }
                        list.add(item);
                    }
                    itemsMap.put(date, list);
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(), CheckedPageUiState.copy(
                            (CheckedPageUiState) value, null, false, null, MapsKt.toMap(itemsMap), null, 23))) {}
                }
            } else if (action instanceof DecreaseQuantity) {
                DecreaseQuantity decreaseQuantity = (DecreaseQuantity) action;
                LocalDate date = decreaseQuantity.date;
                Iterable items = (List) itemsMap.get(date);
                if (items != null) {
                    int id = decreaseQuantity.id;
                    for (Object candidate : items) {
                        if (((FoodSimpleUi) candidate).id == id) {
                            found = candidate;
                            break;
                        }
                    }
                    // An id not found on that date ends the action with no change.
                    FoodSimpleUi item = (FoodSimpleUi) found;
                    if (item == null) {
                        return;
                    }
                    // Going below one asks to confirm the removal instead
                    if (item.quantity <= 1.0) {
                        Object expected;
                        CheckedPageUiState current;
                        Integer boxedId;
                        String title;
                        // This is the same prompt a zero quantity raises, so quantity 1.0 or 0.5
                        // asks instead of reaching 0.
                        do {
                            Object value;
                            expected = value = state.getValue();
                            current = (CheckedPageUiState) value;
                            boxedId = id;
                            title = item.title;
                        } while (!state.compareAndSet(expected, CheckedPageUiState.copy(current, null, false, null, null,
                                new Triple(date, boxedId, title), 15)));
                        return;
                    }
                    int capacity = o_2.T(items);
                    ArrayList list = new ArrayList<>(capacity);
                    // Above one, the step is exactly one: 3.0 becomes 2.0 and 1.5 becomes 0.5.
                    for (FoodSimpleUi listItem : (Iterable<FoodSimpleUi>) items) {
                        if (listItem.id == id) {
                            listItem = FoodSimpleUi.copy(listItem, 0, null, null, 0.0F, 0.0, null,
                                    listItem.quantity - 1.0, null, null, 1791);
                        }
                        list.add(listItem);
                    }
                    itemsMap.put(date, list);
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(), CheckedPageUiState.copy(
                            (CheckedPageUiState) value, null, false, null, MapsKt.toMap(itemsMap), null, 23))) {}
                    return;
                }
            } else if (action instanceof SaveCheckedMenu) {
                SaveCheckedMenu saveCheckedMenu = (SaveCheckedMenu) action;
                // Ignored while loading is set, whether by an earlier save or by ShowLoading.
                if (!((CheckedPageUiState) state.getValue()).loading) {
                    ArrayList list = new ArrayList<>();
                    // Walks every date in map order, so one menu entry can yield several
                    // FoodSimple rows, one per date and per duplicate.
                    Iterator iterator = itemsMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        for (FoodSimpleUi item : (List<FoodSimpleUi>) ((Map.Entry) iterator.next()).getValue()) {
                            // Look up the menu entry the item was created from
                            Iterator menuIterator = this.menu.items.iterator();
                            Object candidate;
                            do {
                                if (!menuIterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = menuIterator.next();
                            } while (!Intrinsics.areEqual(((MenuFood) candidate).key, item.key));
                            // Items whose key matches no menu entry are left out. Ids, key and
                            // title come from the menu entry, and the edited values come from the
                            // item.
                            MenuFood menuFood = (MenuFood) candidate;
                            if (menuFood != null) {
                                Pair key = menuFood.key;
                                long keyId = ((Number) key.getFirst()).longValue();
                                FoodType foodType = (FoodType) key.getSecond();
                                String preview = item.preview;
                                String unit = item.unit;
                                long mealPlanId = menuFood.mealPlanId;
                                long menuId = menuFood.menuId;
                                String title = menuFood.title;
                                float share = item.share;
                                String note = item.note;
                                double calories = item.calories;
                                double quantity = item.quantity;
                                MealSlot mealSlot = item.mealSlot;
                                LocalDate date = item.date;
                                list.add(new FoodSimple(mealPlanId, menuId, keyId, foodType, preview, title, share, note,
                                        calories, quantity, unit, mealSlot, date, 1));
                            }
                        }
                    }
                    // When no item maps to the menu, no save starts and loading stays off.
                    if (!list.isEmpty()) {
                        Object value;
                        // Mask 29 leaves only bit 1 clear, so loading is set to true before the
                        // task starts.
                        while (!state.compareAndSet(value = state.getValue(),
                                CheckedPageUiState.copy((CheckedPageUiState) value, null, true, null, null, null, 29))) {}
                        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                        // The target from the action goes to the task unchanged, together with the
                        // collected rows.
                        SaveTarget target = (SaveTarget) saveCheckedMenu.target;
                        B_2.u(scope, null, null, new SaveCheckedMenuTask(this, target, list, null), 3);
                    }
                }
            } else if (action instanceof SetCurrentItem) {
                SetCurrentItem setCurrentItem = (SetCurrentItem) action;
                Integer id = setCurrentItem.id;
                LocalDate date = setCurrentItem.date;
                // Only stored here; no state is published for it.
                currentItem = new Pair(date, id);
            } else if (action.equals(ShowLoading.INSTANCE)) {
                // Mask 29 turns loading on, and only when it is not on already.
                if (!((CheckedPageUiState) state.getValue()).loading) {
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            CheckedPageUiState.copy((CheckedPageUiState) value, null, true, null, null, null, 29))) {}
                }
            } else if (action instanceof PhotoCompressFailed) {
                Object expected;
                CheckedPageUiState current;
                String message;
                // A null or empty error message falls back to a fixed text. Mask 28 leaves bits 0
                // and 1 clear, so the message is set and loading turns off.
                do {
                    Object value;
                    expected = value = state.getValue();
                    current = (CheckedPageUiState) value;
                    message = ((PhotoCompressFailed) action).error.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    if (message.length() == 0) {
                        message = "\u56fe\u7247\u538b\u7f29\u5931\u8d25\uff0c\u53ef\u80fd\u56fe\u7247\u592a\u5927\u4e86";
                    }
                } while (!state.compareAndSet(expected,
                        CheckedPageUiState.copy(current, new ResultText(message, null, null, 14), false, null, null, null,
                                28)));
            } else if (action instanceof PhotoTaken) {
                PhotoTaken photoTaken = (PhotoTaken) action;
                CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                File file = photoTaken.file;
                int id = photoTaken.id;
                LocalDate date = photoTaken.date;
                // Compression is done by CompressPhotoTask, which gets the item's date and id
                // along with the file.
                B_2.u(scope, null, null, new CompressPhotoTask(this, date, file, id, null), 3);
            } else if (action instanceof PreviewChanged) {
                PreviewChanged previewChanged = (PreviewChanged) action;
                LocalDate date = previewChanged.date;
                Iterable items = (List) itemsMap.get(date);
                if (items != null) {
                    int capacity = o_2.T(items);
                    ArrayList list = new ArrayList<>(capacity);
                    for (FoodSimpleUi item : (Iterable<FoodSimpleUi>) items) {
                        // Mask 2043 leaves only bit 2 clear, so only the preview changes.
                        if (item.id == previewChanged.id) {
                            item = FoodSimpleUi.copy(item, 0, previewChanged.preview, null, 0.0F, 0.0, null, 0.0, null,
                                    null, 2043);
                        }
                        list.add(item);
                    }
                    itemsMap.put(date, list);
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(), CheckedPageUiState.copy(
                            (CheckedPageUiState) value, null, false, null, MapsKt.toMap(itemsMap), null, 23))) {}
                }
            } else if (action instanceof MealSlotChanged) {
                MealSlotChanged mealSlotChanged = (MealSlotChanged) action;
                LocalDate date = mealSlotChanged.date;
                Iterable items = (List) itemsMap.get(date);
                if (items != null) {
                    int capacity = o_2.T(items);
                    ArrayList list = new ArrayList<>(capacity);
                    for (FoodSimpleUi item : (Iterable<FoodSimpleUi>) items) {
                        // Mask 2031 leaves only bit 4 clear, so only the meal slot changes.
                        if (item.id == mealSlotChanged.id) {
                            item = FoodSimpleUi.copy(item, 0, null, mealSlotChanged.mealSlot, 0.0F, 0.0, null, 0.0, null,
                                    null, 2031);
                        }
                        list.add(item);
                    }
                    itemsMap.put(date, list);
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(), CheckedPageUiState.copy(
                            (CheckedPageUiState) value, null, false, null, MapsKt.toMap(itemsMap), null, 23))) {}
                }
            } else if (action instanceof AddDates) {
                List newDates = ((AddDates) action).dates;
                // An empty list leaves dates and items as they are.
                if (!newDates.isEmpty()) {
                    // The given list replaces the old dates: duplicates are dropped and the rest
                    // sorted, e.g. [d2, d1, d2] gives [d1, d2]. A previous date missing from it
                    // loses its items.
                    Set set = new LinkedHashSet<>();
                    set.addAll(newDates);
                    dates = CollectionsKt.sorted(CollectionsKt.toList(set));
                    // Dates without items yet start from the default items
                    LinkedHashMap map = new LinkedHashMap<>();
                    for (LocalDate date : (List<LocalDate>) dates) {
                        Iterable items = (List) itemsMap.get(date);
                        if (items == null) {
                            items = this.itemsDefault;
                        }
                        int capacity = o_2.T(items);
                        ArrayList list = new ArrayList<>(capacity);
                        // Every item is restamped with its list's date, and existing edits on
                        // dates that stay are kept.
                        for (FoodSimpleUi item : (Iterable<FoodSimpleUi>) items) {
                            list.add(FoodSimpleUi.copy(item, 0, null, null, 0.0F, 0.0, null, 0.0, null, date, 1023));
                        }
                        map.put(date, list);
                    }
                    // The map is new, so dates that were dropped disappear from it.
                    itemsMap = map;
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            CheckedPageUiState.copy((CheckedPageUiState) value, null, false, CollectionsKt.sorted(dates),
                                    MapsKt.toMap(itemsMap), null, 19))) {}
                }
            } else if (action.equals(DismissRemoveDialog.INSTANCE)) {
                Object value;
                // Mask 15 with null clears only the pending removal, closing the prompt.
                while (!state.compareAndSet(value = state.getValue(),
                        CheckedPageUiState.copy((CheckedPageUiState) value, null, false, null, null, null, 15))) {}
            } else if (action instanceof RemoveItem) {
                RemoveItem removeItem = (RemoveItem) action;
                LocalDate date = removeItem.date;
                List list = (List) itemsMap.get(date);
                if (list != null) {
                    List mutableList = CollectionsKt.toMutableList(list);
                    int id = removeItem.id;
                    // Ids are compared exactly. If none matches, nothing is put or republished.
                    if (mutableList.removeIf(item -> ((FoodSimpleUi) item).id == id)) {
                        itemsMap.put(date, CollectionsKt.toList(mutableList));
                        Object value;
                        // Mask 7 is binary 00111, so items are replaced and the pending removal is
                        // cleared to null, closing the prompt.
                        while (!state.compareAndSet(value = state.getValue(), CheckedPageUiState.copy(
                                (CheckedPageUiState) value, null, false, null, MapsKt.toMap(itemsMap), null, 7))) {}
                    }
                }
            } else if (action instanceof DuplicateItem) {
                DuplicateItem duplicateItem = (DuplicateItem) action;
                LocalDate date = duplicateItem.date;
                List list = (List) itemsMap.get(date);
                if (list != null) {
                    List mutableList = CollectionsKt.toMutableList(list);
                    Iterator iterator = mutableList.iterator();
                    // Finds the position of the item to copy. The value is -1 when it is absent,
                    // which ends the action.
                    int position = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            position = -1;
                            break;
                        }
                        if (((FoodSimpleUi) iterator.next()).id == duplicateItem.id) {
                            break;
                        }
                        position++;
                    }
                    if (position == -1) {
                        return;
                    }
                    // The copy gets the next free id and goes right after the original
                    Iterator idIterator = mutableList.iterator();
                    // maxId ends as the largest id in the list, because the labeled loop restarts
                    // from each larger candidate it meets.
                    Integer maxId;
                    if (idIterator.hasNext()) {
                        Integer candidate = ((FoodSimpleUi) idIterator.next()).id;
                        search: while (true) {
                            maxId = candidate;
                            while (idIterator.hasNext()) {
                                candidate = ((FoodSimpleUi) idIterator.next()).id;
                                if (maxId.compareTo(candidate) < 0) {
                                    continue search;
                                }
                            }
                            break;
                        }
                    } else {
                        maxId = null;
                    }
                    // The list holds the original, so maxId is set here and index, still 0, is
                    // only a fallback. E.g. ids [1, 2, 5] duplicating id 2 give a copy with id 6
                    // at position 2.
                    int baseId = maxId != null ? maxId.intValue() : index;
                    // Mask 2046 leaves only bit 0 clear, so the copy differs only in its id. Its
                    // key stays the same, so SaveCheckedMenu matches it to the same menu entry.
                    FoodSimpleUi copy = FoodSimpleUi.copy((FoodSimpleUi) mutableList.get(position), baseId + 1, null,
                            null, 0.0F, 0.0, null, 0.0, null, null, 2046);
                    // Both branches place the copy right after the original; when the original is
                    // last, this just appends.
                    if (position < mutableList.size() - 1) {
                        mutableList.add(position + 1, copy);
                    } else {
                        mutableList.add(copy);
                    }
                    itemsMap.put(date, CollectionsKt.toList(mutableList));
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(), CheckedPageUiState.copy(
                            (CheckedPageUiState) value, null, false, null, MapsKt.toMap(itemsMap), null, 23))) {}
                    return;
                }
            }
        }
    }
}
