/*
 * Assembles a MealPlanViewModel from eight dependencies: a DispatchersProvider, two UI mappers and
 * five meal-plan use cases. The constructor stores one Provider per dependency. On each call,
 * get() resolves every provider and passes the results to newInstance, which invokes the view
 * model's constructor. Through create(), callers get a factory object built from the same
 * providers. With newInstance, code that already holds the dependencies can skip providers
 * altogether. Beyond the stored providers, the class keeps nothing between calls.
 */
package com.tornevia.android.recipebox.mealplan.presentation;

import com.tornevia.android.recipebox.common.presentation.model.mappers.UiDailyStatisticMapper;
import com.tornevia.android.recipebox.common.presentation.model.mappers.UiMealPlanMapper;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;
import com.tornevia.android.recipebox.mealplan.usecases.ClearMealPlan;
import com.tornevia.android.recipebox.mealplan.usecases.GetMealPlanItems;
import com.tornevia.android.recipebox.mealplan.usecases.GetStatistic;
import com.tornevia.android.recipebox.mealplan.usecases.RequestMealPlanItems;
import com.tornevia.android.recipebox.mealplan.usecases.RequestStatistic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealPlanViewModel_Factory implements Factory<MealPlanViewModel> {
  /**
   * Like the seven fields below it, this is read only in get(), and the order of the eight fields
   * matches the view model's constructor parameters.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UiMealPlanMapper> uiMealPlanMapperProvider;

  private final Provider<GetMealPlanItems> getMealPlanItemsProvider;

  private final Provider<RequestMealPlanItems> requestMealPlanItemsProvider;

  private final Provider<GetStatistic> getStatisticProvider;

  private final Provider<RequestStatistic> requestStatisticProvider;

  private final Provider<UiDailyStatisticMapper> uiDailyStatisticMapperProvider;

  private final Provider<ClearMealPlan> clearMealPlanProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so building the factory
   * triggers no dependency construction.
   */
  public MealPlanViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiMealPlanMapper> uiMealPlanMapperProvider,
      Provider<GetMealPlanItems> getMealPlanItemsProvider,
      Provider<RequestMealPlanItems> requestMealPlanItemsProvider,
      Provider<GetStatistic> getStatisticProvider,
      Provider<RequestStatistic> requestStatisticProvider,
      Provider<UiDailyStatisticMapper> uiDailyStatisticMapperProvider,
      Provider<ClearMealPlan> clearMealPlanProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.uiMealPlanMapperProvider = uiMealPlanMapperProvider;
    this.getMealPlanItemsProvider = getMealPlanItemsProvider;
    this.requestMealPlanItemsProvider = requestMealPlanItemsProvider;
    this.getStatisticProvider = getStatisticProvider;
    this.requestStatisticProvider = requestStatisticProvider;
    this.uiDailyStatisticMapperProvider = uiDailyStatisticMapperProvider;
    this.clearMealPlanProvider = clearMealPlanProvider;
  }

  @Override
  public MealPlanViewModel get() {
    // Arguments are evaluated left to right, so if a provider throws, the ones after it are never
    // asked. Nothing is cached, so every call yields a new view model with freshly resolved
    // dependencies.
    return newInstance(dispatchersProvider.get(), uiMealPlanMapperProvider.get(), getMealPlanItemsProvider.get(), requestMealPlanItemsProvider.get(), getStatisticProvider.get(), requestStatisticProvider.get(), uiDailyStatisticMapperProvider.get(), clearMealPlanProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order. It keeps no
   * cache, so two calls return two independent factories.
   */
  public static MealPlanViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiMealPlanMapper> uiMealPlanMapperProvider,
      Provider<GetMealPlanItems> getMealPlanItemsProvider,
      Provider<RequestMealPlanItems> requestMealPlanItemsProvider,
      Provider<GetStatistic> getStatisticProvider,
      Provider<RequestStatistic> requestStatisticProvider,
      Provider<UiDailyStatisticMapper> uiDailyStatisticMapperProvider,
      Provider<ClearMealPlan> clearMealPlanProvider) {
    return new MealPlanViewModel_Factory(dispatchersProvider, uiMealPlanMapperProvider, getMealPlanItemsProvider, requestMealPlanItemsProvider, getStatisticProvider, requestStatisticProvider, uiDailyStatisticMapperProvider, clearMealPlanProvider);
  }

  /**
   * Every parameter has a distinct type. Putting two arguments in the wrong order therefore fails
   * to compile rather than wiring a dependency to the wrong slot.
   */
  public static MealPlanViewModel newInstance(DispatchersProvider dispatchersProvider,
      UiMealPlanMapper uiMealPlanMapper, GetMealPlanItems getMealPlanItems,
      RequestMealPlanItems requestMealPlanItems, GetStatistic getStatistic,
      RequestStatistic requestStatistic, UiDailyStatisticMapper uiDailyStatisticMapper,
      ClearMealPlan clearMealPlan) {
    return new MealPlanViewModel(dispatchersProvider, uiMealPlanMapper, getMealPlanItems, requestMealPlanItems, getStatistic, requestStatistic, uiDailyStatisticMapper, clearMealPlan);
  }
}
