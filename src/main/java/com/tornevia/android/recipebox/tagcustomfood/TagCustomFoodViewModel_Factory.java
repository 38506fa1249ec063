/*
 * Builds TagCustomFoodViewModel instances for Dagger from eight providers: seven feed the
 * constructor, and the eighth supplies the theme-brand use case afterwards through
 * BaseViewModel_MembersInjector. Each get() call asks every provider for a value again, so whether
 * objects are shared depends on how the providers are scoped, not on this class. The static
 * newInstance is the constructor-only path and leaves the theme-brand member unset. create only
 * wraps the providers and resolves none of them.
 */
package com.tornevia.android.recipebox.tagcustomfood;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.InsertShoppinglistItemsUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteCustomFoodUseCase;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiCustomFoodMapper;
import com.tornevia.android.recipebox.tagcustomfood.usecases.GetCustomFoodListOfTagUseCase;
import com.tornevia.android.recipebox.tagcustomfood.usecases.RequestCustomFoodListOfTagUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TagCustomFoodViewModel_Factory implements Factory<TagCustomFoodViewModel> {
  /**
   * Supplies the CoroutineDispatcher passed as the view model's first constructor argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<RequestCustomFoodListOfTagUseCase> requestItemListUseCaseProvider;

  private final Provider<GetCustomFoodListOfTagUseCase> getItemListUseCaseProvider;

  private final Provider<RequestDeleteCustomFoodUseCase> deleteCustomFoodUseCaseProvider;

  private final Provider<InsertShoppinglistItemsUseCase> insertShoppinglistItemsUseCaseProvider;

  private final Provider<UiCustomFoodMapper> uiMapperProvider;

  /**
   * Unlike the other seven providers, this one is not used by newInstance; get() applies it by
   * member injection after construction.
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public TagCustomFoodViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<RequestCustomFoodListOfTagUseCase> requestItemListUseCaseProvider,
      Provider<GetCustomFoodListOfTagUseCase> getItemListUseCaseProvider,
      Provider<RequestDeleteCustomFoodUseCase> deleteCustomFoodUseCaseProvider,
      Provider<InsertShoppinglistItemsUseCase> insertShoppinglistItemsUseCaseProvider,
      Provider<UiCustomFoodMapper> uiMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    // Only stores the providers and resolves none of them, so a failing provider shows up when
    // get() runs, not here.
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.requestItemListUseCaseProvider = requestItemListUseCaseProvider;
    this.getItemListUseCaseProvider = getItemListUseCaseProvider;
    this.deleteCustomFoodUseCaseProvider = deleteCustomFoodUseCaseProvider;
    this.insertShoppinglistItemsUseCaseProvider = insertShoppinglistItemsUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public TagCustomFoodViewModel get() {
    // Resolves the seven constructor providers with one get() each, in the order newInstance
    // declares its parameters, and builds the view model; the theme-brand provider is left for the
    // next step.
    TagCustomFoodViewModel instance = newInstance(ioDispatcherProvider.get(), getUserDataUseCaseProvider.get(), requestItemListUseCaseProvider.get(), getItemListUseCaseProvider.get(), deleteCustomFoodUseCaseProvider.get(), insertShoppinglistItemsUseCaseProvider.get(), uiMapperProvider.get());
    // Member injection runs after the constructor returns, so the theme-brand use case is not yet
    // set while the view model's constructor and field initializers execute.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring the graph; it does the same as the constructor and resolves no
   * provider.
   */
  public static TagCustomFoodViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<RequestCustomFoodListOfTagUseCase> requestItemListUseCaseProvider,
      Provider<GetCustomFoodListOfTagUseCase> getItemListUseCaseProvider,
      Provider<RequestDeleteCustomFoodUseCase> deleteCustomFoodUseCaseProvider,
      Provider<InsertShoppinglistItemsUseCase> insertShoppinglistItemsUseCaseProvider,
      Provider<UiCustomFoodMapper> uiMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new TagCustomFoodViewModel_Factory(ioDispatcherProvider, getUserDataUseCaseProvider, requestItemListUseCaseProvider, getItemListUseCaseProvider, deleteCustomFoodUseCaseProvider, insertShoppinglistItemsUseCaseProvider, uiMapperProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Constructs the view model directly without member injection, so a caller using only this
   * method must set the theme-brand use case itself, as get() does.
   */
  public static TagCustomFoodViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetUserDataUseCase getUserDataUseCase,
      RequestCustomFoodListOfTagUseCase requestItemListUseCase,
      GetCustomFoodListOfTagUseCase getItemListUseCase,
      RequestDeleteCustomFoodUseCase deleteCustomFoodUseCase,
      InsertShoppinglistItemsUseCase insertShoppinglistItemsUseCase, UiCustomFoodMapper uiMapper) {
    return new TagCustomFoodViewModel(ioDispatcher, getUserDataUseCase, requestItemListUseCase, getItemListUseCase, deleteCustomFoodUseCase, insertShoppinglistItemsUseCase, uiMapper);
  }
}
