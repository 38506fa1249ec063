/*
 * Shows a meal plan's daily energy figures as a bar chart and a line chart, with a date header and
 * controls to move between weeks or months. Button clicks and the date picker are turned into
 * MealPlanDataEvent values for the view model. The view model's state and headState LiveData then
 * drive the charts, the averages, and the loading and failure display. The view binding exists
 * only between onCreateView and onDestroyView, and the chart wrappers must be built before
 * observation starts.
 */
package com.tornevia.android.recipebox.mealplandata.presentation

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.google.android.material.color.MaterialColors
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.DateType
import com.tornevia.android.recipebox.common.presentation.chart.DailyStatisticBarChart
import com.tornevia.android.recipebox.common.presentation.chart.DailyStatisticLineChart
import com.tornevia.android.recipebox.common.presentation.chart.DateValueFormatter
import com.tornevia.android.recipebox.common.presentation.chart.UiChartDateItem
import com.tornevia.android.recipebox.databinding.FragmentMealplanDataBinding
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class MealPlanDataFragment : Hilt_MealPlanDataFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws on access
     * outside that window, so view-touching callbacks are tied to viewLifecycleOwner.
     */
    private var _binding : FragmentMealplanDataBinding? = null
    private val binding get() = _binding!!
    private val vm : MealPlanDataViewModel by viewModels()

    // chart
    private lateinit var actualEnergyChart: DailyStatisticBarChart
    private lateinit var energyDifferenceChart: DailyStatisticLineChart

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMealplanDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both chart wrappers are created before observing state, since the observers call
        // setMaker and setData on these lateinit fields and would fail if state arrived first.
        actualEnergyChart = DailyStatisticBarChart(binding.chartActualEnergy, requireContext())
        energyDifferenceChart = DailyStatisticLineChart(binding.chartEnergyGap, requireContext())
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        binding.loading.setRetry { vm.handleEvent(MealPlanDataEvent.Retry) }
        // The listener also fires when a button is unchecked, so only the newly checked button
        // sends an event; any checked id other than button_week is treated as a month.
        binding.buttonGroupDate.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                val dateType = if (checkedId == R.id.button_week) DateType.WEEK else DateType.MONTH
                vm.handleEvent(MealPlanDataEvent.SelectedDateType(dateType))
            }
        }
        binding.buttonPrev.setOnClickListener { vm.handleEvent(MealPlanDataEvent.PrevDate) }
        binding.buttonNext.setOnClickListener { vm.handleEvent(MealPlanDataEvent.NextDate) }
        binding.buttonToday.setOnClickListener { vm.handleEvent(MealPlanDataEvent.ShowToday) }
        binding.buttonDate.setOnClickListener { showDatePicker() }
    }

    private fun observeViewStateUpdates() {
        // Both LiveData streams are bound to the view lifecycle, so updates stop after
        // onDestroyView and never reach a cleared binding.
        vm.state.observe(viewLifecycleOwner) { updateScreenViewState(it) }
        vm.headState.observe(viewLifecycleOwner) { updateScreenHeadState(it) }
    }


    private fun updateScreenViewState(state: MealPlanDataViewState) {
        handleActualEnergy(state.actualEnergy,state.actualEnergyAvg)
        handleEnergyDifference(state.energyDifference,state.energyDifferenceAvg)
    }

    private fun updateScreenHeadState(state: MealPlanDataHeadState) {
        // Loading takes priority, so failure handling and the header fields are left untouched
        // until loading ends.
        if (state.loading) {
            binding.loading.isVisible = true
            binding.loading.showLoading()
            return
        }
        // The failure is read through getContentIfNotHandled; when that yields null, the method
        // falls through to hide the loading view and show the date.
        val failure = state.failure?.getContentIfNotHandled()
        if (failure != null) {
            binding.loading.isVisible = true
            binding.loading.showFailure()
            handleFailures(failure.message ?: "")
            return
        }
        binding.loading.isVisible = false
        binding.buttonDate.text = state.date
        binding.buttonToday.isVisible = state.showTodayButton
    }

    private fun handleFailures(message: String) {
        var error = message
        // A failure with a null or empty message arrives here as an empty string and is replaced
        // by the generic error text.
        if (error.isEmpty()) error= getString(R.string.an_error_occurred)
        if (error.isNotEmpty())
            Snackbar.make(requireView(), error, Snackbar.LENGTH_SHORT).show()
    }

    private fun handleActualEnergy(items: List<UiChartDateItem>, avg : Int) {
        // For example, avg 1500 gives "日均: 1500". The label span covers indices 0 to 2 at 14sp,
        // and the value span runs from index 3 to the end at 22sp.
        val average = SpannableString("日均: ${avg}")
        val averageLabelSpan = AbsoluteSizeSpan(14,true)
        average.setSpan(averageLabelSpan,0,2,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        val averageSpan = AbsoluteSizeSpan(22,true)
        average.setSpan(averageSpan,3,average.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.textActualEnergyAvg.text = average

        // Entry x values are list indices, so the formatter maps index i back to the date of
        // items[i]; both lists must keep the same order.
        val dates = items.map { it.date.format(DateTimeFormatter.ofPattern("MM/dd")) }
        binding.chartActualEnergy.xAxis.valueFormatter = DateValueFormatter(dates)

        val dataset = items.mapIndexed { index, uiChartDateItem ->
            BarEntry(index.toFloat(), uiChartDateItem.value.toFloat())
        }
        actualEnergyChart.apply {
            setMaker(items)
            setData(dataset, MaterialColors.getColor(requireView(), R.attr.colorChartProtein))
        }
    }

    private fun handleEnergyDifference(items: List<UiChartDateItem>, avg: Int) {
        // Zero or negative averages use the second label, and the number is shown without its
        // sign, so the label carries the direction. For example, avg -200 gives the second label
        // followed by 200.
        val eaten = if (avg>0) "日均(多吃了): " else "日均(少吃了): "
        val average = SpannableString(eaten + Math.abs(avg))
        val averageLabelSpan = AbsoluteSizeSpan(14,true)
        average.setSpan(averageLabelSpan,0,eaten.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val averageSpan = AbsoluteSizeSpan(24,true)
        average.setSpan(averageSpan,eaten.length,average.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Only a positive difference gets the error color on the number.
        if (avg>0) {
            val color = MaterialColors.getColor(requireView(), com.airbnb.lottie.R.attr.colorError)
            average.setSpan(ForegroundColorSpan(color), eaten.length, average.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.textEnergyGapAvg.text = average

        val dates = items.map { it.date.format(DateTimeFormatter.ofPattern("MM/dd")) }
        binding.chartEnergyGap.xAxis.valueFormatter = DateValueFormatter(dates)

        val dataset = items.mapIndexed { index, uiChartDateItem ->
            Entry(index.toFloat(), uiChartDateItem.value.toFloat())
        }
        energyDifferenceChart.apply {
            setMaker(items)
            setData(dataset, MaterialColors.getColor(requireView(), R.attr.colorChartCarb))
        }
    }

    private fun showDatePicker() {
        // The start date becomes midnight in UTC, as the picker expects. The result is read back
        // with the same zone on confirm.
        val selection = vm.startDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        val picker = MaterialDatePicker.Builder.datePicker().setSelection(selection).build()
        picker.addOnPositiveButtonClickListener {
            val date = Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()
            vm.handleEvent(MealPlanDataEvent.SelectedDate(date))
        }
        picker.show(childFragmentManager, null)
    }
}
