/*
 * Builds PantryBatchEditorViewModel instances for Dagger from five providers. get() takes one
 * value from each of the first four providers and passes them to the view model's constructor
 * through newInstance. It then hands the fifth provider's GetThemeBrandUseCase to
 * BaseViewModel_MembersInjector, which sets it on the object that was just built. The factory
 * holds only providers, so whether two get() calls share use case objects depends on how those
 * providers are scoped.
 */
package com.tornevia.android.recipebox.pantrybatcheditor;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.BatchUpdatePantryItemsUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.PutItemCategoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PantryBatchEditorViewModel_Factory implements Factory<PantryBatchEditorViewModel> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<BatchUpdatePantryItemsUseCase> updateItemUseCaseProvider;

  private final Provider<PutItemCategoryUseCase> putItemCategoryUseCaseProvider;

  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public PantryBatchEditorViewModel_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<BatchUpdatePantryItemsUseCase> updateItemUseCaseProvider,
      Provider<PutItemCategoryUseCase> putItemCategoryUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.updateItemUseCaseProvider = updateItemUseCaseProvider;
    this.putItemCategoryUseCaseProvider = putItemCategoryUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public PantryBatchEditorViewModel get() {
    // Every call builds a new view model, so the object exists before the member injection below
    // runs on it.
    PantryBatchEditorViewModel instance = newInstance(getUserDataUseCaseProvider.get(), ioDispatcherProvider.get(), updateItemUseCaseProvider.get(), putItemCategoryUseCaseProvider.get());
    // newInstance does not pass the theme brand use case, so without this step the inherited
    // member is left unset.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  /**
   * Only wraps the five providers. None of them is queried until get() is called.
   */
  public static PantryBatchEditorViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<BatchUpdatePantryItemsUseCase> updateItemUseCaseProvider,
      Provider<PutItemCategoryUseCase> putItemCategoryUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new PantryBatchEditorViewModel_Factory(getUserDataUseCaseProvider, ioDispatcherProvider, updateItemUseCaseProvider, putItemCategoryUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Runs the constructor and nothing else, so a caller using this directly must inject
   * GetThemeBrandUseCase itself.
   */
  public static PantryBatchEditorViewModel newInstance(GetUserDataUseCase getUserDataUseCase,
      CoroutineDispatcher ioDispatcher, BatchUpdatePantryItemsUseCase updateItemUseCase,
      PutItemCategoryUseCase putItemCategoryUseCase) {
    return new PantryBatchEditorViewModel(getUserDataUseCase, ioDispatcher, updateItemUseCase, putItemCategoryUseCase);
  }
}
