/*
 * Fills BaseActivity's uiPreferences field with a Preferences object, either through
 * injectMembers, which pulls the value from the stored provider, or through the static
 * injectUiPreferences, which takes a value the caller already has. Both paths end in the same
 * direct field assignment.
 */
package com.tornevia.android.recipebox;

import com.tornevia.android.recipebox.common.data.preferences.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Preferences> uiPreferencesProvider;

  public BaseActivity_MembersInjector(Provider<Preferences> uiPreferencesProvider) {
    this.uiPreferencesProvider = uiPreferencesProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<Preferences> uiPreferencesProvider) {
    return new BaseActivity_MembersInjector(uiPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The provider is asked for a value at each injection, not when this injector is built.
    injectUiPreferences(instance, uiPreferencesProvider.get());
  }

  public static void injectUiPreferences(BaseActivity instance, Preferences uiPreferences) {
    instance.uiPreferences = uiPreferences;
  }
}
