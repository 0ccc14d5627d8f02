package events;

/**
 * Told when an event starts, finishes or fails.
 */
public abstract class EventCallback {
    public abstract void onStarted();

    public abstract void onFinished();

    public abstract void onFailed(EventError error);
}
