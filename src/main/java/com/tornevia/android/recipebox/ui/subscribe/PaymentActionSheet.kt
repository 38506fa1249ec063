/*
 * Shows a bottom sheet with one submit button whose label is built from a fixed amount. Tapping
 * the button dismisses the sheet and reports an Alipay payment to the hosting context, which must
 * implement Listener.
 */
package com.tornevia.android.recipebox.ui.subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.R
import com.tornevia.android.recipebox.databinding.ActionSheetPaymentBinding
import com.tornevia.android.recipebox.domain.Payment

class PaymentActionSheet : BottomSheetDialogFragment() {
    private lateinit var binding: ActionSheetPaymentBinding

    /**
     * Resolved lazily on the first click rather than at attach time, so a host context that does
     * not implement Listener fails with ClassCastException only then.
     */
    private val listener by lazy {
        context as Listener
    }

    companion object {
        const val TAG = "PaymentActionSheet"
        fun display(manager: FragmentManager) {
            PaymentActionSheet().show(manager, TAG)
        }
    }

    interface Listener {
        fun finishOnPaymentActionSheet(payment: Payment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the returned root to the dialog fragment.
        binding = ActionSheetPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The format argument is a literal, so the label always shows the same amount.
        binding.buttonSubmit.text = getString(R.string.confirm_pay, "\u00a530")
        binding.buttonSubmit.setOnClickListener {
            dismiss()
            // Every confirm reports Payment.Alipay; there is no other choice on this sheet.
            listener.finishOnPaymentActionSheet(Payment.Alipay)
        }
    }

}
