/*
 * Creates FoodDetailViewModel objects for Dagger from two providers, one for the GetFood use case
 * and one for UiFoodDetailMapper. The static create method only wraps the providers and resolves
 * neither of them. get resolves both and passes them to newInstance in constructor order.
 */
package com.tornevia.android.recipebox.fooddetail.presentation;

import com.tornevia.android.recipebox.common.presentation.model.mappers.UiFoodDetailMapper;
import com.tornevia.android.recipebox.fooddetail.usecases.GetFood;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodDetailViewModel_Factory implements Factory<FoodDetailViewModel> {
  private final Provider<GetFood> getFoodProvider;

  private final Provider<UiFoodDetailMapper> uiFoodDetailMapperProvider;

  public FoodDetailViewModel_Factory(Provider<GetFood> getFoodProvider,
      Provider<UiFoodDetailMapper> uiFoodDetailMapperProvider) {
    this.getFoodProvider = getFoodProvider;
    this.uiFoodDetailMapperProvider = uiFoodDetailMapperProvider;
  }

  @Override
  public FoodDetailViewModel get() {
    // Both providers are asked again on every call, GetFood first and then the mapper, so each
    // call yields a fresh view model.
    return newInstance(getFoodProvider.get(), uiFoodDetailMapperProvider.get());
  }

  public static FoodDetailViewModel_Factory create(Provider<GetFood> getFoodProvider,
      Provider<UiFoodDetailMapper> uiFoodDetailMapperProvider) {
    return new FoodDetailViewModel_Factory(getFoodProvider, uiFoodDetailMapperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static FoodDetailViewModel newInstance(GetFood getFood,
      UiFoodDetailMapper uiFoodDetailMapper) {
    return new FoodDetailViewModel(getFood, uiFoodDetailMapper);
  }
}
