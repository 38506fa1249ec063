/*
 * Turns browse events into updates of a single BrowseState holder that the UI observes through the
 * read-only uiState view. An OpenUrl request is dropped while loading is set or when its URL is
 * blank. It becomes an error message when the URL is not a network URL. Otherwise it sets loading
 * and launches a LoadUrlTask in the view model scope with the request's callback. A ShowError
 * event writes the event's error into the same holder. Every write is a getValue/compareAndSet
 * retry loop, so a new state computed from a stale value is recomputed instead of applied.
 */
package com.tornevia.android.recipebox.sitebrowse;

import android.webkit.URLUtil;

import androidx.lifecycle.ViewModelKt;

import browse.BrowseCallback;
import browse.BrowseEvent;
import browse.BrowseState;
import browse.LoadUrlTask;
import browse.OpenUrl;
import browse.ShowError;

import com.tornevia.android.recipebox.BaseViewModel;

import coroutine.Builders;
import coroutine.Dispatcher;

import flow.MutableStateHolder;
import flow.ReadOnlyStateHolder;
import flow.StateHolders;

import message.UiMessage;

import sitedata.SiteRepository;

import text.Strings;

public final class SiteBrowseViewModel extends BaseViewModel {
    public final Dispatcher ioDispatcher;
    public final SiteRepository repository;
    /**
     * Initial state: loading false and no message.
     */
    public final MutableStateHolder state = StateHolders.create(new BrowseState(false, null));
    public final ReadOnlyStateHolder uiState = new ReadOnlyStateHolder(this.state);

    public SiteBrowseViewModel(Dispatcher ioDispatcher, SiteRepository repository) {
        this.ioDispatcher = ioDispatcher;
        this.repository = repository;
    }

    public final void handleEvent(BrowseEvent event) {
        MutableStateHolder stateHolder;
        Object value;
        BrowseState newState;
        if (event instanceof OpenUrl) {
            OpenUrl openUrl = (OpenUrl) event;
            // Ignore new requests while a page is still loading
            if (!((BrowseState) this.state.getValue()).loading) {
                String url = openUrl.url;
                // A blank URL is ignored with no state change and no error message.
                if (Strings.isBlank(url)) {
                    return;
                }
                if (!URLUtil.isNetworkUrl(url)) {
                    stateHolder = this.state;
                    // Retry until the update is applied against the latest state
                    do {
                        value = stateHolder.getValue();
                        newState = BrowseState.copy$default((BrowseState) value, false, new UiMessage("\u65e0\u6548\u7684\u94fe\u63a5\u5730\u5740", null, null, 14), 1);
                    } while (!stateHolder.compareAndSet(value, newState));
                    return;
                }
                // Loading is set before the task starts, so a second OpenUrl that arrives during
                // the load hits the guard above and is dropped.
                MutableStateHolder loadingHolder = this.state;
                while (true) {
                    Object current = loadingHolder.getValue();
                    if (loadingHolder.compareAndSet(current, BrowseState.copy$default((BrowseState) current, true, null, 2))) {
                        break;
                    }
                }
                // LoadUrlTask receives this view model, the caller's callback and the checked URL;
                // this method itself never writes loading back to false.
                Builders.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadUrlTask(this, (BrowseCallback) openUrl.callback, url, null), 3);
                return;
            }
            return;
        }
        // ShowError is applied even while a load is running, and it writes false for loading
        // together with the event's error.
        if (event instanceof ShowError) {
            stateHolder = this.state;
            do {
                value = stateHolder.getValue();
                newState = BrowseState.copy$default((BrowseState) value, false, ((ShowError) event).error, 1);
            } while (!stateHolder.compareAndSet(value, newState));
        }
    }
}
