/*
 * Holds the create-list form state, seeded with a date-based default name, and runs the create use
 * case on the IO dispatcher. onSubmit first marks the state as loading. When the call finishes, it
 * writes either success with the new list or a one-shot failure Event. The isLoading flag drops
 * any submit that arrives while a request is still in flight.
 */
package com.tornevia.android.recipebox.createshoppinglist.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import com.tornevia.android.recipebox.createshoppinglist.usecases.RequestCreateShoppinglist

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CreateShoppinglistViewModel @Inject constructor(
    private val createShoppinglist: RequestCreateShoppinglist,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    private val _state = MutableLiveData<CreateShoppinglistViewState>()
    private var isLoading = false
    val state: LiveData<CreateShoppinglistViewState>
        get() = _state

    init {
        // For example, on 5 March this gives "03月05日 清单".
        val default = LocalDate.now()
            .format(DateTimeFormatter.ofPattern("MM月dd日")) + " 清单"
        _state.value = CreateShoppinglistViewState(
            name = default
        )
    }

    fun onSubmit(name: String) {
        if (isLoading) return
        isLoading = true
        // init always sets a value, so _state.value is not null here.
        _state.value = _state.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                val newList = withContext(dispatchersProvider.io()) {
                    createShoppinglist(name)
                }
                // withContext has returned to the launching context before these writes, so the
                // state is set from the coroutine's original dispatcher and not from the IO one.
                isLoading = false
                _state.value = _state.value!!.copy(
                    loading = false,
                    success = true,
                    result = newList
                )
            } catch (ex: Exception) {
                // Any exception from the use case resets loading and records it as a failure
                // Event, which the dialog shows once.
                isLoading = false
                _state.value = _state.value!!.copy(
                    loading = false,
                    success = false,
                    failure = Event(ex)
                )
            }
        }
    }
}
