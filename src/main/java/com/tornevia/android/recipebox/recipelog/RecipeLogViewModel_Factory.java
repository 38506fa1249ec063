/*
 * Builds RecipeLogViewModel instances for Dagger from five stored providers. get() takes one value
 * from each provider, passes four of them to the constructor through newInstance, and then sets
 * the theme-brand use case on the new object through the base view model's member injector. Every
 * get() call asks each provider again, so whether dependencies are shared depends on how those
 * providers were bound. create is the static entry point for building the factory. newInstance
 * constructs the view model from explicit arguments and skips the field step.
 */
package com.tornevia.android.recipebox.recipelog;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetMealPlanItemLogUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestMealPlanItemLogUseCase;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiLogItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RecipeLogViewModel_Factory implements Factory<RecipeLogViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetMealPlanItemLogUseCase> getItemLogUseCaseProvider;

  private final Provider<RequestMealPlanItemLogUseCase> requestItemLogUseCaseProvider;

  private final Provider<UiLogItemMapper> uiLogItemMapperProvider;

  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public RecipeLogViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetMealPlanItemLogUseCase> getItemLogUseCaseProvider,
      Provider<RequestMealPlanItemLogUseCase> requestItemLogUseCaseProvider,
      Provider<UiLogItemMapper> uiLogItemMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getItemLogUseCaseProvider = getItemLogUseCaseProvider;
    this.requestItemLogUseCaseProvider = requestItemLogUseCaseProvider;
    this.uiLogItemMapperProvider = uiLogItemMapperProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public RecipeLogViewModel get() {
    // The arguments follow newInstance's parameter order: dispatcher, log getter, log requester,
    // then mapper.
    RecipeLogViewModel instance = newInstance(ioDispatcherProvider.get(), getItemLogUseCaseProvider.get(), requestItemLogUseCaseProvider.get(), uiLogItemMapperProvider.get());
    // This runs only after construction, so the theme-brand use case is not yet set while the
    // RecipeLogViewModel constructor and its initialisers run.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  public static RecipeLogViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetMealPlanItemLogUseCase> getItemLogUseCaseProvider,
      Provider<RequestMealPlanItemLogUseCase> requestItemLogUseCaseProvider,
      Provider<UiLogItemMapper> uiLogItemMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new RecipeLogViewModel_Factory(ioDispatcherProvider, getItemLogUseCaseProvider, requestItemLogUseCaseProvider, uiLogItemMapperProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * No theme-brand use case is passed here. An instance built only by this method lacks that
   * member until injectGetThemeBrandUseCase is applied to it.
   */
  public static RecipeLogViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetMealPlanItemLogUseCase getItemLogUseCase,
      RequestMealPlanItemLogUseCase requestItemLogUseCase, UiLogItemMapper uiLogItemMapper) {
    return new RecipeLogViewModel(ioDispatcher, getItemLogUseCase, requestItemLogUseCase, uiLogItemMapper);
  }
}
