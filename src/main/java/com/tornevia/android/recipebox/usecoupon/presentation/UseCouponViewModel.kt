package com.tornevia.android.recipebox.usecoupon.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.recipebox.common.domain.model.payment.VipLevelType
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.utils.DispatchersProvider
import com.tornevia.android.recipebox.usecoupon.usecases.UseCoupon
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sends the coupon code for the chosen VIP level; the server answers with the discounted order
 * string, which the payment screen hands to Alipay. Using a coupon pays nothing by itself.
 */
@HiltViewModel
class UseCouponViewModel @Inject constructor(
    private val useCoupon: UseCoupon,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {
    private val _state = MutableLiveData<UseCouponViewState>()
    val state: LiveData<UseCouponViewState>
        get() = _state

    private var isLoading = false

    init {
        _state.value = UseCouponViewState()
    }

    fun onSubmit(code: String, level: VipLevelType) {
        // A second submit while the request runs is dropped.
        if (isLoading) return
        isLoading = true
        _state.value = _state.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                val payUrl = withContext(dispatchersProvider.io()) {
                    useCoupon(code, level)
                }
                isLoading = false
                _state.value = _state.value!!.copy(loading = false, success = true, payUrl = payUrl)
            } catch (e: Exception) {
                isLoading = false
                _state.value = _state.value!!.copy(loading = false, success = false, failure = Event(e))
            }
        }
    }
}
