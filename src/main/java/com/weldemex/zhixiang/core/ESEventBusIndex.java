/*
 * Builds a fixed lookup table that tells the EventBus library which methods on which screens and
 * fragments handle events, so the bus can find handlers without scanning each class. A static
 * initializer fills one map, keyed by subscriber class, through the private helper, and
 * getSubscriberInfo only reads that map afterwards. Each entry names a class, the superclass-check
 * flag, and one or more handler descriptors giving the method name, event type, delivery thread,
 * priority and sticky flag. The map is complete before any lookup can run, because the JVM
 * finishes a class's static initialization before handing the class to other code.
 */
package com.weldemex.zhixiang.core;

import com.weldemex.zhixiang.core.bean.event.ErrorBookFilterChooseEvent;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.base.standard.BaseDialogFragment;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;
import com.weldemex.zhixiang.core.ui.message.NewsFragment;
import com.weldemex.zhixiang.core.ui.message.im.NewsActivity;
import com.weldemex.zhixiang.core.ui.message.imChat.ClassroomChatActivity;
import com.weldemex.zhixiang.core.ui.message.imChat.CourseChatActivity;
import com.weldemex.zhixiang.core.ui.message.imList.FriendListActivity;
import com.weldemex.zhixiang.core.ui.order.confirm.ConfirmOrderActivity;
import com.weldemex.zhixiang.core.ui.study.assessment.MainAssessmentActivity;
import com.weldemex.zhixiang.core.ui.study.assessment.TestMainAssessmentActivity;
import com.weldemex.zhixiang.core.ui.study.classroom.ClassroomActivity;
import com.weldemex.zhixiang.core.ui.study.course.CourseProjectActivity;
import com.weldemex.zhixiang.core.ui.study.course.v2.CourseStudyActivity;
import com.weldemex.zhixiang.core.ui.study.course.v2.catalogue.CourseCatalogueFragment;
import com.weldemex.zhixiang.core.ui.study.courseset.CourseSetActivity;
import com.weldemex.zhixiang.core.ui.study.download.v1.DownloadManagerActivity;
import com.weldemex.zhixiang.core.ui.study.download.v1.DownloadSelectActivity;
import com.weldemex.zhixiang.core.ui.study.download.v2.CourseCacheManagerActivity;
import com.weldemex.zhixiang.core.ui.study.errorbook.detail.fragment.CourseFilterChooseFragment;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.ItemBankExerciseStudyActivity;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.ItemBankExerciseActivity;
import com.weldemex.zhixiang.core.ui.study.task.catalog.CourseTasksFragment;
import com.weldemex.zhixiang.core.ui.study.task.catalog.CourseTasksGammaFragment;
import com.weldemex.zhixiang.core.ui.study.tasks.homework.HomeworkActivity;
import com.weldemex.zhixiang.core.ui.study.tasks.homework.common.HWQuestionFragment;
import com.weldemex.zhixiang.core.ui.study.tasks.testpaper.EssayFragment;
import com.weldemex.zhixiang.core.ui.study.tasks.testpaper.QuestionTypeBaseFragment;
import com.weldemex.zhixiang.core.ui.study.tasks.testpaper.SelectQuestionFragment;
import com.weldemex.zhixiang.core.ui.study.tasks.testpaper.TestpaperActivity;
import com.weldemex.zhixiang.core.ui.study.tasks.video.LessonVideoPlayerActivity;
import com.weldemex.zhixiang.core.ui.study.thread.DiscussDetailActivity;
import com.weldemex.zhixiang.core.ui.user.login.LoginActivity;
import com.weldemex.zhixiang.core.ui.user.mine.MineFragment;
import com.weldemex.zhixiang.core.ui.vip.main.VIPMarketActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Registered with an EventBus builder as a subscriber index; the bus asks it for each class it
 * registers and for that class's superclasses while it walks up the hierarchy.
 */
