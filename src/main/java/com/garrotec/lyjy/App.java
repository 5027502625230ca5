/*
 * Sets up process-wide services when the app process starts and offers static helpers for posting
 * events on the default EventBus. The static block installs global defaults for every
 * SmartRefreshLayout before any screen exists. onCreate records the singleton and installs crash
 * handling. Only if ScreenUtils.isValidScreen() passes does it go on to initialise the database,
 * AOP, chat, players and downloader and to track the resumed activity. The downloader's monitor
 * encrypts finished .mp4 downloads on an IO thread and marks their LitePal rows done, while
 * instance, initialized and hardwareDecode are static state read through App.
 */
package com.garrotec.lyjy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import event.EventMessage;
import event.EventType;

import videoplayer.manager.PlayerManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bokecc.sdk.mobile.play.InitializeManager;
import com.bokecc.vod.utils.DRMServerUtils;
import com.crashmanager.CrashManager;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.garrotec.lyjy.ui.base.event.EventMsg;
import com.garrotec.lyjy.ui.base.event.MsgCode;
import com.garrotec.lyjy.ui.common.activity.download.DownLoadVideo;
import com.garrotec.lyjy.ui.common.activity.download.FileEncode;
import com.liulishuo.okdownload.DownloadMonitor;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.dispatcher.CallbackDispatcher;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.liulishuo.okdownload.core.download.DownloadStrategy;
import com.liulishuo.okdownload.core.file.DownloadUriOutputStream;
import com.liulishuo.okdownload.core.file.ProcessFileStrategy;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.xuexiang.xaop.XAOP;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import app.chat.AppInitializer;

import app.util.ActivityStack;
import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.ScreenUtils;

public class App extends Application {


  /**
   * Preference key that initPlayer writes as true in its last step, so it is only set once every
   * player SDK call above it has returned without throwing.
   */
  public final static String INIT_VIDEO_PLAYER = "INIT_VIDEO_PLAYER";
  /**
   * Null until onCreate runs; onCreate assigns it first so that initPlayer can pass it to
   * InitializeManager.
   */
  public static App instance;
  /**
   * Stays false when the screen check in onCreate fails, because none of the later setup runs
   * then.
   */
  public static  boolean initialized = false;
  /**
   * onCreate resets this to false before initPlayer reads it.
   */
  public static boolean hardwareDecode = false;

