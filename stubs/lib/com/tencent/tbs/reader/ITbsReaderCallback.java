/*
 * Stand-in for the TBS file reader (com.tencent.tbs.reader), written for this project because
 * no registry reachable here serves it. The callback through which a document reader reports
 * actions to the screen that opened it. The stand-in has no reader (see
 * TbsFileInterfaceImpl), so nothing ever calls it.
 */
package com.tencent.tbs.reader;

public interface ITbsReaderCallback {

    void onCallBackAction(Integer actionType, Object args, Object result);
}
