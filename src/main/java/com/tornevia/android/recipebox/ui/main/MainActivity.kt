/*
 * Hosts the main screen: a navigation host with toolbar, bottom navigation, side drawer and search
 * bar, all driven by MainViewModel. onCreate wires navigation and views, observes the view model's
 * LiveData (login action, account user, app info) and collects its one-shot result events.
 * onResume asks the view model to refresh VIP state and app info, and checks the clipboard for a
 * link. Clipboard links, shared plain text and the drawer's parse item all lead to goToParsePage.
 * Fragments reach back in through getAppBar, getAppBarLayout, handlerSearch and
 * clearSearchFieldText.
 */
package com.tornevia.android.recipebox.ui.main

import android.content.ClipData
import android.content.ClipDescription.MIMETYPE_TEXT_PLAIN
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.AccountUser
import com.tornevia.android.recipebox.LoginAction
import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.koin.ActivityMainBinding
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.ui.BaseActivity
import com.tornevia.android.recipebox.ui.components.LoadingDialog
import com.tornevia.android.recipebox.ui.login.LoginActivity
import com.tornevia.android.recipebox.ui.subscribe.SubscribeActivity
import com.tornevia.android.recipebox.viewModelFactory
import com.tornevia.android.recipebox.domain.ViewModelResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.get
import java.util.Date
import androidx.drawerlayout.widget.DrawerLayout

