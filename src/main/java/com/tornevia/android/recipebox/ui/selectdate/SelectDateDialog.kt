/*
 * A full-screen dialog for picking dates one week at a time. Its view model supplies the
 * date-range text, the rows and the checked set. Row taps go back to the view model through
 * onClickHead. Submit hands the checked dates to the parent fragment and closes the dialog. The
 * dialog must be shown as the child of a fragment that implements Listener.
 */
package com.tornevia.android.recipebox.ui.selectdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.DialogSelectDateBinding
import com.tornevia.android.recipebox.ui.components.FullScreenDialog

class SelectDateDialog : FullScreenDialog(), SelectDateController.Listener {
    private val vm: SelectDateViewModel by viewModels()
    private lateinit var binding: DialogSelectDateBinding
    /**
     * The cast runs on first use, so a parent fragment that is missing or isn't a Listener fails
     * only when the dialog first reads checkedDate or submits.
     */
    private val listener: Listener by lazy { parentFragment as Listener }
    /**
     * The dialog passes itself in, so every row change comes back through onClickHead.
     */
    private val controller: SelectDateController by lazy { SelectDateController(this) }

    interface Listener {
        val checkedDate: String
        fun finishSelectDate(dates: List<String>)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSelectDateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            list.layoutManager = LinearLayoutManager(requireContext())
            list.setController(controller)
        }
        vm.getDateRangeText().observe(viewLifecycleOwner) {
            // The pair's first and second values fill the two slots of the range string.
            binding.textDate.text = getString(R.string.week_plan_date_range, it.first, it.second)
        }
        vm.getItems().observe(viewLifecycleOwner) {
            controller.items = it
        }
        vm.checkedItems.observe(viewLifecycleOwner) {
            // Submit stays disabled until at least one date is checked.
            binding.buttonSubmit.isEnabled = it.isNotEmpty()
        }
        binding.buttonNext.setOnClickListener { vm.goToNextWeek() }
        binding.buttonPrev.setOnClickListener { vm.goToPrevWeek() }
        binding.buttonSubmit.setOnClickListener {
            listener.finishSelectDate(vm.getCheckedDate())
            dismiss()
        }
        binding.buttonClose.setOnClickListener { dismiss() }
        // This runs after all observers are attached, so the first week built from the parent's
        // checkedDate reaches the list and header.
        vm.initStartDay(listener.checkedDate)
    }

    override fun onClickHead(item: UIDateItem) {
        // The item already holds its new checked state, set by the row before the callback runs.
        vm.checkItem(item)
    }
}
