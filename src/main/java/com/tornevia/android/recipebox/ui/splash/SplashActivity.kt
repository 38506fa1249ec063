/*
 * Shows a loading skeleton at startup and sends the user on to the login, main or subscribe
 * screen, depending on what the view model reports. It observes two LiveData streams from the view
 * model. The result stream picks the next screen, and every branch starts that activity and
 * finishes this one. The pageState stream drives the skeleton view: NeedLogin gets a tap action
 * that opens login, and Failure gets a tap action that retries the request.
 */
package com.tornevia.android.recipebox.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.tornevia.android.recipebox.databinding.ActivitySplashBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.ui.login.LoginActivity
import com.tornevia.android.recipebox.ui.main.MainActivity
import com.tornevia.android.recipebox.ui.splash.SplashViewModel.SplashResult.IsVip
import com.tornevia.android.recipebox.ui.splash.SplashViewModel.SplashResult.NoLogin
import com.tornevia.android.recipebox.ui.splash.SplashViewModel.SplashResult.VipExpired
import com.tornevia.android.recipebox.ui.subscribe.SubscribeActivity
import com.tornevia.android.recipebox.viewModelFactory
import org.koin.android.ext.android.getKoinScope

class SplashActivity : AppCompatActivity() {

    /**
     * The factory builds the view model with two dependencies from the Koin scope, each resolved
     * by the parameter type it fills (CommonRepository, then AppPreferencesRepository).
     */
    private val vm: SplashViewModel by viewModels {
        viewModelFactory { SplashViewModel(getKoinScope().get(), getKoinScope().get()) }
    }

    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Loading is shown before any observer is attached, so the skeleton is not blank while the
        // view model's request runs.
        binding.skeleton.updateState(PageState.Loading())

        // The view model is created on this first access. If the user is not logged in, its init
        // sets NoLogin straight away, and this observer delivers it once the activity is started.
        vm.result.observe(this) { r ->
            when (r) {
                NoLogin -> {
                    goToLoginPage()
                }
                IsVip -> {
                    goToMainPage()
                }
                VipExpired -> {
                    goToSubscribePage()
                }

            }
        }

        vm.pageState.observe(this) {
            when (it) {
                is PageState.NeedLogin -> {
                    // The tap action on the NeedLogin state leads to the same login route as a
                    // NoLogin result.
                    binding.skeleton.updateState(
                        state = it,
                        listener = { goToLoginPage() }
                    )
                }
                is PageState.Failure -> {
                    // The retry action calls doRequest again, which does nothing if a request is
                    // already in progress.
                    binding.skeleton.updateState(
                        state = it,
                        listener = { vm.doRequest() }
                    )
                }
                else -> binding.skeleton.updateState(it)
            }
        }

    }

    private fun goToMainPage() {
        startActivity(Intent(this, MainActivity::class.java))
        this.finish()
    }

    /**
     * Unlike the other navigation helpers, this one is not private, and the NeedLogin listener
     * above also calls it.
     */
    fun goToLoginPage() {
        startActivity(LoginActivity.getIntent(this, false))
        this.finish()
    }

    private fun goToSubscribePage() {
        startActivity(Intent(this, SubscribeActivity::class.java))
        this.finish()
    }
}
