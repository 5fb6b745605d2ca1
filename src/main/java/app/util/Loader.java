package app.util;

import com.google.gson.Gson;

/**
 * Session store that reads and writes its values through the JSON parser.
 */
public class Loader {
    public final Gson jsonParser;

    public Loader(Gson jsonParser) {
        this.jsonParser = jsonParser;
    }
}
