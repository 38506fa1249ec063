/*
 * Declares a single method that receives a ContactFragment for dependency injection.
 */
package com.tornevia.android.recipebox.contact;

public interface ContactFragment_GeneratedInjector {
  void injectContactFragment(ContactFragment contactFragment);
}
