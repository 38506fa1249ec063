/*
 * Hosts the payment screen as Compose content inside a fragment and forwards UI callbacks to the
 * view model as PaymentEvent values. For Alipay, it takes the view model's alipayUrl, runs
 * PayTask.payV2 on a worker thread, and sends the result map back to the main looper as a Message
 * tagged SDK_PAY_FLAG. The handler then turns the result status into either a confirm event or an
 * error event. A separate action opens the agreement page in an external viewer.
 */
package com.tornevia.android.recipebox.payment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import com.alipay.sdk.app.PayTask
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentFragment : Hilt_PaymentFragment() {
    val vm: PaymentViewModel by viewModels()
    /**
     * Tag carried in Message.what; the handler acts only on this value and ignores any other.
     */
    private val SDK_PAY_FLAG = 1

    @SuppressLint("HandlerLeak")
    private val mHandler = @SuppressLint("HandlerLeak")
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread even though payV2 returns
     * on the worker thread.
     */
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val payResult = PayResult.fromMapResult(msg.obj as Map<String, String>)
                    // Only the exact status "9000" confirms the payment; any other status,
                    // including a blank one, reports the memo as an AliPayError.
                    if (payResult.resultStatus == "9000") {
                        vm.handleEvent(PaymentEvent.ConfirmPayment)
                    } else {
                        vm.handleEvent(PaymentEvent.AliPayError(payResult.memo))
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = ComposeView(requireContext()).apply {
        // Disposes the composition with the fragment's view lifecycle rather than the fragment's,
        // so it does not outlive a destroyed view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val themeBrand by vm.themeBrand.collectAsStateWithLifecycle()
            val uiState by vm.uiState.collectAsStateWithLifecycle()
            BbTheme(themeBrand) {
                PaymentScreen(
                    uiState = uiState,
                    onClickNavigationIcon = { findNavController().navigateUp() },
                    onRetry = { vm.handleEvent(PaymentEvent.Retry) },
                    onClickAlipay = { vm.handleEvent(PaymentEvent.RequestAlipayUrl) },
                    onShowCouponDialog = { vm.handleEvent(PaymentEvent.ShowCouponDialog) },
                    onDismissCouponDialog = { vm.handleEvent(PaymentEvent.DismissCouponDialog) },
                    onUseCoupon = { vm.handleEvent(PaymentEvent.UseCoupon(it)) },
                    onDismissSnackbar = { vm.handleEvent(PaymentEvent.ShowSnackbar(null)) },
                    onCheckVipLevel = { vm.handleEvent(PaymentEvent.ChangeVipLevel(it)) },
                    onGotoAlipay = ::goToAlipay,
                    onGotoWeb = ::onGotoWeb,
                )
            }
        }
    }

    fun goToAlipay() {
        val alipayUrl = vm.alipayUrl
        // A blank URL returns silently; no thread starts and the handler gets nothing.
        if (alipayUrl.isBlank()) return
        val alipayRunnable = Runnable {
            val alipay = PayTask(requireActivity())
            val result = alipay.payV2(alipayUrl, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        // Each call starts its own thread.
        Thread(alipayRunnable).start()
    }

    fun onGotoWeb() {
        try {
            val uri = Uri.parse("https://recipes.example/agreement")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            Snackbar.make(requireView(), R.string.invalid_uri, Snackbar.LENGTH_SHORT).show()
        }
    }
}
