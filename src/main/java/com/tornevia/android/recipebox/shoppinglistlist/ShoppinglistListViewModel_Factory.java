/*
 * Builds ShoppinglistListViewModel instances for Dagger from six providers kept in final fields.
 * Each get call asks every provider for a value once, builds the view model with five of them
 * through newInstance, then passes the instance and the theme-brand use case to
 * BaseViewModel_MembersInjector. The member step needs the constructed object, so it follows
 * construction. create wraps the providers in a new factory, and newInstance constructs directly
 * from ready values and leaves out the theme-brand step.
 */
package com.tornevia.android.recipebox.shoppinglistlist;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetShoppinglistListUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.InsertShoppinglistUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestShoppinglistListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ShoppinglistListViewModel_Factory implements Factory<ShoppinglistListViewModel> {
  /**
   * Providers are held unresolved; each get call queries them again for the new view model.
   */
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetShoppinglistListUseCase> getItemsUseCaseProvider;

  private final Provider<RequestShoppinglistListUseCase> requestItemsUseCaseProvider;

  private final Provider<InsertShoppinglistUseCase> insertShoppinglistUseCaseProvider;

  /**
   * Not a constructor argument; get uses it only after construction, through
   * BaseViewModel_MembersInjector.
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public ShoppinglistListViewModel_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetShoppinglistListUseCase> getItemsUseCaseProvider,
      Provider<RequestShoppinglistListUseCase> requestItemsUseCaseProvider,
      Provider<InsertShoppinglistUseCase> insertShoppinglistUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getItemsUseCaseProvider = getItemsUseCaseProvider;
    this.requestItemsUseCaseProvider = requestItemsUseCaseProvider;
    this.insertShoppinglistUseCaseProvider = insertShoppinglistUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public ShoppinglistListViewModel get() {
    // Order must match the constructor: user data, IO dispatcher, get-list, request-list, then
    // insert-shoppinglist use case.
    ShoppinglistListViewModel instance = newInstance(getUserDataUseCaseProvider.get(), ioDispatcherProvider.get(), getItemsUseCaseProvider.get(), requestItemsUseCaseProvider.get(), insertShoppinglistUseCaseProvider.get());
    // Runs only after newInstance, since it writes into the object just built; skipping it leaves
    // the view model without the theme-brand use case from this factory.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  public static ShoppinglistListViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetShoppinglistListUseCase> getItemsUseCaseProvider,
      Provider<RequestShoppinglistListUseCase> requestItemsUseCaseProvider,
      Provider<InsertShoppinglistUseCase> insertShoppinglistUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    // Passes the providers through unchanged; none is called until get runs.
    return new ShoppinglistListViewModel_Factory(getUserDataUseCaseProvider, ioDispatcherProvider, getItemsUseCaseProvider, requestItemsUseCaseProvider, insertShoppinglistUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Constructs from five ready values and does not set the theme-brand use case, so direct callers
   * must inject it themselves.
   */
  public static ShoppinglistListViewModel newInstance(GetUserDataUseCase getUserDataUseCase,
      CoroutineDispatcher ioDispatcher, GetShoppinglistListUseCase getItemsUseCase,
      RequestShoppinglistListUseCase requestItemsUseCase,
      InsertShoppinglistUseCase insertShoppinglistUseCase) {
    return new ShoppinglistListViewModel(getUserDataUseCase, ioDispatcher, getItemsUseCase, requestItemsUseCase, insertShoppinglistUseCase);
  }
}
