/*
 * Builds PantryEditorViewModel instances for Dagger from eight providers. get() takes one value
 * from each of seven providers (user data, the IO dispatcher, and the delete, insert, update,
 * category and single-item lookup use cases) and passes them to the constructor through
 * newInstance. It then sets GetThemeBrandUseCase on the finished object through
 * BaseViewModel_MembersInjector. The constructor step must come first, because member injection
 * needs an existing instance. The factory stores only providers and never reads them in its
 * constructor, so all resolution is deferred until get() is called.
 */
package com.tornevia.android.recipebox.pantryeditor;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.InsertPantryItemsUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.PutItemCategoryUseCase;
import com.tornevia.android.recipebox.pantryeditor.usecases.DeletePantryItemUseCase;
import com.tornevia.android.recipebox.pantryeditor.usecases.GetPantryItemUseCase;
import com.tornevia.android.recipebox.pantryeditor.usecases.UpdatePantryItemUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PantryEditorViewModel_Factory implements Factory<PantryEditorViewModel> {
  /**
   * Each provider field is read exactly once per get() call, and the constructor only stores it.
   */
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DeletePantryItemUseCase> deleteItemUseCaseProvider;

  private final Provider<InsertPantryItemsUseCase> insertItemUseCaseProvider;

  private final Provider<UpdatePantryItemUseCase> updateItemUseCaseProvider;

  private final Provider<PutItemCategoryUseCase> putItemCategoryUseCaseProvider;

  private final Provider<GetPantryItemUseCase> getPantryItemUseCaseProvider;

  /**
   * This provider is not used for the constructor. It feeds only the member injection step in
   * get().
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public PantryEditorViewModel_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DeletePantryItemUseCase> deleteItemUseCaseProvider,
      Provider<InsertPantryItemsUseCase> insertItemUseCaseProvider,
      Provider<UpdatePantryItemUseCase> updateItemUseCaseProvider,
      Provider<PutItemCategoryUseCase> putItemCategoryUseCaseProvider,
      Provider<GetPantryItemUseCase> getPantryItemUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.deleteItemUseCaseProvider = deleteItemUseCaseProvider;
    this.insertItemUseCaseProvider = insertItemUseCaseProvider;
    this.updateItemUseCaseProvider = updateItemUseCaseProvider;
    this.putItemCategoryUseCaseProvider = putItemCategoryUseCaseProvider;
    this.getPantryItemUseCaseProvider = getPantryItemUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public PantryEditorViewModel get() {
    // The arguments follow the constructor's parameter order and types. A new view model is
    // created on every call.
    PantryEditorViewModel instance = newInstance(getUserDataUseCaseProvider.get(), ioDispatcherProvider.get(), deleteItemUseCaseProvider.get(), insertItemUseCaseProvider.get(), updateItemUseCaseProvider.get(), putItemCategoryUseCaseProvider.get(), getPantryItemUseCaseProvider.get());
    // The theme brand use case is inherited from the base view model and is not a constructor
    // parameter, so it is set here afterwards.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  /**
   * Only wraps the eight providers. No dependency is resolved until get() is called.
   */
  public static PantryEditorViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DeletePantryItemUseCase> deleteItemUseCaseProvider,
      Provider<InsertPantryItemsUseCase> insertItemUseCaseProvider,
      Provider<UpdatePantryItemUseCase> updateItemUseCaseProvider,
      Provider<PutItemCategoryUseCase> putItemCategoryUseCaseProvider,
      Provider<GetPantryItemUseCase> getPantryItemUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new PantryEditorViewModel_Factory(getUserDataUseCaseProvider, ioDispatcherProvider, deleteItemUseCaseProvider, insertItemUseCaseProvider, updateItemUseCaseProvider, putItemCategoryUseCaseProvider, getPantryItemUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Builds the view model with its seven constructor dependencies only. A caller using this
   * directly has to inject GetThemeBrandUseCase itself.
   */
  public static PantryEditorViewModel newInstance(GetUserDataUseCase getUserDataUseCase,
      CoroutineDispatcher ioDispatcher, DeletePantryItemUseCase deleteItemUseCase,
      InsertPantryItemsUseCase insertItemUseCase, UpdatePantryItemUseCase updateItemUseCase,
      PutItemCategoryUseCase putItemCategoryUseCase, GetPantryItemUseCase getPantryItemUseCase) {
    return new PantryEditorViewModel(getUserDataUseCase, ioDispatcher, deleteItemUseCase, insertItemUseCase, updateItemUseCase, putItemCategoryUseCase, getPantryItemUseCase);
  }
}
