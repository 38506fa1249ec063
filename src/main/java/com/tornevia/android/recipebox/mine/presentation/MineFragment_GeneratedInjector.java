/*
 * Declares the hook through which MineFragment receives its injected dependencies.
 */
package com.tornevia.android.recipebox.mine.presentation;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
