/*
 * Shows one food item's detail list and lets the user open editors for it as a common item or a
 * custom food. The fragment sends events to FoodDetailViewModel: the id navigation argument once
 * the view is created, and an editor request from each of the two menu entries. It observes two
 * LiveData streams. View state feeds items into an Epoxy controller, and action state opens editor
 * dialogs or failure snackbars from one-shot Event wrappers. The editor dialogs are shown as
 * children and call back through their Listener interfaces to read the item from the view model
 * and to report completion.
 */
package com.tornevia.android.recipebox.fooddetail.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.CommonItem
import com.tornevia.android.recipebox.common.domain.model.older.CustomFood
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.commonitemeditor.presentation.CommonItemEditor
import com.tornevia.android.recipebox.customfoodeditor.presentation.CustomFoodEditor
import com.tornevia.android.recipebox.databinding.FragmentFoodDetailBinding
import com.tornevia.android.recipebox.fooddetail.presentation.FoodDetailActionState.Dialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FoodDetailFragment : Hilt_FoodDetailFragment(),
    CustomFoodEditor.Listener,
    CommonItemEditor.Listener{

    /**
     * Holds the view binding only between onCreateView and onDestroyView; binding throws a
     * NullPointerException if it is read outside that window, for example from a callback that
     * fires after the view is gone.
     */
    private var _binding: FragmentFoodDetailBinding? = null
    private val binding: FragmentFoodDetailBinding get() = _binding!!

    private val args : FoodDetailFragmentArgs by navArgs()
    private val vm: FoodDetailViewModel by viewModels()

    /**
     * Created lazily once per fragment instance, so it outlives view recreation and is attached
     * again to each new binding.epoxy in setupUi.
     */
    private val controller: FoodDetailController by lazy {
        FoodDetailController()
    }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.food_menu, menu)
        }

        // Returns true only for the two entries it handles, so any other provider still receives
        // the rest; it only forwards an event, and the view model decides through actionState
        // whether a dialog follows.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.menu_set_to_common -> {
                    vm.handleEvent(FoodDetailEvent.ShowCommonItemEditor)
                }
                R.id.menu_set_to_custom -> {
                    vm.handleEvent(FoodDetailEvent.ShowCustomFoodEditor)
                }
                else -> return false
            }
            return true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFoodDetailBinding.inflate(inflater, container, false)
        // Tied to viewLifecycleOwner at RESUMED, the menu shows only while the view is resumed and
        // is removed when the view is destroyed, so recreating the view does not add it twice.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is attached and both observers are registered before the Initial event,
        // which passes the required id argument so the view model can load that food.
        setupUi()
        observeViewStateUpdates()
        vm.handleEvent(FoodDetailEvent.Initial(args.id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        binding.epoxy.setController(controller)
    }

    private fun observeViewStateUpdates() {
        vm.state.observe(viewLifecycleOwner, ::updateScreenViewStates)
        vm.actionState.observe(viewLifecycleOwner, ::updateScreenActionStates)
    }

    /**
     * Every state emission replaces the controller's whole item list and triggers a rebuild; a
     * failure carried in view state is shown the same way as one from actionState.
     */
    private fun updateScreenViewStates(state: FoodDetailViewState) {
        controller.items = state.items
        controller.requestModelBuild()

        handleFailures(state.failure)
    }

    private fun updateScreenActionStates(state: FoodDetailActionState) {
        handleDialog(state.dialog)
        handleFailures(state.failure)
    }

    private fun handleDialog(state: Event<Dialog>?) {
        // A null Event, or a null result from getContentIfNotHandled, opens nothing; the tags
        // identify the dialogs inside childFragmentManager.
        state?.getContentIfNotHandled()?.let {
            when(it) {
                Dialog.CUSTOM_FOOD -> {
                    CustomFoodEditor().show(childFragmentManager, "CustomFoodEditor")
                }
                Dialog.COMMON_ITEM -> {
                    CommonItemEditor().show(childFragmentManager, "CommonItemEditor")
                }
                else -> {
                    // do nothing
                }
            }
        }

    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // Falls back to the an_error_occurred string when the message is null or empty, so the !!
        // cannot fail; the isNotEmpty check then skips the snackbar only if that fallback string
        // is itself empty.
        failure?.getContentIfNotHandled()?.let { failure ->
            val errorMsg = if (failure.message.isNullOrEmpty()) {
                getString(R.string.an_error_occurred)
            } else {
                failure.message
            }!!

            if (errorMsg.isNotEmpty()) {
                Snackbar.make(requireView(), errorMsg, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Gives the custom food editor whatever vm.customFood currently holds, including null.
     */
    override fun getCustomFood(): CustomFood? {
        return vm.customFood
    }

    /**
     * Confirms success with a short snackbar whose View action navigates to the custom foods list;
     * requireView throws if the view is already destroyed when the editor reports back.
     */
    override fun onCustomFoodEditorFinished() {
        Snackbar.make(requireView(), getString(R.string.action_success), Snackbar.LENGTH_SHORT)
            .setAction(R.string.view) {
                findNavController().navigate(FoodDetailFragmentDirections.actionToCustomFoods())
            }
            .show()
    }

    /**
     * Gives the common item editor whatever vm.commonItem currently holds, including null.
     */
    override fun getCommonItem(): CommonItem? {
        return vm.commonItem
    }

    /**
     * Same confirmation as the custom food path, but the View action navigates to the common item
     * destination.
     */
    override fun onCommonItemEditorFinished() {
        Snackbar.make(requireView(), getString(R.string.action_success), Snackbar.LENGTH_SHORT)
            .setAction(R.string.view) {
                findNavController().navigate(FoodDetailFragmentDirections.actionToCommonItem())
            }
            .show()
    }

}
