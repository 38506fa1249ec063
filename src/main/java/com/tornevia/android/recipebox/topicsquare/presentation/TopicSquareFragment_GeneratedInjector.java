/*
 * Declares a single method that injects a TopicSquareFragment's dependencies.
 */
package com.tornevia.android.recipebox.topicsquare.presentation;

public interface TopicSquareFragment_GeneratedInjector {
  void injectTopicSquareFragment(TopicSquareFragment topicSquareFragment);
}
