/*
 * Declares the one member-injection entry point for ParseLinkFragment.
 */
package com.tornevia.android.recipebox.parselink.presentation;

public interface ParseLinkFragment_GeneratedInjector {
  void injectParseLinkFragment(ParseLinkFragment parseLinkFragment);
}
