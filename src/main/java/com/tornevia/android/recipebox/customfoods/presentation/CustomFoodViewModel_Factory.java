/*
 * Builds CustomFoodViewModel instances for Dagger. It keeps one javax.inject Provider for each of
 * the five constructor dependencies and resolves them only when get is called. The constructor and
 * create just store the providers. get pulls a value from each provider and hands all five to
 * newInstance, which calls the view model constructor directly. Because providers are resolved on
 * every get call, each view model receives whatever instances the providers' scopes supply at that
 * moment.
 */
package com.tornevia.android.recipebox.customfoods.presentation;

import com.tornevia.android.recipebox.common.domain.usecases.GetCustomFoods;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCustomFoods;
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiCustomFoodMapper;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;
import com.tornevia.android.recipebox.customfoods.usecases.RequestDeleteCustomFoods;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomFoodViewModel_Factory implements Factory<CustomFoodViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestCustomFoods> requestCustomFoodsProvider;

  private final Provider<GetCustomFoods> getCustomFoodsProvider;

  private final Provider<RequestDeleteCustomFoods> requestDeleteItemsProvider;

  private final Provider<UiCustomFoodMapper> uiFoodMapperProvider;

  public CustomFoodViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestCustomFoods> requestCustomFoodsProvider,
      Provider<GetCustomFoods> getCustomFoodsProvider,
      Provider<RequestDeleteCustomFoods> requestDeleteItemsProvider,
      Provider<UiCustomFoodMapper> uiFoodMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestCustomFoodsProvider = requestCustomFoodsProvider;
    this.getCustomFoodsProvider = getCustomFoodsProvider;
    this.requestDeleteItemsProvider = requestDeleteItemsProvider;
    this.uiFoodMapperProvider = uiFoodMapperProvider;
  }

  @Override
  public CustomFoodViewModel get() {
    // Java evaluates these arguments left to right, so the dispatchers are resolved first and the
    // mapper last, following the view model constructor's parameter order.
    return newInstance(dispatchersProvider.get(), requestCustomFoodsProvider.get(), getCustomFoodsProvider.get(), requestDeleteItemsProvider.get(), uiFoodMapperProvider.get());
  }

  /**
   * Static alternative to the constructor with identical behaviour. No provider is null-checked
   * here, so a null provider surfaces only when get dereferences it.
   */
  public static CustomFoodViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestCustomFoods> requestCustomFoodsProvider,
      Provider<GetCustomFoods> getCustomFoodsProvider,
      Provider<RequestDeleteCustomFoods> requestDeleteItemsProvider,
      Provider<UiCustomFoodMapper> uiFoodMapperProvider) {
    return new CustomFoodViewModel_Factory(dispatchersProvider, requestCustomFoodsProvider, getCustomFoodsProvider, requestDeleteItemsProvider, uiFoodMapperProvider);
  }

  /**
   * Builds the view model from concrete dependencies without any providers. The arguments go
   * straight to the constructor in the same order.
   */
  public static CustomFoodViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestCustomFoods requestCustomFoods, GetCustomFoods getCustomFoods,
      RequestDeleteCustomFoods requestDeleteItems, UiCustomFoodMapper uiFoodMapper) {
    return new CustomFoodViewModel(dispatchersProvider, requestCustomFoods, getCustomFoods, requestDeleteItems, uiFoodMapper);
  }
}
