/*
 * Builds AddShoppinglistItemsViewModel instances from seven providers. get() pulls one value from
 * each of the six constructor providers and passes them to newInstance in constructor order. It
 * then hands the seventh value, the theme-brand use case, to BaseViewModel_MembersInjector, so
 * that field is set before the instance is returned. create only wraps the constructor.
 * newInstance builds the view model from values the caller already holds and leaves the
 * theme-brand field unset.
 */
package com.tornevia.android.recipebox.addshoppinglistitems;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.ClearRecentShoppinglistItemsUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetShoppinglistUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.InsertShoppinglistItemsUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.PutRecentShoppinglistItemsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AddShoppinglistItemsViewModel_Factory implements Factory<AddShoppinglistItemsViewModel> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Supplies the InsertShoppinglistItemsUseCase that becomes the constructor's third argument,
   * even though the field is named for creating an item.
   */
  private final Provider<InsertShoppinglistItemsUseCase> createItemUseCaseProvider;

  private final Provider<PutRecentShoppinglistItemsUseCase> putRecentItemsUseCaseProvider;

  private final Provider<ClearRecentShoppinglistItemsUseCase> clearRecentItemsUseCaseProvider;

  private final Provider<GetShoppinglistUseCase> getShoppinglistUseCaseProvider;

  /**
   * Not a constructor argument: its value is written into the view model by field injection after
   * construction.
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get() runs.
   */
  public AddShoppinglistItemsViewModel_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<InsertShoppinglistItemsUseCase> createItemUseCaseProvider,
      Provider<PutRecentShoppinglistItemsUseCase> putRecentItemsUseCaseProvider,
      Provider<ClearRecentShoppinglistItemsUseCase> clearRecentItemsUseCaseProvider,
      Provider<GetShoppinglistUseCase> getShoppinglistUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.createItemUseCaseProvider = createItemUseCaseProvider;
    this.putRecentItemsUseCaseProvider = putRecentItemsUseCaseProvider;
    this.clearRecentItemsUseCaseProvider = clearRecentItemsUseCaseProvider;
    this.getShoppinglistUseCaseProvider = getShoppinglistUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public AddShoppinglistItemsViewModel get() {
    // Each provider is asked once per call and newInstance always uses new, so every get() returns
    // a separate view model. The arguments must follow the constructor's parameter order.
    AddShoppinglistItemsViewModel instance = newInstance(getUserDataUseCaseProvider.get(), ioDispatcherProvider.get(), createItemUseCaseProvider.get(), putRecentItemsUseCaseProvider.get(), clearRecentItemsUseCaseProvider.get(), getShoppinglistUseCaseProvider.get());
    // This runs after the constructor has returned, so code in the constructor cannot yet see the
    // theme-brand use case; anything that reads it must run later.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it keeps the seven providers and resolves none of them.
   */
  public static AddShoppinglistItemsViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<InsertShoppinglistItemsUseCase> createItemUseCaseProvider,
      Provider<PutRecentShoppinglistItemsUseCase> putRecentItemsUseCaseProvider,
      Provider<ClearRecentShoppinglistItemsUseCase> clearRecentItemsUseCaseProvider,
      Provider<GetShoppinglistUseCase> getShoppinglistUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new AddShoppinglistItemsViewModel_Factory(getUserDataUseCaseProvider, ioDispatcherProvider, createItemUseCaseProvider, putRecentItemsUseCaseProvider, clearRecentItemsUseCaseProvider, getShoppinglistUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Creates the view model without setting the theme-brand field. A caller that uses this directly
   * must set that field separately, for example through
   * AddShoppinglistItemsViewModel_MembersInjector.
   */
  public static AddShoppinglistItemsViewModel newInstance(
      GetUserDataUseCase getUserDataUseCase, CoroutineDispatcher ioDispatcher,
      InsertShoppinglistItemsUseCase createItemUseCase,
      PutRecentShoppinglistItemsUseCase putRecentItemsUseCase,
      ClearRecentShoppinglistItemsUseCase clearRecentItemsUseCase,
      GetShoppinglistUseCase getShoppinglistUseCase) {
    return new AddShoppinglistItemsViewModel(getUserDataUseCase, ioDispatcher, createItemUseCase, putRecentItemsUseCase, clearRecentItemsUseCase, getShoppinglistUseCase);
  }
}
