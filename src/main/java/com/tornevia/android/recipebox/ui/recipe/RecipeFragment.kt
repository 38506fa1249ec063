/*
 * Shows one recipe, loaded by the navigation argument id through RecipeViewModel. Each page-state
 * emission passes the recipe and state to RecipeController, which drives the list, and sets the
 * action bar title and options menu. Result events from the view model drive a loading dialog,
 * snackbars and navigation, each branch chosen by the event's tag. Sheets and dialogs opened from
 * the menu, the floating button or the list reach back through the listener interfaces this
 * fragment implements. Sharing loads every recipe image with Glide, then draws a RecipeScreenshot
 * view into a bitmap and saves it.
 */
package com.tornevia.android.recipebox.ui.recipe

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.color.MaterialColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.data.model.Recipe
import com.tornevia.android.recipebox.data.model.RecipeStep
import com.tornevia.android.recipebox.databinding.koin.FragmentRecipeBinding
import com.tornevia.android.recipebox.domain.PageState
import com.tornevia.android.recipebox.domain.ScreenshotImage
import com.tornevia.android.recipebox.domain.Utils
import com.tornevia.android.recipebox.domain.ViewModelResult
import com.tornevia.android.recipebox.ui.addto.AddToActionSheet
import com.tornevia.android.recipebox.ui.addto.AddToOrigin
import com.tornevia.android.recipebox.ui.addto.AddToShoppingListDialog
import com.tornevia.android.recipebox.ui.collectionlist.CollectionListDialog
import com.tornevia.android.recipebox.ui.components.LoadingDialog
import com.tornevia.android.recipebox.ui.cookmode.CookModeDialog
import androidx.appcompat.app.AppCompatActivity
import com.tornevia.android.recipebox.ui.recipeeditor.RecipeEditorDialog
import com.tornevia.android.recipebox.viewModelFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.koin.android.ext.android.getKoinScope

