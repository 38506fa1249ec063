/*
 * Builds AddToMealPlanViewModel instances for Dagger from three providers that are stored once and
 * reused by every get() call. Each get() takes the dispatcher and the insert use case for the
 * constructor, then sets the theme-brand use case on the new object through the base view model's
 * members injector. Whether two instances share dependencies depends on the providers' own
 * scoping, not on this class.
 */
package com.tornevia.android.recipebox.addtomealplan;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.InsertMealPlanItemUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AddToMealPlanViewModel_Factory implements Factory<AddToMealPlanViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<InsertMealPlanItemUseCase> insertUseCaseProvider;

  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public AddToMealPlanViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<InsertMealPlanItemUseCase> insertUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.insertUseCaseProvider = insertUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public AddToMealPlanViewModel get() {
    // If either provider throws here, no instance is created and the theme-brand provider is never
    // asked for a value.
    AddToMealPlanViewModel instance = newInstance(ioDispatcherProvider.get(), insertUseCaseProvider.get());
    // This runs after construction because the theme-brand use case is a member and not a
    // constructor parameter.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  public static AddToMealPlanViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<InsertMealPlanItemUseCase> insertUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new AddToMealPlanViewModel_Factory(ioDispatcherProvider, insertUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Takes ready dependencies instead of providers and only calls the constructor, so an instance
   * built this way lacks the theme-brand member that get() adds.
   */
  public static AddToMealPlanViewModel newInstance(CoroutineDispatcher ioDispatcher,
      InsertMealPlanItemUseCase insertUseCase) {
    return new AddToMealPlanViewModel(ioDispatcher, insertUseCase);
  }
}
