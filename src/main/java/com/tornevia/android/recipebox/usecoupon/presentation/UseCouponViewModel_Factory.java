/*
 * Builds UseCouponViewModel objects. Each get asks the UseCoupon provider and the dispatchers
 * provider for a value and passes both to newInstance, which calls the constructor.
 */
package com.tornevia.android.recipebox.usecoupon.presentation;

import com.tornevia.android.recipebox.common.utils.DispatchersProvider;
import com.tornevia.android.recipebox.usecoupon.usecases.UseCoupon;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCouponViewModel_Factory implements Factory<UseCouponViewModel> {
  private final Provider<UseCoupon> useCouponProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public UseCouponViewModel_Factory(Provider<UseCoupon> useCouponProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.useCouponProvider = useCouponProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UseCouponViewModel get() {
    // The use case is fetched before the dispatchers, matching the constructor's parameter order.
    return newInstance(useCouponProvider.get(), dispatchersProvider.get());
  }

  public static UseCouponViewModel_Factory create(Provider<UseCoupon> useCouponProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UseCouponViewModel_Factory(useCouponProvider, dispatchersProvider);
  }

  /**
   * Unlike TopicSquareViewModel, the use case comes first here and the dispatchers second.
   * Swapping them would not compile, since the two types differ.
   */
  public static UseCouponViewModel newInstance(UseCoupon useCoupon,
      DispatchersProvider dispatchersProvider) {
    return new UseCouponViewModel(useCoupon, dispatchersProvider);
  }
}
