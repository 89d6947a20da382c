/*
 * Download manager screen that rebuilds itself on DELETE_VIDEO_CACHE, going through runOnUiThread
 * so that a post from a worker thread is safe.
 */
package com.weldemex.zhixiang.core.ui.study.download.v1;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;

public class DownloadManagerActivity extends BaseActivity {

    public void getReceiveDeleteVideoCacheMessage(MessageEvent event) {
        if (event.getType() == MessageEvent.DELETE_VIDEO_CACHE) {
            runOnUiThread(this::recreate);
        }
    }
}
