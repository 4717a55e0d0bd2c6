/*
 * On a successful send, marks the activity's browse time as sent and zeroes the count, which stops
 * the seconds-counting thread started in BaseTeacherActivity.onCreate.
 */
package cn.com.pridenia.evaluation.activity.teacher.base;

import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;

class SendTimeObserver extends RxObserver<HttpResult> {
    final BaseTeacherActivity activity;

    SendTimeObserver(BaseTeacherActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(HttpResult httpResult) throws Exception {
        activity.isSendTime =true;
        activity.browseTime=0;
    }
}
