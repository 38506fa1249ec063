/*
 * Declares the one member-injection entry point for PaymentFragment.
 */
package com.tornevia.android.recipebox.payment.presentation;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
