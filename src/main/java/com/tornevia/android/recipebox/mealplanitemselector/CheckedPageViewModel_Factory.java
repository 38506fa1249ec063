/*
 * Builds CheckedPageViewModel instances. First, get resolves the IO dispatcher, the insert-item
 * use case and the upload-image use case and passes them to the constructor through newInstance.
 * Afterwards it sets the theme-brand use case through BaseViewModel_MembersInjector. Every get
 * call queries all four providers anew, so the view model receives whatever each provider's scope
 * yields at that moment.
 */
package com.tornevia.android.recipebox.mealplanitemselector;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.InsertMealPlanItemUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.UploadImageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CheckedPageViewModel_Factory implements Factory<CheckedPageViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<InsertMealPlanItemUseCase> insertMealPlanItemUseCaseProvider;

  private final Provider<UploadImageUseCase> uploadImageUseCaseProvider;

  /**
   * Kept apart from the constructor arguments because it is set on the base view model only after
   * the object exists.
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public CheckedPageViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<InsertMealPlanItemUseCase> insertMealPlanItemUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.insertMealPlanItemUseCaseProvider = insertMealPlanItemUseCaseProvider;
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public CheckedPageViewModel get() {
    CheckedPageViewModel instance = newInstance(ioDispatcherProvider.get(), insertMealPlanItemUseCaseProvider.get(), uploadImageUseCaseProvider.get());
    // Runs only after construction, so code executed within the constructor sees the theme-brand
    // use case still unset.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  public static CheckedPageViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<InsertMealPlanItemUseCase> insertMealPlanItemUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new CheckedPageViewModel_Factory(ioDispatcherProvider, insertMealPlanItemUseCaseProvider, uploadImageUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Covers construction only; anyone calling it directly must also inject the theme-brand use
   * case, as get does.
   */
  public static CheckedPageViewModel newInstance(CoroutineDispatcher ioDispatcher,
      InsertMealPlanItemUseCase insertMealPlanItemUseCase, UploadImageUseCase uploadImageUseCase) {
    return new CheckedPageViewModel(ioDispatcher, insertMealPlanItemUseCase, uploadImageUseCase);
  }
}
