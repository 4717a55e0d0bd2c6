package cn.com.pridenia.evaluation;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The program's start under Robolectric, its host here: the manifest's Application, then the
 * launcher activity, against the backend stand-in (-Devaluation.server=http://127.0.0.1:PORT/, or
 * one of its own when unset). Optional person's steps, separated by ';', from -Dsteps:
 * click:ID, type:ID=TEXT, wait:MS, back. A screenshot of each screen reached goes to target/screens/.
 * Run: mvn test -Dtest=AppStart -Dsteps="..."
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.run(3000);
        int n = 0;
        report(host, n++, "start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            if (step.startsWith("click:")) host.click(step.substring(6));
            else if (step.startsWith("type:")) host.type(step.substring(5, step.indexOf('=')), step.substring(step.indexOf('=') + 1));
            else if (step.startsWith("wait:")) host.run(Long.parseLong(step.substring(5)));
            else if (step.equals("back")) host.back();
            else throw new IllegalArgumentException("unknown step: " + step);
            host.run(2000);
            report(host, n++, step);
        }
    }

    private static void report(AppHost host, int n, String step) throws Exception {
        File shot = host.screenshot(new File("target/screens", String.format("%02d-%s.png", n, host.describe().replace(" + ", "-"))));
        System.out.println("[start] " + step + " -> " + host.describe()
                + (ShadowToast.getTextOfLatestToast() != null ? ", toast: " + ShadowToast.getTextOfLatestToast() : "")
                + ", screenshot: " + shot.getPath());
    }
}
