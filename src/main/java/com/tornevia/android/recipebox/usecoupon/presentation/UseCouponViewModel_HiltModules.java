/*
 * Registers UseCouponViewModel with Dagger. BindsModule binds it into a map of ViewModel instances
 * under its fully qualified class name, and KeyModule contributes the same name to a set of
 * strings.
 */
package com.tornevia.android.recipebox.usecoupon.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UseCouponViewModel_HiltModules {
  private UseCouponViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tornevia.android.recipebox.usecoupon.presentation.UseCouponViewModel")
    public abstract ViewModel binds(UseCouponViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the StringKey on binds in BindsModule.
      return "com.tornevia.android.recipebox.usecoupon.presentation.UseCouponViewModel";
    }
  }
}
