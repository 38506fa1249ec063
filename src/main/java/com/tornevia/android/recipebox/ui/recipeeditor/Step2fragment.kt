/*
 * Shows and edits a recipe's servings, prep time, cook time and difficulty. Starting values are
 * read from vm.recipe when the view is created, and each change is written straight back to it.
 * Each button opens a picker dialog on childFragmentManager. The dialog's callback stores the
 * chosen value and rewrites the button label with the same format string used at start-up. The
 * radio group's listener is attached only after the stored difficulty has been checked.
 */
package com.tornevia.android.recipebox.ui.recipeeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.FragmentRecipeEditorStep2Binding
import com.tornevia.android.recipebox.domain.RecipeDifficulty
import com.tornevia.android.recipebox.ui.components.DialogRecipeServingPicker
import com.tornevia.android.recipebox.ui.components.DialogRecipeTimePicker

class Step2fragment : BaseStepFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before that call; it is replaced each time
     * the view is recreated.
     */
    lateinit var binding: FragmentRecipeEditorStep2Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecipeEditorStep2Binding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonServing.text = getString(
            R.string.recipe_servings,
            vm.recipe.servings
        )

        binding.buttonPrepTime.text = getString(
            R.string.recipe_time,
            vm.recipe.prepTime
        )

        binding.buttonCookTime.text = getString(
            R.string.recipe_time,
            vm.recipe.cookTime
        )

        // The stored difficulty is checked before the listener below is attached, so restoring the
        // selection does not write back to vm.recipe; any other value leaves no button checked.
        when(vm.recipe.difficulty) {
            RecipeDifficulty.Easy -> binding.radioGroup.check(binding.difficultLevel1.id)
            RecipeDifficulty.Medium -> binding.radioGroup.check(binding.difficultLevel2.id)
            RecipeDifficulty.Hard -> binding.radioGroup.check(binding.difficultLevel3.id)
            else -> { }
        }

        binding.textViewDifficult.visibility = View.GONE
        binding.radioGroup.visibility = View.GONE

        // Maps each radio button id back to a difficulty; an id that matches none of the three,
        // such as the one a cleared group reports, leaves the stored value unchanged.
        binding.radioGroup.setOnCheckedChangeListener { _, id ->
            when(id) {
                binding.difficultLevel1.id -> {
                    vm.recipe.difficulty = RecipeDifficulty.Easy
                }
                binding.difficultLevel2.id -> {
                    vm.recipe.difficulty = RecipeDifficulty.Medium
                }
                binding.difficultLevel3.id -> {
                    vm.recipe.difficulty = RecipeDifficulty.Hard
                }
            }
        }

        binding.buttonPrepTime.setOnClickListener {
            // The callback stores the picked time first and then formats the label from the stored
            // value, so the label and vm.recipe stay in step.
            DialogRecipeTimePicker(vm.recipe.prepTime){
                vm.recipe.prepTime = it
                binding.buttonPrepTime.text = getString(
                    R.string.recipe_time,
                    vm.recipe.prepTime
                )
            }.show(childFragmentManager, null)
        }

        binding.buttonCookTime.setOnClickListener {
            DialogRecipeTimePicker(vm.recipe.cookTime){
                vm.recipe.cookTime = it
                binding.buttonCookTime.text = getString(
                    R.string.recipe_time,
                    vm.recipe.cookTime
                )
            }.show(childFragmentManager, null)
        }

        binding.buttonServing.setOnClickListener {
            DialogRecipeServingPicker(vm.recipe.servings){
                vm.recipe.servings = it
                binding.buttonServing.text = getString(
                    R.string.recipe_servings,
                    vm.recipe.servings
                )
            }.show(childFragmentManager, null)
        }
    }
}
