/*
 * Builds CustomFoodViewModel objects for Dagger from ten providers. The constructor only stores
 * the providers, and nothing is resolved until get runs. Get pulls a value from each provider and
 * passes nine of them to the view model constructor through newInstance. It then sets the theme
 * brand use case on the finished object through BaseViewModel_MembersInjector. Each get call
 * therefore produces a new, fully injected view model, and create is a plain wrapper around the
 * constructor.
 */
package com.tornevia.android.recipebox.customfood;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetCustomFoodUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetMealPlanItemLogUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.InsertShoppinglistItemsUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCustomFoodDetailUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestDeleteCustomFoodUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestMealPlanItemLogUseCase;
import com.tornevia.android.recipebox.common.ui.model.mapper.UiLogItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CustomFoodViewModel_Factory implements Factory<CustomFoodViewModel> {
  /**
   * The factory keeps providers, not their values, so each get call asks every provider again and
   * the factory itself caches nothing.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetCustomFoodUseCase> getCustomFoodUseCaseProvider;

  /**
   * Field names and types differ here: this field holds the RequestCustomFoodDetailUseCase
   * provider, the next holds the RequestDeleteCustomFoodUseCase provider, and
   * getItemLogUseCaseProvider holds the GetMealPlanItemLogUseCase provider.
   */
  private final Provider<RequestCustomFoodDetailUseCase> requestCustomFoodUseCaseProvider;

  private final Provider<RequestDeleteCustomFoodUseCase> deleteCustomFoodUseCaseProvider;

  private final Provider<GetMealPlanItemLogUseCase> getItemLogUseCaseProvider;

  private final Provider<RequestMealPlanItemLogUseCase> requestItemLogUseCaseProvider;

  private final Provider<InsertShoppinglistItemsUseCase> insertShoppinglistItemsUseCaseProvider;

  private final Provider<UiLogItemMapper> uiLogItemMapperProvider;

  /**
   * This provider is used only for member injection after construction, never as a constructor
   * argument.
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  /**
   * All ten parameter types differ, so passing providers in the wrong order fails to compile
   * instead of wiring the wrong dependency. No null checks are made on the providers.
   */
  public CustomFoodViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetCustomFoodUseCase> getCustomFoodUseCaseProvider,
      Provider<RequestCustomFoodDetailUseCase> requestCustomFoodUseCaseProvider,
      Provider<RequestDeleteCustomFoodUseCase> deleteCustomFoodUseCaseProvider,
      Provider<GetMealPlanItemLogUseCase> getItemLogUseCaseProvider,
      Provider<RequestMealPlanItemLogUseCase> requestItemLogUseCaseProvider,
      Provider<InsertShoppinglistItemsUseCase> insertShoppinglistItemsUseCaseProvider,
      Provider<UiLogItemMapper> uiLogItemMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getCustomFoodUseCaseProvider = getCustomFoodUseCaseProvider;
    this.requestCustomFoodUseCaseProvider = requestCustomFoodUseCaseProvider;
    this.deleteCustomFoodUseCaseProvider = deleteCustomFoodUseCaseProvider;
    this.getItemLogUseCaseProvider = getItemLogUseCaseProvider;
    this.requestItemLogUseCaseProvider = requestItemLogUseCaseProvider;
    this.insertShoppinglistItemsUseCaseProvider = insertShoppinglistItemsUseCaseProvider;
    this.uiLogItemMapperProvider = uiLogItemMapperProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public CustomFoodViewModel get() {
    // Java evaluates the arguments left to right, calling each provider's get once in that order.
    // A provider that throws therefore stops construction before any later provider is asked.
    CustomFoodViewModel instance = newInstance(ioDispatcherProvider.get(), getUserDataUseCaseProvider.get(), getCustomFoodUseCaseProvider.get(), requestCustomFoodUseCaseProvider.get(), deleteCustomFoodUseCaseProvider.get(), getItemLogUseCaseProvider.get(), requestItemLogUseCaseProvider.get(), insertShoppinglistItemsUseCaseProvider.get(), uiLogItemMapperProvider.get());
    // This step must follow construction because it writes into the existing instance. The theme
    // brand use case is never passed to the CustomFoodViewModel constructor.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  /**
   * A static entry point that forwards the providers to the constructor; no provider is resolved
   * here.
   */
  public static CustomFoodViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetCustomFoodUseCase> getCustomFoodUseCaseProvider,
      Provider<RequestCustomFoodDetailUseCase> requestCustomFoodUseCaseProvider,
      Provider<RequestDeleteCustomFoodUseCase> deleteCustomFoodUseCaseProvider,
      Provider<GetMealPlanItemLogUseCase> getItemLogUseCaseProvider,
      Provider<RequestMealPlanItemLogUseCase> requestItemLogUseCaseProvider,
      Provider<InsertShoppinglistItemsUseCase> insertShoppinglistItemsUseCaseProvider,
      Provider<UiLogItemMapper> uiLogItemMapperProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new CustomFoodViewModel_Factory(ioDispatcherProvider, getUserDataUseCaseProvider, getCustomFoodUseCaseProvider, requestCustomFoodUseCaseProvider, deleteCustomFoodUseCaseProvider, getItemLogUseCaseProvider, requestItemLogUseCaseProvider, insertShoppinglistItemsUseCaseProvider, uiLogItemMapperProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Builds the view model from already-resolved values and does not inject the theme brand use
   * case. A caller using this method directly gets an object without that member until it is
   * injected separately.
   */
  public static CustomFoodViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetUserDataUseCase getUserDataUseCase, GetCustomFoodUseCase getCustomFoodUseCase,
      RequestCustomFoodDetailUseCase requestCustomFoodUseCase,
      RequestDeleteCustomFoodUseCase deleteCustomFoodUseCase,
      GetMealPlanItemLogUseCase getItemLogUseCase,
      RequestMealPlanItemLogUseCase requestItemLogUseCase,
      InsertShoppinglistItemsUseCase insertShoppinglistItemsUseCase,
      UiLogItemMapper uiLogItemMapper) {
    return new CustomFoodViewModel(ioDispatcher, getUserDataUseCase, getCustomFoodUseCase, requestCustomFoodUseCase, deleteCustomFoodUseCase, getItemLogUseCase, requestItemLogUseCase, insertShoppinglistItemsUseCase, uiLogItemMapper);
  }
}
