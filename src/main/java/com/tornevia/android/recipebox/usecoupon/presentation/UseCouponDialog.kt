/*
 * Shows a coupon-code dialog whose positive button and keyboard done action both validate the code
 * and pass it, with the listener's pay level, to the view model. The view model's state is
 * observed from onCreate. A success hands the pay URL to the parent fragment, which must implement
 * Listener, and a failure shows its message as a toast. The positive button is given a null
 * handler in onCreateDialog and rewired in onResume, so tapping it runs the check without the
 * dialog closing itself.
 */
package com.tornevia.android.recipebox.usecoupon.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.common.domain.model.payment.VipLevelType
import com.tornevia.android.recipebox.common.presentation.Event
import com.tornevia.android.recipebox.hideKeyboard
import com.tornevia.android.recipebox.databinding.DialogUseCouponBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UseCouponDialog : Hilt_UseCouponDialog() {

    interface Listener{
        fun onUseCouponSuccess(payUrl: String)
        fun getPayLevel(): VipLevelType
    }

    private var _binding: DialogUseCouponBinding? = null
    /**
     * Valid only between onCreateDialog and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val vm by viewModels<UseCouponViewModel>()
    private lateinit var listener : Listener
    private val code get() = binding.nameText.text.toString()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            // The cast throws if the parent fragment is null or does not implement Listener, so
            // this dialog must be shown from such a fragment.
            listener = parentFragment as Listener
            val builder = MaterialAlertDialogBuilder(it)
            val inflater = requireActivity().layoutInflater
            _binding = DialogUseCouponBinding.inflate(inflater)
            // submit from the keyboard's done action
            binding.nameText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    onSubmit()
                    true
                } else {
                    false
                }
            }
            builder.setTitle(R.string.coupon_dialog_title)
                .setView(binding.root)
                .setPositiveButton(R.string.done, null)
                .setNegativeButton(R.string.cancel) { _, _ ->
                    dialog?.cancel()
                }
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.state.observe(this){
            // success process
            if (it.success){
                listener.onUseCouponSuccess(it.payUrl)
            } else {
                // failure process
                handleFailure(it.failure)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (dialog as? AlertDialog)
            ?.getButton(Dialog.BUTTON_POSITIVE)
            ?.setOnClickListener {
                onSubmit()
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the binding does not hold the view tree after the view is gone.
        _binding = null
    }

    private fun onSubmit() {
        // A blank code, such as three spaces, sets the error text and stops; any other code clears
        // the error before submitting.
        binding.nameLayout.error = if(code.isBlank()){ getString(R.string.coupon_dialog_error) } else { null }
        if(code.isNotBlank()) {
            hideKeyboard()
            binding.nameText.clearFocus()
            vm.onSubmit(code, listener.getPayLevel())
        }
    }

    private fun handleFailure(failure: Event<Throwable?>?) {
        // Nothing is shown when failure is null or when getContentIfNotHandled returns null.
        failure?.getContentIfNotHandled()?.let {
            val message = it.message
            showToast(if (message.isNullOrEmpty()) {
                getString(R.string.an_error_occurred)
            } else {
                message
            })
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
