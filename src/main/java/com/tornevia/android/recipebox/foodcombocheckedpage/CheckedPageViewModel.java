/*
 * Lets the user review and edit the foods of one combo before they are submitted. InitChecked is
 * honoured once: it stores the ComboSnapshot in combo and turns each of its foods into a
 * CheckedItem, with ids numbered 1, 2, 3 and so on, in items. Edits to amount, weight or measure,
 * steps up or down, removals and duplicates rebuild items and publish a fresh list of them in
 * CheckedUiState. An amount edited to zero or below, or a decrease from 1 or less, leaves the item
 * unchanged. Instead, an h_2 built from the item's id and name is put into the state. Submit
 * matches each item back to its snapshot food by key, builds ComboItem rows and hands them, with
 * the target, to SubmitRoutine.
 */
package com.tornevia.android.recipebox.foodcombocheckedpage;

import E7.h_2;

import F7.m_2;
import F7.o_2;
import F7.v_2;

import domain.FoodComboUseCase;

import model.CheckedFood;
import model.ComboItem;
import model.FoodSource;

import ui.CheckedItem;

import amount.AmountParser;

import S7.j;

import androidx.lifecycle.V_2;

import b8.n_2;

import com.tornevia.android.recipebox.BaseViewModel;

import d8.B_2;
import d8.u_2;

import g8.G_2;
import g8.L_2;
import g8.a0_2;

import java.util.ArrayList;
import java.util.Iterator;

import k8.d_2;

import checked.AmountEdited;
import checked.CheckedIntent;
import checked.CheckedUiState;
import checked.ComboSnapshot;
import checked.DecreaseAmount;
import checked.DismissMessage;
import checked.DismissRemove;
import checked.DuplicateItem;
import checked.IncreaseAmount;
import checked.InitChecked;
import checked.MeasureChanged;
import checked.RemoveItem;
import checked.Submit;
import checked.SubmitRoutine;
import checked.SubmitTarget;
import checked.WeightEdited;

public final class CheckedPageViewModel extends BaseViewModel {
    public boolean submitted;
    /**
     * Set after the first InitChecked so that items are filled only once; without it, a repeated
     * init would append the foods a second time.
     */
    public boolean initialized;
    public final u_2 ioDispatcher;
    public final FoodComboUseCase comboUseCase;
    public final a0_2 uiStateFlow;
    public final G_2 uiState;
    /**
     * The working list that edits change. Its int ids are local to this screen, unlike the food
     * ids in the snapshot. The state only ever receives a separate list made from it with y0.
     */
    public final ArrayList items;
    /**
     * Starts as an empty snapshot with id 0 until InitChecked replaces it; Submit looks up item
     * keys here.
     */
    public ComboSnapshot combo;

    public CheckedPageViewModel(d_2 ioDispatcher, FoodComboUseCase comboUseCase) {
        this.ioDispatcher = ioDispatcher;
        this.comboUseCase = comboUseCase;
        v_2 empty = v_2.a;
        uiStateFlow = L_2.c(new CheckedUiState(null, false, empty, null));
        uiState = new G_2(uiStateFlow);
        items = new ArrayList<>();
        combo = new ComboSnapshot(0L, empty);
    }

