/*
 * Builds RecipeEditorViewModel instances from six dependency providers. Each get() resolves five
 * of them in constructor order, constructs the view model, and then assigns a GetThemeBrandUseCase
 * through the base view model injector. Every call returns a new view model, while sharing of the
 * dependencies depends on the providers supplied. The static newInstance leaves out the theme
 * brand step.
 */
package com.tornevia.android.recipebox.recipeeditor;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestRecipeUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.UploadImageUseCase;
import com.tornevia.android.recipebox.recipeeditor.usecases.InsertRecipeUseCase;
import com.tornevia.android.recipebox.recipeeditor.usecases.UpdateRecipeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RecipeEditorViewModel_Factory implements Factory<RecipeEditorViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<InsertRecipeUseCase> insertRecipeUseCaseProvider;

  private final Provider<UpdateRecipeUseCase> updateRecipeUseCaseProvider;

  private final Provider<RequestRecipeUseCase> getRecipeUseCaseProvider;

  private final Provider<UploadImageUseCase> uploadImageUseCaseProvider;

  /**
   * Used only after construction, for the base view model member, and never as a constructor
   * argument.
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  /**
   * Stores the providers without calling them, so a null provider is noticed only as a
   * NullPointerException inside get().
   */
  public RecipeEditorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<InsertRecipeUseCase> insertRecipeUseCaseProvider,
      Provider<UpdateRecipeUseCase> updateRecipeUseCaseProvider,
      Provider<RequestRecipeUseCase> getRecipeUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.insertRecipeUseCaseProvider = insertRecipeUseCaseProvider;
    this.updateRecipeUseCaseProvider = updateRecipeUseCaseProvider;
    this.getRecipeUseCaseProvider = getRecipeUseCaseProvider;
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public RecipeEditorViewModel get() {
    // Order here must follow the newInstance parameters: dispatcher, insert, update,
    // request-recipe, then the upload use case.
    RecipeEditorViewModel instance = newInstance(ioDispatcherProvider.get(), insertRecipeUseCaseProvider.get(), updateRecipeUseCaseProvider.get(), getRecipeUseCaseProvider.get(), uploadImageUseCaseProvider.get());
    // Runs after construction, so the RecipeEditorViewModel constructor cannot see the theme brand
    // use case.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static RecipeEditorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<InsertRecipeUseCase> insertRecipeUseCaseProvider,
      Provider<UpdateRecipeUseCase> updateRecipeUseCaseProvider,
      Provider<RequestRecipeUseCase> getRecipeUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new RecipeEditorViewModel_Factory(ioDispatcherProvider, insertRecipeUseCaseProvider, updateRecipeUseCaseProvider, getRecipeUseCaseProvider, uploadImageUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Returns a view model without the theme brand member set; direct callers need
   * RecipeEditorViewModel_MembersInjector or an equivalent assignment afterwards.
   */
  public static RecipeEditorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      InsertRecipeUseCase insertRecipeUseCase, UpdateRecipeUseCase updateRecipeUseCase,
      RequestRecipeUseCase getRecipeUseCase, UploadImageUseCase uploadImageUseCase) {
    return new RecipeEditorViewModel(ioDispatcher, insertRecipeUseCase, updateRecipeUseCase, getRecipeUseCase, uploadImageUseCase);
  }
}
