/*
 * Routes the app at launch. It shows the splash screen on a fresh start, then waits for the view
 * model's state and opens either the main screen or the login screen before closing itself. The
 * first state, SHOW_SPLASH_SCREEN, is ignored, and navigation happens once user data yields
 * GO_TO_MAIN or GO_TO_LOGIN. The composed content is only a themed, empty surface.
 */
package com.tornevia.android.recipebox.welcome

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tornevia.android.recipebox.common.ui.theme.BbTheme
import com.tornevia.android.recipebox.login.LoginActivity
import com.tornevia.android.recipebox.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {

    private val vm by viewModels<WelcomeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // 在super.onCreate()前安裝SplashScreen
        if (savedInstanceState == null) {
            installSplashScreen()
        }
        super.onCreate(savedInstanceState)
        setContent {
            BbTheme(
                vm.themeBrand.collectAsStateWithLifecycle().value
            ) {
                Surface(modifier = Modifier.fillMaxSize()) {
                }
            }
        }
        // Collection runs while the activity is at least CREATED and restarts when it returns to
        // that state. collectLatest cancels handling of a state if a newer one arrives first.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                vm.uiState.collectLatest {
                    when (it) {
                        WelcomeUiState.GO_TO_MAIN -> startActivity(
                            Intent(
                                this@WelcomeActivity,
                                MainActivity::class.java
                            )
                        )

                        WelcomeUiState.GO_TO_LOGIN -> startActivity(
                            Intent(
                                this@WelcomeActivity,
                                LoginActivity::class.java
                            )
                        )

                        else -> return@collectLatest // 不处理SHOW_SPLASH_SCREEN状态
                    }
                    // Reached only after one of the two navigation branches, so this activity
                    // leaves the back stack and Back from the next screen does not return here.
                    finish()
                }
            }
        }
    }
}
