/*
 * Builds StoreEditorViewModel instances for Dagger. get() takes values from five providers and
 * passes them to the constructor through newInstance, then sets the theme-brand use case on the
 * new object through BaseViewModel_MembersInjector. Until that second step the instance lacks that
 * member. create and newInstance offer the same construction without calling get().
 */
package com.tornevia.android.recipebox.storeeditor;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestInsertStoreUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestStoreDetailUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.RequestUpdateStoreUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.UploadImageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreEditorViewModel_Factory implements Factory<StoreEditorViewModel> {
  // The providers are kept unresolved, and each get() call reads every one of them again.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestInsertStoreUseCase> insertUseCaseProvider;

  private final Provider<RequestUpdateStoreUseCase> updateUseCaseProvider;

  private final Provider<RequestStoreDetailUseCase> requestDetailUseCaseProvider;

  private final Provider<UploadImageUseCase> uploadImageUseCaseProvider;

  // This is not a constructor argument; get() uses it only to set the member after construction.
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public StoreEditorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestInsertStoreUseCase> insertUseCaseProvider,
      Provider<RequestUpdateStoreUseCase> updateUseCaseProvider,
      Provider<RequestStoreDetailUseCase> requestDetailUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.insertUseCaseProvider = insertUseCaseProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.requestDetailUseCaseProvider = requestDetailUseCaseProvider;
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public StoreEditorViewModel get() {
    // The five arguments follow the constructor's parameter order, and since their types all
    // differ, a swap fails to compile.
    StoreEditorViewModel instance = newInstance(ioDispatcherProvider.get(), insertUseCaseProvider.get(), updateUseCaseProvider.get(), requestDetailUseCaseProvider.get(), uploadImageUseCaseProvider.get());
    // This runs after construction because it needs the instance; if it is removed, the returned
    // view model has no theme-brand use case.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  public static StoreEditorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestInsertStoreUseCase> insertUseCaseProvider,
      Provider<RequestUpdateStoreUseCase> updateUseCaseProvider,
      Provider<RequestStoreDetailUseCase> requestDetailUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new StoreEditorViewModel_Factory(ioDispatcherProvider, insertUseCaseProvider, updateUseCaseProvider, requestDetailUseCaseProvider, uploadImageUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  // This does no member injection, so a caller using it directly must then apply
  // StoreEditorViewModel_MembersInjector or set the theme-brand use case some other way.
  public static StoreEditorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestInsertStoreUseCase insertUseCase, RequestUpdateStoreUseCase updateUseCase,
      RequestStoreDetailUseCase requestDetailUseCase, UploadImageUseCase uploadImageUseCase) {
    return new StoreEditorViewModel(ioDispatcher, insertUseCase, updateUseCase, requestDetailUseCase, uploadImageUseCase);
  }
}
