/*
 * Shows a bottom sheet that offers Alipay or coupon payment and reports the choice to its parent
 * fragment, which must implement Listener. The binding exists only between onCreateView and
 * onDestroyView. onCreateView also captures the listener before onViewCreated wires the two
 * buttons, and each button reports its channel and then closes the sheet.
 */
package com.tornevia.android.recipebox.payment.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.recipebox.databinding.DialogPaymentChannelBinding

class PaymentChannelDialog: BottomSheetDialogFragment() {

  private var _binding: DialogPaymentChannelBinding? = null
  private lateinit var listener: Listener

  /**
   * Throws if read outside the view's lifetime, when _binding is null.
   */
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = DialogPaymentChannelBinding.inflate(inflater, container, false)
    // The cast throws if there is no parent fragment or the parent does not implement Listener.
    listener = parentFragment as Listener
    return _binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.alipay.setOnClickListener {
      listener.onSelectedPayChannel(PaymentChannel.Alipay)
      dismiss()
    }
    binding.coupon.setOnClickListener {
      listener.onSelectedPayChannel(PaymentChannel.Coupon)
      dismiss()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  interface Listener{
    fun onSelectedPayChannel(channel: PaymentChannel)
  }
  enum class PaymentChannel {
    Alipay, Coupon
  }
}