public class ESEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class; it is written only during static initialization and
     * read afterwards, so lookups from several threads see the same finished map.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // A plain HashMap is enough because nothing writes to it once the static block ends.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The five-argument descriptor form sets the thread mode, a priority of 0 and sticky true,
        // so this handler also gets the last sticky MessageEvent already posted when the activity
        // registers, delivered on the Android main thread.
        putIndex(new SimpleSubscriberInfo(ClassroomActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveStickyMessage", MessageEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // The three-argument form means main-thread delivery with the defaults of priority 0 and
        // not sticky, so only events posted after registration reach this handler.
        putIndex(new SimpleSubscriberInfo(DownloadSelectActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDownloadStatus", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ItemBankExerciseStudyActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveStickyMessage", MessageEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // With only a name and event type, the descriptor uses the library defaults: POSTING
        // thread mode (run on whatever thread posted), priority 0, not sticky.
        putIndex(new SimpleSubscriberInfo(MainAssessmentActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveMessage", MessageEvent.class),
        }));

        // POSTING plus sticky means a stored sticky event is handed over during registration on
        // the registering thread, and later events run on the poster's thread with no switch to
        // the main thread.
        putIndex(new SimpleSubscriberInfo(FriendListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveMessage", MessageEvent.class, ThreadMode.POSTING, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(LoginActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveStickyMessage", MessageEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(TestpaperActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onChangerAnswerMessage", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(EssayFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPictureMessage", MessageEvent.class, ThreadMode.MAIN),
        }));

        // One class can list several handlers for the same event type; the bus calls each of them
        // for every matching MessageEvent, and only the first one also receives a stored sticky
        // event.
        putIndex(new SimpleSubscriberInfo(CourseCatalogueFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveMessage", MessageEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onFinishTask", MessageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBackStudy", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(NewsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshMessage", MessageEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // The strings must match declared method names on the class, with a single parameter of
        // the listed event type; the library looks each method up by this name, so renaming a
        // handler without updating its string here breaks registration.
        putIndex(new SimpleSubscriberInfo(CourseProjectActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveStickyMessage", MessageEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onBackStudyVisible", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ClassroomChatActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onClearChatHistory", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(TestMainAssessmentActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveMessage", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(LessonVideoPlayerActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveStickyMessage", MessageEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Three handlers all take MessageEvent; one example is a MessageEvent posted from a
        // background thread, which reaches all three on the main thread, and the sticky one also
        // gets the last stored event at registration.
        putIndex(new SimpleSubscriberInfo(CourseStudyActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveStickyMessage", MessageEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onBackStudyVisible", MessageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onReceiveSpeedRate", MessageEvent.class, ThreadMode.MAIN),
        }));

        // Handlers listed for a base class are found when a subclass such as a concrete screen
        // registers, because the bus walks up to BaseActivity and looks it up here by its own
        // class.
        putIndex(new SimpleSubscriberInfo(BaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveMessage", MessageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCredentialExpired", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(HomeworkActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveAnswerMessage", MessageEvent.class, ThreadMode.MAIN),
        }));

        // Default POSTING delivery and not sticky, like the other name-and-type-only entries.
        putIndex(new SimpleSubscriberInfo(DownloadManagerActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getReceiveDeleteVideoCacheMessage", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(CourseCacheManagerActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLiveCloudUpdatePlayerMessage", MessageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLiveCloudReplayMessage", MessageEvent.class, ThreadMode.MAIN),
        }));

        // Unlike the catalogue fragments, this class marks its onFinishTask handler as sticky, so
        // a finished-task event posted before the fragment registers is still delivered to it.
        putIndex(new SimpleSubscriberInfo(CourseTasksFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveMessage", MessageEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onFinishTask", MessageEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // The only entry keyed on ErrorBookFilterChooseEvent; a MessageEvent posted to the bus
        // does not reach this handler, and this event type reaches no other handler in the table.
        putIndex(new SimpleSubscriberInfo(CourseFilterChooseFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveMessage", ErrorBookFilterChooseEvent.class, ThreadMode.MAIN),
        }));

        // Same pattern as the BaseActivity entry: fragments extending BaseFragment inherit this
        // main-thread handler through the superclass walk.
        putIndex(new SimpleSubscriberInfo(BaseFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveMessage", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ItemBankExerciseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveStickyMessage", MessageEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(HWQuestionFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPictureMessage", MessageEvent.class, ThreadMode.MAIN),
        }));

        // Dialog fragments built on BaseDialogFragment get the same main-thread MessageEvent
        // handler through their base class.
        putIndex(new SimpleSubscriberInfo(BaseDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveMessage", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(CourseChatActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onClearMessage", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(NewsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshMessage", MessageEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(CourseSetActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveStickyMessage", MessageEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(SelectQuestionFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveMessage", MessageEvent.class),
        }));

        // Same three handlers and flags as the catalogue fragment entry: a sticky POSTING receiver
        // plus two non-sticky main-thread handlers.
        putIndex(new SimpleSubscriberInfo(CourseTasksGammaFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveMessage", MessageEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onFinishTask", MessageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBackStudy", MessageEvent.class, ThreadMode.MAIN),
        }));

        // Registered with MAIN and no sticky flag, so this handler only sees events posted after
        // the activity registers, whatever its method name suggests.
        putIndex(new SimpleSubscriberInfo(DiscussDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveStickyMessage", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ConfirmOrderActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveMessage", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(MineFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveMessage", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(QuestionTypeBaseFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshTestPaperMessage", MessageEvent.class, ThreadMode.MAIN),
        }));

        // Name and type only, so tab-change events run on the posting thread, not sticky.
        putIndex(new SimpleSubscriberInfo(VIPMarketActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onTabChanged", MessageEvent.class),
        }));

    }

    /**
     * The map key comes from the info object itself, so the class written in each constructor call
     * is the key; a second call for the same class would replace the first, so all of a class's
     * handlers must go in one entry.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Exact-class match only. A subclass with no entry of its own gets no hit here, even if
        // its superclass is listed.
        // Null tells EventBus this class is not indexed. It then finds the handlers some other
        // way, such as reflection, depending on how the bus was built.
        return SUBSCRIBER_INDEX.get(subscriberClass);
    }
}