    public final void handleIntent(CheckedIntent intent) {
        ArrayList items = this.items;
        a0_2 uiStateFlow = this.uiStateFlow;
        if (intent instanceof InitChecked) {
            if (!initialized) {
                // The assignment inside the expression stores the snapshot in combo before its
                // foods are iterated.
                Iterable foods = (combo = ((InitChecked) intent).combo).foods;
                ArrayList list = new ArrayList<>(o_2.T(foods));
                int index = 0;
                for (Object element : foods) {
                    // Ids are the position plus one. For example, three foods get ids 1, 2 and 3,
                    // and DuplicateItem later continues from the largest one.
                    int id = index + 1;
                    CheckedFood food = (CheckedFood) element;
                    list.add(new CheckedItem(food.weight, food.amount, id, food.key, food.measure, food.label,
                            food.name, food.unit));
                    index = id;
                }
                items.addAll(list);
                // The last argument of copy() marks the fields that keep their current values
                Object value;
                while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                        CheckedUiState.copy((CheckedUiState) value, null, false, m_2.y0(items), null, 11))) {}
                initialized = true;
            }
        } else if (intent instanceof DismissMessage) {
            Object value;
            while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                    CheckedUiState.copy((CheckedUiState) value, null, false, null, null, 14))) {}
        } else if (intent instanceof AmountEdited) {
            AmountEdited edited = (AmountEdited) intent;
            // The parsed result carries the amount in a and the unit in b.
            h_2 parsed = AmountParser.parse(edited.text);
            double amount = ((Number) parsed.a).doubleValue();
            String unit = (String) parsed.b;
            int id = edited.id;
            // Text such as "0" or a negative number lands here, and the item keeps its old amount.
            if (amount <= 0.0) {
                // A non-positive amount asks whether the item should be removed
                CheckedItem target = null;
                for (Object element : items) {
                    if (((CheckedItem) element).id == id) {
                        target = (CheckedItem) element;
                        break;
                    }
                }
                // An id that is not in items is ignored, and the state is left untouched.
                if (target == null) {
                    return;
                }
                Object value;
                while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                        CheckedUiState.copy((CheckedUiState) value, null, false, null, new h_2(target.id, target.name),
                        7))) {}
                return;
            }
            // Edits build a new list that swaps in the changed item, then refill items in place.
            // This keeps the final field's list object, and every other item keeps its position.
            ArrayList list = new ArrayList<>(o_2.T(items));
            for (Object element : items) {
                CheckedItem item = (CheckedItem) element;
                if (item.id == id) {
                    // Both the parsed amount and the parsed unit replace the item's values.
                    item = CheckedItem.copy(item, 0, null, 0.0, amount, unit, 63);
                }
                list.add(item);
            }
            items.clear();
            items.addAll(list);
            Object value;
            while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                    CheckedUiState.copy((CheckedUiState) value, null, false, m_2.y0(items), null, 11))) {}
        } else if (intent instanceof WeightEdited) {
            WeightEdited edited = (WeightEdited) intent;
            // Text that n_2.T cannot turn into a number sets the weight to 0.0 rather than leaving
            // it unchanged.
            double weight = 0.0;
            Double parsed = n_2.T(edited.text);
            if (parsed != null) {
                weight = parsed;
            }
            ArrayList list = new ArrayList<>(o_2.T(items));
            for (Object element : items) {
                CheckedItem item = (CheckedItem) element;
                if (item.id == edited.id) {
                    item = CheckedItem.copy(item, 0, null, weight, 0.0, null, 223);
                }
                list.add(item);
            }
            items.clear();
            items.addAll(list);
            Object value;
            while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                    CheckedUiState.copy((CheckedUiState) value, null, false, m_2.y0(items), null, 11))) {}
        } else if (intent instanceof IncreaseAmount) {
            IncreaseAmount increase = (IncreaseAmount) intent;
            ArrayList list = new ArrayList<>(o_2.T(items));
            for (Object element : items) {
                CheckedItem item = (CheckedItem) element;
                if (item.id == increase.id) {
                    // Adds one whole unit. For example, 2.5 becomes 3.5.
                    item = CheckedItem.copy(item, 0, null, 0.0, item.amount + 1.0, null, 191);
                }
                list.add(item);
            }
            items.clear();
            items.addAll(list);
            Object value;
            while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                    CheckedUiState.copy((CheckedUiState) value, null, false, m_2.y0(items), null, 11))) {}
        } else if (intent instanceof DecreaseAmount) {
            int id = ((DecreaseAmount) intent).id;
            CheckedItem target = null;
            for (Object element : items) {
                if (((CheckedItem) element).id == id) {
                    target = (CheckedItem) element;
                    break;
                }
            }
            if (target == null) {
                return;
            }
            // At 1.0 or below the removal prompt is shown instead. For example, 1.0 prompts, 3.0
            // becomes 2.0, and 1.5 becomes 0.5.
            if (target.amount <= 1.0) {
                Object value;
                while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                        CheckedUiState.copy((CheckedUiState) value, null, false, null, new h_2(target.id, target.name),
                        7))) {}
                return;
            }
            ArrayList list = new ArrayList<>(o_2.T(items));
            for (Object element : items) {
                CheckedItem item = (CheckedItem) element;
                if (item.id == id) {
                    item = CheckedItem.copy(item, 0, null, 0.0, item.amount - 1.0, null, 191);
                }
                list.add(item);
            }
            items.clear();
            items.addAll(list);
            Object value;
            while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                    CheckedUiState.copy((CheckedUiState) value, null, false, m_2.y0(items), null, 11))) {}
        } else if (intent instanceof Submit) {
            Submit submit = (Submit) intent;
            // While saving, Submit is ignored, so only one SubmitRoutine runs at a time.
            if (!((CheckedUiState) uiStateFlow.getValue()).isSaving) {
                ArrayList list = new ArrayList<>();
                for (Object element : items) {
                    CheckedItem item = (CheckedItem) element;
                    CheckedFood match = null;
                    // The first snapshot food whose key equals the item's key is used; an item
                    // with no match is left out of the submission.
                    Iterator iterator = combo.foods.iterator();
                    while (iterator.hasNext()) {
                        CheckedFood food = (CheckedFood) iterator.next();
                        if (j.a(food.key, item.key)) {
                            match = food;
                            break;
                        }
                    }
                    if (match != null) {
                        h_2 key = match.key;
                        // The key carries the source id in b and the FoodSource in a.
                        long sourceId = ((Number) key.b).longValue();
                        FoodSource source = (FoodSource) key.a;
                        // Owner and food ids come from the snapshot, while label, name, weight,
                        // amount, unit and measure come from the edited item.
                        list.add(new ComboItem(match.ownerId, match.foodId, sourceId, source, item.label, item.name,
                                0.0F, null, item.weight, item.amount, item.unit, item.measure, null, 8577));
                    }
                }
                // If no item matched, isSaving stays false and nothing is submitted.
                if (!list.isEmpty()) {
                    Object value;
                    while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                            CheckedUiState.copy((CheckedUiState) value, null, true, null, null, 13))) {}
                    f2.a_2 scope = V_2.k(this);
                    SubmitTarget target = (SubmitTarget) submit.target;
                    B_2.u(scope, null, null, new SubmitRoutine(this, target, list, null), 3);
                }
            }
        } else if (intent instanceof MeasureChanged) {
            MeasureChanged changed = (MeasureChanged) intent;
            ArrayList list = new ArrayList<>(o_2.T(items));
            for (Object element : items) {
                CheckedItem item = (CheckedItem) element;
                if (item.id == changed.id) {
                    item = CheckedItem.copy(item, 0, changed.measure, 0.0, 0.0, null, 239);
                }
                list.add(item);
            }
            items.clear();
            items.addAll(list);
            Object value;
            while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                    CheckedUiState.copy((CheckedUiState) value, null, false, m_2.y0(items), null, 11))) {}
        } else if (intent.equals(DismissRemove.INSTANCE)) {
            Object value;
            while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                    CheckedUiState.copy((CheckedUiState) value, null, false, null, null, 7))) {}
        } else if (intent instanceof RemoveItem) {
            int id = ((RemoveItem) intent).id;
            // The state is published only when removeIf actually removed an item; an unknown id
            // changes nothing.
            if (items.removeIf(element -> ((CheckedItem) element).id == id)) {
                Object value;
                while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                        CheckedUiState.copy((CheckedUiState) value, null, false, m_2.y0(items), null, 3))) {}
            }
        } else if (intent instanceof DuplicateItem) {
            DuplicateItem duplicate = (DuplicateItem) intent;
            // A linear search for the item's index, ending at -1 when no item has the id.
            int position = 0;
            Iterator iterator = items.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    position = -1;
                    break;
                }
                if (((CheckedItem) iterator.next()).id == duplicate.id) {
                    break;
                }
                position++;
            }
            if (position == -1) {
                return;
            }
            // The copy gets the next id after the largest one in use
            Integer maxId = null;
            Iterator idIterator = items.iterator();
            if (idIterator.hasNext()) {
                maxId = ((CheckedItem) idIterator.next()).id;
                while (idIterator.hasNext()) {
                    Integer candidate = ((CheckedItem) idIterator.next()).id;
                    if (((Comparable) maxId).compareTo((Object) candidate) < 0) {
                        maxId = candidate;
                    }
                }
            }
            // For example, with ids [1, 2, 5], duplicating 2 gives a copy with id 6, even though 3
            // and 4 are free.
            int lastId = maxId != null ? maxId.intValue() : 0;
            CheckedItem copy = CheckedItem.copy((CheckedItem) items.get(position), lastId + 1, null, 0.0, 0.0, null,
                    254);
            // Both branches place the copy directly after its source. For example, duplicating
            // index 1 of three items inserts the copy at index 2.
            if (position < items.size() - 1) {
                items.add(position + 1, copy);
            } else {
                items.add(copy);
            }
            Object value;
            while (!uiStateFlow.g(value = uiStateFlow.getValue(),
                    CheckedUiState.copy((CheckedUiState) value, null, false, m_2.y0(items), null, 11))) {}
        }
    }
}
