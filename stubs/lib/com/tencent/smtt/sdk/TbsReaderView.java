/*
 * Stand-in for the TBS reader view (com.tencent.smtt.sdk), written for this project because no
 * registry reachable here serves it. The real view displays documents through the licensed TBS
 * engine, which is not rebuilt (see com.tencent.tbs.reader.TbsFileInterfaceImpl); this is an
 * empty view that displays nothing. ShowReportFormActivity only declares a field of this type.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class TbsReaderView extends FrameLayout {

    public TbsReaderView(Context context) {
        super(context);
    }
}
