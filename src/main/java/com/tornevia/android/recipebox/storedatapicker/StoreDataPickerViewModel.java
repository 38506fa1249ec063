/*
 * Holds the state of a picker where the user chooses which parts of a store record (name, address,
 * phone), which tags and which keyword to pass on, or passes the store's image instead. InitPicker
 * is accepted once: it copies the record into storeData and seeds the state from it. That covers
 * the fields with non-blank values, the tag list and set, the first candidate as keyword and the
 * image. Later intents toggle fields, tags, keyword and image mode in the shared holder.
 * ConfirmPicker reads that state and hands either the bitmap or the StoreInfo from buildStoreData
 * to the intent's callbacks. State writes retry with compareAndSet until they apply against the
 * latest value.
 */
package com.tornevia.android.recipebox.storedatapicker;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModelKt;

import collections.CollectionUtils;
import collections.EmptyListObject;
import collections.EmptySetObject;

import com.tornevia.android.recipebox.BaseViewModel;

import coroutine.Builders;
import coroutine.Dispatcher;

import flow.MutableStateHolder;
import flow.ReadOnlyStateHolder;
import flow.StateHolders;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import lang.Checks;

import message.UiMessage;

import storedata.StoreRepository;

import storepicker.ChangeKeyword;
import storepicker.ConfirmPicker;
import storepicker.InitPicker;
import storepicker.PickerIntent;
import storepicker.PickerState;
import storepicker.ShowPickerError;
import storepicker.StoreData;
import storepicker.StoreField;
import storepicker.StoreInfo;
import storepicker.ToggleField;
import storepicker.ToggleImageMode;
import storepicker.ToggleTag;
import storepicker.UploadCallback;
import storepicker.UploadImage;
import storepicker.UploadImageTask;

import text.Strings;

import util.Texts;

public final class StoreDataPickerViewModel extends BaseViewModel {
    public final Dispatcher ioDispatcher;
    /**
     * Set by the first InitPicker; later InitPicker intents return early, so a repeated init
     * cannot overwrite the user's selections.
     */
    public boolean initialized;
    public final StoreRepository repository;
    /**
     * Placeholder with null and zero values until InitPicker replaces it; buildStoreData and the
     * image checks read from this field, not from the state.
     */
    public StoreData storeData;
    public final MutableStateHolder state;
    public final ReadOnlyStateHolder uiState;

    public StoreDataPickerViewModel(Dispatcher ioDispatcher, StoreRepository repository) {
        this.ioDispatcher = ioDispatcher;
        this.repository = repository;
        // Initial state: all flags false, collections empty, strings empty and the nullable values
        // null.
        this.state = StateHolders.create(new PickerState(false, null, EmptySetObject.INSTANCE, EmptySetObject.INSTANCE, EmptyListObject.INSTANCE, null, false, "", "", "", "", EmptyListObject.INSTANCE, EmptySetObject.INSTANCE));
        this.uiState = new ReadOnlyStateHolder(this.state);
        this.storeData = new StoreData(null, null, null, null, null, null, null, null, 0.0d, 0.0d, null, 2047);
    }

    /**
     * Starts from the current keyword, empty strings, zero coordinates and the selected tags as a
     * list, then copies values from storeData only for fields in selectedFields. For example, with
     * NAME and PHONE selected the result carries storeData's name and phone but empty address
     * parts and 0.0 coordinates. It is called by ConfirmPicker when the image path is not taken.
     */
    public final StoreInfo buildStoreData() {
        List selectedTags = CollectionUtils.toList((Iterable) ((PickerState) this.state.getValue()).selectedTags);
        String keyword = ((PickerState) this.state.getValue()).keyword;
        StoreInfo info = new StoreInfo(keyword, "", "", "", "", "", "", selectedTags, 0.0d, 0.0d);
        Set fields = ((PickerState) this.state.getValue()).selectedFields;
        if (fields.contains(StoreField.NAME)) {
            info = StoreInfo.copy$default(info, null, this.storeData.name, null, null, null, null, null, 0.0d, 0.0d, 1021);
        }
        if (fields.contains(StoreField.ADDRESS)) {
            StoreData data = this.storeData;
            // Selecting ADDRESS carries country, province, city, street address, latitude and
            // longitude together.
            info = StoreInfo.copy$default(info, null, null, data.country, data.province, data.city, data.address, null, data.latitude, data.longitude, 195);
        }
        return fields.contains(StoreField.PHONE) ? StoreInfo.copy$default(info, null, null, null, null, null, null, this.storeData.phone, 0.0d, 0.0d, 959) : info;
    }

