/*
 * An empty final class with no fields or methods, whose only content is its name.
 */
package com.tornevia.android.recipebox.main;

public final class RecipeBoxApplication_ComponentTreeDeps {
}
