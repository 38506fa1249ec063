/*
 * Base for WelcomeActivity that triggers field injection once a context becomes available. The
 * constructor registers a listener. When the listener fires, inject() treats this activity as a
 * component holder, takes its component as WelcomeActivity_GeneratedInjector and injects into this
 * activity, guarded by the injected flag.
 */
package com.tornevia.android.recipebox.welcome;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tornevia.android.recipebox.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WelcomeActivity extends BaseActivity {
  /**
   * Set to true before injecting, so any later call to inject() does nothing and injection happens
   * at most once per activity.
   */
  private boolean injected = false;

  Hilt_WelcomeActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WelcomeActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectWelcomeActivity(UnsafeCasts.<WelcomeActivity>unsafeCast(this));
    }
  }
}