class RecipeFragment : Fragment(), RecipeController.Listener, RecipeEditorDialog.Listener,
    RecipeActionSheet.Listener, AddToActionSheet.Listener, CollectionListDialog.Listener,
    AddToShoppingListDialog.Listener, CookModeDialog.Listener {
    /**
     * Set in onCreateView; any access before the view is created throws because the property is
     * lateinit.
     */
    lateinit var binding: FragmentRecipeBinding

    /**
     * The three constructor arguments are resolved from the Koin scope, each by the type
     * RecipeViewModel's constructor expects at that position.
     */
    private val vm: RecipeViewModel by viewModels {
        viewModelFactory {
            RecipeViewModel(
                getKoinScope().get(),
                getKoinScope().get(),
                getKoinScope().get(),
            )
        }
    }
    private val args: RecipeFragmentArgs by navArgs()
    /**
     * Lazy because requireContext only works once the fragment is attached, so the controller is
     * built on first use.
     */
    private val controller: RecipeController by lazy {
        RecipeController(this, requireContext())
    }
    private val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecipeBinding.inflate(inflater, container, false)
        // Without this call onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Events are collected only while the view is at least started. Each ViewModelResult
        // carries a tag naming the operation that produced it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.resultEvent.collect {
                when(it){
                    is ViewModelResult.Loading -> when(it.tag){
                        "deleteRecipe" -> loadingDialog.show()
                    }
                    is ViewModelResult.Success<*> -> {
                        // Dismissed on every success, whatever the tag, because a loading event
                        // for another tag never shows it.
                        loadingDialog.dismiss()
                        when(it.tag) {
                            "deleteRecipe" -> findNavController().navigateUp()
                            "addRecipeToTodayPlan" -> {
                                getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT)
                                    .setAction(R.string.view) {
                                        findNavController()
                                            .navigate(R.id.navigation_plan)
                                    }.show()
                            }
                        }
                    }
                    is ViewModelResult.Failure -> {
                        loadingDialog.dismiss()
                        // A null error or message falls back to R.string.error_text inside
                        // getSnackBar.
                        getSnackBar(it.error?.message).show()
                    }
                }
            }
        }

        // For id 42 and name "Pasta Bake" this builds "recipe/42?name=Pasta%20Bake". A null name
        // is interpolated as the text "null".
        vm.setDeeplink(Utils.getFullDeepLink("recipe/${args.id}?name=${args.name?.let { Uri.encode(it) }}"))
        vm.pageState.observe(viewLifecycleOwner){ pageState ->
            controller.recipe = vm.recipe
            controller.pageState = pageState
            // The add-to button is shown only in the success state and hidden for loading or error
            // states.
            binding.floatingButton.visibility =
                if (pageState == PageState.Success()) View.VISIBLE else View.GONE
            // invalidateOptionsMenu re-runs onCreateOptionsMenu so the menu can switch once the
            // owner and saved flags are known.
            vm.recipe?.let { recipe ->
                (activity as? AppCompatActivity)?.apply {
                    supportActionBar?.title = recipe.name
                    invalidateOptionsMenu()
                }
            }
        }
        binding.list.setController(controller)
        binding.floatingButton.apply {
            // Starts hidden until the first success state makes it visible.
            visibility = View.GONE
            setOnClickListener {
                vm.onReady {
                    AddToActionSheet.display(childFragmentManager)
                }
            }
        }
        // The request starts only after the observers above are registered, so its first state
        // change is rendered.
        vm.startRequest(args.id)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val recipe = vm.recipe
        val isSaved = recipe?.isSaved ?: false
        val isOwner = recipe?.isOwner ?: false
        // Owner wins over saved. While no recipe is loaded both flags are false, so the plain
        // recipe menu is shown.
        when {
            isOwner -> inflater.inflate(R.menu.recipe_owner_menu, menu)
            isSaved -> inflater.inflate(R.menu.recipe_saved_menu, menu)
            else -> inflater.inflate(R.menu.recipe_menu, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when(item.itemId) {
        // Unsaves the recipe. The completion callback rebuilds the menu so the save item replaces
        // the cancel item.
        R.id.cancel_save_recipe -> {
            vm.onReady {
                vm.saveRecipe(saveSate = false) {
                    activity?.invalidateOptionsMenu()
                }
            }
            true
        }
        R.id.save_recipe -> {
            vm.onReady {
                vm.saveRecipe(saveSate = true) {
                    activity?.invalidateOptionsMenu()
                }
            }
            true
        }
        // Sharing runs only when a recipe is loaded and does not go through vm.onReady.
        R.id.share -> {
            vm.recipe?.let { recipe->
                captureRecyclerView(recipe)
            }
            true
        }
        R.id.more -> {
            vm.onReady {
                RecipeActionSheet().show(childFragmentManager, null)
            }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Defaults to a long duration. The anchor keeps the snackbar above the floating button instead
     * of covering it.
     */
    fun getSnackBar(message: String?, @BaseTransientBottomBar.Duration duration: Int = Snackbar.LENGTH_LONG) =
        Snackbar.make(requireView(), message ?: getString(R.string.error_text), duration).apply {
            setAnchorView(binding.floatingButton)
        }

    private fun showRecipeEditor() {
        RecipeEditorDialog.display(childFragmentManager)
    }

    override fun doRetry() {
        vm.startRequest(args.id)
    }
    override fun goToGuidePage(url: String){
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }
    override fun modifyServingCount(num: Int) {
        // After the view model changes the servings, the list is rebuilt so the ingredient amounts
        // are redrawn.
        vm.modifyServings(num){ controller.requestModelBuild() }
    }

    override fun startCookMode() {
        CookModeDialog.display(childFragmentManager)
    }

    override fun showAllNutrient() {
        vm.recipe?.nutrient?.let {
            findNavController().navigate(MobileNavigationDirections.actionToNutrient(it, ""))
        }
    }

    override fun showLoginPage() {
        vm.requestAuthenticate { }
    }

    /**
     * Throws if no recipe is loaded yet. targetRecipeIds and addToOrigin are built on top of it.
     */
    override val targetRecipeId: Long get() = vm.recipe!!.id

    override fun finishOnRecipeEditorDialog(recipeId: Long?) {
        // A null id from the editor leaves the page as it is. Otherwise the page reloads with the
        // returned id, which may differ from args.id.
        if(recipeId != null) vm.startRequest(recipeId)
    }

    override fun isRecipeOwner(): Boolean = vm.recipe?.isOwner ?: false

    override fun finishOnRecipeActionSheet(action: RecipeActionSheet.Action) {
        // Only Edit and Delete are handled here; every other action is ignored.
        when(action){
            RecipeActionSheet.Action.Edit -> handleEditAction()
            RecipeActionSheet.Action.Delete -> handleDeleteAction()
            else -> { }
        }
    }

    private fun handleEditAction(){
        // The editor opens only when a recipe is loaded.
        vm.recipe?.let {
            showRecipeEditor()
        }
    }

    private fun handleDeleteAction(){
        // Deletion starts only after confirmation. The "deleteRecipe" branches in onViewCreated
        // show the loading dialog and navigate up on success.
        MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog_Confirm)
            .setMessage(R.string.delete_recipe_dialog_message)
            .setPositiveButton(R.string.confirm_delete) { _, _ ->
                vm.deleteRecipe()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun finishOnAddToActionSheet(action: AddToActionSheet.Action) {
        when(action) {
            AddToActionSheet.Action.AddToCollection -> {
                CollectionListDialog.display(childFragmentManager)
            }
            AddToActionSheet.Action.AddToTodayPlan -> {
                // No snackbar is shown here; the "addRecipeToTodayPlan" success branch in
                // onViewCreated shows it with a link to the plan.
                vm.addToTodayPlan()
            }
            AddToActionSheet.Action.AddToShoppingList -> {
                AddToShoppingListDialog.display(childFragmentManager)
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Always a single-element list holding the current recipe id.
     */
    override val targetRecipeIds: List<Long> get() = listOf(targetRecipeId)

    override fun finishOnCollectionListDialog() {
        getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT)
            .show()
    }

    override val addToOrigin: AddToOrigin get() = AddToOrigin.Recipes(targetRecipeIds)

    override fun finishOnAddToShoppingListDialog() {
        getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT)
            .setAction(R.string.view) {
                findNavController().navigate(R.id.navigation_shopping_list)
            }
            .show()
    }

    /**
     * Returns an empty list when either the recipe or its steps are null.
     */
    override fun getRecipeSteps(): List<RecipeStep> = vm.recipe?.steps ?: listOf()

    /**
     * Collects the head avatar and every non-empty step avatar, then starts one Glide load per
     * image. Each load callback calls doScreenshot, which renders only when it finds no image
     * still in state 1. For a head avatar and three steps, one with an empty avatar, three loads
     * start and the saved screenshot waits on all three callbacks.
     */
    private fun captureRecyclerView(recipe: Recipe){
        lifecycleScope.launch {
            loadingDialog.show()
            val images = arrayListOf<ScreenshotImage>()
            if(recipe.headAvatar.isNotEmpty()){
                images.add(ScreenshotImage(recipe.headAvatar))
            }
            recipe.steps?.forEach {
                if(it.avatar.isNotEmpty())
                    images.add(ScreenshotImage(it.avatar))
            }
            // Without images no load callback would ever trigger the screenshot
            if (images.isEmpty()) {
                doScreenshot(recipe, images)
            }
            images.forEach { screenshotImage ->
                launch(Dispatchers.IO) {
                    Glide.with(this@RecipeFragment)
                        .asBitmap()
                        .load(screenshotImage.src)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                // Marks this image failed before the check, so doScreenshot sees
                                // the failure and aborts the whole screenshot.
                                screenshotImage.state = 3
                                doScreenshot(recipe, images)
                            }
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // The bitmap is stored alongside state 2 so the later non-null
                                // assertion in doScreenshot holds for loaded images.
                                screenshotImage.state = 2
                                screenshotImage.image = resource
                                doScreenshot(recipe, images)
                            }
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                }
            }
        }
    }

    private fun doScreenshot(recipe: Recipe, images: List<ScreenshotImage>){
        // Wait until every image has either loaded (2) or failed (3)
        if(images.any{ it.state == 1 })
            return
        // A single failed image cancels the screenshot. The dialog and snackbar are handled on the
        // main thread because this may run from a load callback.
        if(images.any{ it.state == 3 }){
            lifecycleScope.launch(Dispatchers.Main) {
                loadingDialog.dismiss()
                getSnackBar(getString(R.string.screenshot_fail))
                    .show()
            }
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // Maps each image URL to its bitmap for RecipeScreenshot. When two images share a URL,
            // only one entry remains, holding the later bitmap.
            val bitmap = images.associateBy({ it.src }, { it.image!! })
            val screenshot = RecipeScreenshot(requireContext())
                .apply {
                    doInit(recipe, bitmap)
                }
            // Width is fixed to the fragment's root width, and the unspecified height lets the
            // view take its full content height, so the bitmap covers the whole recipe rather than
            // just the visible screen.
            screenshot.measure(
                View.MeasureSpec.makeMeasureSpec(binding.root.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED)
            )
            screenshot.layout(0, 0,
                screenshot.measuredWidth , screenshot.measuredHeight)
            // ARGB_8888 uses four bytes per pixel, so a 1080 by 5000 render needs about 21.6 MB.
            val image = Bitmap.createBitmap(screenshot.measuredWidth,
                screenshot.measuredHeight,
                Bitmap.Config.ARGB_8888)
            val canvas = Canvas( image )
            val backgroundDrawable = screenshot.background
            // Without a background drawable, the canvas is first filled with the theme's
            // colorSurface so the saved image has no transparent areas.
            if (backgroundDrawable == null) {
                canvas.drawColor(MaterialColors.getColor(binding.root, R.attr.colorSurface))
            } else backgroundDrawable.draw(canvas)
            screenshot.draw( canvas )
            Utils.saveImage(image, requireContext())
            // The view model result handling is bypassed here, so the dialog is dismissed and the
            // success snackbar shown directly on the main thread.
            launch(Dispatchers.Main){
                loadingDialog.dismiss()
                getSnackBar(getString(R.string.success_save_to_gallery), Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
    }

}
