/*
 * Builds EditUserProfileViewModel instances for Dagger in two steps: the constructor receives an
 * IO coroutine dispatcher and three use cases, then a GetThemeBrandUseCase is injected into the
 * finished instance through BaseViewModel_MembersInjector. Each dependency comes from its own
 * Provider held in a final field and is resolved only when get() runs, so every call yields a new
 * view model. create() and the constructor only store the providers, while newInstance performs
 * constructor injection alone.
 */
package com.tornevia.android.recipebox.editprofile;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.UploadImageUseCase;
import com.tornevia.android.recipebox.editprofile.usecases.EditUserProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EditUserProfileViewModel_Factory implements Factory<EditUserProfileViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetUserDataUseCase> getUserDateUseCaseProvider;

  private final Provider<EditUserProfileUseCase> editUserProfileUseCaseProvider;

  private final Provider<UploadImageUseCase> uploadImageUseCaseProvider;

  /**
   * Not a constructor argument; used only for the member injection step that follows construction.
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  public EditUserProfileViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserDataUseCase> getUserDateUseCaseProvider,
      Provider<EditUserProfileUseCase> editUserProfileUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getUserDateUseCaseProvider = getUserDateUseCaseProvider;
    this.editUserProfileUseCaseProvider = editUserProfileUseCaseProvider;
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public EditUserProfileViewModel get() {
    // Argument order must match the EditUserProfileViewModel constructor: dispatcher, user data,
    // edit profile, then upload image.
    EditUserProfileViewModel instance = newInstance(ioDispatcherProvider.get(), getUserDateUseCaseProvider.get(), editUserProfileUseCaseProvider.get(), uploadImageUseCaseProvider.get());
    // Runs after construction, so the theme brand use case is not yet set while the view model
    // constructor executes.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  public static EditUserProfileViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserDataUseCase> getUserDateUseCaseProvider,
      Provider<EditUserProfileUseCase> editUserProfileUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new EditUserProfileViewModel_Factory(ioDispatcherProvider, getUserDateUseCaseProvider, editUserProfileUseCaseProvider, uploadImageUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Performs constructor injection only; a view model made here lacks its GetThemeBrandUseCase
   * until injected separately, as get() does.
   */
  public static EditUserProfileViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetUserDataUseCase getUserDateUseCase, EditUserProfileUseCase editUserProfileUseCase,
      UploadImageUseCase uploadImageUseCase) {
    return new EditUserProfileViewModel(ioDispatcher, getUserDateUseCase, editUserProfileUseCase, uploadImageUseCase);
  }
}
