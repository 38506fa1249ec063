/*
 * Assembles a MealPlanViewModel from nine providers in two steps. The first eight values go
 * through newInstance to the constructor. Then the theme brand use case is set on the built object
 * through BaseViewModel_MembersInjector. The static create method bundles the providers into a
 * factory, and newInstance builds a view model without any member injection.
 */
package com.tornevia.android.recipebox.mealplan;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.SetMealPlanCalendarModeUseCase;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiMealPlanItemMapper;
import com.tornevia.android.recipebox.mealplan.usecases.ClearMealPlanUseCase;
import com.tornevia.android.recipebox.mealplan.usecases.DeleteMealPlanItemsUseCase;
import com.tornevia.android.recipebox.mealplan.usecases.GetMealPlanItemsUseCase;
import com.tornevia.android.recipebox.mealplan.usecases.RequestMealPlanItemsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MealPlanViewModel_Factory implements Factory<MealPlanViewModel> {
  /**
   * Each field is a provider, not a value, so nothing is resolved until get() runs.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetMealPlanItemsUseCase> getItemsUseCaseProvider;

  private final Provider<RequestMealPlanItemsUseCase> requestItemsUseCaseProvider;

  private final Provider<ClearMealPlanUseCase> clearMealPlanUseCaseProvider;

  private final Provider<DeleteMealPlanItemsUseCase> deleteItemsUseCaseProvider;

  private final Provider<SetMealPlanCalendarModeUseCase> setMealPlanCalendarModeUseCaseProvider;

  private final Provider<UiMealPlanItemMapper> uiMealPlanItemMapperProvider;

  /**
   * Only this provider's value is applied after construction rather than passed to the
   * constructor.
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  /**
   * The providers are stored in the same order as the constructor parameters of MealPlanViewModel,
   * and get() reads them in that order.
   */
  public MealPlanViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetMealPlanItemsUseCase> getItemsUseCaseProvider,
      Provider<RequestMealPlanItemsUseCase> requestItemsUseCaseProvider,
      Provider<ClearMealPlanUseCase> clearMealPlanUseCaseProvider,
      Provider<DeleteMealPlanItemsUseCase> deleteItemsUseCaseProvider,
      Provider<SetMealPlanCalendarModeUseCase> setMealPlanCalendarModeUseCaseProvider,
      Provider<UiMealPlanItemMapper> uiMealPlanItemMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getItemsUseCaseProvider = getItemsUseCaseProvider;
    this.requestItemsUseCaseProvider = requestItemsUseCaseProvider;
    this.clearMealPlanUseCaseProvider = clearMealPlanUseCaseProvider;
    this.deleteItemsUseCaseProvider = deleteItemsUseCaseProvider;
    this.setMealPlanCalendarModeUseCaseProvider = setMealPlanCalendarModeUseCaseProvider;
    this.uiMealPlanItemMapperProvider = uiMealPlanItemMapperProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public MealPlanViewModel get() {
    // Each of the eight providers is called exactly once per get(), so one view model receives one
    // value from each. Whether two view models share a use case depends on how each provider is
    // scoped.
    MealPlanViewModel instance = newInstance(ioDispatcherProvider.get(), getUserDataUseCaseProvider.get(), getItemsUseCaseProvider.get(), requestItemsUseCaseProvider.get(), clearMealPlanUseCaseProvider.get(), deleteItemsUseCaseProvider.get(), setMealPlanCalendarModeUseCaseProvider.get(), uiMealPlanItemMapperProvider.get());
    // Member injection needs a built object, so this step must follow construction. Leaving it out
    // yields a view model whose theme brand use case is never set by this factory.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    // The instance is returned only once both the constructor arguments and the injected member
    // are in place.
    return instance;
  }

  /**
   * The argument order must match the constructor's, since create passes its providers to it by
   * position.
   */
  public static MealPlanViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetMealPlanItemsUseCase> getItemsUseCaseProvider,
      Provider<RequestMealPlanItemsUseCase> requestItemsUseCaseProvider,
      Provider<ClearMealPlanUseCase> clearMealPlanUseCaseProvider,
      Provider<DeleteMealPlanItemsUseCase> deleteItemsUseCaseProvider,
      Provider<SetMealPlanCalendarModeUseCase> setMealPlanCalendarModeUseCaseProvider,
      Provider<UiMealPlanItemMapper> uiMealPlanItemMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new MealPlanViewModel_Factory(ioDispatcherProvider, getUserDataUseCaseProvider, getItemsUseCaseProvider, requestItemsUseCaseProvider, clearMealPlanUseCaseProvider, deleteItemsUseCaseProvider, setMealPlanCalendarModeUseCaseProvider, uiMealPlanItemMapperProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Builds the view model from plain values with no provider lookups. A caller that uses this
   * method directly must still set the theme brand use case, as get() does.
   */
  public static MealPlanViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetUserDataUseCase getUserDataUseCase, GetMealPlanItemsUseCase getItemsUseCase,
      RequestMealPlanItemsUseCase requestItemsUseCase, ClearMealPlanUseCase clearMealPlanUseCase,
      DeleteMealPlanItemsUseCase deleteItemsUseCase,
      SetMealPlanCalendarModeUseCase setMealPlanCalendarModeUseCase,
      UiMealPlanItemMapper uiMealPlanItemMapper) {
    return new MealPlanViewModel(ioDispatcher, getUserDataUseCase, getItemsUseCase, requestItemsUseCase, clearMealPlanUseCase, deleteItemsUseCase, setMealPlanCalendarModeUseCase, uiMealPlanItemMapper);
  }
}