class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Assigned in initDrawer, so initDrawer must run before the accountUser observer first fires.
     */
    private lateinit var drawerHeaderView: View
    private lateinit var drawerHeaderButtonLogin: Button
    private lateinit var drawerHeaderButtonLogout: Button
    /**
     * Set by the drawer's login button and consumed in onDrawerClosed, so LoginActivity starts
     * only once the drawer has finished closing.
     */
    private var shouldGoToLogin = false

    /**
     * Both constructor arguments are resolved from Koin through get().
     */
    private val vm by viewModels<MainViewModel> {
        viewModelFactory { MainViewModel(get(), get()) }
    }
    /**
     * Lazy because the NavHostFragment exists only after setContentView; the first access comes
     * after that call.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }
    internal val loadingDialog by lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // These destinations are treated as top level: the toolbar shows the drawer toggle instead
        // of an Up arrow, and the bottom navigation is shown only on them.
        val topDestinations = setOf(
            R.id.navigation_home,
            R.id.navigation_saved,
            R.id.navigation_plan,
            R.id.navigation_shopping_list,
            R.id.navigation_pantry
        )
        setSupportActionBar(binding.appBar)
        val appBarConfiguration = AppBarConfiguration.Builder(topDestinations)
            .setOpenableLayout(binding.drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()
        binding.appBar.setupWithNavController(navController, appBarConfiguration)
        binding.bottomNavView.setupWithNavController(navController)
        // Runs on every destination change: the bottom bar is visible only on top-level
        // destinations, and the search bar only on navigation_search.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.bottomNavView.isVisible = topDestinations.contains(destination.id)
            binding.searchBar.isVisible = destination.id == R.id.navigation_search
        }

        setupSearchBar()
        // Must come before the accountUser observer, which uses the drawer header buttons that
        // initDrawer assigns.
        initDrawer()

        vm.loginAction.observe(this) { loginAction ->
            when (loginAction.type) {
                LoginAction.Type.NOT_LOGIN -> startLoginActivity()
                LoginAction.Type.INVALID_TOKEN -> {
                    Toast.makeText(this, R.string.login_reason_invalid_token, Toast.LENGTH_SHORT)
                        .show()
                    startLoginActivity()
                }
                LoginAction.Type.NAVIGATE -> {
                    // deleteDeepLink runs only when navigate returns without throwing. An
                    // exception leaves the stored link in place.
                    if (vm.deepLink.isNotBlank()) {
                        try {
                            val url = vm.deepLink
                            navController.navigate(Uri.parse(url))
                            vm.deleteDeepLink()
                        } catch (e: Exception) { }
                    }
                }
                else -> {}
            }
        }
        vm.accountUser.observe(this) {
            // A non-empty name is taken to mean a signed-in user. The login button is set to the
            // opposite, so exactly one of the two buttons is shown.
            drawerHeaderButtonLogout.isVisible = it.name.isNotEmpty()
            drawerHeaderButtonLogin.isVisible = !drawerHeaderButtonLogout.isVisible
            val menu = binding.drawerNavView.menu
            val menuItemNormal = menu.findItem(R.id.normal_version)
            val menuItemVip = menu.findItem(R.id.vip_version)
            when(it.vipState){
               AccountUser.VipState.Lifetime -> {
                   menuItemVip.isVisible = true
                   menuItemNormal.isVisible = false
                   binding.expireDay.isVisible = false

               }
               // vipExpired is passed to Date as epoch milliseconds and shown as local date and
               // time in the expiry label.
               AccountUser.VipState.Trial -> {
                   menuItemVip.isVisible = false
                   menuItemNormal.isVisible = true
                   binding.expireDay.isVisible = true
                   binding.expireDay.text = getString(
                       R.string.vip_expired_date,
                       Utils.toSimpleString(Date(it.vipExpired), "yyyy-MM-dd HH:mm:ss")
                   )
               }
                // An expired account opens the subscribe screen and finishes this activity, so the
                // user cannot stay on the main screen.
                AccountUser.VipState.Expired -> {
                    menuItemVip.isVisible = false
                    menuItemNormal.isVisible = true
                    binding.expireDay.isVisible = false
                    goToSubscribePage()
                    finish()
                }
                else -> {
                    menuItemVip.isVisible = false
                    menuItemNormal.isVisible = false
                    binding.expireDay.isVisible = false
                }
            }
        }
        vm.appInfo.observe(this) {
            // A null appInfo counts as no update. The literal passed in must match the label set
            // in initDrawer.
            binding.versionFlag.isVisible = it?.let { info-> info.isNewVersion("1.2.2") } ?: false
        }
        // Beyond closing the drawer, the click does something only when the new-version flag is
        // showing.
        binding.versionLayout.setOnClickListener {
            binding.drawerLayout.close()
            if(binding.versionFlag.isVisible) {
                val content = vm.appInfo.value?.content ?: ""
                MaterialAlertDialogBuilder(this)
                    .setTitle(getString(R.string.new_version_code, vm.appInfo.value?.version ?: ""))
                    .setMessage("$content \n\n提示：\n通过谷歌商店安装的用户，因为签名的问题，使用APK升级会失败，你可以等待商店版的更新或者卸载后重新安装")
                    .setPositiveButton(R.string.upgrade) { _, _ ->
                        webIntent(
                            if (vm.appInfo.value == null) "https://www.example"
                            else "https://downloads.example/app_${vm.appInfo.value!!.version}.apk"
                        )
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
        }
        // Collects only while the activity is at least started. Only the "logout" tag triggers UI:
        // Loading shows the dialog, while Success and Failure dismiss it and open login with
        // showMenu false. For other tags, Success and Failure still dismiss the dialog.
        lifecycleScope.launchWhenStarted {
            vm.resultEvent.collect { result ->
                when (result) {
                    is ViewModelResult.Success<*> -> {
                        loadingDialog.dismiss()
                        when (result.tag) {
                            "logout" -> startLoginActivity(false)
                        }
                    }
                    is ViewModelResult.Failure -> {
                        Toast.makeText(
                            this@MainActivity,
                            getString(
                                R.string.toast_error,
                                result.error?.message ?: ""
                            ), Toast.LENGTH_SHORT
                        ).show()
                        loadingDialog.dismiss()
                        when (result.tag) {
                            "logout" -> startLoginActivity(false)
                        }
                    }
                    is ViewModelResult.Loading -> {
                        when (result.tag) {
                            "logout" -> loadingDialog.show()
                        }
                    }
                }
            }
        }
        // Handles the intent that created the activity; onNewIntent covers intents delivered to an
        // activity that already exists.
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Each resume launches a new check that waits 500 ms before reading the clipboard.
        // launchWhenResumed suspends the check while the activity is paused.
        lifecycleScope.launchWhenResumed {
            delay(500L)
            initClipboardListener()
        }
        // Results arrive later through the accountUser and appInfo observers.
        vm.getUserVipState()
        vm.getAppInfo()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    fun getAppBar(): MaterialToolbar = binding.appBar

    fun getAppBarLayout(): AppBarLayout = binding.appBarLayout

    /**
     * Set by whichever screen handles search. While it is null, submitted queries are dropped.
     */
    var handlerSearch: ((String) -> Unit)? = null

    private fun setupSearchBar() {
        // Hidden at first; afterTextChanged shows it only while the field has text.
        binding.buttonClearSearch.isVisible = false
        binding.buttonClearSearch.setOnClickListener {
            binding.searchEditText.text?.clear()
        }
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.buttonClearSearch.isVisible = s.toString().isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The search action is consumed (true) even when the trimmed text is blank, so nothing
        // else handles it. Other IME actions return false and keep their default handling.
        binding.searchEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = binding.searchEditText.text.toString().trim()
                if (text.isNotBlank()) {
                    handlerSearch?.invoke(text)
                }
                true
            } else false
        }
    }

    private fun initDrawer() {
        drawerHeaderView = binding.drawerNavView.getHeaderView(0)
        // The non-null assertions throw if the header layout lacks these ids.
        drawerHeaderButtonLogin = drawerHeaderView.findViewById<Button>(R.id.button_login)!!
        drawerHeaderButtonLogout = drawerHeaderView.findViewById<Button>(R.id.button_logout)!!
        // Must stay equal to the string passed to isNewVersion in onCreate.
        binding.version.text = "V1.2.2"
        drawerHeaderButtonLogout.setOnClickListener {
            binding.drawerLayout.close()
            MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_App_MaterialAlertDialog_Confirm)
                .setTitle(R.string.dialog_title_logout)
                .setPositiveButton(R.string.ok) { _, _ -> vm.logout() }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
        drawerHeaderButtonLogin.setOnClickListener {
            binding.drawerLayout.close()
            shouldGoToLogin = true
        }
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                if (shouldGoToLogin) {
                    shouldGoToLogin = false
                    startLoginActivity()
                }
            }
        })
        // Every item closes the drawer and returns true, so the item shows as selected. Ids not
        // listed here only close the drawer.
        binding.drawerNavView.setNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.normal_version -> {
                    goToSubscribePage()
                }
                R.id.search -> {
                    // Clears the previous query before opening the search destination.
                    clearSearchFieldText()
                    navController.navigate(R.id.navigation_search)
                }
                R.id.bmr -> navController.navigate(R.id.navigation_bmr)
                R.id.userGuide -> webIntent("https://www.example/guide/recipe")
                R.id.parse -> goToParsePage()
                R.id.feedback -> navController.navigate(R.id.navigation_feedback)
                R.id.privacy -> webIntent("https://www.example/privacy")
            }
            binding.drawerLayout.close()
            true
        }
    }

    fun clearSearchFieldText() {
        binding.searchEditText.text?.clear()
    }

    /**
     * showMenu defaults to true; the logout result paths pass false.
     */
    internal fun startLoginActivity(showMenu: Boolean = true) {
        startActivity(LoginActivity.getIntent(this, showMenu))
    }

    private fun goToSubscribePage() {
        startActivity(Intent(this, SubscribeActivity::class.java))
    }

    private fun webIntent(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    private fun initClipboardListener() {
        val cm =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.let {
            // Only a plain-text primary clip is read, and only its first item.
            if (it.hasPrimaryClip() && it.primaryClipDescription?.hasMimeType(MIMETYPE_TEXT_PLAIN) == true) {
                val text = it.primaryClip?.getItemAt(0)?.text
                text?.let {
                    val url = it.toString()
                    if (Patterns.WEB_URL.matcher(url).matches()) {
                        getSnackBar(
                            getString(
                                R.string.save_link_from_clipboard,
                                text
                            )
                        )
                            .setAction(R.string.import_recipe) {
                                goToParsePage(url = url)
                            }
                            .show()
                        // Clear the clipboard after offering the link
                        val clip = ClipData.newPlainText("", "")
                        // Overwrites the clipboard with an empty plain-text clip, so the same link
                        // is not offered again on the next resume.
                        cm.setPrimaryClip(clip)
                    }
                }
            }
        }
    }

    private fun goToParsePage(url: String? = null) {
        // A null url (the drawer's parse item) opens the parse screen with no link.
        navController.navigate(MobileNavigationDirections.actionToParse(url))
    }

    private fun getSnackBar(message: String?, duration: Int = Snackbar.LENGTH_LONG): Snackbar {
        val snackBar = Snackbar.make(binding.mainLayout, message ?: "", duration)
        // Anchoring keeps the snackbar above the bottom navigation bar instead of covering it.
        snackBar.anchorView = binding.bottomNavView
        return snackBar
    }

    private fun handleIntent(intent: Intent?) {
        // Only ACTION_SEND with type exactly "text/plain" is handled. The shared text is passed on
        // as the url whether or not it looks like a link, and other actions are ignored.
        when (intent?.action) {
            Intent.ACTION_SEND -> {
                if (intent.type == "text/plain") {
                    intent.getStringExtra(Intent.EXTRA_TEXT)?.let { goToParsePage(url = it) }
                }
            }
        }
    }
}
