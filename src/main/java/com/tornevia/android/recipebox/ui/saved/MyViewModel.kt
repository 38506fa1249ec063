/*
 * Sends collection create and rename requests to the repository on viewModelScope and publishes
 * each outcome through state as a SimpleResult. Both methods store the requested name before
 * posting, so an observer reacting to state can read the name that matches that request.
 */
package com.tornevia.android.recipebox.ui.saved

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.data.model.RecipeCollection
import com.tornevia.android.recipebox.domain.SimpleResult
import com.tornevia.android.recipebox.domain.repository.CollectionRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import kotlinx.coroutines.launch

internal class MyViewModel(
    private val repository: CollectionRepository
) : BaseViewModel() {
    val state = MutableLiveData<SimpleResult>()
    var name = ""

    fun doCreate(name: String) {
        viewModelScope.launch {
            val response = repository.insertCollection(name)
            // The name is stored whether or not the repository call succeeded.
            this@MyViewModel.name = name
            // postValue delivers the result to observers on the main thread.
            state.postValue(SimpleResult(success = response.success, message = response.message))
        }
    }

    fun doRename(item: RecipeCollection, newName: String) {
        viewModelScope.launch {
            val response = repository.updateCollectionName(item, newName)
            this@MyViewModel.name = newName
            state.postValue(SimpleResult(success = response.success, message = response.message))
        }
    }
}
