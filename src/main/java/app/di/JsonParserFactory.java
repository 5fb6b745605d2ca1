/*
 * Adapts AppModule's Gson method to Provider; every get() builds a fresh Gson, so the app
 * component wraps this factory in DoubleCheck and the options and loader share one parser.
 */
package app.di;

import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;

/**
 * Provider for Gson built by AppModule; a null result is rejected here.
 */
public final class JsonParserFactory implements Provider<Gson> {
  public final AppModule module;

  public JsonParserFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideJsonParser(module);
  }

  public static JsonParserFactory create(AppModule module) {
    return new JsonParserFactory(module);
  }

  public static Gson provideJsonParser(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideJsonParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
