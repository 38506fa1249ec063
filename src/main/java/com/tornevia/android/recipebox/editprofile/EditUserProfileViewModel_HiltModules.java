/*
 * Registers EditUserProfileViewModel with Dagger by its fully qualified class name, binding the
 * instance into a ViewModel map and adding the name to a string set.
 */
package com.tornevia.android.recipebox.editprofile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditUserProfileViewModel_HiltModules {
  private EditUserProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule.provide() returns; renaming or moving the class
     * requires changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.editprofile.EditUserProfileViewModel")
    public abstract ViewModel binds(EditUserProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tornevia.android.recipebox.editprofile.EditUserProfileViewModel";
    }
  }
}
