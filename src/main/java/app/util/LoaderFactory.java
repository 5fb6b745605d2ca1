/*
 * Provider that makes a new Loader on each get(), taking the JSON parser from its provider at that
 * moment; create() just calls the constructor.
 */
package app.util;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Provider for Loader built from the JSON parser.
 */
public final class LoaderFactory implements Provider<Loader> {
  public final Provider<Gson> jsonParserProvider;

  public LoaderFactory(Provider<Gson> jsonParserProvider) {
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public Loader get() {
    return new Loader(jsonParserProvider.get());
  }

  public static LoaderFactory create(Provider<Gson> jsonParserProvider) {
    return new LoaderFactory(jsonParserProvider);
  }
}
