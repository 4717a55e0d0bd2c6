/*
 * Network observer that, on a successful response, does what BaseFragment.sendTime does: it
 * signals the fragment's timer thread to stop and zeroes the counted browse time.
 */
package cn.com.pridenia.evaluation.base;

import cn.com.pridenia.evaluation.request.base.HttpResult;
import cn.com.pridenia.evaluation.request.base.RxObserver;

class SendTimeObserver extends RxObserver<HttpResult> {
    final BaseFragment fragment;

    SendTimeObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(HttpResult info) throws Exception {
        fragment.isSendTime = true;

        fragment.browseTime = 0;
    }

}
