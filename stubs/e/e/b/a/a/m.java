package e.e.b.a.a;

/**
 * Stand-in for the ad SDK's load error.
 */
public class m extends a {
    public m(int code, String message) {
        super(code, message);
    }
}
