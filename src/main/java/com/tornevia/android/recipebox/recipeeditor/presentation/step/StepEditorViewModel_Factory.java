/*
 * Builds StepEditorViewModel instances for Dagger from a dispatchers provider and an image-upload
 * provider. Both are stored unresolved. Each get() resolves them once and passes the values to
 * newInstance, which calls the constructor, so every call yields a new view model.
 */
package com.tornevia.android.recipebox.recipeeditor.presentation.step;

import com.tornevia.android.recipebox.common.domain.usecases.UploadImage;
import com.tornevia.android.recipebox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepEditorViewModel_Factory implements Factory<StepEditorViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UploadImage> uploadImageProvider;

  public StepEditorViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<UploadImage> uploadImageProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.uploadImageProvider = uploadImageProvider;
  }

  @Override
  public StepEditorViewModel get() {
    // Dispatchers come first, then upload, matching the constructor's order. If either provider
    // throws, no view model is built.
    return newInstance(dispatchersProvider.get(), uploadImageProvider.get());
  }

  public static StepEditorViewModel_Factory create(Provider<DispatchersProvider> dispatchersProvider,
      Provider<UploadImage> uploadImageProvider) {
    return new StepEditorViewModel_Factory(dispatchersProvider, uploadImageProvider);
  }

  /**
   * Static, so already-resolved values can be used directly, for example in tests, without
   * providers.
   */
  public static StepEditorViewModel newInstance(DispatchersProvider dispatchersProvider,
      UploadImage uploadImage) {
    return new StepEditorViewModel(dispatchersProvider, uploadImage);
  }
}
