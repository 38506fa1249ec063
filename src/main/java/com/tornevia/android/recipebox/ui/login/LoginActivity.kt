/*
 * Hosts the login navigation graph in an activity whose toolbar follows its nav controller, with a
 * close menu shown only when the launching intent asks for it. While the activity is started, it
 * clears the stored login action and keeps vipState in step with the account flow. afterLogin
 * later reads vipState to choose between the subscribe screen and the main screen.
 */
package com.tornevia.android.recipebox.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.tornevia.android.recipebox.AccountUser
import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.older.ActivityLoginBinding
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.ui.ActivityCollector
import com.tornevia.android.recipebox.ui.BaseActivity
import com.tornevia.android.recipebox.ui.main.MainActivity
import com.tornevia.android.recipebox.ui.subscribe.SubscribeActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.get

class LoginActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginBinding

    /**
     * Set once in onCreate from the TAG_MENU_STATE extra, before onCreateOptionsMenu reads it.
     */
    private var showCloseMenu = false

    /**
     * Stays null until the account flow first emits, and afterLogin treats null the same as any
     * non-Expired state.
     */
    var vipState: AccountUser.VipState? = null

    /**
     * Lazy, so the lookup runs only after setContentView has added nav_host_fragment; the cast
     * throws if that id is not a NavHostFragment.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    private val appPreferencesRepository: AppPreferencesRepository = get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showCloseMenu = intent.getBooleanExtra(TAG_MENU_STATE, false)
        binding = ActivityLoginBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        setSupportActionBar(binding.appBar)
        binding.appBar.setupWithNavController(
            navController
        )
        // The block starts once the activity is first started and suspends while it is stopped, so
        // clearLoginAction runs before collection begins.
        lifecycleScope.launchWhenStarted {
            appPreferencesRepository.clearLoginAction()
            appPreferencesRepository.accountUserFlow.collect {
                vipState = it.vipState
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Without the extra, the default false leaves the base menu handling in place.
        return if(showCloseMenu) {
            menuInflater.inflate(R.menu.login_menu, menu)
            true
        } else {
            super.onCreateOptionsMenu(menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The close item finishes only this activity; every other item goes to the base class.
        return if(item.itemId == R.id.close) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Leaving showMenu out gives an intent that opens without the close button.
         */
        fun getIntent(context: Context, showMenu: Boolean = false) =
            Intent(context, LoginActivity::class.java).apply {
                putExtra(TAG_MENU_STATE, showMenu)
            }
    }

    fun afterLogin(message: String) {
        // The steps run in order: toast, store NAVIGATE, wait, then start the next screen. For
        // example, an Expired vipState opens SubscribeActivity, while null or any other state
        // opens MainActivity.
        lifecycleScope.launchWhenStarted {
            Toast.makeText(this@LoginActivity, message, Toast.LENGTH_SHORT).show()
            appPreferencesRepository.setLoginAction(LoginAction.Type.NAVIGATE)
            // Because this runs under launchWhenStarted, stopping during the one-second wait holds
            // navigation back until the activity is started again.
            delay(1000)
            startActivity(
                if(vipState == AccountUser.VipState.Expired) {
                    Intent(this@LoginActivity, SubscribeActivity::class.java)
                } else {
                    Intent(this@LoginActivity, MainActivity::class.java)
                }
            )
            ActivityCollector.finishAll()
        }
    }
}
