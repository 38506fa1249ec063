/*
 * Builds AddToShoppinglistViewModel instances for Dagger from six providers held for the factory's
 * lifetime. Each get() takes one value from five of them and passes them to the constructor in a
 * fixed order: the dispatcher, the user-data use case, the two plan-request use cases, and the
 * item-insert use case. It then sets the sixth value, the theme-brand use case, through the base
 * view model's members injector before returning the instance.
 */
package com.tornevia.android.recipebox.addtoshoppinglist;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.InsertShoppinglistItemsUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestShoppinglistPlanToAddMealPlanUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestShoppinglistPlanToAddRecipeItemsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AddToShoppinglistViewModel_Factory implements Factory<AddToShoppinglistViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  /**
   * These two plan-request providers have different types, so passing them to the constructor in
   * the wrong order fails to compile instead of silently wiring them backwards.
   */
  private final Provider<RequestShoppinglistPlanToAddRecipeItemsUseCase> requestPlanToAddRecipeItemsUseCaseProvider;

  private final Provider<RequestShoppinglistPlanToAddMealPlanUseCase> requestPlanToAddMealPlanUseCaseProvider;

  /**
   * Supplies the InsertShoppinglistItemsUseCase, which get() and newInstance pass as the last
   * constructor argument.
   */
  private final Provider<InsertShoppinglistItemsUseCase> createItemUseCaseProvider;

  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  /**
   * The constructor only stores the providers and requests no dependency, so building the factory
   * has no effect until get() runs.
   */
  public AddToShoppinglistViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<RequestShoppinglistPlanToAddRecipeItemsUseCase> requestPlanToAddRecipeItemsUseCaseProvider,
      Provider<RequestShoppinglistPlanToAddMealPlanUseCase> requestPlanToAddMealPlanUseCaseProvider,
      Provider<InsertShoppinglistItemsUseCase> createItemUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.requestPlanToAddRecipeItemsUseCaseProvider = requestPlanToAddRecipeItemsUseCaseProvider;
    this.requestPlanToAddMealPlanUseCaseProvider = requestPlanToAddMealPlanUseCaseProvider;
    this.createItemUseCaseProvider = createItemUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public AddToShoppinglistViewModel get() {
    // Arguments are evaluated left to right. If any provider throws, no instance is created and
    // the theme-brand provider is never asked for a value.
    AddToShoppinglistViewModel instance = newInstance(ioDispatcherProvider.get(), getUserDataUseCaseProvider.get(), requestPlanToAddRecipeItemsUseCaseProvider.get(), requestPlanToAddMealPlanUseCaseProvider.get(), createItemUseCaseProvider.get());
    // This runs after construction because the theme-brand use case is a member and not a
    // constructor parameter. An object made by newInstance alone would not have it.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  /**
   * A static entry point equivalent to the constructor that passes the six providers through in
   * the same order.
   */
  public static AddToShoppinglistViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<RequestShoppinglistPlanToAddRecipeItemsUseCase> requestPlanToAddRecipeItemsUseCaseProvider,
      Provider<RequestShoppinglistPlanToAddMealPlanUseCase> requestPlanToAddMealPlanUseCaseProvider,
      Provider<InsertShoppinglistItemsUseCase> createItemUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new AddToShoppinglistViewModel_Factory(ioDispatcherProvider, getUserDataUseCaseProvider, requestPlanToAddRecipeItemsUseCaseProvider, requestPlanToAddMealPlanUseCaseProvider, createItemUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Takes ready dependencies instead of providers and only performs the constructor call, leaving
   * the theme-brand member unset.
   */
  public static AddToShoppinglistViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetUserDataUseCase getUserDataUseCase,
      RequestShoppinglistPlanToAddRecipeItemsUseCase requestPlanToAddRecipeItemsUseCase,
      RequestShoppinglistPlanToAddMealPlanUseCase requestPlanToAddMealPlanUseCase,
      InsertShoppinglistItemsUseCase createItemUseCase) {
    return new AddToShoppinglistViewModel(ioDispatcher, getUserDataUseCase, requestPlanToAddRecipeItemsUseCase, requestPlanToAddMealPlanUseCase, createItemUseCase);
  }
}
