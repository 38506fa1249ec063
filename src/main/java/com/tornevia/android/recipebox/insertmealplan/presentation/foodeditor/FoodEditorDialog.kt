/*
 * Shows a bottom sheet for editing the quantity of one meal plan item, which it gets from a parent
 * fragment that implements Listener. setupUi fills the image, name, unit and energy line from that
 * item, and then an Initial event seeds the view model. Each edit of the number field becomes a
 * QuantityUpdated event. The observed view state fills the nutrient texts and, when it carries
 * unhandled content, the field itself. Submitting by button or IME done checks the typed number,
 * then hands the view model's item to the listener and dismisses.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation.foodeditor

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.italic
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.color.MaterialColors
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.hideKeyboard
import com.tornevia.android.recipebox.common.utils.setImage
import com.tornevia.android.recipebox.databinding.DialogMealplanItemEditorBinding
import java.text.DecimalFormat

class FoodEditorDialog : BottomSheetDialogFragment() {

    private lateinit var listener: Listener

    private var _binding: DialogMealplanItemEditorBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding: DialogMealplanItemEditorBinding get() = _binding!!
    private val vm by viewModels<FoodEditorViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogMealplanItemEditorBinding.inflate(inflater, container, false)
        // The dialog must be a child of a fragment that implements Listener; any other parent
        // makes this cast throw.
        listener = parentFragment as Listener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Runs after the text watcher is attached and the observer is registered, so a quantity
        // pushed by the first state reaches both.
        vm.handleEvent(FoodEditorEvent.Initial(listener.getTargetMealPlanItem()))
    }

    override fun onResume() {
        super.onResume()
        binding.editTextNumber.requestFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Rejects unparsable text (including empty) and values above 999.9 with a toast and keeps the
     * sheet open; "1000" fails, "999.9" passes. The parsed number is not passed on: the listener
     * gets vm.mealPlanItem, which the view model builds from QuantityUpdated events.
     */
    private fun onSuccess() {
        val quantity = binding.editTextNumber.text.toString().toDoubleOrNull()
        if (quantity == null) {
            handleFailure("请输入有效的数字")
            return
        }
        if (quantity > 999.9) {
            handleFailure("最大值为999.9")
            return
        }
        hideKeyboard()
        listener.onFoodEditorDialogSuccess(vm.mealPlanItem)
        this.dismiss()
    }

    private fun setupUi() {
        binding.buttonDelete.visibility = View.GONE
        binding.buttonDetail.visibility = View.GONE
        val targetItem = listener.getTargetMealPlanItem()
        binding.imageView.setImage(
            imgUrl = targetItem.itemAvatar,
            placeholderDrawable = requireContext().getDrawable(R.drawable.food_placeholder)
        )
        binding.textName.text = targetItem.itemName
        binding.textUnit.text = targetItem.unit
        // Drops a trailing zero and keeps at most one decimal, so 250.0 prints as "250" and 12.34
        // as "12.3".
        val formatter = DecimalFormat("#.#")
        val onSurfaceColor = MaterialColors.getColor(
            binding.root,
            com.google.android.material.R.attr.colorOnSurface
        )
        val onSurfaceVariantColor = MaterialColors.getColor(
            binding.root,
            com.google.android.material.R.attr.colorOnSurfaceVariant
        )
        val errorColor = MaterialColors.getColor(
            binding.root,
            com.google.android.material.R.attr.colorError
        )
        // With positive energy, e.g. 250 per 100 g, it shows "250 " in the error color, then kcal
        // per "100g" in the normal text color; zero or negative energy shows an italic muted "no
        // calorie data" note instead.
        binding.textSubname.text = when (targetItem.energy > 0) {
            true -> buildSpannedString {
                color(errorColor) { append("${formatter.format(targetItem.energy)} ") }
                color(onSurfaceColor) {
                    append(
                        "千卡/${formatter.format(targetItem.quantity)}${targetItem.unit}"
                    )
                }
            }
            else -> buildSpannedString {
                italic {
                    color(onSurfaceVariantColor) {
                        append("暂无热量数据")
                    }
                }
            }
        }
        binding.editTextNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //no op
            }

            // Sends the whole current text on every change, programmatic setText included.
            override fun afterTextChanged(s: Editable?) {
                vm.handleEvent(FoodEditorEvent.QuantityUpdated(binding.editTextNumber.text.toString()))
            }
        })
        binding.buttonSubmit.setOnClickListener {
            onSuccess()
        }
        binding.editTextNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSuccess()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

    }

    private fun observeViewStateUpdates() {
        vm.state.observe(viewLifecycleOwner) { state ->
            updateScreenStates(state)
        }
    }

    private fun updateScreenStates(state: FoodEditorViewState) {
        binding.textEnergy.text = state.energy
        binding.textProtein.text = state.protein
        binding.textFat.text = state.fat
        binding.textCarb.text = state.carb
        // setText here fires the watcher above, which echoes the text back to the view model as a
        // QuantityUpdated event.
        state.quantity.getContentIfNotHandled()?.let {
            binding.editTextNumber.setText(it)
        }

    }

    private fun handleFailure(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * getTargetMealPlanItem is called twice per view creation, once in setupUi and once for the
     * Initial event.
     */
    interface Listener {
        fun getTargetMealPlanItem(): MealPlanItem
        fun onFoodEditorDialogSuccess(item: MealPlanItem)
    }
}
