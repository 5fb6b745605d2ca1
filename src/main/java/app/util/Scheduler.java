package app.util;

/**
 * Application-wide scheduler handed out by the app component.
 */
public class Scheduler {
}
