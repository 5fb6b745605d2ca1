package app.domain;

import com.squareup.otto.Bus;

/**
 * Per-activity preferences, sharing the app's event bus and repository.
 */
public class Preferences {
    public final Bus eventBus;
    public final Repository repository;

    public Preferences(Bus eventBus, Repository repository) {
        this.eventBus = eventBus;
        this.repository = repository;
    }
}
