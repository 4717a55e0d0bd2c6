package cn.com.pridenia.evaluation;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric runner that starts the backend stand-in (stubs/backend) once per JVM on a free port
 * and points the app at it through the evaluation.server property, unless that is already set.
 */
public class AppTestRunner extends RobolectricTestRunner {

    static {
        if (System.getProperty("evaluation.server") == null) {
            try {
                System.setProperty("evaluation.server", backend.Backend.start(0).getBaseUrl());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
