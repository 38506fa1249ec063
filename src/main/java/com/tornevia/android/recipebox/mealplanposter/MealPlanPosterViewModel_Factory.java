/*
 * Builds MealPlanPosterViewModel instances for Dagger in two steps. First, newInstance injects
 * GetUserDataUseCase and UiMealPlanItemMapper through the constructor. Then
 * BaseViewModel_MembersInjector injects GetThemeBrandUseCase into a field. The three providers are
 * stored at construction and queried again on every get call.
 */
package com.tornevia.android.recipebox.mealplanposter;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiMealPlanItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealPlanPosterViewModel_Factory implements Factory<MealPlanPosterViewModel> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<UiMealPlanItemMapper> uiMealPlanItemMapperProvider;

  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public MealPlanPosterViewModel_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UiMealPlanItemMapper> uiMealPlanItemMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.uiMealPlanItemMapperProvider = uiMealPlanItemMapperProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public MealPlanPosterViewModel get() {
    // The constructor arguments are fetched first. The theme use case is not a constructor
    // parameter, so it cannot be passed here.
    MealPlanPosterViewModel instance = newInstance(getUserDataUseCaseProvider.get(), uiMealPlanItemMapperProvider.get());
    // This must run before the instance is returned, or callers would receive a view model whose
    // theme use case was never set.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  public static MealPlanPosterViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UiMealPlanItemMapper> uiMealPlanItemMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new MealPlanPosterViewModel_Factory(getUserDataUseCaseProvider, uiMealPlanItemMapperProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Performs constructor injection only. A caller using this directly must supply the theme use
   * case itself.
   */
  public static MealPlanPosterViewModel newInstance(GetUserDataUseCase getUserDataUseCase,
      UiMealPlanItemMapper uiMealPlanItemMapper) {
    return new MealPlanPosterViewModel(getUserDataUseCase, uiMealPlanItemMapper);
  }
}
