/*
 * Turns on the test environment's flag for installing content providers before each test's normal
 * Robolectric setup.
 */
package com.melrarel.color_by_number;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/** RobolectricTestRunner that also creates the ContentProviders the manifest declares, before Application.onCreate. */
public class ManifestProvidersRunner extends RobolectricTestRunner {
  public ManifestProvidersRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
    Object env = ((AndroidSandbox) sandbox).getTestEnvironment();
    // setInstallContentProviders is looked up by name on the environment's runtime class and
    // invoked with true. If the method is missing, each test start fails with
    // NoSuchMethodException.
    env.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(env, true);
    // The flag is set before super.beforeTest, which sets up the application, so it applies to
    // this test.
    super.beforeTest(sandbox, method, bootstrappedMethod);
  }
}
