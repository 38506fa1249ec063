/*
 * Builds PantryViewModel instances for Dagger from nine providers held as fields. get() takes one
 * value from each of the first eight providers and passes them to the constructor through
 * newInstance. It then sets the ninth, the theme brand use case, on the finished object through
 * BaseViewModel_MembersInjector. create is the static way to wire the providers in. newInstance
 * skips the member step, so a view model built through it alone lacks the theme brand use case.
 */
package com.tornevia.android.recipebox.pantry;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.InsertShoppinglistItemsUseCase;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiPantryMapper;
import com.tornevia.android.recipebox.pantry.usecases.DeletePantryItemsUseCase;
import com.tornevia.android.recipebox.pantry.usecases.GetPantryItemsUseCase;
import com.tornevia.android.recipebox.pantry.usecases.RequestPantryItemsUseCase;
import com.tornevia.android.recipebox.pantry.usecases.RequestUpdatePantryItemQuantityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PantryViewModel_Factory implements Factory<PantryViewModel> {
  /**
   * Each field supplies one dependency, and its provider is asked again on every get() call, so
   * whether instances are shared depends on how that provider is bound.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<RequestPantryItemsUseCase> requestItemsUseCaseProvider;

  private final Provider<GetPantryItemsUseCase> getItemsUseCaseProvider;

  private final Provider<RequestUpdatePantryItemQuantityUseCase> updateItemQuantityUseCaseProvider;

  private final Provider<DeletePantryItemsUseCase> deleteItemsUseCaseProvider;

  private final Provider<InsertShoppinglistItemsUseCase> insertShoppinglistItemsUseCaseProvider;

  private final Provider<UiPantryMapper> uiMapperProvider;

  /**
   * Unlike the other eight, this provider is not passed to the constructor; its value is set on
   * the built instance through the base class member injector.
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public PantryViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<RequestPantryItemsUseCase> requestItemsUseCaseProvider,
      Provider<GetPantryItemsUseCase> getItemsUseCaseProvider,
      Provider<RequestUpdatePantryItemQuantityUseCase> updateItemQuantityUseCaseProvider,
      Provider<DeletePantryItemsUseCase> deleteItemsUseCaseProvider,
      Provider<InsertShoppinglistItemsUseCase> insertShoppinglistItemsUseCaseProvider,
      Provider<UiPantryMapper> uiMapperProvider, Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.requestItemsUseCaseProvider = requestItemsUseCaseProvider;
    this.getItemsUseCaseProvider = getItemsUseCaseProvider;
    this.updateItemQuantityUseCaseProvider = updateItemQuantityUseCaseProvider;
    this.deleteItemsUseCaseProvider = deleteItemsUseCaseProvider;
    this.insertShoppinglistItemsUseCaseProvider = insertShoppinglistItemsUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public PantryViewModel get() {
    // Argument order must match the PantryViewModel constructor, dispatcher first and UI mapper
    // last; the theme brand provider is left out here.
    PantryViewModel instance = newInstance(ioDispatcherProvider.get(), getUserDataUseCaseProvider.get(), requestItemsUseCaseProvider.get(), getItemsUseCaseProvider.get(), updateItemQuantityUseCaseProvider.get(), deleteItemsUseCaseProvider.get(), insertShoppinglistItemsUseCaseProvider.get(), uiMapperProvider.get());
    // Runs after construction because the theme brand use case is a member of the base view model
    // rather than a constructor parameter.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it returns a new factory on every call rather than a
   * shared one.
   */
  public static PantryViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<RequestPantryItemsUseCase> requestItemsUseCaseProvider,
      Provider<GetPantryItemsUseCase> getItemsUseCaseProvider,
      Provider<RequestUpdatePantryItemQuantityUseCase> updateItemQuantityUseCaseProvider,
      Provider<DeletePantryItemsUseCase> deleteItemsUseCaseProvider,
      Provider<InsertShoppinglistItemsUseCase> insertShoppinglistItemsUseCaseProvider,
      Provider<UiPantryMapper> uiMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new PantryViewModel_Factory(ioDispatcherProvider, getUserDataUseCaseProvider, requestItemsUseCaseProvider, getItemsUseCaseProvider, updateItemQuantityUseCaseProvider, deleteItemsUseCaseProvider, insertShoppinglistItemsUseCaseProvider, uiMapperProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Calls the constructor directly with ready values; unlike get(), it does no member injection,
   * so a caller must set the theme brand use case itself if it is needed.
   */
  public static PantryViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetUserDataUseCase getUserDataUseCase, RequestPantryItemsUseCase requestItemsUseCase,
      GetPantryItemsUseCase getItemsUseCase,
      RequestUpdatePantryItemQuantityUseCase updateItemQuantityUseCase,
      DeletePantryItemsUseCase deleteItemsUseCase,
      InsertShoppinglistItemsUseCase insertShoppinglistItemsUseCase, UiPantryMapper uiMapper) {
    return new PantryViewModel(ioDispatcher, getUserDataUseCase, requestItemsUseCase, getItemsUseCase, updateItemQuantityUseCase, deleteItemsUseCase, insertShoppinglistItemsUseCase, uiMapper);
  }
}
