/*
 * Runs the VIP payment screen. The view model's list state feeds an Epoxy controller of VIP
 * levels, and its action state drives a loading dialog, the submit button spinner, success toasts
 * and snackbars. Tapping submit opens a channel picker. Alipay asks the view model for an order
 * string, while the coupon path opens a coupon dialog whose returned string also goes to Alipay.
 * The SDK call runs on a worker thread and posts its result map to a main-looper handler, which
 * either confirms payment with the view model or shows the failure. State fields arrive wrapped in
 * one-shot events, so each toast, navigation or snackbar fires once per emission.
 */
package com.tornevia.android.recipebox.payment.presentation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alipay.sdk.app.PayTask
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.payment.VipLevel
import com.tornevia.android.recipebox.common.domain.model.payment.VipLevelType
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.common.presentation.model.UiDetailState
import com.tornevia.android.recipebox.databinding.FragmentPaymentBinding
import com.tornevia.android.recipebox.loading.presentation.LoadingDialog
import com.tornevia.android.recipebox.usecoupon.presentation.UseCouponDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentFragment : Hilt_PaymentFragment(), PaymentChannelDialog.Listener,
    PaymentController.Listener, UseCouponDialog.Listener {
    private var _binding: FragmentPaymentBinding? = null
    /**
     * Throws outside the window between onCreateView and onDestroyView, since _binding is null
     * there.
     */
    private val binding get() = checkNotNull(_binding)
    private val vm: PaymentViewModel by viewModels()
    /**
     * Tags messages from the payment thread so mHandler only parses SDK results.
     */
    private val SDK_PAY_FLAG = 1
    private val controller = PaymentController()
    private var loadingDialog: LoadingDialog? = null
    private var couponDialog: UseCouponDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        binding.buttonSubmit.setOnClickListener {
            showPaymentChannel()
        }
        // The controller calls back into this fragment for the current pay level and for level
        // selection.
        controller.listener = this
        binding.epoxy.setController(controller)
        binding.loading.setRetry {
            vm.handleEvent(PaymentEvent.Retry)
        }
    }

    private fun observeViewStateUpdates() {
        vm.actionState.observe(viewLifecycleOwner) {
            updateActionState(it)
        }
        vm.listState.observe(viewLifecycleOwner) {
            updateListState(it)
        }
    }

    private fun updateActionState(state: PaymentActionState) {
        // While loading, the method returns early, so success, URL and failure events stay
        // unconsumed until a non-loading state arrives.
        if (state.loading) {
            showLoading()
            return
        } else {
            dismissLoading()
        }
        handleSuccess(state.success)
        // The button spinner mirrors requestAlipayUrl: it is true while the order string is being
        // fetched and false otherwise.
        if (state.requestAlipayUrl) binding.buttonSubmit.startLoading() else binding.buttonSubmit.done()
        handleAlipayUrl(state.alipayUrl)
        handleFailures(state.failure)
    }

    private fun updateListState(state: PaymentListState) {
        // One view covers both LOADING and FAILURE, showing a spinner or a retry prompt. On
        // SUCCESS it is hidden and the controller rebuilds with the new level and items.
        binding.loading.isVisible =
            state.detail == UiDetailState.LOADING || state.detail == UiDetailState.FAILURE
        when (state.detail) {
            UiDetailState.LOADING -> binding.loading.showLoading()
            UiDetailState.SUCCESS -> controller.apply {
                currentLevel = state.currentVipLevel
                items = state.items
                requestModelBuild()
            }
            UiDetailState.FAILURE -> binding.loading.showFailure()
            else -> {}
        }
        handleFailures(state.failure)
    }

    private fun handleAlipayUrl(url: Event<String>?) {
        url?.getContentIfNotHandled()?.let {
            // An empty order string is dropped and the SDK is not called.
            if (it.isNotEmpty()) {
                goToAlipay(it)
            }
        }
    }

    private fun handleSuccess(state: Event<PaymentActionState.Success>?) {
        state?.getContentIfNotHandled()?.let {
            when(it) {
                PaymentActionState.Success.ALI_PAY -> {
                    Toast.makeText(requireContext(), R.string.payment_success, Toast.LENGTH_SHORT)
                        .show()
                }
                PaymentActionState.Success.COUPON -> {
                    Toast.makeText(requireContext(), R.string.use_coupon_success, Toast.LENGTH_SHORT)
                        .show()
                }
            }
            // After either toast the screen pops back to its caller.
            findNavController().navigateUp()
        }
    }

    private fun goToAlipay(orderInfo: String) {
        // The SDK call blocks, so it runs off the main thread. Its result reaches the UI only
        // through mHandler.
        Thread {
            val alipay = PayTask(requireActivity())
            val result: Map<String, String> = alipay.payV2(orderInfo, true)
            val msg = Message().apply {
                what = SDK_PAY_FLAG
                obj = result
            }
            mHandler.sendMessage(msg)
        }.start()
    }

    private fun showPaymentChannel() {
        PaymentChannelDialog().show(childFragmentManager, "")
    }

    override fun onSelectedPayChannel(channel: PaymentChannelDialog.PaymentChannel) {
        when(channel) {
            PaymentChannelDialog.PaymentChannel.Alipay -> vm.handleEvent(PaymentEvent.RequestAlipayUrl)
            PaymentChannelDialog.PaymentChannel.Coupon -> {
                couponDialog = UseCouponDialog()
                couponDialog!!.show(childFragmentManager, "UseCouponDialog")
            }
            else -> {}
        }
    }

    /**
     * mHandler calls this with the default, so an Alipay success always sends isCoupon = false.
     */
    private fun confirmPayment(isCoupon: Boolean = false) {
        vm.handleEvent(PaymentEvent.ConfirmPayment(isCoupon))
    }

    /**
     * Because it is bound to the main looper, handleMessage runs on the UI thread, where it can
     * touch views and the view model.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                @Suppress("UNCHECKED_CAST")
                val result = PayResult.fromMapResult(msg.obj as Map<String, String>)
                // "9000" marks a successful Alipay payment
                if (result.resultStatus == "9000") {
                    confirmPayment()
                } else {
                    // A failed status wraps the SDK memo in an Exception. If the memo is null or
                    // empty, handleFailures shows the generic error text.
                    handleFailures(Event(Exception(result.memo)))
                }
            }
        }
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        failure?.getContentIfNotHandled()?.let {
            // Once the view is gone, the already consumed event is dropped without a snackbar.
            val v = view ?: return
            val message =
                if (it.message.isNullOrEmpty()) getString(R.string.an_error_occurred) else it.message!!
            if (message.isNotEmpty()) {
                Snackbar.make(v, message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun showLoading() {
        // Dismisses any earlier dialog first, so at most one loading dialog is tracked.
        dismissLoading()
        loadingDialog = LoadingDialog()
        loadingDialog!!.show(childFragmentManager, "LoadingDialog")
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun getPayLevel(): VipLevelType {
        return vm.currentVipLevel
    }

    /**
     * The coupon dialog is closed before the returned string is handed to the Alipay flow.
     */
    override fun onUseCouponSuccess(payUrl: String) {
        couponDialog?.dismiss()
        goToAlipay(payUrl)
    }

    override fun onCheckedVipLevel(data: VipLevel) {
        // Only the level's type reaches the view model, which later answers getPayLevel.
        vm.handleEvent(PaymentEvent.CheckedVipLevel(data.type))
    }
}
