/*
 * Shows a two-tab pager of saved recipes and saved collections, and handles the results of the
 * dialogs it opens. On view creation it records a deep link in the shared view model, links the
 * tabs to the pager, and sets the floating button to open an action sheet through
 * requestAuthenticate. Each dialog reports back through a listener method, which shows a snackbar
 * or toast, navigates, or reloads saved recipes. The selected tab index is stored in the view
 * model on stop and selected again on resume.
 */
package com.tornevia.android.recipebox.ui.saved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.tornevia.android.recipebox.MobileNavigationDirections
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.data.model.RecipeCollection
import com.tornevia.android.recipebox.databinding.FragmentSavedBinding
import com.tornevia.android.recipebox.domain.Utils
import com.google.android.material.appbar.AppBarLayout
import com.tornevia.android.recipebox.ui.recipeeditor.RecipeEditorDialog
import com.tornevia.android.recipebox.ui.selectrecipe.RecipesOwner
import com.tornevia.android.recipebox.ui.selectrecipe.SelectSavedRecipeDialog

import org.koin.androidx.navigation.koinNavGraphViewModel

class SavedFragment : Fragment(),
    RecipeEditorDialog.Listener,
    SavedActionSheet.Listener,
    CollectionInfoEditor.Listener,
    SelectSavedRecipeDialog.Listener {

    private lateinit var binding: FragmentSavedBinding
    /**
     * The view model is scoped to the mobile_navigation graph rather than to this fragment, so
     * values such as currentIndex outlive this fragment's view and are shared with other
     * destinations in that graph.
     */
    private val vm: SavedViewModel by koinNavGraphViewModel(R.id.mobile_navigation)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSavedBinding.inflate(inflater, container, false).also {
            // Without this call, onCreateOptionsMenu and onOptionsItemSelected below are never
            // invoked for this fragment.
            setHasOptionsMenu(true)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.setDeeplink(Utils.getFullDeepLink("saved"))
        setupPager()
        setupFab()
    }

    private fun setupPager() {
        binding.pager.adapter = PagerAdapter(this)
        // The titles for positions 0 and 1 must match the page order in
        // PagerAdapter.createFragment.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            when(position) {
                0 -> tab.text = getString(R.string.title_saved_recipe)
                1 -> tab.text = getString(R.string.title_recipe_collection)
            }
        }.attach()
    }

    private fun setupFab() {
        binding.floatingButton.setOnClickListener {
            // The action sheet is shown only from the callback passed to requestAuthenticate, so
            // the view model decides whether and when it appears.
            vm.requestAuthenticate {
                SavedActionSheet().show(childFragmentManager, null)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The app bar belongs to the activity and is shared with other screens, so lift-on-scroll
        // is enabled here and disabled again in onStop.
        requireActivity().findViewById<AppBarLayout>(R.id.app_bar_layout)?.setLiftOnScroll(true)
    }

    override fun onStop() {
        super.onStop()
        requireActivity().findViewById<AppBarLayout>(R.id.app_bar_layout)?.setLiftOnScroll(false)
        // If the collections tab is selected when the fragment stops, 1 is stored, and onResume
        // selects tab 1 again. If no tab is selected, the stored value is -1, getTabAt returns
        // null, and nothing is selected.
        vm.currentIndex = binding.tabLayout.selectedTabPosition
    }

    override fun onResume() {
        super.onResume()
        binding.tabLayout.getTabAt(vm.currentIndex)?.select()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.saved_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.select_recipe -> {
                SelectSavedRecipeDialog.display(childFragmentManager)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The snackbar is anchored to the floating button so it appears above it, and a null message
     * becomes empty text.
     */
    fun getSnackBar(message: String?, duration: Int = Snackbar.LENGTH_LONG): Snackbar =
        Snackbar.make(requireView(), message ?: "", duration).apply {
            anchorView = binding.floatingButton
        }

    /**
     * When the view model has no current recipe, 0 is returned instead.
     */
    override val targetRecipeId: Long get() = vm.currentRecipe?.id ?: 0L

    /**
     * Only a non-null id shows the snackbar and reloads saved recipes. Its View action opens that
     * recipe by the id captured here.
     */
    override fun finishOnRecipeEditorDialog(recipeId: Long?) {
        if (recipeId != null) {
            getSnackBar(getString(R.string.recipe_has_saved), Snackbar.LENGTH_SHORT)
                .setAction(R.string.view) {
                    MobileNavigationDirections.actionToRecipe(recipeId, null).also {
                        findNavController().navigate(it)
                    }
                }.show()
            vm.querySavedRecipe()
        }
    }

    /**
     * Any action other than the three handled below falls to the else branch and does nothing.
     */
    override fun onSelectSavedAction(action: SavedActionSheet.Action) {
        when(action) {
            SavedActionSheet.Action.CreateCollection -> {
                CollectionInfoEditor().show(childFragmentManager, null)
            }
            SavedActionSheet.Action.CreateRecipe -> {
                RecipeEditorDialog().show(childFragmentManager, null)
            }
            SavedActionSheet.Action.ParseRecipeLink -> {
                MobileNavigationDirections
                    .actionToParse(null)
                    .let { findNavController().navigate(it) }
            }
            else -> Unit
        }
    }

    override fun finishOnCollectionInfoEditor(name: String) {
        Toast.makeText(requireContext(), getString(R.string.create_success), Toast.LENGTH_SHORT).show()
    }

    /**
     * This host gives the selection dialog RecipesOwner.None, and targetCollection below returns
     * null.
     */
    override fun getRecipesOwner(): RecipesOwner = RecipesOwner.None

    override fun finishOnSelectSavedRecipeDialog(type: SelectSavedRecipeDialog.AddToType) {
        when(type) {
            SelectSavedRecipeDialog.AddToType.Collections -> {
                // The View action moves the pager to index 1, which is the collections tab.
                getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT)
                    .setAction(R.string.view) { binding.pager.currentItem = 1 }
                    .show()
            }
            SelectSavedRecipeDialog.AddToType.TodayPlan -> {
                getSnackBar(getString(R.string.toast_success), Snackbar.LENGTH_SHORT)
                    .setAction(R.string.view) { findNavController().navigate(R.id.navigation_plan) }
                    .show()
            }
            else -> Toast.makeText(requireContext(), getString(R.string.toast_success), Toast.LENGTH_SHORT).show()
        }
    }

    override val targetCollection: RecipeCollection? get() = null

    /**
     * The count of 2 must agree with the branches of createFragment and with the tab titles,
     * because any other position throws. Pages are created as child fragments of the given
     * fragment.
     */
    class PagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 2
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> SavedRecipeFragment()
                1 -> SavedCollectionFragment()
                else -> throw Exception("only 2 position")
            }
        }
    }
}
