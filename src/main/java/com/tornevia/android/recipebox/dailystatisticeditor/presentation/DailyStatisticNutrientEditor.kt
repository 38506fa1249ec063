/*
 * Edits a daily nutrient target (energy, protein, fat and carbs) in a screen whose parent fragment
 * supplies the starting statistic through Listener. After the view is created it passes that
 * statistic to the view model, then redraws from the observed state. Save parses the four fields
 * and submits them to the view model. Loading, success, field values and failures all come back
 * through a single state stream.
 */
package com.tornevia.android.recipebox.dailystatisticeditor.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.DailyStatistic
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.databinding.DialogStatisticNutrientEditorBinding
import com.tornevia.android.recipebox.loading.presentation.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DailyStatisticNutrientEditor: Hilt_DailyStatisticNutrientEditor() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding accessor throws
     * IllegalStateException if used outside that window.
     */
    private var _binding: DialogStatisticNutrientEditorBinding? = null
    private val binding: DialogStatisticNutrientEditorBinding
        get() = checkNotNull(_binding)

    private val vm: DailyStatisticNutrientViewModel by viewModels()
    private lateinit var listener: Listener
    private var loading: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogStatisticNutrientEditorBinding.inflate(inflater, container, false)
        // The parent fragment must implement Listener, or this cast throws when the view is
        // created.
        listener = parentFragment as Listener
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        vm.onInitial(listener.mealPlanStatistic)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        binding.appBar.setNavigationOnClickListener { dismiss() }
        binding.appBar.setOnMenuItemClickListener {
            when(it.itemId) {
                R.id.menu_save -> {
                    onSubmit()
                    true
                } else -> false
            }
        }
        // Tying the observer to viewLifecycleOwner stops state delivery once the view is
        // destroyed, so binding is never touched after it is nulled.
        vm.state.observe(viewLifecycleOwner) { state -> updateScreenViewStates(state) }
    }

    private fun onSubmit() {
        // toIntOrNull yields null for blank text, decimals such as "12.5" or values beyond Int
        // range. Any null field blocks the whole submit.
        val energy = binding.textEnergy.text.toString().toIntOrNull()
        val protein = binding.textProtein.text.toString().toIntOrNull()
        val fat = binding.textFat.text.toString().toIntOrNull()
        val carb = binding.textCarb.text.toString().toIntOrNull()
        if (energy != null && protein != null && fat != null && carb != null) {
            val withDailyEnergy = binding.switcher.isChecked
            // The last argument is the inverse of the switch: checked sends false.
            vm.onSubmit(energy, protein, fat, carb, !withDailyEnergy)
        } else {
            showToast("请输入有效的数字")
        }
    }

    private fun updateScreenViewStates(state: DailyStatisticNutrientViewState) {
        // While loading, returning early leaves the fields and failures unapplied until a
        // non-loading state arrives.
        if (state.loading) {
            showLoading()
            return
        }
        dismissLoading()
        if (state.success) {
            showToast(getString(R.string.action_success))
            dismiss()
            return
        }
        // Each Event is read only once, so a state re-delivered after recreation does not
        // overwrite what the user typed.
        state.energy?.getContentIfNotHandled()?.let { binding.textEnergy.setText(it.toString())}
        state.protein?.getContentIfNotHandled()?.let { binding.textProtein.setText(it.toString())  }
        state.fat?.getContentIfNotHandled()?.let { binding.textFat.setText(it.toString()) }
        state.carb?.getContentIfNotHandled()?.let { binding.textCarb.setText(it.toString()) }
        handleFailure(state.failure)
    }

    private fun handleFailure(failure: Event<Throwable>?) {
        failure?.getContentIfNotHandled()?.also {
            // Falls back to the generic error text when the message is null or empty.
            showToast(it.message.takeIf { message -> message.isNullOrEmpty().not() } ?: getString(R.string.an_error_occurred))
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun showLoading() {
        // Repeated loading states reuse the open dialog instead of stacking new ones.
        if (loading != null) return
        loading = LoadingDialog()
        loading!!.show(childFragmentManager, "LoadingDialog")
    }

    private fun dismissLoading() {
        loading?.dismiss()
        // Clearing the reference lets the next showLoading create a fresh dialog.
        loading = null
    }

    interface Listener {
        val mealPlanStatistic: DailyStatistic
    }

}
