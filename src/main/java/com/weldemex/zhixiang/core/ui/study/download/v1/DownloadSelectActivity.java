/*
 * Download selection screen that rebuilds itself on DOWNLOAD_STATUS, recreating directly on
 * whichever thread posted the event.
 */
package com.weldemex.zhixiang.core.ui.study.download.v1;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;

public class DownloadSelectActivity extends BaseActivity {

    public void onDownloadStatus(MessageEvent event) {
        if (event.getType() == MessageEvent.DOWNLOAD_STATUS) {
            recreate();
        }
    }
}
