/*
 * Backs a list screen of regular plans with a selection mode for batch deletion. Creating it asks
 * the repository to load plans and reports progress through pageState. Meanwhile, items turns the
 * repository's plan flow into rows flagged by whether each plan is selected. onItemChecked changes
 * the selection only while action mode is on, and emptying the selection ends the mode.
 * deleteRegularPlan reports its progress and outcome under the deletePlans tag.
 */
package com.tornevia.android.recipebox.ui.regularlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.data.model.RegularPlan
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.RegularPlanRepository
import com.tornevia.android.recipebox.ui.BaseViewModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map

class RegularPlanListViewModel(
    private val repository: RegularPlanRepository,
    private val appPreferencesRepository: AppPreferencesRepository,
) : BaseViewModel() {
    companion object {
        const val TAG_DELETE_PLANS = "deletePlans"
    }

    private var currentPlan: RegularPlan? = null
    private val _actionMode = MutableLiveData(false)
    val actionMode: LiveData<Boolean> = _actionMode

    private val _checkedPlans = MutableLiveData<List<RegularPlan>>()
    val checkedPlans: LiveData<List<RegularPlan>> = _checkedPlans

    /**
     * Each toggle of action mode starts a new collection of the plan flow. Checked flags are read
     * from the selection only when the flow emits, so changing the selection alone does not
     * rebuild the rows.
     */
    val items: LiveData<List<CheckRegularPlan>> = _actionMode.switchMap {
        repository.plans.map { plans ->
            plans.map { plan ->
                val checked = (_checkedPlans.value ?: emptyList()).any { it.id == plan.id }
                CheckRegularPlan(
                    plan = plan,
                    isChecked = checked
                )
            }
        }.asLiveData()
    }

    private val _pageState = MutableLiveData<PageState>()
    val pageState: LiveData<PageState>
        get() = _pageState

    val isLoading = MutableLiveData<Boolean>()

    init {
        startRequest()
    }

    fun getCurrentPlan() = currentPlan
    fun setCurrentPlan(value: RegularPlan?) {
        currentPlan = value
    }

    /**
     * The callback runs only if the user is logged in; otherwise the NOT_LOGIN login action is
     * recorded and the callback is never called.
     */
    fun requestAuthenticate(callback: () -> Unit) {
        viewModelScope.launch {
            if (appPreferencesRepository.isLogin().not()){
                appPreferencesRepository.setLoginAction(LoginAction.Type.NOT_LOGIN)
            } else {
                callback()
            }
        }
    }

    fun startRequest() {
        // A second call while a request is in flight only resets isLoading and starts no new
        // request.
        if(_pageState.value is PageState.Loading) {
            // ignore if is loading
            isLoading.value = false
            return
        }
        // Loading is set synchronously so the guard above sees it at once, while the outcome is
        // posted later from the coroutine.
        _pageState.value = PageState.Loading()
        viewModelScope.launch {
            val result = repository.requestPlans()
            if (result.success) {
                _pageState.postValue(PageState.Success())
            } else {
                _pageState.postValue(Utils.coverResponseErrorToPageSate(result.error!!))
            }
        }
    }

    fun destroyActionMode() {
        if (_actionMode.value == true) {
            _actionMode.value = false
            _checkedPlans.value = emptyList()
        }
    }

    fun startActionMode() {
        _actionMode.value = true
    }

    fun checkedPlanIds(): List<Long> {
        return _checkedPlans.value?.map { it.id } ?: emptyList()
    }

    fun onItemChecked(item: CheckRegularPlan) {
        // The value is never null here because action mode starts as false.
        if (_actionMode.value!!.not()) return
        val checked = _checkedPlans.value ?: emptyList()
        val newValue = checked.toMutableList()
        // indexOf relies on RegularPlan equality, so a plan is added only if absent and removed
        // only if present. For example, unchecking the only selected plan leaves an empty list,
        // which ends action mode.
        val index = newValue.indexOf(item.plan)
        if (item.isChecked && index == -1) newValue.add(item.plan)
        else if(item.isChecked.not() && index >= 0) newValue.removeAt(index)
        if (newValue.isEmpty()) destroyActionMode()
        else _checkedPlans.value = newValue.toList()
    }

    fun deleteRegularPlan() {
        viewModelScope.launch {
            try {
                val currentList = _checkedPlans.value ?: emptyList()
                // With no selection, nothing is reported and the repository is not called; a
                // successful deletion does not clear the selection here.
                if (currentList.isEmpty()) return@launch
                sendLoadingResult(TAG_DELETE_PLANS)
                val result = repository.deletePlans(currentList.map { it.id })
                if (result.success) {
                    sendSuccessResult(null, TAG_DELETE_PLANS)
                } else {
                    sendFailureResult(result.error, TAG_DELETE_PLANS)
                }
            } catch (e: Exception){
                sendFailureResult(e, TAG_DELETE_PLANS)
            }
        }
    }
}
