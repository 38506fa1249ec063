/*
 * Hosts the app's main screen: a drawer layout holding a navigation host, a bottom bar and a
 * drawer navigation view, all bound to one NavController, and mirrors MainViewModel's state onto
 * them. onCreate wires navigation and the drawer header, then starts collecting uiState. Each
 * state either sends the user to LoginActivity or fills the drawer header and shows any pending
 * dialog or snackbar. User actions reach the view model only as MainEvent values, and dialogs and
 * snackbars are cleared through DismissDialog and DismissSnackbar so a later emission does not
 * show them again. Choosing download in the new-version dialog queues the APK with DownloadManager
 * and registers a receiver that reports completion as a snackbar.
 */
package com.tornevia.android.recipebox.main

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.view.ActionMode
import androidx.core.graphics.ColorUtils
import androidx.core.view.GravityCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.MainGraphDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.ui.model.UiSnackbarState
import com.tornevia.android.recipebox.common.utils.getThemeColor
import com.tornevia.android.recipebox.common.utils.setImage
import com.tornevia.android.recipebox.databinding.ActivityMainBinding
import com.tornevia.android.recipebox.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Scoped to this activity; every action in this file reaches it only through handleEvent.
     */
    val vm by viewModels<MainViewModel>()
    private var _binding: ActivityMainBinding? = null
    /**
     * Valid only between the inflate in onCreate and onDestroy; reading it outside that window
     * throws through the !!.
     */
    private val binding get() = _binding!!
    /**
     * Header views are looked up once in setupDrawer so each state emission can write to them
     * directly; the safe calls tolerate them being null before that.
     */
    private var drawerHeaderView: View? = null
    private var drawerHeaderTitle: TextView? = null
    private var drawerHeaderSubtitle: TextView? = null
    private var drawerHeaderAvatar: ImageView? = null
    /**
     * At most one receiver is held here at a time: it is replaced on each new download and
     * unregistered in onDestroy.
     */
    private var downloadBroadcast: DownloadApkBroadcast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, so layouts must apply the window insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(this.window, false)
        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Setup runs before observation so the header views are already found when the first state
        // is written to them.
        setupUi()
        observeViewStateUpdates()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only on creation, so returning from another activity fetches
        // the user and login state again.
        vm.handleEvent(MainEvent.GetMe)
    }

    /**
     * Lazy because the host fragment exists only after setContentView; the cast throws if the
     * container is not a NavHostFragment.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    /**
     * Top-level graphs configuration
     */
    private val topLevelDestinationIds = setOf(
        R.id.navigation_recipe_home,
        R.id.navigation_mealplan,
        R.id.navigation_pantry,
        R.id.navigation_shoppinglist,
        R.id.navigation_mine
    )


    override fun onDestroy() {
        super.onDestroy()
        // Releases the receiver registered by handleDownloadNewApk, if a download was started.
        downloadBroadcast?.let { unregisterReceiver(it) }
        _binding = null
    }

    override fun onSupportNavigateUp(): Boolean {
        // The nav graph handles up first; the default handling runs only when the back stack
        // cannot go up.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onSupportActionModeStarted(mode: ActionMode) {
        // action模式的顶部颜色是colorSurface叠加m3_appbar_overlay_color
        window.statusBarColor = ColorUtils.compositeColors(
            getColor(com.google.android.material.R.color.m3_appbar_overlay_color),
            getThemeColor(this,com.google.android.material.R.attr.colorSurface)
        )
        // The composited color stays until onSupportActionModeFinished restores the theme's own
        // status bar color.
        super.onSupportActionModeStarted(mode)
    }

    override fun onSupportActionModeFinished(mode: ActionMode) {
        window.statusBarColor = getThemeColor(this, android.R.attr.statusBarColor)
        super.onSupportActionModeFinished(mode)
    }

    private fun setupUi() {
        setupNavigation()
        setupDrawer()
    }

    private fun setupNavigation(){
        val bottomNav: BottomNavigationView = binding.bottomNav
        bottomNav.setupWithNavController(navController)

        val drawerNavView: NavigationView = binding.drawerNavView
        drawerNavView.setupWithNavController(navController)

        // The bottom bar shows only on the five top-level destinations and hides on any nested
        // screen.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.bottomNav.isVisible = destination.id in topLevelDestinationIds
        }

    }

    private fun setupDrawer(){
        // Assumes the drawer layout declares a header; without one, the !! on the next line
        // throws.
        drawerHeaderView = binding.drawerNavView.getHeaderView(0)
        val headerView = drawerHeaderView!!
        drawerHeaderTitle = headerView.findViewById(R.id.text_title)
        drawerHeaderSubtitle = headerView.findViewById(R.id.text_subtitle)
        drawerHeaderAvatar = headerView.findViewById(R.id.image_avatar)
        headerView.findViewById<Button>(R.id.button_logout)!!.setOnClickListener {
            // Closed without animation so the drawer is already gone when the dialog or the next
            // screen appears.
            binding.root.closeDrawer(GravityCompat.START,false)
            vm.handleEvent(MainEvent.ShowLogoutDialog)
        }
        drawerHeaderAvatar?.setOnClickListener {
            binding.root.closeDrawer(GravityCompat.START,false)
            navController.navigate(MainGraphDirections.actionToEditProfile())
        }
    }

    private fun observeViewStateUpdates() {
        lifecycleScope.launch {
            // With CREATED, collection keeps running while the activity is stopped and ends only
            // at destroy, so a logged-out state reached in the background still calls gotoLogin.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                vm.uiState.collectLatest {
                    updateUiState(it)
                }
            }
        }
    }

    private fun updateUiState(state: MainUiState) {

        // Checked first and returns early, so a logged-out state fills no header and shows no
        // dialog or snackbar.
        if (state.isLogin.not()){
            gotoLogin()
            return
        }

        drawerHeaderTitle?.text = state.drawerHeaderTitle
        drawerHeaderSubtitle?.text = state.drawerHeaderSubtitle
        drawerHeaderAvatar?.setImage(state.drawerHeaderAvatar, getDrawable(R.drawable.user_default_avatar))
        handleActionDialog(state.dialog)
        showSnackbar(state.snackbarState)
    }

    /**
     * A null dialog does nothing.
     */
    private fun handleActionDialog(dialog: MainAlertDialog? = null) = dialog?.let {
        // Any other MainAlertDialog value shows nothing.
        when (it) {
            MainAlertDialog.LOGOUT -> {
                // Cleared before showing, as the update dialog below is, so a later state emission
                // does not stack a second logout dialog, and back or an outside tap leaves none.
                vm.handleEvent(MainEvent.DismissDialog)
                showLogoutDialog()
            }

            MainAlertDialog.NEW_VERSION -> {
                vm.handleEvent(MainEvent.DismissDialog)
                // Destructured by position: the first component is used as the download URL, the
                // second as the version name, the third as the change log text.
                val (downloadUrl, versionName, logContent) = vm.newVersionData
                showNewAppVersionDialog(downloadUrl, versionName, logContent)
            }

            else -> {}
        }
    }

    private fun showSnackbar(state: UiSnackbarState? = null) = state?.let {
        // duration.code is passed straight through as Snackbar's duration constant.
        Snackbar.make(binding.root, state.message, state.duration.code)
            .apply {
                // The action button appears only when an action is set; the label comes from
                // actionLabel.
                if (state.action != null) setAction(state.actionLabel) { state.action?.invoke() }
                addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        super.onDismissed(transientBottomBar, event)
                        // onDismissed fires for every dismissal reason, whether timeout, swipe,
                        // action tap or replacement, so the snackbar state is cleared however it
                        // goes.
                        vm.handleEvent(MainEvent.DismissSnackbar)
                    }
                })
                show()
            }
    }

    private fun showLoginDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.login)
            .setMessage(getString(R.string.login_dialog_message))
            .setPositiveButton(getString(R.string.login)) { _, _ ->
               gotoLogin()
            }.show()
    }


    private fun showLogoutDialog() {
        // Cancel only clears the dialog state; done sends Logout to the view model.
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.logout)
            .setMessage(getString(R.string.logout_dialog_message))
            .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                vm.handleEvent(MainEvent.DismissDialog)
            }
            .setPositiveButton(getString(R.string.done)) { _, _ ->
                vm.handleEvent(MainEvent.Logout)
            }.show()
    }

    private fun gotoLogin(){
        startActivity(Intent(this,LoginActivity::class.java))
        // Finishing this activity keeps it off the back stack, so back from the login screen does
        // not return here.
        finish()
    }

    private fun showNewAppVersionDialog(downloadUrl:String, versionName:String, logContent:String) {
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.version_dialog_title,versionName))
            .setMessage(logContent)
            .setNegativeButton(
                resources.getString(R.string.cancel)
            ) { _, _ ->
                vm.handleEvent(MainEvent.DismissDialog)
            }
            .setPositiveButton(
                resources.getString(R.string.version_dialog_download)
            ) { _, _ ->
                vm.handleEvent(MainEvent.DismissDialog)
                // The dialog state is cleared before the download starts, so a failure snackbar is
                // not followed by the dialog again.
                handleDownloadNewApk(downloadUrl, versionName)
            }
            .show()
    }

    private fun handleDownloadNewApk(downloadUrl:String, versionName: String) {
        // If app_name resolves to "Box" and versionName is "2.1", apkName is "Box(2.1)", used as
        // both the notification title and the file name in Downloads.
        val apkName = getString(R.string.app_name) + "(${versionName})"
        // An empty or whitespace-only URL skips DownloadManager and shows a snackbar whose action
        // opens a web page in a browser instead.
        if (downloadUrl.isBlank()) {
            vm.handleEvent(
                MainEvent.ShowSnackbar(
                    UiSnackbarState(message = "安装包地址不可用，无法下载，可前往官网下载",
                        actionLabel = "前往官网" , action = {
                            startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-home.example"))
                            )
                        })
                )
            )
            return
        }
        // Any exception from parsing, building the request, choosing the destination or enqueueing
        // becomes a snackbar; a missing message shows as the text "null".
        try {
            val uri = Uri.parse(downloadUrl)
            val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(uri)
            request.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            )
            request.setTitle(apkName)
            // Marks the file as an APK so opening it from the downloads list offers installation.
            request.setMimeType("application/vnd.android.package-archive")
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, apkName
            )
            downloadManager.enqueue(request)
            Toast.makeText(this, "开始下载新版本", Toast.LENGTH_SHORT).show()
            // Registered after enqueue. Each download creates a new receiver and replaces the
            // field, once the previous one is unregistered.
            downloadBroadcast?.let { unregisterReceiver(it) }
            // Three actions are registered, but onReceive acts only on ACTION_DOWNLOAD_COMPLETE.
            val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED)
            filter.addAction(DownloadManager.ACTION_VIEW_DOWNLOADS)
            downloadBroadcast = DownloadApkBroadcast(apkName)
            registerReceiver(downloadBroadcast, filter)
        } catch (e: Exception) {
            vm.handleEvent(MainEvent.ShowSnackbar(UiSnackbarState(e.message.toString())))
        }

    }

    fun checkAppUpgrade(isAuto: Boolean){
        // A manual check (isAuto false) shows a toast first; automatic checks stay silent.
        if (!isAuto) Toast.makeText(this, "正在获取，请稍后", Toast.LENGTH_SHORT).show()
        vm.handleEvent(MainEvent.CheckAppUpgrade(isAuto))
    }

    /**
     * binding.root is the DrawerLayout; the drawer opens from the start edge.
     */
    fun openDrawer() = binding.root.openDrawer(GravityCompat.START)

    /**
     * The older screens name the list or recipe they show here; this activity has no app bar of its own (each
     * screen draws its bar), so the name becomes the activity's title.
     */
    fun setAppBarTitle(title: String) {
        this.title = title
    }

    /**
     * Inner so it can reach vm and startActivity of the enclosing activity; apkName is kept only
     * for the success message.
     */
    inner class DownloadApkBroadcast(val apkName:String) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null context or a null intent ends the call without any effect.
            if (context == null) return
            intent?.let {
                when(it.action){
                    DownloadManager.ACTION_DOWNLOAD_COMPLETE -> {
                        try {
                            // The success snackbar names the file and offers an action that opens
                            // the system downloads list.
                            vm.handleEvent(MainEvent.ShowSnackbar(
                                UiSnackbarState(message = "$apkName - 下载成功", actionLabel = "查看",
                                    action = {
                                        startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)) }
                                )))
                        }catch (e: Exception){
                            vm.handleEvent(MainEvent.ShowSnackbar(UiSnackbarState(message = "下载失败 - ${e.message}")))
                        }
                    }
                }
            }
        }
    }
}