  static {
    // Runs once at class load, before any activity inflates a layout, so every SmartRefreshLayout
    // in the app gets these defaults unless a screen overrides them.
    SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> App.configureRefreshLayout(context, layout));
    SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> App.createRefreshHeader(context, layout));
    SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> App.createRefreshFooter(context, layout));
  }

  public static App getInstance() {
    return instance;
  }

  public static void configureRefreshLayout(Context context, RefreshLayout layout) {
    layout.setFooterHeight(40);
    layout.setDisableContentWhenLoading(false);
    layout.setDisableContentWhenRefresh(true);
    // This later call overrides the false set two lines above, so content stops taking touches
    // during load-more as well as during refresh.
    layout.setDisableContentWhenLoading(true);
    layout.setEnableOverScrollBounce(false);
    // The header can be pulled down to twice its own height.
    layout.setHeaderMaxDragRate(2);
  }

  public static RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
    ClassicsHeader header = new ClassicsHeader(context);
    header.setSpinnerStyle(SpinnerStyle.Translate);
    header.setTextSizeTitle(13);
    header.setDrawableArrowSize(15);
    header.setDrawableProgressSize(15);
    header.setDrawableMarginRight(10);
    // A finish duration of zero hides the result state at once instead of holding it on screen.
    header.setFinishDuration(0);
    return header;
  }

  public static RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
    // Styled the same way as the header, so the pull and load-more indicators match in size and
    // motion.
    ClassicsFooter footer = new ClassicsFooter(context);
    footer.setSpinnerStyle(SpinnerStyle.Translate);
    footer.setTextSizeTitle(13);
    footer.setDrawableArrowSize(15);
    footer.setDrawableProgressSize(15);
    footer.setDrawableMarginRight(10);
    footer.setFinishDuration(0);
    return footer;
  }
  /**
   * 发送一条普通消息
   */
  public static void postEvent(EventMessage eventMessage) {
    EventBus.getDefault().post(eventMessage);
  }

  /**
   * 发送一条带事件类型的普通消息
   */
  public static void postEventWrapped(EventType eventType) {
    // A bare EventType is wrapped so that subscribers of EventMessage receive it.
    EventBus.getDefault().post(new EventMessage(eventType));
  }

  /**
   * Messages of the older screens: an EventMsg goes as it is, a bare MsgCode is wrapped in one
   * so that handleEventMsg receives it.
   */
  public static void post(Object event) {
    EventBus.getDefault().post(event instanceof MsgCode ? new EventMsg((MsgCode) event) : event);
  }

  /**
   * 发送一条粘性事件
   */
  public static void postStickyEvent(EventMessage eventMessage) {
    // EventBus keeps the last EventMessage posted this way and delivers it to subscribers that
    // register afterwards.
    EventBus.getDefault().postSticky(eventMessage);
  }
  
  public static void setHardwareDecode(boolean hardwareDecode){
    App.hardwareDecode=hardwareDecode;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    // Set before initPlayer so that the PlayerManager.setDebug call there sees false.
    App.setHardwareDecode(false);
    // Installed before the screen check, so crash handling is active even when the rest of the
    // setup is skipped.
    CrashManager.init(this);
    if (ScreenUtils.isValidScreen()) {
      LitePal.initialize(this);
      XAOP.init(this);
      AppInitializer.getInstance().init();
      initPlayer();
      initDownloader();
      // Of the seven callbacks only onActivityResumed does work, handing each activity to
      // ActivityStack as it comes to the foreground.
      registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
          //记录最近打开的activity
          ActivityStack.getInstance().setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
      });
      // Set up as a whole: registration then asks for the organisation code and sends it.
      initialized = true;
    }
  }

  public void initDownloader() {
    // Uses OkDownload's default store, dispatchers and connection factory, and adds a monitor that
    // logs task events and post-processes completed video files.
    OkDownload.Builder builder = new OkDownload.Builder(this)
        .downloadStore(Util.createDefaultDatabase(this))
        .callbackDispatcher(new CallbackDispatcher())
        .downloadDispatcher(new DownloadDispatcher())
        .connectionFactory(Util.createDefaultConnectionFactory())
        .outputStreamFactory(new DownloadUriOutputStream.Factory())
        .downloadStrategy(new DownloadStrategy())
        .processFileStrategy(new ProcessFileStrategy())
        .monitor(new DownloadMonitor() {
          @Override
          public void taskStart(DownloadTask task) {
            LogUtils.logWarn("taskStart");
          }

          @Override
          public void taskDownloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {
            LogUtils.logWarn("断点任务下载taskDownloadFromBreakpoint:" + task.getFilename());
          }

          @Override
          public void taskDownloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo info, @Nullable ResumeFailedCause cause) {
            LogUtils.logWarn("新建任务下载taskDownloadFromBeginning:" + task.getFilename());
          }

          @SuppressLint("CheckResult")
          @Override
          public void taskEnd(DownloadTask task, EndCause cause, @Nullable Exception e) {
            LogUtils.logWarn("下载完成taskEnd");
            // Tasks that end by cancel, error or any other cause are only logged.
            if (cause == EndCause.COMPLETED) {
              if (!task.getUrl().toLowerCase().endsWith(".mp4")) {
                return;
              }
              if (task.getFile().exists()) {
                // The count, encryption and database writes run on Schedulers.io(), off the
                // download callback thread; the main-thread subscriber does nothing with the
                // result.
                Observable.just(task.getFile().getPath())
                    .subscribeOn(Schedulers.io())
                    .map(filePath -> {
                      int count = LitePal.where("videoUrl=? and isFinish = 0", task.getUrl()).count(DownLoadVideo.class);
                      // A count of zero means no unfinished DownLoadVideo row exists for this URL,
                      // for example one already marked finished, so the file is left as it is and
                      // not encrypted a second time.
                      if (count > 0) {
                        FileEncode fileEncode = new FileEncode();
                        boolean encrypt = fileEncode.encrypt(filePath);
                        ContentValues values = new ContentValues();
                        // Stores whether FileEncode.encrypt succeeded as 1 or 0 and marks every
                        // unfinished row for this URL finished either way.
                        values.put("encrypt", encrypt ? 1 : 0);
                        values.put("isFinish", true);
                        LitePal.updateAll(DownLoadVideo.class, values, "videoUrl=? and isFinish = 0", task.getUrl());
                      }
                      return true;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(encryptDone -> {

                    });
              }
            }
          }
        });
    // Installs the built instance as OkDownload's process-wide singleton, so this must run before
    // downloads are started.
    OkDownload.setSingletonInstance(builder.build());
  }

  public void initPlayer() {
    // Nothing is initialised until the stored flag is nonzero; with the default 0 the method
    // returns and INIT_VIDEO_PLAYER is not written.
    boolean isUseGranted = PrefsHelper.getIntValue("SP_KEY_USE_GRANTED", 0) != 0;
    if (!isUseGranted) return;
    String core = PrefsHelper.getStringValue("PLAYER_CORE");
    // A missing or empty PLAYER_CORE preference falls back to "EXO".
    if (TextUtils.isEmpty(core)) {
      core = "EXO";
    }
    PlayerManager.resetConfig(core);
    PlayerManager.setDebug(App.hardwareDecode);
    PolyvSDKClient.getInstance().initSetting(getApplicationContext());
    // Uses the instance stored in onCreate, so calling this before onCreate would pass null.
    InitializeManager.getInstance(App.getInstance()).initialize();
    PrefsHelper.putBooleanValue(INIT_VIDEO_PLAYER, true);
  }

  @Override
  public void onTerminate() {
    // 程序终止的时候执行
    DRMServerUtils.stop();
    // The DRM server is stopped before the superclass handles termination.
    super.onTerminate();
  }



}
