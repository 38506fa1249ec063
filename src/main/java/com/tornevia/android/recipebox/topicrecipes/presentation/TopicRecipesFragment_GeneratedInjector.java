/*
 * Declares the method Dagger calls to inject a TopicRecipesFragment's fields.
 */
package com.tornevia.android.recipebox.topicrecipes.presentation;

public interface TopicRecipesFragment_GeneratedInjector {
  void injectTopicRecipesFragment(TopicRecipesFragment topicRecipesFragment);
}
