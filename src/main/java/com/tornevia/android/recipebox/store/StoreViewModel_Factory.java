/*
 * Builds StoreViewModel instances for Dagger in two steps: get() takes one value from each of ten
 * providers and passes them to the constructor through newInstance, then sets the theme-brand use
 * case on the finished object through BaseViewModel_MembersInjector. An object is complete only
 * after both steps, so code running inside StoreViewModel's constructor does not yet have the
 * theme-brand value. The static create and newInstance let callers build the factory or the view
 * model without going through get().
 */
package com.tornevia.android.recipebox.store;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetCustomFoodListOfStoreUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetStoreUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.InsertShoppinglistItemsUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCustomFoodListOfStoreUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteStoreUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestStoreDetailUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.StoreRemoveCustomFoodsUseCase;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiCustomFoodMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreViewModel_Factory implements Factory<StoreViewModel> {
  // The fields hold providers, not values, so nothing is resolved until get() runs, and each get()
  // call asks every provider again.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetStoreUseCase> getStoreUseCaseProvider;

  private final Provider<RequestStoreDetailUseCase> requestStoreUseCaseProvider;

  private final Provider<RequestDeleteStoreUseCase> deleteStoreUseCaseProvider;

  private final Provider<GetCustomFoodListOfStoreUseCase> getFoodsUseCaseProvider;

  private final Provider<RequestCustomFoodListOfStoreUseCase> requestFoodsUseCaseProvider;

  private final Provider<InsertShoppinglistItemsUseCase> insertShoppinglistItemsUseCaseProvider;

  private final Provider<StoreRemoveCustomFoodsUseCase> removeCustomFoodUseCaseProvider;

  private final Provider<UiCustomFoodMapper> uiCustomFoodMapperProvider;

  // This is the only one of the eleven providers not passed to the constructor; get() uses it for
  // the member-injection step that follows construction.
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  // Stores the providers without calling them, so building the factory cannot fail on a missing or
  // failing dependency; that can only surface later, in get().
  public StoreViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetStoreUseCase> getStoreUseCaseProvider,
      Provider<RequestStoreDetailUseCase> requestStoreUseCaseProvider,
      Provider<RequestDeleteStoreUseCase> deleteStoreUseCaseProvider,
      Provider<GetCustomFoodListOfStoreUseCase> getFoodsUseCaseProvider,
      Provider<RequestCustomFoodListOfStoreUseCase> requestFoodsUseCaseProvider,
      Provider<InsertShoppinglistItemsUseCase> insertShoppinglistItemsUseCaseProvider,
      Provider<StoreRemoveCustomFoodsUseCase> removeCustomFoodUseCaseProvider,
      Provider<UiCustomFoodMapper> uiCustomFoodMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getStoreUseCaseProvider = getStoreUseCaseProvider;
    this.requestStoreUseCaseProvider = requestStoreUseCaseProvider;
    this.deleteStoreUseCaseProvider = deleteStoreUseCaseProvider;
    this.getFoodsUseCaseProvider = getFoodsUseCaseProvider;
    this.requestFoodsUseCaseProvider = requestFoodsUseCaseProvider;
    this.insertShoppinglistItemsUseCaseProvider = insertShoppinglistItemsUseCaseProvider;
    this.removeCustomFoodUseCaseProvider = removeCustomFoodUseCaseProvider;
    this.uiCustomFoodMapperProvider = uiCustomFoodMapperProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public StoreViewModel get() {
    // The arguments are read left to right in the constructor's parameter order; because all ten
    // types differ, putting two in the wrong position fails to compile instead of wiring the wrong
    // object.
    StoreViewModel instance = newInstance(ioDispatcherProvider.get(), getUserDataUseCaseProvider.get(), getStoreUseCaseProvider.get(), requestStoreUseCaseProvider.get(), deleteStoreUseCaseProvider.get(), getFoodsUseCaseProvider.get(), requestFoodsUseCaseProvider.get(), insertShoppinglistItemsUseCaseProvider.get(), removeCustomFoodUseCaseProvider.get(), uiCustomFoodMapperProvider.get());
    // This must come after newInstance, since it needs the constructed instance; if it is dropped,
    // the theme-brand member stays unset on every view model this factory returns.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  // Does the same as the constructor and takes the same eleven providers in the same order.
  public static StoreViewModel_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetStoreUseCase> getStoreUseCaseProvider,
      Provider<RequestStoreDetailUseCase> requestStoreUseCaseProvider,
      Provider<RequestDeleteStoreUseCase> deleteStoreUseCaseProvider,
      Provider<GetCustomFoodListOfStoreUseCase> getFoodsUseCaseProvider,
      Provider<RequestCustomFoodListOfStoreUseCase> requestFoodsUseCaseProvider,
      Provider<InsertShoppinglistItemsUseCase> insertShoppinglistItemsUseCaseProvider,
      Provider<StoreRemoveCustomFoodsUseCase> removeCustomFoodUseCaseProvider,
      Provider<UiCustomFoodMapper> uiCustomFoodMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new StoreViewModel_Factory(ioDispatcherProvider, getUserDataUseCaseProvider, getStoreUseCaseProvider, requestStoreUseCaseProvider, deleteStoreUseCaseProvider, getFoodsUseCaseProvider, requestFoodsUseCaseProvider, insertShoppinglistItemsUseCaseProvider, removeCustomFoodUseCaseProvider, uiCustomFoodMapperProvider, getThemeBrandUseCaseProvider);
  }

  // Constructs the view model directly from ready values and performs no member injection, so a
  // caller using it alone must set the theme-brand use case itself, for example with
  // StoreViewModel_MembersInjector.
  public static StoreViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetUserDataUseCase getUserDataUseCase, GetStoreUseCase getStoreUseCase,
      RequestStoreDetailUseCase requestStoreUseCase, RequestDeleteStoreUseCase deleteStoreUseCase,
      GetCustomFoodListOfStoreUseCase getFoodsUseCase,
      RequestCustomFoodListOfStoreUseCase requestFoodsUseCase,
      InsertShoppinglistItemsUseCase insertShoppinglistItemsUseCase,
      StoreRemoveCustomFoodsUseCase removeCustomFoodUseCase, UiCustomFoodMapper uiCustomFoodMapper) {
    return new StoreViewModel(ioDispatcher, getUserDataUseCase, getStoreUseCase, requestStoreUseCase, deleteStoreUseCase, getFoodsUseCase, requestFoodsUseCase, insertShoppinglistItemsUseCase, removeCustomFoodUseCase, uiCustomFoodMapper);
  }
}
