/*
 * Declares one method that injects a UseCouponDialog's dependencies.
 */
package com.tornevia.android.recipebox.usecoupon.presentation;

public interface UseCouponDialog_GeneratedInjector {
  void injectUseCouponDialog(UseCouponDialog useCouponDialog);
}
