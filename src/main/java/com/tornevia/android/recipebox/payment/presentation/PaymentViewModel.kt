/*
 * Drives a payment screen through two LiveData streams: one for the VIP plan list and one for
 * payment actions. Construction seeds both states and immediately fetches the plan data. The view
 * then sends PaymentEvents, which are routed to private handlers. Each handler runs its use case
 * on the IO dispatcher inside viewModelScope and writes the result back by copying the current
 * state. The pageLoading and actionLoading flags drop repeat requests while work is in flight, and
 * both action handlers share one failure path that clears the action flag.
 */
package com.tornevia.android.recipebox.payment.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.common.domain.model.payment.VipLevelType
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiDetailState
import com.tornevia.android.recipebox.common.presentation.model.UiVipPayment
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import com.tornevia.android.recipebox.payment.usecases.CreateAlipayOrder
import com.tornevia.android.recipebox.payment.usecases.RequestVipPayment
import com.tornevia.android.recipebox.payment.usecases.UpdateAccountInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class PaymentViewModel @Inject constructor(
    private val createAlipayOrder: CreateAlipayOrder,
    private val updateAccountInfo: UpdateAccountInfo,
    private val requestVipPayment: RequestVipPayment,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {
    private val _actionState = MutableLiveData<PaymentActionState>()
    val actionState: LiveData<PaymentActionState>
        get() = _actionState
    private val _listState = MutableLiveData<PaymentListState>()
    val listState: LiveData<PaymentListState>
        get() = _listState

    private var actionLoading = false
    private var pageLoading = false
    /**
     * The selected plan. After each successful load it is reset to the first fetched level, and it
     * is the level passed to the Alipay order.
     */
    var currentVipLevel = VipLevelType.Lifetime

    init {
        // Both states must be seeded before the first fetch, because every later update reads the
        // current value with !! and copies it.
        _listState.value = PaymentListState()
        _actionState.value = PaymentActionState()
        onRequestVipPayment()
    }

    fun handleEvent(event: PaymentEvent) {
        when (event) {
            is PaymentEvent.RequestAlipayUrl -> onRequestAlipayUrl()
            is PaymentEvent.ConfirmPayment -> onConfirmPayment(event.isCoupon)
            is PaymentEvent.Retry -> onRetry()
            is PaymentEvent.CheckedVipLevel -> onCheckedVipLevel(event.type)
        }
    }

    private fun onRetry() {
        onRequestVipPayment()
    }

    /**
     * Only records the choice; no request is made until the Alipay order is created.
     */
    private fun onCheckedVipLevel(type: VipLevelType) {
        currentVipLevel = type
        _listState.value = _listState.value!!.copy(currentVipLevel = currentVipLevel)
    }

    private fun onRequestVipPayment() {
        // While a load is running, repeat calls from init or Retry are ignored rather than queued.
        if (pageLoading) return
        pageLoading = true
        _listState.value = _listState.value!!.copy(detail = UiDetailState.LOADING)
        viewModelScope.launch {
            try {
                val vipPayment = withContext(dispatchersProvider.io()){
                    requestVipPayment()
                }
                // Builds the list as one LevelGroup row, one ComparisonHead row, then one
                // Comparison row per entry, so a response with three comparisons yields five
                // items.
                val items = mutableListOf<UiVipPayment>(
                    UiVipPayment.LevelGroup(
                        level = vipPayment.level
                    ),
                    UiVipPayment.ComparisonHead
                )
                items.addAll(
                    vipPayment.comparison.map {
                        UiVipPayment.Comparison(
                            title = it.title,
                            base = it.base,
                            vip = it.vip
                        )
                    }
                )
                pageLoading = false
                // If the response has no levels, the selection falls back to Lifetime.
                currentVipLevel = vipPayment.level.firstOrNull()?.type ?: VipLevelType.Lifetime
                _listState.value = _listState.value!!.copy(
                    detail = UiDetailState.SUCCESS,
                    currentVipLevel = currentVipLevel,
                    items = items
                )
            } catch (e: Exception) {
                pageLoading = false
                // Only detail and failure change here, so items from an earlier successful load
                // stay in the state.
                _listState.value = _listState.value!!.copy(
                    detail = UiDetailState.FAILURE,
                    failure = Event(e)
                )
            }
        }
    }

    private fun onRequestAlipayUrl() {
        // actionLoading is shared with onConfirmPayment, so only one of the two actions can run at
        // a time.
        if (actionLoading) return
        actionLoading = true
        _actionState.value = _actionState.value!!.copy(requestAlipayUrl = true)
        viewModelScope.launch {
            try {
                val url = withContext(dispatchersProvider.io()){
                    createAlipayOrder(currentVipLevel)
                }
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(requestAlipayUrl = false, alipayUrl = Event(url))
            } catch (e: Exception) {
                onActionFailure(e)
            }

        }
    }

    private fun onConfirmPayment(isCoupon: Boolean) {
        if (actionLoading) return
        actionLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()){
                    updateAccountInfo()
                }
                actionLoading = false
                // isCoupon only chooses which success kind is reported; updateAccountInfo is
                // called the same way in both cases.
                val success = if (isCoupon) PaymentActionState.Success.COUPON else PaymentActionState.Success.ALI_PAY
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    success = Event(success)
                )
            } catch (e: Exception) {
                onActionFailure(e)
            }

        }
    }

    /**
     * Clears both requestAlipayUrl and loading because this path serves both actions.
     */
    private fun onActionFailure(failure: Throwable) {
        actionLoading = false
        _actionState.value = _actionState.value!!.copy(
            requestAlipayUrl = false, loading = false,
            failure = Event(failure)
        )
    }
}
