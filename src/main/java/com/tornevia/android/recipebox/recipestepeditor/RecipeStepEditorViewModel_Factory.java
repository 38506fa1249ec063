/*
 * Builds RecipeStepEditorViewModel instances for Dagger from three stored providers. get() passes
 * the dispatcher and the image-upload use case to the constructor through newInstance, then sets
 * the theme-brand use case through the base view model's injector. Each get() asks every provider
 * again, so sharing depends on how those providers were bound.
 */
package com.tornevia.android.recipebox.recipestepeditor;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.UploadImageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RecipeStepEditorViewModel_Factory implements Factory<RecipeStepEditorViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UploadImageUseCase> uploadImageUseCaseProvider;

  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public RecipeStepEditorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public RecipeStepEditorViewModel get() {
    // Constructor arguments follow newInstance's order: dispatcher first, then the upload use
    // case.
    RecipeStepEditorViewModel instance = newInstance(ioDispatcherProvider.get(), uploadImageUseCaseProvider.get());
    // This runs after construction, so the theme-brand use case is not yet set inside the
    // constructor.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  public static RecipeStepEditorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new RecipeStepEditorViewModel_Factory(ioDispatcherProvider, uploadImageUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Callers using only this method must apply injectGetThemeBrandUseCase themselves to set that
   * member.
   */
  public static RecipeStepEditorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      UploadImageUseCase uploadImageUseCase) {
    return new RecipeStepEditorViewModel(ioDispatcher, uploadImageUseCase);
  }
}
