/*
 * Declares one method that receives a BaseActivity for member injection.
 */
package com.tornevia.android.recipebox;

public interface BaseActivity_GeneratedInjector {

  void injectBaseActivity(BaseActivity BaseActivity);
}
