/*
 * Shows a dialog for changing the quantity of one meal plan item, or for deleting it. The parent
 * fragment supplies the item and receives results through Listener. The dialog fills its static
 * fields from that item, then forwards every quantity edit, submit and delete to EditorViewModel
 * as events. Two LiveData streams drive the screen back. state fills the nutrient texts and may
 * rewrite the quantity field, while actionState runs the submit button's loading and either closes
 * the dialog on success or toasts a failure.
 */
package com.tornevia.android.recipebox.mealplan.presentation.editor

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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import com.google.android.material.color.MaterialColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItem
import com.tornevia.android.recipebox.common.domain.model.mealplan.MealPlanItemType
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.hideKeyboard
import com.tornevia.android.recipebox.common.utils.setImage
import com.tornevia.android.recipebox.databinding.DialogMealplanItemEditorBinding

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormat

@AndroidEntryPoint
class EditorDialog : Hilt_EditorDialog() {

    private val vm by viewModels<EditorViewModel>()

    /**
     * Valid only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: DialogMealplanItemEditorBinding? = null
    private val binding
        get() = _binding!!

    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogMealplanItemEditorBinding.inflate(inflater, container, false)
        // The dialog must be shown as a child of a fragment that implements Listener; any other
        // parent makes this cast throw ClassCastException.
        listener = parentFragment as Listener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // UI listeners are attached before observing, so a quantity pushed by state passes through
        // the text watcher like a typed one. The Initial event is sent last, once both observers
        // are in place.
        setupUi()
        observeViewStateUpdates()
        // 只进行初始化
        vm.handleEvent(EditorEvent.Initial(listener.getTargetMealPlanItem()))
    }

    override fun onResume() {
        super.onResume()
        // Moves focus to the quantity field each time the dialog resumes.
        binding.editTextNumber.requestFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both observers use viewLifecycleOwner, so no state callback reaches the cleared binding
        // after this.
        _binding = null
    }

    private fun setupUi(){
        val item = listener.getTargetMealPlanItem()

        // 设置基本信息
        binding.imageView.setImage(item.itemAvatar,
            requireContext().getDrawable(R.drawable.food_placeholder))
        binding.textName.setText(item.itemName)
        binding.textUnit.setText(item.unit)

        binding.buttonDetail.visibility =
            if(item.itemType == MealPlanItemType.CUSTOM_FOOD) View.GONE else View.VISIBLE

        // Formats to at most one decimal place and drops a trailing zero, e.g. 12.34 becomes 12.3
        // and 100.0 becomes 100.
        val decimalFormat = DecimalFormat("#.#")

        val colorRecord = MaterialColors.getColor(
            binding.root, com.google.android.material.R.attr.colorOnSurface
        )
        val colorHelpText = MaterialColors.getColor(
            binding.root, com.google.android.material.R.attr.colorOnSurfaceVariant
        )
        val colorError = MaterialColors.getColor(
            binding.root, com.google.android.material.R.attr.colorError
        )

        // 设置热量显示
        binding.textSubname.setText(
            if (item.energy > 0) {
                // With energy 52, quantity 100 and unit g this reads 52 千卡/100g, with the number
                // in the error color and the rest in the normal text color.
                buildSpannedString {
                    color(colorError) {
                        append(decimalFormat.format(item.energy))
                        append(" ")
                    }
                    color(colorRecord) {
                        append("千卡")
                        append("/")
                        append(
                            decimalFormat.format(item.quantity) + item.unit
                        )
                    }
                }
            } else {
                // Zero or negative energy is treated as missing and shown as an italic hint
                // instead.
                buildSpannedString {
                    italic {
                        color(colorHelpText) {
                            append("暂无热量数据")
                        }
                    }
                }
            }
        )

        // 输入框输入变化监听器
        binding.editTextNumber.addTextChangedListener(
            object: TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Sends the raw text on every change, even when it is empty or not a number,
                    // including changes made by setText in updateScreenStates.
                    vm.handleEvent(EditorEvent.QuantityUpdated(binding.editTextNumber.text.toString()))
                }
            }
        )

        // 确认按钮监听器
        binding.buttonSubmit.setOnClickListener {
            onSubmit()
        }

        // 删除按钮监听器
        binding.buttonDelete.setOnClickListener {
            showDeleteConfirm()
        }

        binding.buttonDetail.setOnClickListener {
            // Passes the view model's item, not the one read from listener at the top of setupUi.
            listener.goToItemDetail(vm.mealPlanItem)
        }

        // 输入框 回车按键监听器
        binding.editTextNumber.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_DONE){
                // Returning true consumes the Done action, so the keyboard's default handling does
                // not also run.
                onSubmit()
                true
            }else{
                false
            }
        }
    }

    private fun observeViewStateUpdates() {
        vm.state.observe(viewLifecycleOwner) {
            updateScreenStates(it)
        }
        vm.actionState.observe(viewLifecycleOwner) { actionState ->
            updateScreenActionStates(actionState)
        }
    }

    private fun onSubmit() {

        // 数据检验
        val number = binding.editTextNumber.text.toString().toDoubleOrNull()
        // Validation reads the field itself, because the Submit event carries no number; the view
        // model must already hold the quantity from earlier QuantityUpdated events. For example,
        // abc parses to null and 1000 exceeds 999.9, so both stop here with a toast, while 999.9
        // goes through.
        val help = when{
            number == null -> "请输入有效的数字"
            number > 999.9 -> "最大值为999.9"
            else -> null
        }
        if(help != null){
            Toast.makeText(requireContext(),help, Toast.LENGTH_SHORT).show()
            return
        }

        hideKeyboard()
        vm.handleEvent(EditorEvent.Submit)
    }

    private fun showDeleteConfirm(){

        // The cancel button only closes this alert. Confirming sends Delete, whose result arrives
        // through actionState just like a submit.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("删除")
            .setMessage("确定要删除此选项吗？此操作无法撤销")
            .setNegativeButton(resources.getString(R.string.cancel)){ dialog, which ->
            }
            .setPositiveButton(resources.getString(R.string.delete)){dialog,which->
                vm.handleEvent(EditorEvent.Delete)
            }
            .show()
    }

    private fun updateScreenStates(state: EditorViewState) {

        // 营养素
        binding.textEnergy.setText(state.energy)
        binding.textProtein.setText(state.protein)
        binding.textFat.setText(state.fat)
        binding.textCarb.setText(state.carb)

        // 更新数量
        state.quantity.getContentIfNotHandled()?.let {
            // getContentIfNotHandled gates this write, so a state redelivered to the observer does
            // not reset text typed since. The setText fires the text watcher, which sends the
            // value back as QuantityUpdated.
            binding.editTextNumber.setText(it)
        }
    }

    private fun updateScreenActionStates(actionState: EditorActionState) {
        if(actionState.loading){
            // 显示加载动画
            binding.buttonSubmit.startLoading()
        }else{
            // 全部取消动画 包括取消动画
            binding.buttonSubmit.done()

            // Every non-loading state stops the animation first. Success then hides the keyboard,
            // notifies the listener and dismisses. Any other state goes to handleFailures, which
            // ignores a null failure.
            if(actionState.success){
                hideKeyboard()
                listener.onEditorDialogSuccess()
                dismiss()
            }else{
                handleFailures(actionState.failure)
            }
        }
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // Only action the failure event once
        val content = failure?.getContentIfNotHandled()
        if (content != null) {
            val message =
                if (content.message.isNullOrEmpty()) {
                    // A throwable with a null or empty message falls back to the generic error
                    // string.
                    getString(R.string.an_error_occurred)
                } else content.message!!
            if (message.isNotEmpty()) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Implemented by the parent fragment. getTargetMealPlanItem is called twice, once in setupUi
     * and once for the Initial event, so it should return the same item both times.
     */
    interface Listener{
        fun getTargetMealPlanItem(): MealPlanItem
        fun onEditorDialogSuccess()
        fun goToItemDetail(item: MealPlanItem)
    }
}
