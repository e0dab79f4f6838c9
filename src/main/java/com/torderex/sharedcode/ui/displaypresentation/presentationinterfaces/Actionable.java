package com.torderex.sharedcode.ui.displaypresentation.presentationinterfaces;

/**
 * A presenter that can show an action control (such as a sort button) and report its use.
 */
public interface Actionable {

    /**
     * Receives the action code chosen by the user.
     */
    interface ActionListener {
        void onAction(int action);
    }

    void setActionListener(ActionListener actionListener);

    void setActionable(boolean actionable, int actionType);
}
