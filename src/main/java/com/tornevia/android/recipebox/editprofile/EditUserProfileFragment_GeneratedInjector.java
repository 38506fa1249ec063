/*
 * Declares one method that injects dependencies into an EditUserProfileFragment.
 */
package com.tornevia.android.recipebox.editprofile;

public interface EditUserProfileFragment_GeneratedInjector {
  void injectEditUserProfileFragment(EditUserProfileFragment editUserProfileFragment);
}
