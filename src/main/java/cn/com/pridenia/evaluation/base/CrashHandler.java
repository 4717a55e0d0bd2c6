package cn.com.pridenia.evaluation.base;

import android.content.Context;

import cn.com.pridenia.evaluation.javabean.CrashInfo;
import cn.com.pridenia.evaluation.request.base.HttpMethods;
import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;
import cn.com.pridenia.evaluation.request.webservice.UtilService;
import cn.com.pridenia.evaluation.util.GsonUtil;
import cn.com.pridenia.evaluation.util.LogSwitchUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Records an uncaught exception as a CrashInfo file under files/crash, then hands the exception
 * on to the previous handler. On the next start checkCrashLog uploads the stored files and deletes
 * them once the server accepted them.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    private static CrashHandler instance;

    private Thread.UncaughtExceptionHandler defaultHandler;

    private File crashDir;

    private CrashHandler() {
    }

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * Installs this handler in front of the current default one.
     */
    public void init(Context context) {
        crashDir = new File(context.getFilesDir(), "crash");
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        try {
            saveCrashInfo(new CrashInfo(e));
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // 交给系统默认处理（结束进程）
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, e);
        }
    }

    //保存崩溃信息，下次启动时上传
    private void saveCrashInfo(CrashInfo crashInfo) throws IOException {
        if (!crashDir.exists()) {
            crashDir.mkdirs();
        }
        File file = new File(crashDir, "crash_" + System.currentTimeMillis() + ".json");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(GsonUtil.gson.toJson(crashInfo).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Uploads every stored crash in one request. The files are deleted only on success, so a
     * failed upload is tried again on the next start.
     */
    public void checkCrashLog() {
        if (crashDir == null || !crashDir.exists()) {
            return;
        }
        final File[] files = crashDir.listFiles();
        if (files == null || files.length == 0) {
            return;
        }
        List<CrashInfo> crashInfos = new ArrayList<>();
        for (File file : files) {
            try (InputStream in = new FileInputStream(file)) {
                byte[] data = new byte[(int) file.length()];
                int read = 0;
                while (read < data.length) {
                    int n = in.read(data, read, data.length - read);
                    if (n < 0) break;
                    read += n;
                }
                crashInfos.add(GsonUtil.gson.fromJson(new String(data, 0, read, StandardCharsets.UTF_8), CrashInfo.class));
            } catch (Exception e) {
                LogSwitchUtils.tLoge(TAG, e);
            }
        }
        if (crashInfos.isEmpty()) {
            return;
        }
        HttpMethods.createService(UtilService.class).submitCrashLog(crashInfos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult httpResult) throws Exception {
                        for (File file : files) {
                            file.delete();
                        }
                    }
                });
    }
}
