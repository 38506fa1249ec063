/*
 * Turns parse and snackbar events from the screen into one ParseLinkActionState held in LiveData.
 * A parse runs RequestParseLink on the IO dispatcher, turns loading on and off, and publishes
 * either the result or the exception as a one-shot Event. Links that parsed successfully are
 * remembered, so the snackbar offering them is not shown again.
 */
package com.tornevia.android.recipebox.parselink.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import com.tornevia.android.recipebox.parselink.usecases.RequestParseLink

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ParseLinkViewModel @Inject constructor(
    private val requestParseLink: RequestParseLink,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    /**
     * Stops parses from overlapping: a Parse event that arrives while one is in flight is dropped,
     * not queued.
     */
    private var isLoading = false

    private val _actionState: MutableLiveData<ParseLinkActionState> = MutableLiveData()
    val actionState: LiveData<ParseLinkActionState> get() = _actionState

    /**
     * Holds only links that parsed successfully. Failed links are never added, so they can still
     * be offered in the snackbar.
     */
    private val handledLink = mutableSetOf<String>()

    init {
        // Starting from a non-null state lets every later update use value!! and copy, which keeps
        // the other fields as they were.
        _actionState.value = ParseLinkActionState()
    }

    fun handleEvent(event: ParseLinkEvent) {
        when (event) {
            is ParseLinkEvent.Parse -> {
                onParse(event.link)
            }
            is ParseLinkEvent.ShowSnackBar -> {
                onShoSnackBar(event.link)
            }
        }
    }

    private fun onShoSnackBar(link: String) {
        // Blank links and links that were already parsed produce no snackbar and no state change.
        if (link.isBlank() || handledLink.contains(link)) return
        _actionState.value!!.let {
            _actionState.value = it.copy(
                dialog = Event(ActionDialog.SnackBar(link))
            )
        }
    }

    private fun onParse(link: String) {
        if (isLoading) return
        isLoading = true
        _actionState.value!!.let {
            _actionState.value = it.copy(
                loading = true,
            )
        }
        viewModelScope.launch {
            try {
                val result = withContext(dispatchersProvider.io()) {
                    requestParseLink(link)
                }
                // This runs back on viewModelScope's main dispatcher after withContext returns, so
                // the set and the LiveData are touched from a single thread.
                handledLink.add(link)
                isLoading = false
                _actionState.value!!.let {
                    _actionState.value = it.copy(
                        loading = false,
                        success = Event(ActionSuccess.Parse(result))
                    )
                }
            } catch (e: Exception) {
                // The loading flag is cleared on failure too; otherwise every later Parse event
                // would be ignored.
                isLoading = false
                _actionState.value!!.let {
                    _actionState.value = it.copy(
                        loading = false,
                        failure = Event(e),
                    )
                }
            }
        }
    }
}
