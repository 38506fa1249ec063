/*
 * Builds SettingsViewModel from five providers. The repository and three use cases go to the
 * constructor through newInstance. GetThemeBrandUseCase is then written onto the finished object
 * by BaseViewModel_MembersInjector. Every get() call asks each provider afresh, so sharing between
 * instances follows the providers' own bindings. create stores the providers, and newInstance runs
 * the constructor alone.
 */
package com.tornevia.android.recipebox.settings;

import com.tornevia.android.recipebox.BaseViewModel_MembersInjector;
import com.tornevia.android.recipebox.common.domain.repositories.CommonRepository;
import com.tornevia.android.recipebox.common.domain.usecases.GetThemeBrandUseCase;
import com.tornevia.android.recipebox.common.domain.usecases.SetMealPlanCalendarModeUseCase;
import com.tornevia.android.recipebox.settings.usecases.UpdateAppThemeBrandUseCase;
import com.tornevia.android.recipebox.settings.usecases.UpdateDarkThemeConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<UpdateDarkThemeConfigUseCase> updateDarkThemeConfigUseCaseProvider;

  private final Provider<UpdateAppThemeBrandUseCase> updateAppThemeBrandUseCaseProvider;

  private final Provider<SetMealPlanCalendarModeUseCase> setMealPlanCalendarModeUseCaseProvider;

  /**
   * Kept apart from the constructor arguments. It is read only for the member-injection step in
   * get().
   */
  private final Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider;

  /**
   * The order of the parameters matches create's argument list. Keep the two in step when adding a
   * dependency.
   */
  public SettingsViewModel_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<UpdateDarkThemeConfigUseCase> updateDarkThemeConfigUseCaseProvider,
      Provider<UpdateAppThemeBrandUseCase> updateAppThemeBrandUseCaseProvider,
      Provider<SetMealPlanCalendarModeUseCase> setMealPlanCalendarModeUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.updateDarkThemeConfigUseCaseProvider = updateDarkThemeConfigUseCaseProvider;
    this.updateAppThemeBrandUseCaseProvider = updateAppThemeBrandUseCaseProvider;
    this.setMealPlanCalendarModeUseCaseProvider = setMealPlanCalendarModeUseCaseProvider;
    this.getThemeBrandUseCaseProvider = getThemeBrandUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Construction must finish before the member step below, since that step writes into the new
    // object. The providers are read in argument order, so an exception from one leaves later
    // providers unasked.
    SettingsViewModel instance = newInstance(commonRepositoryProvider.get(), updateDarkThemeConfigUseCaseProvider.get(), updateAppThemeBrandUseCaseProvider.get(), setMealPlanCalendarModeUseCaseProvider.get());
    // Skipping this line would return a view model with its inherited GetThemeBrandUseCase member
    // unset.
    BaseViewModel_MembersInjector.injectGetThemeBrandUseCase(instance, getThemeBrandUseCaseProvider.get());
    return instance;
  }

  public static SettingsViewModel_Factory create(Provider<CommonRepository> commonRepositoryProvider,
      Provider<UpdateDarkThemeConfigUseCase> updateDarkThemeConfigUseCaseProvider,
      Provider<UpdateAppThemeBrandUseCase> updateAppThemeBrandUseCaseProvider,
      Provider<SetMealPlanCalendarModeUseCase> setMealPlanCalendarModeUseCaseProvider,
      Provider<GetThemeBrandUseCase> getThemeBrandUseCaseProvider) {
    return new SettingsViewModel_Factory(commonRepositoryProvider, updateDarkThemeConfigUseCaseProvider, updateAppThemeBrandUseCaseProvider, setMealPlanCalendarModeUseCaseProvider, getThemeBrandUseCaseProvider);
  }

  /**
   * Builds the view model with no member injection. Direct callers must set the theme-brand use
   * case themselves.
   */
  public static SettingsViewModel newInstance(CommonRepository commonRepository,
      UpdateDarkThemeConfigUseCase updateDarkThemeConfigUseCase,
      UpdateAppThemeBrandUseCase updateAppThemeBrandUseCase,
      SetMealPlanCalendarModeUseCase setMealPlanCalendarModeUseCase) {
    return new SettingsViewModel(commonRepository, updateDarkThemeConfigUseCase, updateAppThemeBrandUseCase, setMealPlanCalendarModeUseCase);
  }
}
