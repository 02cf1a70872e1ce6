package com.umeng.Scenes.Start.Context.Units.Flow;

import com.umeng.Infrastructure.UiComponents.Dialog.DialogManager;

/**
 * A step of the flow that shows a dialog: Execute runs it, Complete tells that it is done.
 */
public class DialogAction {
    /**
     * Both methods are empty here, so a plain DialogAction does nothing.
     */
    public void Execute() {
    }

    public void Complete() {
    }

    public DialogManager DialogManager() {
        return DialogManager.getInstance();
    }
}
