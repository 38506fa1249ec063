/*
 * Declares the hook through which the DI component injects a MineFragment.
 */
package com.tornevia.android.recipebox.mine;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