    public final void handleIntent(PickerIntent intent) {
        MutableStateHolder stateHolder;
        Object value;
        if (intent instanceof InitPicker) {
            if (this.initialized) {
                return;
            }
            StoreData data = ((InitPicker) intent).data;
            this.storeData = data;
            // LinkedHashSet keeps fields in the order they are added: NAME, ADDRESS, PHONE.
            LinkedHashSet fields = new LinkedHashSet();
            if (!Strings.isBlank(data.name)) {
                fields.add(StoreField.NAME);
            }
            String address = data.address;
            if (!Strings.isBlank(address)) {
                fields.add(StoreField.ADDRESS);
            }
            if (!Strings.isBlank(data.phone)) {
                fields.add(StoreField.PHONE);
            }
            PickerState newState;
            do {
                stateHolder = this.state;
                value = stateHolder.getValue();
                // An empty candidate list gives an empty keyword, which together with a non-null
                // image starts in image mode.
                String firstCandidate = (String) CollectionUtils.firstOrNull(data.candidates);
                String keyword = firstCandidate == null ? "" : firstCandidate;
                // Start in image mode when no candidate name exists but an image does
                boolean imageMode = Strings.isBlank(keyword) && data.image != null;
                String province = data.province;
                String city = data.city;
                // Province and city are only combined when they differ
                String region = Checks.areEqual(province, city) ? province : Texts.combine(province, city);
                List tags = data.tags;
                // The displayed address joins the region and the street address; when province and
                // city are equal, that value appears only once before the street address.
                newState = PickerState.copy$default((PickerState) value, false, null, CollectionUtils.toSet(fields), CollectionUtils.toSet(fields), data.candidates, data.image, imageMode, keyword, data.name, Texts.combine(region, address), data.phone, tags, CollectionUtils.toSet(tags), 3);
            } while (!stateHolder.compareAndSet(value, newState));
            // Set only after the state write has succeeded.
            this.initialized = true;
            return;
        }
        if (intent instanceof ConfirmPicker) {
            ConfirmPicker confirm = (ConfirmPicker) intent;
            // The image path is taken only when image mode is on and storeData still has an image;
            // otherwise confirmation falls back to the field-based StoreInfo.
            if (((PickerState) this.state.getValue()).imageMode && this.storeData.image != null) {
                while (true) {
                    MutableStateHolder loadingHolder = this.state;
                    Object current = loadingHolder.getValue();
                    // Writes true into the leading flag before the bitmap is handed to onImage;
                    // every other write in this class passes false there.
                    if (loadingHolder.compareAndSet(current, PickerState.copy$default((PickerState) current, true, null, null, null, null, null, false, null, null, null, null, null, null, 8190))) {
                        break;
                    }
                }
                Bitmap image = this.storeData.image;
                // A null image fails here instead of reaching onImage.
                Checks.checkNotNull(image);
                confirm.onImage.invoke(image);
                return;
            }
            StoreInfo info = buildStoreData();
            confirm.onInfo.invoke(info);
            return;
        }
        if (intent instanceof UploadImage) {
            // The upload runs in the view model scope with the intent's callback and file; this
            // branch writes no state itself.
            Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new UploadImageTask(this, (UploadCallback) ((UploadImage) intent).callback, ((UploadImage) intent).file, null), 3);
            return;
        }
        if (intent instanceof ShowPickerError) {
            MutableStateHolder errorHolder = this.state;
            while (true) {
                Object current = errorHolder.getValue();
                String message = ((ShowPickerError) intent).message;
                // The intent's plain message is wrapped in a UiMessage and written with the
                // leading flag false.
                if (errorHolder.compareAndSet(current, PickerState.copy$default((PickerState) current, false, new UiMessage(message, null, null, 14), null, null, null, null, false, null, null, null, null, null, null, 8188))) {
                    return;
                }
            }
        } else if (intent instanceof ChangeKeyword) {
            MutableStateHolder keywordHolder = this.state;
            while (true) {
                Object current = keywordHolder.getValue();
                // Choosing the current keyword again clears it
                String keyword = Checks.areEqual(((ChangeKeyword) intent).keyword, ((PickerState) current).keyword) ? "" : ((ChangeKeyword) intent).keyword;
                if (keywordHolder.compareAndSet(current, PickerState.copy$default((PickerState) current, false, null, null, null, null, null, false, keyword, null, null, null, null, null, 7999))) {
                    return;
                }
            }
        } else {
            if (intent instanceof ToggleImageMode) {
                // Without an image the toggle is ignored; since init only enables image mode when
                // an image exists, image mode stays off for image-less records.
                if (this.storeData.image == null) {
                    return;
                }
                MutableStateHolder modeHolder = this.state;
                while (true) {
                    Object current = modeHolder.getValue();
                    // Flipping the mode also passes an empty keyword.
                    if (modeHolder.compareAndSet(current, PickerState.copy$default((PickerState) current, false, null, null, null, null, null, !((PickerState) current).imageMode, "", null, null, null, null, null, 7999))) {
                        return;
                    }
                }
            } else if (intent instanceof ToggleTag) {
                // Copies the selected tags, removes the tag if present or adds it if absent, then
                // writes the new set; toggling the same tag twice restores the selection.
                Set tags = CollectionUtils.toMutableSet((Iterable) ((PickerState) this.state.getValue()).selectedTags);
                String tag = ((ToggleTag) intent).tag;
                if (tags.contains(tag)) {
                    tags.remove(tag);
                } else {
                    tags.add(tag);
                }
                do {
                    stateHolder = this.state;
                    value = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(value, PickerState.copy$default((PickerState) value, false, null, null, null, null, null, false, null, null, null, null, null, CollectionUtils.toSet(tags), 4095)));
                return;
            }
            if (intent instanceof ToggleField) {
                // Same toggle as for tags, applied to selectedFields, which buildStoreData reads
                // on confirm; for example, toggling ADDRESS off drops the address and coordinates
                // from the confirmed StoreInfo.
                Set selectedFields = CollectionUtils.toMutableSet((Iterable) ((PickerState) this.state.getValue()).selectedFields);
                StoreField field = ((ToggleField) intent).field;
                if (selectedFields.contains(field)) {
                    selectedFields.remove(field);
                } else {
                    selectedFields.add(field);
                }
                do {
                    stateHolder = this.state;
                    value = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(value, PickerState.copy$default((PickerState) value, false, null, null, CollectionUtils.toSet(selectedFields), null, null, false, null, null, null, null, null, null, 8183)));
            }
        }
    }
}
