/*
 * UI-thread task that writes a text to the whine row's label on the docked side: the play label
 * when right-docked, and the status label otherwise.
 */
package app.floatwindow;

public final class ShowTextTask implements Runnable {

    public final FloatWindow floatWindow;
    public final String text;

    public ShowTextTask(FloatWindow floatWindow, String text) {
        this.floatWindow = floatWindow;
        this.text = text;
    }

    @Override
    public final void run() {
        if (floatWindow.isRightDocked) {
            floatWindow.whinePlayText.setText(this.text);
        } else {
            floatWindow.whineStatusText.setText(this.text);
        }
    }
}
