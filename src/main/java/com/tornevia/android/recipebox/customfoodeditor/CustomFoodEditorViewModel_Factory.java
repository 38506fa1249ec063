/*
 * Builds CustomFoodEditorViewModel instances for Dagger. It holds one Provider per dependency, and
 * each get() call asks every provider for a value. It passes five of those values to the
 * constructor through newInstance, then sets the theme-brand use case on the base class through
 * BaseViewModel_MembersInjector. Construction has to come first because member injection needs an
 * existing instance. create is a static alternative to the constructor, and newInstance can be
 * called alone when the dependencies are already at hand.
 */
package com.tornevia.android.recipebox.customfoodeditor;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestCustomFoodDetailUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertCustomFoodUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateCustomFoodUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.UploadImageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CustomFoodEditorViewModel_Factory implements Factory<CustomFoodEditorViewModel> {
  /**
   * Providers are stored instead of resolved values, so dependencies are looked up on each get()
   * call and not when the factory is built.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestInsertCustomFoodUseCase> insertItemUseCaseProvider;

  private final Provider<RequestUpdateCustomFoodUseCase> updateUseCaseProvider;

  private final Provider<RequestCustomFoodDetailUseCase> requestCustomFoodDetailUseCaseProvider;

  private final Provider<UploadImageUseCase> uploadImageUseCaseProvider;

  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public CustomFoodEditorViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestInsertCustomFoodUseCase> insertItemUseCaseProvider,
      Provider<RequestUpdateCustomFoodUseCase> updateUseCaseProvider,
      Provider<RequestCustomFoodDetailUseCase> requestCustomFoodDetailUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.insertItemUseCaseProvider = insertItemUseCaseProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.requestCustomFoodDetailUseCaseProvider = requestCustomFoodDetailUseCaseProvider;
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public CustomFoodEditorViewModel get() {
    // Only five of the six providers feed the constructor, because GetThemeBrandUseCase is not a
    // constructor parameter of the view model.
    CustomFoodEditorViewModel instance = newInstance(ioDispatcherProvider.get(), insertItemUseCaseProvider.get(), updateUseCaseProvider.get(), requestCustomFoodDetailUseCaseProvider.get(), uploadImageUseCaseProvider.get());
    // This runs after the constructor returns, so code in the view model's constructor cannot rely
    // on the theme-brand use case being set by this path.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; no provider is asked for a value until get() is called.
   */
  public static CustomFoodEditorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestInsertCustomFoodUseCase> insertItemUseCaseProvider,
      Provider<RequestUpdateCustomFoodUseCase> updateUseCaseProvider,
      Provider<RequestCustomFoodDetailUseCase> requestCustomFoodDetailUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new CustomFoodEditorViewModel_Factory(ioDispatcherProvider, insertItemUseCaseProvider, updateUseCaseProvider, requestCustomFoodDetailUseCaseProvider, uploadImageUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Calls the constructor with no base-class member injection, so an instance from here lacks the
   * theme-brand use case until it is injected separately, as get() does.
   */
  public static CustomFoodEditorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestInsertCustomFoodUseCase insertItemUseCase, RequestUpdateCustomFoodUseCase updateUseCase,
      RequestCustomFoodDetailUseCase requestCustomFoodDetailUseCase,
      UploadImageUseCase uploadImageUseCase) {
    return new CustomFoodEditorViewModel(ioDispatcher, insertItemUseCase, updateUseCase, requestCustomFoodDetailUseCase, uploadImageUseCase);
  }
}
