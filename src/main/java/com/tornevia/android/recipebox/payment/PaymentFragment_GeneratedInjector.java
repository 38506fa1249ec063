/*
 * Declares the hook that injects dependencies into a given PaymentFragment.
 */
package com.tornevia.android.recipebox.payment;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
