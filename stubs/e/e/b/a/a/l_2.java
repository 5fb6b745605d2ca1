package e.e.b.a.a;

/**
 * Stand-in for the ad SDK's full-screen content callback: a() dismissed, b(error) failed to show,
 * d() shown.
 */
public abstract class l_2 {
    public void a() {
    }

    public void b(a adError) {
    }

    public void d() {
    }
}
