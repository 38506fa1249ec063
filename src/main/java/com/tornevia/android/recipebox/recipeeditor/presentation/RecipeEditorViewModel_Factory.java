/*
 * Builds RecipeEditorViewModel instances for Dagger from four providers: dispatchers, recipe
 * lookup, image upload and the create-or-edit request. The constructor, or create, stores the
 * providers. Each get() then pulls one value from every provider and hands them to newInstance,
 * which calls the view model's constructor. Nothing is cached here, so every get() returns a new
 * view model.
 */
package com.tornevia.android.recipebox.recipeeditor.presentation;

import com.tornevia.android.recipebox.common.domain.usecases.UploadImage;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;
import com.tornevia.android.recipebox.recipeeditor.usecases.RequestCreateOrEditRecipe;
import com.tornevia.android.recipebox.recipeeditor.usecases.RequestRecipe;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeEditorViewModel_Factory implements Factory<RecipeEditorViewModel> {
  /**
   * The providers are held unresolved, and their get() runs only when this factory's own get() is
   * called.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestRecipe> requestRecipeDetailProvider;

  private final Provider<UploadImage> uploadImageProvider;

  private final Provider<RequestCreateOrEditRecipe> submitProvider;

  public RecipeEditorViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestRecipe> requestRecipeDetailProvider,
      Provider<UploadImage> uploadImageProvider,
      Provider<RequestCreateOrEditRecipe> submitProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestRecipeDetailProvider = requestRecipeDetailProvider;
    this.uploadImageProvider = uploadImageProvider;
    this.submitProvider = submitProvider;
  }

  @Override
  public RecipeEditorViewModel get() {
    // Values are passed in the constructor's parameter order: dispatchers, recipe request, upload,
    // then submit.
    return newInstance(dispatchersProvider.get(), requestRecipeDetailProvider.get(), uploadImageProvider.get(), submitProvider.get());
  }

  public static RecipeEditorViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestRecipe> requestRecipeDetailProvider,
      Provider<UploadImage> uploadImageProvider,
      Provider<RequestCreateOrEditRecipe> submitProvider) {
    return new RecipeEditorViewModel_Factory(dispatchersProvider, requestRecipeDetailProvider, uploadImageProvider, submitProvider);
  }

  /**
   * Static, so code that already holds resolved dependencies can build the view model without
   * wrapping them in providers.
   */
  public static RecipeEditorViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestRecipe requestRecipeDetail, UploadImage uploadImage,
      RequestCreateOrEditRecipe submit) {
    return new RecipeEditorViewModel(dispatchersProvider, requestRecipeDetail, uploadImage, submit);
  }
}
