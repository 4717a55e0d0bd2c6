/*
 * Stand-in for the TBS file reader (com.tencent.tbs.reader), written for this project because
 * no registry reachable here serves it. The real one is a licensed document-rendering engine;
 * it is not rebuilt here. This stand-in accepts no licence key: the engine is never loaded,
 * initEngine always reports failure (a non-zero code), and closeFileReader has no reader to
 * close. Callers go on by their own path when the engine fails to start.
 */
package com.tencent.tbs.reader;

import android.content.Context;

public class TbsFileInterfaceImpl {

    /** The result initEngine gives: the engine did not start (0 would mean it did). */
    private static final int ENGINE_NOT_AVAILABLE = 1;

    private static final TbsFileInterfaceImpl INSTANCE = new TbsFileInterfaceImpl();

    private TbsFileInterfaceImpl() {
    }

    public static TbsFileInterfaceImpl getInstance() {
        return INSTANCE;
    }

    /**
     * Takes the licence key. No key is accepted by this stand-in, so the key changes nothing.
     */
    public static void setLicenseKey(String licenseKey) {
    }

    /**
     * Always false: there is no engine to load.
     */
    public static boolean isEngineLoaded() {
        return false;
    }

    /**
     * Tries to start the engine. Always fails, returning a non-zero code.
     */
    public static int initEngine(Context context) {
        return ENGINE_NOT_AVAILABLE;
    }

    /**
     * Closes the open document reader. None is ever opened, so there is nothing to do.
     */
    public void closeFileReader() {
    }
}
