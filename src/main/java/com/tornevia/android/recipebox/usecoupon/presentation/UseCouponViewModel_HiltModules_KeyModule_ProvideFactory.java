/*
 * Wraps KeyModule.provide as a Factory of String. get returns the UseCouponViewModel class name
 * after a null check that throws if the result were null.
 */
package com.tornevia.android.recipebox.usecoupon.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCouponViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UseCouponViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UseCouponViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily created single instance shared by every create call.
   */
  private static final class InstanceHolder {
    private static final UseCouponViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UseCouponViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
