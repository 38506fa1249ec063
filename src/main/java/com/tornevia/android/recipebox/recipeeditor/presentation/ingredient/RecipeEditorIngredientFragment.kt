/*
 * Shows the recipe editor's ingredient list in an Epoxy RecyclerView and sends user actions as
 * events to a view model shared with the parent fragment. Each ingredientState emission replaces
 * the controller's items and rebuilds its models. Adding or editing first stores a target
 * ingredient in the view model, then opens IngredientEditorDialog. The dialog reads that target
 * back through getTargetIngredient and returns its result through onIngredientEditorDialogSuccess.
 */
package com.tornevia.android.recipebox.recipeeditor.presentation.ingredient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.tornevia.android.recipebox.databinding.FragmentRecipeeditorIngredientBinding
import com.tornevia.android.recipebox.recipeeditor.presentation.RecipeEditorEvent
import com.tornevia.android.recipebox.recipeeditor.presentation.RecipeEditorViewModel
import com.tornevia.android.recipebox.recipeeditor.presentation.model.UiRecipeEditorIngredient

class RecipeEditorIngredientFragment : Fragment(), RecipeEditorIngredientController.Listener,
    IngredientEditorDialog.Listener {
    private var _binding: FragmentRecipeeditorIngredientBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the parent fragment, so this fragment shares one view model instance with it;
     * requireParentFragment throws if there is no parent fragment.
     */
    private val vm by viewModels<RecipeEditorViewModel>(ownerProducer = { requireParentFragment() })
    private val controller by lazy { RecipeEditorIngredientController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRecipeeditorIngredientBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        controller.listener = this
        binding.epoxy.setController(controller)
    }

    private fun observeViewStateUpdates() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and never touch a
        // cleared binding.
        vm.ingredientState.observe(viewLifecycleOwner) {
            controller.items = it
            controller.requestModelBuild()
        }
    }

    override fun onClickButtonCell() {
        // A blank ingredient with id 0 becomes the target before the dialog opens, so the dialog
        // does not read the previously edited item.
        vm.handleEvent(
            RecipeEditorEvent.SetTargetIngredient(
                UiRecipeEditorIngredient(
                    id = 0,
                    name = "",
                    quantity = ""
                )
            )
        )
        IngredientEditorDialog().show(childFragmentManager, "IngredientEditorDialog")
    }

    override fun onClickRemoveButton(item: UiRecipeEditorIngredient) {
        vm.handleEvent(RecipeEditorEvent.RemoveIngredient(item.id))
    }

    override fun onClickCell(item: UiRecipeEditorIngredient) {
        vm.handleEvent(RecipeEditorEvent.SetTargetIngredient(item))
        IngredientEditorDialog().show(childFragmentManager, "IngredientEditorDialog")
    }

    override fun getTargetIngredient(): UiRecipeEditorIngredient {
        // Returns whatever the most recent SetTargetIngredient event stored.
        return vm.getTargetIngredient()
    }

    override fun onIngredientEditorDialogSuccess(item: UiRecipeEditorIngredient) {
        vm.handleEvent(RecipeEditorEvent.AddOrEditIngredient(item))
    }
}
