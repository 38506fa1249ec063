/*
 * Builds MealPlanEditorViewModel instances in two steps. First, get resolves the IO dispatcher,
 * the update-item use case and the upload-image use case and passes them to the constructor
 * through newInstance. Then it sets the theme-brand use case on the new object through
 * BaseViewModel_MembersInjector. The four providers are stored at construction and queried again
 * on every get, so each view model receives whatever its providers yield at that moment.
 */
package com.tornevia.android.recipebox.mealplaneditor;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateMealPlanItemUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.UploadImageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MealPlanEditorViewModel_Factory implements Factory<MealPlanEditorViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestUpdateMealPlanItemUseCase> updateUseCaseProvider;

  private final Provider<UploadImageUseCase> uploadImageUseCaseProvider;

  /**
   * This value is not a constructor argument; it is applied after construction as a member of the
   * base view model.
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public MealPlanEditorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestUpdateMealPlanItemUseCase> updateUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public MealPlanEditorViewModel get() {
    MealPlanEditorViewModel instance = newInstance(ioDispatcherProvider.get(), updateUseCaseProvider.get(), uploadImageUseCaseProvider.get());
    // Member injection needs the finished instance, so it runs after construction, and anything
    // the constructor executes still sees this use case unset.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  public static MealPlanEditorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestUpdateMealPlanItemUseCase> updateUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new MealPlanEditorViewModel_Factory(ioDispatcherProvider, updateUseCaseProvider, uploadImageUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Takes only the three constructor dependencies; a caller using it directly must inject the
   * theme-brand use case itself, as get does.
   */
  public static MealPlanEditorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestUpdateMealPlanItemUseCase updateUseCase, UploadImageUseCase uploadImageUseCase) {
    return new MealPlanEditorViewModel(ioDispatcher, updateUseCase, uploadImageUseCase);
  }
}
