/*
 * Produces PaymentViewModel objects from four stored providers: order creation, account-info
 * update, VIP payment request and dispatchers. Each get() resolves all four and hands them to
 * newInstance, which calls the view model's constructor. create() wraps this class's constructor,
 * and newInstance lets code that already holds the four dependencies skip the providers.
 */
package com.tornevia.android.recipebox.payment.presentation;

import com.tornevia.android.recipebox.common.utils.DispatchersProvider;
import com.tornevia.android.recipebox.payment.usecases.CreateAlipayOrder;
import com.tornevia.android.recipebox.payment.usecases.RequestVipPayment;
import com.tornevia.android.recipebox.payment.usecases.UpdateAccountInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  /**
   * Each field is read only in get(), so the providers must be usable when get() runs, not just
   * when this factory is built.
   */
  private final Provider<CreateAlipayOrder> createAlipayOrderProvider;

  private final Provider<UpdateAccountInfo> updateAccountInfoProvider;

  private final Provider<RequestVipPayment> requestVipPaymentProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public PaymentViewModel_Factory(Provider<CreateAlipayOrder> createAlipayOrderProvider,
      Provider<UpdateAccountInfo> updateAccountInfoProvider,
      Provider<RequestVipPayment> requestVipPaymentProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.createAlipayOrderProvider = createAlipayOrderProvider;
    this.updateAccountInfoProvider = updateAccountInfoProvider;
    this.requestVipPaymentProvider = requestVipPaymentProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Argument order is order use case, account update, payment request, dispatchers, matching the
    // constructor. The four types all differ, so a swap fails to compile.
    return newInstance(createAlipayOrderProvider.get(), updateAccountInfoProvider.get(), requestVipPaymentProvider.get(), dispatchersProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<CreateAlipayOrder> createAlipayOrderProvider,
      Provider<UpdateAccountInfo> updateAccountInfoProvider,
      Provider<RequestVipPayment> requestVipPaymentProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new PaymentViewModel_Factory(createAlipayOrderProvider, updateAccountInfoProvider, requestVipPaymentProvider, dispatchersProvider);
  }

  /**
   * The view model receives exactly the instances passed in, and each call builds a new one.
   */
  public static PaymentViewModel newInstance(CreateAlipayOrder createAlipayOrder,
      UpdateAccountInfo updateAccountInfo, RequestVipPayment requestVipPayment,
      DispatchersProvider dispatchersProvider) {
    return new PaymentViewModel(createAlipayOrder, updateAccountInfo, requestVipPayment, dispatchersProvider);
  }
}
