/*
 * Shows the signed-in user's membership state and lets them buy the full version through Alipay.
 * onCreate connects LiveData observers and the resultEvent flow from SubscribeViewModel to the
 * views. Tapping upgrade opens PaymentActionSheet, and choosing Alipay there asks the view model
 * for an order. When an order arrives, launchAlipay runs PayTask on a background thread and posts
 * the result map to mHandler, which asks the view model to refresh the VIP state when the payment
 * succeeds. A Lifetime state reported through isNewVipState moves the user to MainActivity, while
 * logout or login problems move them to LoginActivity.
 */
package com.tornevia.android.recipebox.ui.subscribe

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.AccountUser
import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.ActivitySubscribeBinding
import com.tornevia.android.recipebox.domain.LogUtil
import com.tornevia.android.recipebox.domain.Payment
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.domain.ViewModelResult
import com.tornevia.android.recipebox.domain.model.AlipayOrder
import com.tornevia.android.recipebox.ui.ActivityCollector
import com.tornevia.android.recipebox.ui.BaseActivity
import com.tornevia.android.recipebox.ui.components.LoadingDialog
import com.tornevia.android.recipebox.ui.login.LoginActivity
import com.tornevia.android.recipebox.ui.main.MainActivity
import com.tornevia.android.recipebox.viewModelFactory
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.getKoinScope
import java.util.Date

class SubscribeActivity : BaseActivity(), PaymentActionSheet.Listener {
    /**
     * Built on first access, with both constructor dependencies pulled from the Koin scope.
     */
    private val vm: SubscribeViewModel by viewModels {
        viewModelFactory {
            SubscribeViewModel(
                getKoinScope().get(),
                getKoinScope().get()
            )
        }
    }
    private lateinit var binding: ActivitySubscribeBinding
    /**
     * Created once and reused, so the show and dismiss calls from the result flow act on the same
     * dialog.
     */
    internal val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }


    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        @Suppress("UNCHECKED_CAST")
        override fun handleMessage(msg: Message) {
            LogUtil.d("alipay", "obj: $msg")
            var resultStatus = ""
            var memo = ""
            (msg.obj as Map<String, String>).forEach {
                when (it.key) {
                    "resultStatus" -> resultStatus = it.value
                    "memo" -> memo = it.value
                }
            }
            // The value 1 matches the what set in launchAlipay; any other code is ignored.
            when (msg.what) {
                1 -> {
                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus == "9000") {
                        // The new state reaches the screen through the accountUser and
                        // isNewVipState observers.
                        vm.getUserVipState()
                    } else {
                        // Any other status shows the memo text, or an empty snackbar if memo was
                        // absent; the action has no listener, so it only closes the bar.
                        getSnackBar(memo)
                            .setAction(R.string.dismiss, null).show()
                    }
                }
                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscribeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar)
        vm.accountUser.observe(this) { user ->
            val simple = Utils.toSimpleString(Date(user.vipExpired), "yyyy-MM-dd HH:mm:ss")
            when (user.vipState) {
                AccountUser.VipState.Lifetime -> {
                    binding.textView.text = getString(R.string.already_full_version)
                    binding.buttonUpgrade.isGone = true
                }
                AccountUser.VipState.Expired -> {
                    binding.textView.text = getString(R.string.vip_has_expired, simple)
                    binding.buttonUpgrade.isVisible = true
                    binding.buttonUpgrade.text = getString(R.string.full_version_money, "\u00a530")
                }
                AccountUser.VipState.Trial -> {
                    binding.textView.text = getString(R.string.vip_expired_date, simple)
                    binding.buttonUpgrade.isVisible = true
                    binding.buttonUpgrade.text = getString(R.string.full_version_money, "\u00a530")
                }
                else -> {}
            }
        }
        // The emitted value is ignored; only the current accountUser decides, and only Lifetime
        // navigates away.
        vm.isNewVipState.observe(this) {
            vm.accountUser.value?.let { user ->
                if (user.vipState == AccountUser.VipState.Lifetime) {
                    startMainActivity()
                }
            }
        }
        vm.loginAction.observe(this) {
            // NOT_LOGIN goes straight to login, INVALID_TOKEN shows a toast first, and any other
            // type returns before startLoginActivity.
            when (it.type) {
                LoginAction.Type.NOT_LOGIN -> {
                }
                LoginAction.Type.INVALID_TOKEN -> Toast.makeText(
                    this,
                    R.string.login_reason_invalid_token,
                    Toast.LENGTH_SHORT
                ).show()
                else -> return@observe
            }
            startLoginActivity()
        }

        binding.buttonLogout.setOnClickListener {
            vm.logout()
        }

        binding.buttonUpgrade.setOnClickListener {
            PaymentActionSheet.display(supportFragmentManager)
        }

        vm.order.observe(this) {
            // Null or blank orders are ignored; a usable one is launched and then cleared on the
            // view model.
            if (it != null && it.order.isNotBlank()) {
                launchAlipay(it)
                vm.clearOrder()
            }
        }

        // Collection is suspended while the activity is below the started state.
        lifecycleScope.launchWhenStarted {
            vm.resultEvent.collect { result ->
                when(result){
                    is ViewModelResult.Loading -> {
                        // Only these three tags show the dialog; Loading with any other tag
                        // changes nothing.
                        when(result.tag) {
                            "logout", "requestAlipayOrder", "getUserVipState" -> {
                                loadingDialog.show()
                            }
                        }
                    }
                    is ViewModelResult.Success<*> -> {
                        // Only a logout success dismisses the dialog and moves to login; other
                        // successful tags do nothing here.
                        when(result.tag){
                            "logout" -> {
                                loadingDialog.dismiss()
                                startLoginActivity()
                            }
                        }
                    }
                    is ViewModelResult.Failure -> {
                        // A failure with no error or no message still shows the toast, with an
                        // empty message.
                        val msg = result.error?.message ?: ""
                        Toast.makeText(
                            this@SubscribeActivity,
                            getString(R.string.toast_error, msg),
                            Toast.LENGTH_SHORT,
                        ).show()
                        loadingDialog.dismiss()
                        // something went wrong
                        when (result.tag) {
                            "logout" -> startLoginActivity()
                        }
                    }
                }
            }
        }
    }

    private fun getSnackBar(message: String?, duration: Int = Snackbar.LENGTH_LONG) =
        Snackbar.make(binding.root, message ?: "", duration)

    /**
     * The login screen is started before ActivityCollector.finishAll closes the tracked
     * activities.
     */
    internal fun startLoginActivity() {
        startActivity(LoginActivity.getIntent(this, false))
        ActivityCollector.finishAll()
    }

    private fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        ActivityCollector.finishAll()
    }

    /**
     * Only Alipay triggers an order request; other Payment choices are ignored.
     */
    override fun finishOnPaymentActionSheet(payment: Payment) {
        when (payment) {
            Payment.Alipay -> {
                vm.requestOrder()
            }
            else -> {
            }
        }
    }

    /**
     * payV2 blocks until the payment flow ends, so it runs on a new thread and hands its result to
     * mHandler with what set to 1.
     */
    private fun launchAlipay(orderInfo: AlipayOrder) {
        val runnable = Runnable {
            val alipay = PayTask(this)
            val result: Map<String, String> = alipay.payV2(orderInfo.order, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(runnable)
        payThread.start()
    }
}
