/*
 * Collects age, height, weight, gender and an activity level from the form and passes them to
 * BmrViewModel, which produces the BMR and TDEE values shown in two text fields. onViewCreated
 * wires the LiveData observers, the button and radio listeners, the numeric input watchers, and a
 * collector that turns each result event into a snackbar. The radio listener keeps the current
 * choice in the gender field, and doCalculate reads it later. onResume attaches the activity
 * dropdown. doCalculate converts the chosen label into a multiplier, and doSync asks for
 * confirmation before syncing values that are both non-zero.
 */
package com.tornevia.android.recipebox.ui.bmr

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.koin.FragmentBmrBinding
import com.tornevia.android.recipebox.domain.ViewModelResult
import com.tornevia.android.recipebox.domain.repository.AppPreferencesRepository
import com.tornevia.android.recipebox.domain.repository.CommonRepository
import com.tornevia.android.recipebox.hideKeyboard
import com.tornevia.android.recipebox.viewModelFactory
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.getKoinScope

class BmrFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding : FragmentBmrBinding
    /**
     * Built on first access by the viewModels delegate, with both repositories pulled from the
     * Koin scope, and kept for the fragment's ViewModel lifetime rather than per view.
     */
    private val vm: BmrViewModel by viewModels {
        viewModelFactory {
            BmrViewModel(
                    getKoinScope().get<CommonRepository>(),
                    getKoinScope().get<AppPreferencesRepository>()
            )
        }
    }
    // 1 = male, 2 = female, 0 = unknown
    private var gender = 1
    /**
     * Lazy because getString needs the fragment attached to a context. The order must match the
     * label-to-multiplier mapping in doCalculate, since the label text is the only link between
     * them.
     */
    private val activityLevel: List<String> by lazy {
        listOf(
                getString(R.string.bmr_activity_level_1),
                getString(R.string.bmr_activity_level_2),
                getString(R.string.bmr_activity_level_3),
                getString(R.string.bmr_activity_level_4),
                getString(R.string.bmr_activity_level_5),
                getString(R.string.bmr_activity_level_6)
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBmrBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. For example,
        // a bmr of 1500 is formatted into R.string.value_unit_cal with the argument "1500".
        vm.bmr.observe(viewLifecycleOwner) {
            binding.bmrValue.setText(getString(R.string.value_unit_cal, it.toString()))
        }

        vm.tdee.observe(viewLifecycleOwner) {
            binding.tdeeValue.setText(getString(R.string.value_unit_cal, it.toString()))
        }

        binding.buttonCalculate.setOnClickListener {
            doCalculate()
        }

        // When the group is cleared, checkedId is -1, so the else branch stores 0.
        binding.genderRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_male -> {
                    gender = 1
                }
                R.id.radio_female -> {
                    gender = 2
                }
                else -> {
                    gender = 0
                }
            }
        }

        binding.buttonSync.setOnClickListener { doSync() }

        addTextWatch()

        // launchWhenStarted suspends collection while the view lifecycle is below STARTED, so a
        // snackbar is only built while the view is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.resultEvent.collect { result ->
                if (result is ViewModelResult.Failure)
                    Snackbar.make(
                            requireView(),
                            getString(
                                    R.string.toast_error,
                                    result.error?.message ?: ""
                            ),
                            Snackbar.LENGTH_SHORT
                    ).show()
                else if (result is ViewModelResult.Success<*>)
                    Snackbar.make(
                            requireView(),
                            getString(R.string.toast_success),
                            Snackbar.LENGTH_SHORT
                    ).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A fresh adapter over the same labels is set on every resume.
        val adapter = ArrayAdapter(
                requireContext(),
                R.layout.dropdown_item,
                activityLevel
        )
        // If the field's editText is not an AutoCompleteTextView, the safe cast yields null and no
        // adapter is attached.
        val view = (binding.fieldActivity.editText as? AutoCompleteTextView)
        view?.setAdapter(adapter)
    }

    // Each watcher rejects inserted text that is not a number by restoring the previous text.
    private fun addTextWatch() {
        // Worked case: the field holds "25" and "a" is typed at the end. beforeTextChanged saves
        // "25" with cursor 2, and onTextChanged captures insertText "a". Then afterTextChanged
        // finds that "a".toIntOrNull() is null and restores "25" with the cursor at 2. A pasted
        // "12" passes, while "-" or "1.5" is rejected. The listener is removed around setText so
        // the restore does not re-enter this watcher.
        binding.fieldAge.editText?.addTextChangedListener(object : TextWatcher {
            var cursor = 0
            var isDelete = false
            var insertText = ""
            var beforeText = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                beforeText = s.toString()
                cursor = start
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (count > 0) {
                    insertText = s.toString().substring(start, start + count)
                }
                // A pure deletion has count 0. It leaves insertText holding the previous
                // insertion, so this flag keeps that stale value from triggering a restore.
                isDelete = count == 0 || s.toString().isEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
                if ( !isDelete && insertText.isNotEmpty() && insertText.toIntOrNull() == null) {
                    binding.fieldAge.editText?.let {
                        it.removeTextChangedListener(this)
                        it.setText(beforeText)
                        it.setSelection(cursor)
                        it.addTextChangedListener(this)
                    }
                }
            }

        })
        // Same insert check as the age watcher, applied to the height field with its own state.
        binding.fieldHeight.editText?.addTextChangedListener(object : TextWatcher {
            var cursor = 0
            var isDelete = false
            var insertText = ""
            var beforeText = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                beforeText = s.toString()
                cursor = start
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (count > 0) {
                    insertText = s.toString().substring(start, start + count)
                }
                isDelete = count == 0 || s.toString().isEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
                if (!isDelete && insertText.isNotEmpty() && insertText.toIntOrNull() == null) {
                    binding.fieldHeight.editText?.let {
                        it.removeTextChangedListener(this)
                        it.setText(beforeText)
                        it.setSelection(cursor)
                        it.addTextChangedListener(this)
                    }
                }
            }

        })
        // Same insert check again, for the weight field.
        binding.fieldWeight.editText?.addTextChangedListener(object : TextWatcher {
            var cursor = 0
            var isDelete = false
            var insertText = ""
            var beforeText = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                beforeText = s.toString()
                cursor = start
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (count > 0) {
                    insertText = s.toString().substring(start, start + count)
                }
                isDelete = count == 0 || s.toString().isEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
                if (!isDelete && insertText.isNotEmpty() && insertText.toIntOrNull() == null) {
                    binding.fieldWeight.editText?.let {
                        it.removeTextChangedListener(this)
                        it.setText(beforeText)
                        it.setSelection(cursor)
                        it.addTextChangedListener(this)
                    }
                }
            }

        })
    }

    private fun doCalculate() {
        hideKeyboard()
        // Empty or non-numeric text becomes 0 and is passed on unchanged; no range check happens
        // here.
        val age = binding.fieldAge.editText?.text.toString().toIntOrNull() ?: 0
        val height = binding.fieldHeight.editText?.text.toString().toIntOrNull() ?: 0
        val weight = binding.fieldWeight.editText?.text.toString().toIntOrNull() ?: 0
        val activity = binding.fieldActivity.editText?.text.toString()

        // The multiplier is chosen by comparing the field's displayed text with each label. For
        // example, bmr_activity_level_3 gives 1.465, and an empty or unmatched selection falls
        // back to 1.0.
        val activityMulti = when (activity) {
            getString(R.string.bmr_activity_level_1) -> 1.2
            getString(R.string.bmr_activity_level_2) -> 1.375
            getString(R.string.bmr_activity_level_3) -> 1.465
            getString(R.string.bmr_activity_level_4) -> 1.550
            getString(R.string.bmr_activity_level_5) -> 1.725
            getString(R.string.bmr_activity_level_6) -> 1.900
            else -> 1.0
        }
        vm.calculateBMR(age, gender, height, weight, activityMulti)
    }

    private fun doSync() {
        hideKeyboard()
        // A null LiveData value counts as 0. If either value is 0, only the invalid snackbar is
        // shown and the view model is not called.
        val bmr = vm.bmr.value ?: 0
        val tdee = vm.tdee.value ?: 0
        if (bmr != 0 && tdee != 0) {
            // The positive button calls vm.doSync() with its default argument, and the negative
            // button calls vm.doSync(false).
            MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.info)
                    .setMessage(R.string.confirm_sync_tdee)
                    .setPositiveButton(R.string.need) { _, _ ->
                        vm.doSync()
                    }
                    .setNegativeButton(R.string.no_need) { _, _ ->
                        vm.doSync(false)
                    }
                    .show()
        } else Snackbar.make(
                requireView(),
                getString(R.string.invalid_bmr_or_tdee),
                Snackbar.LENGTH_SHORT
        ).show()
    }
}
