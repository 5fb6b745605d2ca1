/*
 * Provider that builds a new Options on each get(), with the context and JSON parser from their
 * providers. Every instance reads the same preferences file, so each sees the others' writes.
 */
package app.util;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Provider for Options built from the application context and the JSON parser.
 */
public final class OptionsFactory implements Provider<Options> {
  public final Provider<Context> contextProvider;

  public final Provider<Gson> jsonParserProvider;

  public OptionsFactory(Provider<Context> contextProvider, Provider<Gson> jsonParserProvider) {
    this.contextProvider = contextProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public Options get() {
    return new Options(contextProvider.get(), jsonParserProvider.get());
  }

  public static OptionsFactory create(Provider<Context> contextProvider, Provider<Gson> jsonParserProvider) {
    return new OptionsFactory(contextProvider, jsonParserProvider);
  }
}
