/*
 * Creates InsertCustomFoodViewModel objects for Dagger from three providers: dispatchers, the
 * GetCustomFoods use case and the RequestCustomFoods use case. The static create method only
 * stores the providers. get resolves all three and passes them to newInstance, which always builds
 * a new view model.
 */
package com.tornevia.android.recipebox.insertmealplan.presentation.customfood;

import com.tornevia.android.recipebox.common.domain.usecases.GetCustomFoods;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCustomFoods;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertCustomFoodViewModel_Factory implements Factory<InsertCustomFoodViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetCustomFoods> getCustomFoodsProvider;

  private final Provider<RequestCustomFoods> requestCustomFoodsProvider;

  public InsertCustomFoodViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetCustomFoods> getCustomFoodsProvider,
      Provider<RequestCustomFoods> requestCustomFoodsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getCustomFoodsProvider = getCustomFoodsProvider;
    this.requestCustomFoodsProvider = requestCustomFoodsProvider;
  }

  @Override
  public InsertCustomFoodViewModel get() {
    // All three providers are queried again on each call, in constructor order: dispatchers, then
    // GetCustomFoods, then RequestCustomFoods. Because the two use case types differ, a swap would
    // fail to compile rather than mix them up.
    return newInstance(dispatchersProvider.get(), getCustomFoodsProvider.get(), requestCustomFoodsProvider.get());
  }

  public static InsertCustomFoodViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetCustomFoods> getCustomFoodsProvider,
      Provider<RequestCustomFoods> requestCustomFoodsProvider) {
    return new InsertCustomFoodViewModel_Factory(dispatchersProvider, getCustomFoodsProvider, requestCustomFoodsProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the view model directly, without
   * any provider.
   */
  public static InsertCustomFoodViewModel newInstance(DispatchersProvider dispatchersProvider,
      GetCustomFoods getCustomFoods, RequestCustomFoods requestCustomFoods) {
    return new InsertCustomFoodViewModel(dispatchersProvider, getCustomFoods, requestCustomFoods);
  }
}
