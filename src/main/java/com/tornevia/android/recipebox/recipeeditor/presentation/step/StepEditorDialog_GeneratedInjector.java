/*
 * Declares the single method a Dagger component uses to inject a StepEditorDialog.
 */
package com.tornevia.android.recipebox.recipeeditor.presentation.step;

public interface StepEditorDialog_GeneratedInjector {
    void injectStepEditorDialog(StepEditorDialog stepEditorDialog);

}
