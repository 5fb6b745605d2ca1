package e.e.b.a.a;

/**
 * Stand-in for the ad SDK's ad request (not served by any registry); it carries nothing.
 */
public class f_2 {

    /** Builder of the request: c() builds it. */
    public static class a {
        public f_2 c() {
            return new f_2();
        }
    }
}
