/*
 * Builds PaymentViewModel instances in two steps. First, get draws one value from each of six
 * providers and passes them to the constructor through newInstance. Then it sets the base-class
 * theme brand use case through BaseViewModel_MembersInjector. create and the public constructor
 * only store the seven providers, and nothing is resolved until get runs. The coroutine dispatcher
 * and five use cases are constructor arguments, while GetThemeBrandUseCase is the only dependency
 * supplied after construction.
 */
package com.tornevia.android.recipebox.payment;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.main.usecases.RequestGetMeUseCase;
import com.tornevia.android.recipebox.payment.usecases.CreateAlipayOrderUseCase;
import com.tornevia.android.recipebox.payment.usecases.RequestVipPaymentUseCase;
import com.tornevia.android.recipebox.payment.usecases.UpdateAccountInfoUseCase;
import com.tornevia.android.recipebox.payment.usecases.UseCouponUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CreateAlipayOrderUseCase> createAlipayOrderUseCaseProvider;

  private final Provider<UpdateAccountInfoUseCase> updateAccountInfoUseCaseProvider;

  private final Provider<RequestVipPaymentUseCase> requestVipPaymentUseCaseProvider;

  private final Provider<RequestGetMeUseCase> requestGetMeUseCaseProvider;

  private final Provider<UseCouponUseCase> useCouponUseCaseProvider;

  /**
   * Unlike the other six providers, this one is never passed to newInstance; get applies its value
   * after construction through member injection.
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public PaymentViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CreateAlipayOrderUseCase> createAlipayOrderUseCaseProvider,
      Provider<UpdateAccountInfoUseCase> updateAccountInfoUseCaseProvider,
      Provider<RequestVipPaymentUseCase> requestVipPaymentUseCaseProvider,
      Provider<RequestGetMeUseCase> requestGetMeUseCaseProvider,
      Provider<UseCouponUseCase> useCouponUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.createAlipayOrderUseCaseProvider = createAlipayOrderUseCaseProvider;
    this.updateAccountInfoUseCaseProvider = updateAccountInfoUseCaseProvider;
    this.requestVipPaymentUseCaseProvider = requestVipPaymentUseCaseProvider;
    this.requestGetMeUseCaseProvider = requestGetMeUseCaseProvider;
    this.useCouponUseCaseProvider = useCouponUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Each of the six providers is queried on this call. The argument order must match the
    // PaymentViewModel constructor, with ioDispatcher first and useCouponUseCase last.
    PaymentViewModel instance = newInstance(ioDispatcherProvider.get(), createAlipayOrderUseCaseProvider.get(), updateAccountInfoUseCaseProvider.get(), requestVipPaymentUseCaseProvider.get(), requestGetMeUseCaseProvider.get(), useCouponUseCaseProvider.get());
    // This step must run after construction because the theme brand use case is a base-class
    // member, not a constructor parameter. Skipping it means this factory never supplies that
    // member.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  /**
   * This static creator only stores the providers. Its seven parameters keep the same order as the
   * constructor, with the theme brand provider last.
   */
  public static PaymentViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CreateAlipayOrderUseCase> createAlipayOrderUseCaseProvider,
      Provider<UpdateAccountInfoUseCase> updateAccountInfoUseCaseProvider,
      Provider<RequestVipPaymentUseCase> requestVipPaymentUseCaseProvider,
      Provider<RequestGetMeUseCase> requestGetMeUseCaseProvider,
      Provider<UseCouponUseCase> useCouponUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new PaymentViewModel_Factory(ioDispatcherProvider, createAlipayOrderUseCaseProvider, updateAccountInfoUseCaseProvider, requestVipPaymentUseCaseProvider, requestGetMeUseCaseProvider, useCouponUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, but does not inject
   * GetThemeBrandUseCase. A caller that uses this method directly must run
   * PaymentViewModel_MembersInjector or the base injector afterward.
   */
  public static PaymentViewModel newInstance(CoroutineDispatcher ioDispatcher,
      CreateAlipayOrderUseCase createAlipayOrderUseCase,
      UpdateAccountInfoUseCase updateAccountInfoUseCase,
      RequestVipPaymentUseCase requestVipPaymentUseCase, RequestGetMeUseCase requestGetMeUseCase,
      UseCouponUseCase useCouponUseCase) {
    return new PaymentViewModel(ioDispatcher, createAlipayOrderUseCase, updateAccountInfoUseCase, requestVipPaymentUseCase, requestGetMeUseCase, useCouponUseCase);
  }
}
