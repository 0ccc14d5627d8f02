package events;

/**
 * Why an event failed.
 */
public class EventError {
}
