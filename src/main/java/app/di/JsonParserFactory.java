package app.di;

import dagger.internal.Preconditions;
import e.e.d.e_2;
import javax.inject.Provider;

/**
 * Provider for e_2 built by AppModule; a null result is rejected here.
 */
public final class JsonParserFactory implements Provider<e_2> {
  public final AppModule module;

  public JsonParserFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public e_2 get() {
    return provideJsonParser(module);
  }

  public static JsonParserFactory create(AppModule module) {
    return new JsonParserFactory(module);
  }

  /**
   * Throws NullPointerException with this message when the module returns null.
   */
  public static e_2 provideJsonParser(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideJsonParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
