/*
 * Holds the category list screen state and keeps it in step with the stored categories. Creation
 * seeds an empty state, then launches a call to getItemCategories and a collector of
 * getItemCategoriesFlow. Each emitted list is merged by onNewCategoryList. Create and delete
 * events from handleEvent launch their own calls, and any errors go to onFailure. Every change
 * replaces the single LiveData value with a copy.
 */
package com.tornevia.android.recipebox.categorylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.common.domain.usecases.CreateItemCategories
import com.tornevia.android.recipebox.common.domain.usecases.DeleteItemCategories
import com.tornevia.android.recipebox.common.domain.usecases.GetItemCategories
import com.tornevia.android.recipebox.common.domain.usecases.GetItemCategoriesFlow
import com.tornevia.android.recipebox.common.presentation.Event

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class CategoryListViewModel @Inject constructor(
    private val getItemCategories: GetItemCategories,
    private val getItemCategoriesFlow: GetItemCategoriesFlow,
    private val createItemCategories: CreateItemCategories,
    private val deleteItemCategories: DeleteItemCategories,
) : ViewModel() {

    private val _state = MutableLiveData<CategoryListViewState>()
    val state: LiveData<CategoryListViewState> get() = _state

    init {
        // This must run before the two launches, because onNewCategoryList and onFailure
        // dereference _state.value with !!.
        _state.value = CategoryListViewState()
        initCategory()
        subscribeToCategory()
    }

    fun handleEvent(event: CategoryListEvent) {
        when (event) {
            is CategoryListEvent.Create -> onCreateNewCategory(event.name)
            is CategoryListEvent.Delete -> onDeleteCategory(event.name)
        }
    }

    private fun initCategory() {
        viewModelScope.launch {
            getItemCategories()
        }
    }

    private fun subscribeToCategory() {
        viewModelScope.launch {
            getItemCategoriesFlow()
                .catch { onFailure(it) }
                .collect { onNewCategoryList(it) }
        }
    }

    private fun onCreateNewCategory(name: String) {
        viewModelScope.launch {
            try {
                createItemCategories(listOf(name))
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    private fun onDeleteCategory(name: String) {
        viewModelScope.launch {
            try {
                deleteItemCategories(name)
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    // Keeps the order of existing items and appends the ones that are new
    internal fun onNewCategoryList(items: List<String>) {
        val current = _state.value!!.items
        // For example, current [A, B, C] and items [C, D, A] give newItems [D] and deleteItems [A,
        // C], so the state becomes [A, C, D]. Both steps go through sets, so a duplicate name
        // appears once.
        val newItems = items.subtract(current).toList()
        val deleteItems = current.intersect(items).toList()
        _state.value = _state.value!!.copy(items = deleteItems + newItems)
    }

    internal fun onFailure(failure: Throwable) {
        // Only the failure changes, and the items stay as they were.
        _state.value = _state.value!!.copy(failure = Event(failure))
    }

}
