/*
 * Callbacks DrawingView fires after undo, clear and each stroke start.
 */
package com.cytenex.ui.view;

public interface DrawingListener {
    void onUndo();
    void onClear();
    void onStrokeStart();
}
