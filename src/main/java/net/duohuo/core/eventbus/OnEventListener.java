package net.duohuo.core.eventbus;

/**
 * Handles an event on the main thread. Returning true takes the event; an event that no
 * listener takes is kept for the next listener of its name.
 */
public class OnEventListener {
    public boolean doInUI(Event event) {
        return true;
    }
}
