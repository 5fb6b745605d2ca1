/*
 * Application-level dependency graph that exposes shared objects such as the event bus,
 * repository, storage and options; the activity component reads its bus, repository and context.
 */
package app.di;

import android.content.Context;

import com.melrarel.color_by_number.ColorBook;

import app.domain.Repository;
import app.util.Loader;
import app.util.Options;
import app.util.Scheduler;
import app.util.Storage;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

public interface AppComponent {

  void inject(ColorBook colorBook);

  Bus getEventBus();

  Context getContext();

  Gson getJsonParser();

  Repository getRepository();

  Storage getStorage();

  Loader getLoader();

  Scheduler getScheduler();

  Options getOptions();

}
