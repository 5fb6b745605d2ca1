package e.e.b.a.a;

/**
 * Stand-in for the ad SDK's ad error: a code and a message.
 */
public class a {
    public final int code;
    public final String message;

    public a(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
