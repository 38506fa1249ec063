/*
 * Creates and renames regular plans through the repository on the view model scope, with only one
 * request in flight at a time. After a successful call, id and newName hold that plan's id and
 * name; they are set before sendSuccessResult is called. An error result and a thrown exception
 * both go to sendFailureResult.
 */
package com.tornevia.android.recipebox.ui.regularlist

import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.data.model.RegularPlan
import com.tornevia.android.recipebox.domain.repository.RegularPlanRepository
import com.tornevia.android.recipebox.ui.BaseViewModel
import kotlinx.coroutines.launch

internal class MyViewModel(
    private val repository: RegularPlanRepository
) : BaseViewModel() {
    var id = 0L
    var newName = ""
    /**
     * While a request runs, further calls to doSave or doRename return at once and are dropped,
     * not queued.
     */
    private var isSubmit = false

    fun doSave(name: String, days: Int) {
        if (isSubmit) return
        isSubmit = true
        viewModelScope.launch {
            try {
                val result = repository.insertPlan(name, days)
                // The flag is cleared before branching, so a failed result still allows another
                // attempt.
                isSubmit = false
                if (result.success) {
                    newName = name
                    id = result.body.id
                    sendSuccessResult(null)
                } else {
                    sendFailureResult(result.error)
                }
            } catch (e: Exception) {
                isSubmit = false
                sendFailureResult(e)
            }
        }
    }

    fun doRename(plan: RegularPlan, newName: String) {
        if (isSubmit) return
        isSubmit = true
        viewModelScope.launch {
            try {
                val result = repository.renamePlan(plan, newName)
                isSubmit = false
                if (result.success) {
                    // The qualified names are needed because the parameter newName shadows the
                    // property.
                    this@MyViewModel.newName = newName
                    this@MyViewModel.id = plan.id
                    sendSuccessResult(null)
                } else {
                    sendFailureResult(result.error)
                }
            } catch (e: Exception) {
                isSubmit = false
                sendFailureResult(e)
            }
        }
    }
}
