/*
 * Builds and wires the app's Hilt component tree with Dagger. Builder makes one SingletonCImpl,
 * which holds every app-wide object. Nested components for retained activities, activities,
 * fragments, views, view models and services each keep references to their parents and reach
 * shared objects through singletonCImpl. App-wide objects come from SwitchingProvider instances,
 * where an integer id picks the constructor or module call, each wrapped in DoubleCheck so it is
 * built on its first get() and reused after that. View models are built fresh by a separate
 * SwitchingProvider in ViewModelCImpl and exposed to Hilt through class-keyed maps, while the
 * inject methods copy singletons into the fields of the application and the activities.
 */
package com.elneren.shomecam;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.zxing.activity.CaptureActivity;
import com.google.zxing.activity.CaptureActivity_MembersInjector;
import com.google.zxing.activity.CaptureViewModel;
import com.google.zxing.activity.CaptureViewModel_HiltModules;
import com.google.zxing.activity.CaptureViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.google.zxing.activity.CaptureViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elneren.remotedevice.DeviceRepository;
import com.elneren.remotedevice.di.RemoteDeviceModule;
import com.elneren.remotedevice.di.RemoteDeviceModule_ProvideDeviceRepositoryFactory;
import com.elneren.shomecam.core.decoder.DecoderThreadFactory;
import com.elneren.shomecam.core.di.AppModule_ProvideContextFactory;
import com.elneren.shomecam.core.di.UtilsModule_ProvideBluetoothRxManagerFactory;
import com.elneren.shomecam.core.di.UtilsModule_ProvideLogManagerFactory;
import com.elneren.shomecam.core.di.UtilsModule_ProvideP2PManagerFactory;
import com.elneren.shomecam.core.di.UtilsModule_ProvidePathUtilsFactory;
import com.elneren.shomecam.core.di.UtilsModule_ProvidePermissionUtilFactory;
import com.elneren.shomecam.core.di.UtilsModule_ProvidePreferencesFactory;
import com.elneren.shomecam.core.di.VideoCoderModule_ProvideCustomVideoRecordFactory;
import com.elneren.shomecam.core.di.VideoCoderModule_ProvideDecoderThreadFactoryFactory;
import com.elneren.shomecam.core.http.RetrofitClient;
import com.elneren.shomecam.core.recorder.CustomVideoRecord;
import com.elneren.shomecam.core.utils.bluetooth.BluetoothManagerKT;
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils;
import com.elneren.shomecam.core.utils.log.LogManager;
import com.elneren.shomecam.core.utils.onlanline.OnLanLineDeviceRxManager;
import com.elneren.shomecam.core.utils.p2p.P2PManager;
import com.elneren.shomecam.core.utils.path.PathUtils;
import com.elneren.shomecam.core.utils.permission.PermissionUtil;
import com.elneren.shomecam.core.utils.wifi.CyCzWifiUtils;
import com.elneren.shomecam.core.utils.wifi.WifiRxManager;
import com.elneren.shomecam.data.repository.MediaRepository;
import com.elneren.shomecam.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.elneren.shomecam.di.RepositoryModule_ProvideMediaRepositoryFactory;
import com.elneren.shomecam.feature.addDevice.AddDeviceActivity;
import com.elneren.shomecam.feature.addDevice.AddDeviceViewModel;
import com.elneren.shomecam.feature.addDevice.AddDeviceViewModel_HiltModules;
import com.elneren.shomecam.feature.addDevice.AddDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elneren.shomecam.feature.addDevice.AddDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elneren.shomecam.feature.addDevice.ConnectWifiActivity;
import com.elneren.shomecam.feature.addDevice.ConnectWifiActivity_MembersInjector;
import com.elneren.shomecam.feature.addDevice.ConnectWifiViewModel;
import com.elneren.shomecam.feature.addDevice.ConnectWifiViewModel_HiltModules;
import com.elneren.shomecam.feature.addDevice.ConnectWifiViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elneren.shomecam.feature.addDevice.ConnectWifiViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elneren.shomecam.feature.addDevice.appairing.ApPairingActivity;
import com.elneren.shomecam.feature.addDevice.appairing.ApPairingViewModel;
import com.elneren.shomecam.feature.addDevice.appairing.ApPairingViewModel_HiltModules;
import com.elneren.shomecam.feature.addDevice.appairing.ApPairingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elneren.shomecam.feature.addDevice.appairing.ApPairingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elneren.shomecam.feature.addDevice.appairing.SearchApPairingDeviceActivity;
import com.elneren.shomecam.feature.addDevice.appairing.SearchApPairingDeviceViewModel;
import com.elneren.shomecam.feature.addDevice.appairing.SearchApPairingDeviceViewModel_HiltModules;
import com.elneren.shomecam.feature.addDevice.appairing.SearchApPairingDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elneren.shomecam.feature.addDevice.appairing.SearchApPairingDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elneren.shomecam.feature.addDevice.bluetooth.BluetoothPairingActivity;
import com.elneren.shomecam.feature.addDevice.bluetooth.BluetoothPairingViewModel;
import com.elneren.shomecam.feature.addDevice.bluetooth.BluetoothPairingViewModel_HiltModules;
import com.elneren.shomecam.feature.addDevice.bluetooth.BluetoothPairingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elneren.shomecam.feature.addDevice.bluetooth.BluetoothPairingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elneren.shomecam.feature.album.AlbumActivity;
import com.elneren.shomecam.feature.album.AlbumActivity_MembersInjector;
import com.elneren.shomecam.feature.album.AlbumViewModel;
import com.elneren.shomecam.feature.album.AlbumViewModel_HiltModules;
import com.elneren.shomecam.feature.album.AlbumViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elneren.shomecam.feature.album.AlbumViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elneren.shomecam.feature.album.downloadvideo.FilesPlayActivity;
import com.elneren.shomecam.feature.album.recordvideo.ShowLocalVideoActivity;
import com.elneren.shomecam.feature.album.recordvideo.ShowLocalVideoViewModel;
import com.elneren.shomecam.feature.album.recordvideo.ShowLocalVideoViewModel_HiltModules;
import com.elneren.shomecam.feature.album.recordvideo.ShowLocalVideoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elneren.shomecam.feature.album.recordvideo.ShowLocalVideoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elneren.shomecam.feature.album.screenshot.ImagePagerActivity;
import com.elneren.shomecam.feature.album.screenshot.ImagePagerActivity_MembersInjector;
import com.elneren.shomecam.feature.album.shared.SharedMediaViewModel;
import com.elneren.shomecam.feature.blecheck.BleCheckActivity;
import com.elneren.shomecam.feature.blecheck.BleCheckViewModel;
import com.elneren.shomecam.feature.blecheck.BleCheckViewModel_HiltModules;
import com.elneren.shomecam.feature.blecheck.BleCheckViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elneren.shomecam.feature.blecheck.BleCheckViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elneren.shomecam.feature.guide.GuideActivity;
import com.elneren.shomecam.feature.live.CameraLiveActivity;
import com.elneren.shomecam.feature.live.CameraLiveViewModel;
import com.elneren.shomecam.feature.live.CameraLiveViewModel_HiltModules;
import com.elneren.shomecam.feature.live.CameraLiveViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elneren.shomecam.feature.live.CameraLiveViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elneren.shomecam.feature.main.NUIMainActivity;
import com.elneren.shomecam.feature.main.NUIMainViewModel;
import com.elneren.shomecam.feature.main.NUIMainViewModel_HiltModules;
import com.elneren.shomecam.feature.main.NUIMainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elneren.shomecam.feature.main.NUIMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elneren.shomecam.feature.main.userinfo.BusinessActivity;
import com.elneren.shomecam.feature.pay.PayCloudActivity;
import com.elneren.shomecam.feature.pay.PayCloudViewModel;
import com.elneren.shomecam.feature.pay.PayCloudViewModel_HiltModules;
import com.elneren.shomecam.feature.pay.PayCloudViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elneren.shomecam.feature.pay.PayCloudViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elneren.shomecam.feature.pay.wxapi.WXPayEntryActivity;
import com.elneren.shomecam.feature.playback.cloud.CloudAllOssActivity;
import com.elneren.shomecam.feature.playback.cloud.CloudAllOssViewModel;
import com.elneren.shomecam.feature.playback.cloud.CloudAllOssViewModel_HiltModules;
import com.elneren.shomecam.feature.playback.cloud.CloudAllOssViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elneren.shomecam.feature.playback.cloud.CloudAllOssViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackActivity;
import com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackViewModel;
import com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackViewModel_HiltModules;
import com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elneren.shomecam.feature.privacyFiles.PrivacyPolicyActivity;
import com.elneren.shomecam.feature.privacyFiles.ServiceTermsActivity;
import com.elneren.shomecam.feature.setting.SettingActivity;
import com.elneren.shomecam.feature.setting.SettingActivity_MembersInjector;
import com.elneren.shomecam.feature.setting.SettingViewModel;
import com.elneren.shomecam.feature.setting.SettingViewModel_HiltModules;
import com.elneren.shomecam.feature.setting.SettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elneren.shomecam.feature.setting.SettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elneren.shomecam.feature.setting.alarm.SettingAlarmActivity;
import com.elneren.shomecam.feature.setting.alarm.SettingAlarmViewModel;
import com.elneren.shomecam.feature.setting.alarm.SettingAlarmViewModel_HiltModules;
import com.elneren.shomecam.feature.setting.alarm.SettingAlarmViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elneren.shomecam.feature.setting.alarm.SettingAlarmViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elneren.shomecam.feature.setting.cloudstorage.CloudStorageSettingActivity;
import com.elneren.shomecam.feature.setting.cloudstorage.CloudStorageSettingViewModel;
import com.elneren.shomecam.feature.setting.cloudstorage.CloudStorageSettingViewModel_HiltModules;
import com.elneren.shomecam.feature.setting.cloudstorage.CloudStorageSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elneren.shomecam.feature.setting.cloudstorage.CloudStorageSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elneren.shomecam.feature.setting.contact.ContactCompanyActivity;
import com.elneren.shomecam.feature.setting.contact.ContactCompanyViewModel;
import com.elneren.shomecam.feature.setting.contact.ContactCompanyViewModel_HiltModules;
import com.elneren.shomecam.feature.setting.contact.ContactCompanyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elneren.shomecam.feature.setting.contact.ContactCompanyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elneren.shomecam.feature.setting.general.GeneralSettingActivity;
import com.elneren.shomecam.feature.setting.general.GeneralSettingViewModel;
import com.elneren.shomecam.feature.setting.general.GeneralSettingViewModel_HiltModules;
import com.elneren.shomecam.feature.setting.general.GeneralSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elneren.shomecam.feature.setting.general.GeneralSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elneren.shomecam.feature.setting.general.SettingDeviceWifiActivity;
import com.elneren.shomecam.feature.setting.general.SettingDeviceWifiViewModel;
import com.elneren.shomecam.feature.setting.general.SettingDeviceWifiViewModel_HiltModules;
import com.elneren.shomecam.feature.setting.general.SettingDeviceWifiViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elneren.shomecam.feature.setting.general.SettingDeviceWifiViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elneren.shomecam.feature.setting.general.SettingSDCardActivity;
import com.elneren.shomecam.feature.setting.general.SettingSDCardActivity_MembersInjector;
import com.elneren.shomecam.feature.setting.general.SettingSDCardViewModel;
import com.elneren.shomecam.feature.setting.general.SettingSDCardViewModel_HiltModules;
import com.elneren.shomecam.feature.setting.general.SettingSDCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elneren.shomecam.feature.setting.general.SettingSDCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elneren.shomecam.feature.setting.share.ShareUserManageActivity;
import com.elneren.shomecam.feature.setting.share.ShareUserManageViewModel;
import com.elneren.shomecam.feature.setting.share.ShareUserManageViewModel_HiltModules;
import com.elneren.shomecam.feature.setting.share.ShareUserManageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elneren.shomecam.feature.setting.share.ShareUserManageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elneren.shomecam.feature.setting.share.add.AddShareUserActivity;
import com.elneren.shomecam.feature.setting.share.add.AddShareUserViewModel;
import com.elneren.shomecam.feature.setting.share.add.AddShareUserViewModel_HiltModules;
import com.elneren.shomecam.feature.setting.share.add.AddShareUserViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elneren.shomecam.feature.setting.share.add.AddShareUserViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elneren.shomecam.feature.setting.share.editowner.EditOwnerActivity;
import com.elneren.shomecam.feature.setting.share.editowner.EditOwnerViewModel;
import com.elneren.shomecam.feature.setting.share.editowner.EditOwnerViewModel_HiltModules;
import com.elneren.shomecam.feature.setting.share.editowner.EditOwnerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elneren.shomecam.feature.setting.share.editowner.EditOwnerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elneren.shomecam.feature.setting.share.editshare.EditShareUserActivity;
import com.elneren.shomecam.feature.setting.share.editshare.EditShareUserViewModel;
import com.elneren.shomecam.feature.setting.share.editshare.EditShareUserViewModel_HiltModules;
import com.elneren.shomecam.feature.setting.share.editshare.EditShareUserViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elneren.shomecam.feature.setting.share.editshare.EditShareUserViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elneren.shomecam.feature.setting.timing.TimingManageActivity;
import com.elneren.shomecam.feature.setting.timing.TimingManageViewModel;
import com.elneren.shomecam.feature.setting.timing.TimingManageViewModel_HiltModules;
import com.elneren.shomecam.feature.setting.timing.TimingManageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elneren.shomecam.feature.setting.timing.TimingManageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elneren.shomecam.feature.splash.SplashActivity;
import com.elneren.shomecam.feature.splash.SplashViewModel;
import com.elneren.shomecam.feature.splash.SplashViewModel_HiltModules;
import com.elneren.shomecam.feature.splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elneren.shomecam.feature.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zw.bluenexus.BluetoothNexusStrategy;
import com.zw.cloudstorage.CloudRepository;
import com.zw.cloudstorage.palyer.CloudStoragePlayer;
import com.zw.pairingnetwork.ApPairingStrategy;
import com.zw.pairingnetwork.BluetoothPairingStrategy;
import com.zw.pushcore.IPushService;
import com.zw.pushcore.PushConfig;
import com.zw.pushcore.PushManager;
import com.zw.pushcore.di.PushModule_ProvidePushConfigFactory;
import com.zw.pushcore.di.PushModule_ProvidePushManagerFactory;
import com.zw.pushcore.http.HttpRepository;
import com.zw.pushmainland.HWPushService;
import com.zw.pushmainland.HonorPushService;
import com.zw.pushmainland.MiPushService;
import com.zw.pushmainland.OPPOPushService;
import com.zw.pushmainland.VIVOPushService;
import com.zw.pushmainland.di.MainlandPushModule_ProvideHonorPushServiceFactory;
import com.zw.pushmainland.di.MainlandPushModule_ProvideHuaweiPushServiceFactory;
import com.zw.pushmainland.di.MainlandPushModule_ProvideOppoPushServiceFactory;
import com.zw.pushmainland.di.MainlandPushModule_ProvideVivoPushServiceFactory;
import com.zw.pushmainland.di.MainlandPushModule_ProvideXiaomiPushServiceFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The private constructor blocks instances, so builder() is the only entry point and all state
 * lives in the nested component classes.
 */
public final class DaggerCrashApplication_HiltComponents_SingletonC {
  private DaggerCrashApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new Builder and nothing is cached here, so building twice yields two
   * separate singleton graphs, each with its own copy of every DoubleCheck-wrapped object.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required module: build() refuses to proceed while this is still null.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional module: build() substitutes a default instance when none was set.
     */
    private RemoteDeviceModule remoteDeviceModule;

    private Builder() {
    }

    /**
     * A null argument fails immediately with a NullPointerException from checkNotNull, so a null
     * never reaches build(); calling this again replaces the module set earlier.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder remoteDeviceModule(RemoteDeviceModule remoteDeviceModule) {
      this.remoteDeviceModule = Preconditions.checkNotNull(remoteDeviceModule);
      return this;
    }

    /**
     * Validates, then creates the singleton component. Example:
     * builder().applicationContextModule(m).build() gets a new RemoteDeviceModule, while
     * builder().build() throws IllegalStateException from checkBuilderRequirement because the
     * context module is missing. Only provider wrappers exist when this returns; real objects
     * appear on their first get().
     */
    public CrashApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The module instance is later passed into the DeviceRepository factory in case 10 of the
      // singleton switch, so supplying a different module through the setter changes how that
      // repository is made.
      if (remoteDeviceModule == null) {
        this.remoteDeviceModule = new RemoteDeviceModule();
      }
      return new SingletonCImpl(applicationContextModule, remoteDeviceModule);
    }
  }

  /**
   * Collects the View for a view component nested under a fragment. The three parents come from
   * FragmentCImpl.viewWithFragmentComponentBuilder and are fixed at construction, so only the view
   * varies between builds.
   */
  private static final class ViewWithFragmentCBuilder implements CrashApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * A null view is rejected here, so build() only has to detect a view that was never set.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException when view() was never called. The builder keeps its state, so
     * calling build() twice makes two components over the same view.
     */
    @Override
    public CrashApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Same pattern as the fragment-level view builder but with no fragment parent; instances come
   * from ActivityCImpl.viewComponentBuilder.
   */
  private static final class ViewCBuilder implements CrashApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CrashApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Holds the two inputs a view-model component needs. A fresh builder is made by each call to
   * getHiltInternalFactoryFactory or getViewModelComponentBuilder, so values set for one view
   * model never carry over to another.
   */
  private static final class ViewModelCBuilder implements CrashApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects null at once; the handle is later passed to ViewModelCImpl's initialize methods.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both inputs are checked in this order, so a builder missing both reports the
     * SavedStateHandle first. The parents given at construction become the view-model component's
     * parents, which means view models hang off the retained component and never see an Activity.
     */
    @Override
    public CrashApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Made by SingletonCImpl.serviceComponentBuilder. A service component has only the singleton as
   * parent, so services cannot reach activity-level objects.
   */
  private static final class ServiceCBuilder implements CrashApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Null is rejected here; build() then only checks that this setter ran.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public CrashApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Made by ActivityRetainedCImpl.activityComponentBuilder, so every activity component it builds
   * shares that one retained component and its ActivityRetainedLifecycle.
   */
  private static final class ActivityCBuilder implements CrashApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The Activity is checked for null but the component built from it does not keep it;
     * ActivityCImpl's constructor ignores activityParam.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public CrashApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Made by ActivityCImpl.fragmentComponentBuilder, carrying the activity's parents down so a
   * fragment component can reach the same singleton and retained objects.
   */
  private static final class FragmentCBuilder implements CrashApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Throws IllegalStateException when fragment() was never called; the Fragment itself is not
     * stored by FragmentCImpl.
     */
    @Override
    public CrashApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Holds only its parent components; it declares no bindings or inject methods and drops the View
   * it is given.
   */
  private static final class ViewWithFragmentCImpl extends CrashApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragments reuse their activity's view-model setup. The factory comes from activityCImpl, so a
   * fragment's view models are looked up in the same 28-entry key map and built through a
   * ViewModelCBuilder over the same singleton and retained components.
   */
  private static final class FragmentCImpl extends CrashApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegating means a new factory, key map and ViewModelCBuilder are built for each call,
     * exactly as when the activity asks.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this component as the fragment parent, so views made from the returned builder are
     * tied to this fragment.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Holds its parents only; it offers no bindings and does not keep the View it was built with.
   */
  private static final class ViewCImpl extends CrashApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * One instance per activity. Each public inject method forwards to a private injectX2 that
   * writes singletons into the activity's fields through MembersInjector helpers, and the factory
   * methods at the end connect Hilt's view-model lookup to ViewModelCImpl.
   */
  private static final class ActivityCImpl extends CrashApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * The public inject methods are thin entry points: each forwards to the matching private
     * method below, which returns the instance, a value these entry points discard.
     */
    @Override
    public void injectBluetoothPairingActivity(BluetoothPairingActivity bluetoothPairingActivity) {
      injectBluetoothPairingActivity2(bluetoothPairingActivity);
    }

    @Override
    public void injectGuideActivity(GuideActivity guideActivity) {
      injectGuideActivity2(guideActivity);
    }

    @Override
    public void injectSettingDeviceWifiActivity(
        SettingDeviceWifiActivity settingDeviceWifiActivity) {
      injectSettingDeviceWifiActivity2(settingDeviceWifiActivity);
    }

    @Override
    public void injectShareUserManageActivity(ShareUserManageActivity shareUserManageActivity) {
      injectShareUserManageActivity2(shareUserManageActivity);
    }

    @Override
    public void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity) {
      injectPrivacyPolicyActivity2(privacyPolicyActivity);
    }

    @Override
    public void injectServiceTermsActivity(ServiceTermsActivity serviceTermsActivity) {
      injectServiceTermsActivity2(serviceTermsActivity);
    }

    @Override
    public void injectAlbumActivity(AlbumActivity albumActivity) {
      injectAlbumActivity2(albumActivity);
    }

    @Override
    public void injectSDTimelinePlaybackActivity(
        SDTimelinePlaybackActivity sDTimelinePlaybackActivity) {
      injectSDTimelinePlaybackActivity2(sDTimelinePlaybackActivity);
    }

    @Override
    public void injectBleCheckActivity(BleCheckActivity bleCheckActivity) {
      injectBleCheckActivity2(bleCheckActivity);
    }

    @Override
    public void injectContactCompanyActivity(ContactCompanyActivity contactCompanyActivity) {
      injectContactCompanyActivity2(contactCompanyActivity);
    }

    @Override
    public void injectCameraLiveActivity(CameraLiveActivity cameraLiveActivity) {
      injectCameraLiveActivity2(cameraLiveActivity);
    }

    @Override
    public void injectGeneralSettingActivity(GeneralSettingActivity generalSettingActivity) {
      injectGeneralSettingActivity2(generalSettingActivity);
    }

    @Override
    public void injectSettingAlarmActivity(SettingAlarmActivity settingAlarmActivity) {
      injectSettingAlarmActivity2(settingAlarmActivity);
    }

    @Override
    public void injectPayCloudActivity(PayCloudActivity payCloudActivity) {
      injectPayCloudActivity2(payCloudActivity);
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
      injectSettingActivity2(settingActivity);
    }

    @Override
    public void injectFilesPlayActivity(FilesPlayActivity filesPlayActivity) {
      injectFilesPlayActivity2(filesPlayActivity);
    }

    @Override
    public void injectCloudAllOssActivity(CloudAllOssActivity cloudAllOssActivity) {
      injectCloudAllOssActivity2(cloudAllOssActivity);
    }

    @Override
    public void injectCloudStorageSettingActivity(
        CloudStorageSettingActivity cloudStorageSettingActivity) {
      injectCloudStorageSettingActivity2(cloudStorageSettingActivity);
    }

    @Override
    public void injectWXPayEntryActivity(WXPayEntryActivity wXPayEntryActivity) {
    }

    @Override
    public void injectShowLocalVideoActivity(ShowLocalVideoActivity showLocalVideoActivity) {
      injectShowLocalVideoActivity2(showLocalVideoActivity);
    }

    @Override
    public void injectNUIMainActivity(NUIMainActivity nUIMainActivity) {
      injectNUIMainActivity2(nUIMainActivity);
    }

    @Override
    public void injectAddDeviceActivity(AddDeviceActivity addDeviceActivity) {
      injectAddDeviceActivity2(addDeviceActivity);
    }

    @Override
    public void injectApPairingActivity(ApPairingActivity apPairingActivity) {
      injectApPairingActivity2(apPairingActivity);
    }

    @Override
    public void injectImagePagerActivity(ImagePagerActivity imagePagerActivity) {
      injectImagePagerActivity2(imagePagerActivity);
    }

    @Override
    public void injectSearchApPairingDeviceActivity(
        SearchApPairingDeviceActivity searchApPairingDeviceActivity) {
      injectSearchApPairingDeviceActivity2(searchApPairingDeviceActivity);
    }

    @Override
    public void injectAddShareUserActivity(AddShareUserActivity addShareUserActivity) {
      injectAddShareUserActivity2(addShareUserActivity);
    }

    @Override
    public void injectSettingSDCardActivity(SettingSDCardActivity settingSDCardActivity) {
      injectSettingSDCardActivity2(settingSDCardActivity);
    }

    @Override
    public void injectConnectWifiActivity(ConnectWifiActivity connectWifiActivity) {
      injectConnectWifiActivity2(connectWifiActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectEditShareUserActivity(EditShareUserActivity editShareUserActivity) {
      injectEditShareUserActivity2(editShareUserActivity);
    }

    @Override
    public void injectCaptureActivity(CaptureActivity captureActivity) {
      injectCaptureActivity2(captureActivity);
    }

    @Override
    public void injectTimingManageActivity(TimingManageActivity timingManageActivity) {
      injectTimingManageActivity2(timingManageActivity);
    }

    @Override
    public void injectEditOwnerActivity(EditOwnerActivity editOwnerActivity) {
      injectEditOwnerActivity2(editOwnerActivity);
    }

    @Override
    public void injectBusinessActivity(BusinessActivity businessActivity) {
      injectBusinessActivity2(businessActivity);
    }

    /**
     * Nothing is cached: every call rebuilds the 28-entry key map and makes a new
     * ViewModelCBuilder, then hands both to the library's InternalFactoryFactory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Keys are the class-name strings from each view model's KeyModule LazyMapKey holder, values
     * come from KeyModule.provide(), and LazyClassKeyMap lets a lookup by Class match on that
     * name. The size hint 28 equals the 28 put calls and the ids 0 to 27 in ViewModelCImpl. A new
     * view model needs an entry here, one in getHiltViewModelMap, a provider field and a switch
     * case.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(28).put(AddDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddDeviceViewModel_HiltModules.KeyModule.provide()).put(AddShareUserViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddShareUserViewModel_HiltModules.KeyModule.provide()).put(AlbumViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AlbumViewModel_HiltModules.KeyModule.provide()).put(ApPairingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ApPairingViewModel_HiltModules.KeyModule.provide()).put(AppViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AppViewModel_HiltModules.KeyModule.provide()).put(BleCheckViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BleCheckViewModel_HiltModules.KeyModule.provide()).put(BluetoothPairingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BluetoothPairingViewModel_HiltModules.KeyModule.provide()).put(CameraLiveViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CameraLiveViewModel_HiltModules.KeyModule.provide()).put(CaptureViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CaptureViewModel_HiltModules.KeyModule.provide()).put(CloudAllOssViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CloudAllOssViewModel_HiltModules.KeyModule.provide()).put(CloudStorageSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CloudStorageSettingViewModel_HiltModules.KeyModule.provide()).put(ConnectWifiViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConnectWifiViewModel_HiltModules.KeyModule.provide()).put(ContactCompanyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ContactCompanyViewModel_HiltModules.KeyModule.provide()).put(EditOwnerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditOwnerViewModel_HiltModules.KeyModule.provide()).put(EditShareUserViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditShareUserViewModel_HiltModules.KeyModule.provide()).put(GeneralSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GeneralSettingViewModel_HiltModules.KeyModule.provide()).put(NUIMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NUIMainViewModel_HiltModules.KeyModule.provide()).put(PayCloudViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PayCloudViewModel_HiltModules.KeyModule.provide()).put(SDTimelinePlaybackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SDTimelinePlaybackViewModel_HiltModules.KeyModule.provide()).put(SearchApPairingDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchApPairingDeviceViewModel_HiltModules.KeyModule.provide()).put(SettingAlarmViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingAlarmViewModel_HiltModules.KeyModule.provide()).put(SettingDeviceWifiViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingDeviceWifiViewModel_HiltModules.KeyModule.provide()).put(SettingSDCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingSDCardViewModel_HiltModules.KeyModule.provide()).put(SettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingViewModel_HiltModules.KeyModule.provide()).put(ShareUserManageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ShareUserManageViewModel_HiltModules.KeyModule.provide()).put(ShowLocalVideoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ShowLocalVideoViewModel_HiltModules.KeyModule.provide()).put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide()).put(TimingManageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TimingManageViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Returns a new builder on each call, with the retained component rather than this activity as
     * the view model's parent.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The fragment builder carries this activity as parent, which is how FragmentCImpl later
     * reaches getHiltInternalFactoryFactory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The view builder also receives this activity, so views built from it sit under the same
     * retained and singleton parents.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private CaptureActivity injectCaptureActivity2(CaptureActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      CaptureActivity_MembersInjector.injectLogManager(instance, singletonCImpl.provideLogManagerProvider.get());
      return instance;
    }

    /**
     * AlbumActivity gets five singletons. sharedMediaViewModelProvider is a DoubleCheck singleton,
     * so AlbumActivity and ImagePagerActivity receive the very same SharedMediaViewModel and see
     * the same state in it; this object is not created through the view-model maps.
     */
    private AlbumActivity injectAlbumActivity2(AlbumActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      AlbumActivity_MembersInjector.injectLogManager(instance, singletonCImpl.provideLogManagerProvider.get());
      AlbumActivity_MembersInjector.injectPathUtils(instance, singletonCImpl.providePathUtilsProvider.get());
      AlbumActivity_MembersInjector.injectSharedMediaViewModel(instance, singletonCImpl.sharedMediaViewModelProvider.get());
      return instance;
    }

    /**
     * Only the two base fields; every activity below with this shape shares the same
     * PermissionUtil and PreferencesUtils instances as the application itself.
     */
    private ShowLocalVideoActivity injectShowLocalVideoActivity2(ShowLocalVideoActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    /**
     * SettingActivity additionally gets PathUtils, the same instance LogManager was built with in
     * case 1 of the singleton switch.
     */
    private SettingActivity injectSettingActivity2(SettingActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      SettingActivity_MembersInjector.injectPathUtils(instance, singletonCImpl.providePathUtilsProvider.get());
      return instance;
    }

    private BusinessActivity injectBusinessActivity2(BusinessActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    private BluetoothPairingActivity injectBluetoothPairingActivity2(
        BluetoothPairingActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    private GuideActivity injectGuideActivity2(GuideActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    private SettingDeviceWifiActivity injectSettingDeviceWifiActivity2(
        SettingDeviceWifiActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    private ShareUserManageActivity injectShareUserManageActivity2(ShareUserManageActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    private PrivacyPolicyActivity injectPrivacyPolicyActivity2(PrivacyPolicyActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    private ServiceTermsActivity injectServiceTermsActivity2(ServiceTermsActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    private SDTimelinePlaybackActivity injectSDTimelinePlaybackActivity2(
        SDTimelinePlaybackActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    private BleCheckActivity injectBleCheckActivity2(BleCheckActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    private ContactCompanyActivity injectContactCompanyActivity2(ContactCompanyActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    private CameraLiveActivity injectCameraLiveActivity2(CameraLiveActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    private GeneralSettingActivity injectGeneralSettingActivity2(GeneralSettingActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    private SettingAlarmActivity injectSettingAlarmActivity2(SettingAlarmActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    private PayCloudActivity injectPayCloudActivity2(PayCloudActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    private FilesPlayActivity injectFilesPlayActivity2(FilesPlayActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    private CloudAllOssActivity injectCloudAllOssActivity2(CloudAllOssActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    private CloudStorageSettingActivity injectCloudStorageSettingActivity2(
        CloudStorageSettingActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    private NUIMainActivity injectNUIMainActivity2(NUIMainActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    private AddDeviceActivity injectAddDeviceActivity2(AddDeviceActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    private ApPairingActivity injectApPairingActivity2(ApPairingActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    /**
     * Same two extra fields as AlbumActivity minus LogManager; PathUtils and SharedMediaViewModel
     * are the shared singletons, so this activity and AlbumActivity work on one
     * SharedMediaViewModel.
     */
    private ImagePagerActivity injectImagePagerActivity2(ImagePagerActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      ImagePagerActivity_MembersInjector.injectPathUtils(instance, singletonCImpl.providePathUtilsProvider.get());
      ImagePagerActivity_MembersInjector.injectSharedMediaViewModel(instance, singletonCImpl.sharedMediaViewModelProvider.get());
      return instance;
    }

    private SearchApPairingDeviceActivity injectSearchApPairingDeviceActivity2(
        SearchApPairingDeviceActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    private AddShareUserActivity injectAddShareUserActivity2(AddShareUserActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    /**
     * The DeviceRepository handed over here is the same object SettingSDCardViewModel (case 22)
     * receives; if this is its first request, the whole chain in case 10 of the singleton switch
     * runs inside this call.
     */
    private SettingSDCardActivity injectSettingSDCardActivity2(SettingSDCardActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      SettingSDCardActivity_MembersInjector.injectDeviceRepository(instance, singletonCImpl.provideDeviceRepositoryProvider.get());
      return instance;
    }

    /**
     * CyCzWifiUtils is a singleton built in case 16 from the raw application context and
     * LogManager; it is also the only extra field this activity gets.
     */
    private ConnectWifiActivity injectConnectWifiActivity2(ConnectWifiActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      ConnectWifiActivity_MembersInjector.injectWifiUtils(instance, singletonCImpl.cyCzWifiUtilsProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    private EditShareUserActivity injectEditShareUserActivity2(EditShareUserActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    private TimingManageActivity injectTimingManageActivity2(TimingManageActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }

    private EditOwnerActivity injectEditOwnerActivity2(EditOwnerActivity instance) {
      BaseActivity_MembersInjector.injectPermissionUtil(instance, singletonCImpl.providePermissionUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferencesUtils(instance, singletonCImpl.providePreferencesProvider.get());
      return instance;
    }
  }

  /**
   * A new ViewModelCImpl exists per view-model request. Its 28 providers are plain
   * SwitchingProviders without DoubleCheck, so each get() constructs a new view model, yet all
   * constructor arguments come from singletonCImpl, so different view models share one set of
   * repositories and managers.
   */
  private static final class ViewModelCImpl extends CrashApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Package-private and set once in initialize or initialize2; the id given there, not this
     * field's name, decides which class get() constructs.
     */
    Provider<AddDeviceViewModel> addDeviceViewModelProvider;

    Provider<AddShareUserViewModel> addShareUserViewModelProvider;

    Provider<AlbumViewModel> albumViewModelProvider;

    Provider<ApPairingViewModel> apPairingViewModelProvider;

    Provider<AppViewModel> appViewModelProvider;

    Provider<BleCheckViewModel> bleCheckViewModelProvider;

    Provider<BluetoothPairingViewModel> bluetoothPairingViewModelProvider;

    Provider<CameraLiveViewModel> cameraLiveViewModelProvider;

    Provider<CaptureViewModel> captureViewModelProvider;

    Provider<CloudAllOssViewModel> cloudAllOssViewModelProvider;

    Provider<CloudStorageSettingViewModel> cloudStorageSettingViewModelProvider;

    Provider<ConnectWifiViewModel> connectWifiViewModelProvider;

    Provider<ContactCompanyViewModel> contactCompanyViewModelProvider;

    Provider<EditOwnerViewModel> editOwnerViewModelProvider;

    Provider<EditShareUserViewModel> editShareUserViewModelProvider;

    Provider<GeneralSettingViewModel> generalSettingViewModelProvider;

    Provider<NUIMainViewModel> nUIMainViewModelProvider;

    Provider<PayCloudViewModel> payCloudViewModelProvider;

    Provider<SDTimelinePlaybackViewModel> sDTimelinePlaybackViewModelProvider;

    Provider<SearchApPairingDeviceViewModel> searchApPairingDeviceViewModelProvider;

    Provider<SettingAlarmViewModel> settingAlarmViewModelProvider;

    Provider<SettingDeviceWifiViewModel> settingDeviceWifiViewModelProvider;

    Provider<SettingSDCardViewModel> settingSDCardViewModelProvider;

    Provider<SettingViewModel> settingViewModelProvider;

    Provider<ShareUserManageViewModel> shareUserManageViewModelProvider;

    Provider<ShowLocalVideoViewModel> showLocalVideoViewModelProvider;

    Provider<SplashViewModel> splashViewModelProvider;

    Provider<TimingManageViewModel> timingManageViewModelProvider;

    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      // Both methods run here, 25 providers in the first and 3 in the second, so every provider
      // field is set before the component is returned and getHiltViewModelMap can be read.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 27 follow the alphabetical order of the view-model class names, and each must
      // equal the switch case that builds that type. A wrong id still compiles because the cast to
      // T is unchecked, and only fails with ClassCastException where the result is used as the
      // expected class.
      this.addDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addShareUserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.albumViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.apPairingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.appViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.bleCheckViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.bluetoothPairingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.cameraLiveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.captureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.cloudAllOssViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.cloudStorageSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.connectWifiViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.contactCompanyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.editOwnerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.editShareUserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.generalSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.nUIMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.payCloudViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.sDTimelinePlaybackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.searchApPairingDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.settingAlarmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.settingDeviceWifiViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.settingSDCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.shareUserManageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * The last three providers, ids 25 to 27. Moving an assignment between the two methods changes
     * nothing as long as both still run from the constructor.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.showLocalVideoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.timingManageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
    }

    /**
     * Pairs each view model's BindsModule key name with its provider, cast to the raw Provider
     * type so a provider of one concrete view model fits the Provider of ViewModel value type.
     * Example: a lookup by SplashViewModel's class returns splashViewModelProvider, whose get()
     * runs case 26 and yields a new SplashViewModel holding the shared PreferencesUtils. The map
     * is rebuilt on every call.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(28).put(AddDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addDeviceViewModelProvider)).put(AddShareUserViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addShareUserViewModelProvider)).put(AlbumViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) albumViewModelProvider)).put(ApPairingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) apPairingViewModelProvider)).put(AppViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) appViewModelProvider)).put(BleCheckViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) bleCheckViewModelProvider)).put(BluetoothPairingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) bluetoothPairingViewModelProvider)).put(CameraLiveViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) cameraLiveViewModelProvider)).put(CaptureViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) captureViewModelProvider)).put(CloudAllOssViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) cloudAllOssViewModelProvider)).put(CloudStorageSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) cloudStorageSettingViewModelProvider)).put(ConnectWifiViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) connectWifiViewModelProvider)).put(ContactCompanyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) contactCompanyViewModelProvider)).put(EditOwnerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) editOwnerViewModelProvider)).put(EditShareUserViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) editShareUserViewModelProvider)).put(GeneralSettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) generalSettingViewModelProvider)).put(NUIMainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) nUIMainViewModelProvider)).put(PayCloudViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) payCloudViewModelProvider)).put(SDTimelinePlaybackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) sDTimelinePlaybackViewModelProvider)).put(SearchApPairingDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchApPairingDeviceViewModelProvider)).put(SettingAlarmViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingAlarmViewModelProvider)).put(SettingDeviceWifiViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingDeviceWifiViewModelProvider)).put(SettingSDCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingSDCardViewModelProvider)).put(SettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingViewModelProvider)).put(ShareUserManageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) shareUserManageViewModelProvider)).put(ShowLocalVideoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) showLocalVideoViewModelProvider)).put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) splashViewModelProvider)).put(TimingManageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) timingManageViewModelProvider)).build());
    }

    /**
     * Empty, so no view model here is created through assisted injection; all of them come from
     * getHiltViewModelMap.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * One class stands in for 28 factories: the id chosen at construction selects a case in get().
     * The three parent references are stored, but the cases read only singletonCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every call builds a new object and fetches its dependencies from the singleton providers
        // at that moment, so the first view model that needs, for instance, DeviceRepository
        // triggers that repository's whole construction chain.
        switch (id) {
          case 0: // com.elneren.shomecam.feature.addDevice.AddDeviceViewModel 
          // The BluetoothManagerKT passed here is the same one wrapped by BluetoothNexusStrategy
          // and BluetoothPairingStrategy in cases 20 and 21 of the singleton switch.
          return (T) new AddDeviceViewModel(singletonCImpl.provideBluetoothRxManagerProvider.get(), singletonCImpl.provideLogManagerProvider.get());

          case 1: // com.elneren.shomecam.feature.setting.share.add.AddShareUserViewModel 
          return (T) new AddShareUserViewModel(singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideLogManagerProvider.get(), singletonCImpl.provideDeviceRepositoryProvider.get());

          case 2: // com.elneren.shomecam.feature.album.AlbumViewModel 
          // Depends only on MediaRepository, whose first construction pulls in PathUtils and an IO
          // dispatcher.
          return (T) new AlbumViewModel(singletonCImpl.provideMediaRepositoryProvider.get());

          case 3: // com.elneren.shomecam.feature.addDevice.appairing.ApPairingViewModel 
          // apPairingStrategy() is a method, not a cached provider, so each ApPairingViewModel
          // gets its own ApPairingStrategy, while the WifiRxManager, LogManager and
          // OnLanLineDeviceRxManager inside it are shared singletons.
          return (T) new ApPairingViewModel(singletonCImpl.provideDeviceRepositoryProvider.get(), singletonCImpl.apPairingStrategy(), singletonCImpl.provideLogManagerProvider.get());

          case 4: // com.elneren.shomecam.AppViewModel 
          // Takes no arguments, so nothing from the graph reaches this view model.
          return (T) new AppViewModel();

          case 5: // com.elneren.shomecam.feature.blecheck.BleCheckViewModel 
          // bluetoothNexusStrategyProvider and the bluetoothPairingStrategyProvider used in case 6
          // are separate singletons, but both wrap the one BluetoothManagerKT also given to
          // AddDeviceViewModel in case 0.
          return (T) new BleCheckViewModel(singletonCImpl.bluetoothNexusStrategyProvider.get(), singletonCImpl.provideDeviceRepositoryProvider.get(), singletonCImpl.provideLogManagerProvider.get());

          case 6: // com.elneren.shomecam.feature.addDevice.bluetooth.BluetoothPairingViewModel 
          return (T) new BluetoothPairingViewModel(singletonCImpl.provideDeviceRepositoryProvider.get(), singletonCImpl.bluetoothPairingStrategyProvider.get(), singletonCImpl.provideLogManagerProvider.get());

          case 7: // com.elneren.shomecam.feature.live.CameraLiveViewModel 
          // On first use, cloudRepositoryProvider.get() builds the whole cloud chain:
          // CloudRepository, the cloudstorage HttpRepository and RetrofitClient, the
          // CloudStoragePlayer and, when not made yet, the core HttpRepository.
          return (T) new CameraLiveViewModel(singletonCImpl.provideDeviceRepositoryProvider.get(), singletonCImpl.provideLogManagerProvider.get(), singletonCImpl.providePathUtilsProvider.get(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.cloudRepositoryProvider.get());

          case 8: // com.google.zxing.activity.CaptureViewModel 
          return (T) new CaptureViewModel(singletonCImpl.provideDeviceRepositoryProvider.get(), singletonCImpl.provideLogManagerProvider.get());

          case 9: // com.elneren.shomecam.feature.playback.cloud.CloudAllOssViewModel 
          // Same five kinds of input as CameraLiveViewModel but in a different argument order; the
          // parameter types decide which provider fills which slot.
          return (T) new CloudAllOssViewModel(singletonCImpl.provideDeviceRepositoryProvider.get(), singletonCImpl.cloudRepositoryProvider.get(), singletonCImpl.provideLogManagerProvider.get(), singletonCImpl.providePathUtilsProvider.get(), singletonCImpl.providePreferencesProvider.get());

          case 10: // com.elneren.shomecam.feature.setting.cloudstorage.CloudStorageSettingViewModel 
          // Receives the same CloudRepository instance as cases 7, 9, 16, 17 and 23, so cloud
          // state held there is common to all of them.
          return (T) new CloudStorageSettingViewModel(singletonCImpl.provideDeviceRepositoryProvider.get(), singletonCImpl.cloudRepositoryProvider.get(), singletonCImpl.provideLogManagerProvider.get());

          case 11: // com.elneren.shomecam.feature.addDevice.ConnectWifiViewModel 
          // One of the few view models that takes no DeviceRepository, only preferences and
          // logging.
          return (T) new ConnectWifiViewModel(singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideLogManagerProvider.get());

          case 12: // com.elneren.shomecam.feature.setting.contact.ContactCompanyViewModel 
          // httpRepositoryProvider4 is com.elneren.shomecam.http.HttpRepository. It is distinct from
          // the core.http repository in httpRepositoryProvider2, and each has its own
          // RetrofitClient.
          return (T) new ContactCompanyViewModel(singletonCImpl.provideDeviceRepositoryProvider.get(), singletonCImpl.httpRepositoryProvider4.get(), singletonCImpl.provideLogManagerProvider.get());

          case 13: // com.elneren.shomecam.feature.setting.share.editowner.EditOwnerViewModel 
          return (T) new EditOwnerViewModel(singletonCImpl.provideDeviceRepositoryProvider.get(), singletonCImpl.provideLogManagerProvider.get());

          case 14: // com.elneren.shomecam.feature.setting.share.editshare.EditShareUserViewModel 
          return (T) new EditShareUserViewModel(singletonCImpl.provideDeviceRepositoryProvider.get(), singletonCImpl.provideLogManagerProvider.get());

          case 15: // com.elneren.shomecam.feature.setting.general.GeneralSettingViewModel 
          return (T) new GeneralSettingViewModel(singletonCImpl.provideDeviceRepositoryProvider.get(), singletonCImpl.provideLogManagerProvider.get());

          case 16: // com.elneren.shomecam.feature.main.NUIMainViewModel 
          // This is the view model with the most inputs, eight in all. httpRepositoryProvider2
          // here is the core.http repository, not the com.elneren.shomecam.http one used by
          // PayCloudViewModel and SettingAlarmViewModel.
          return (T) new NUIMainViewModel(singletonCImpl.provideDeviceRepositoryProvider.get(), singletonCImpl.httpRepositoryProvider2.get(), singletonCImpl.cloudRepositoryProvider.get(), singletonCImpl.providePathUtilsProvider.get(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideLogManagerProvider.get(), singletonCImpl.providePermissionUtilProvider.get(), singletonCImpl.providePushManagerProvider.get());

          case 17: // com.elneren.shomecam.feature.pay.PayCloudViewModel 
          // Draws on both the com.elneren.shomecam.http repository and CloudRepository, which
          // internally holds the cloudstorage and core repositories, so one PayCloudViewModel
          // touches three HTTP families.
          return (T) new PayCloudViewModel(singletonCImpl.provideDeviceRepositoryProvider.get(), singletonCImpl.httpRepositoryProvider4.get(), singletonCImpl.provideLogManagerProvider.get(), singletonCImpl.cloudRepositoryProvider.get());

          case 18: // com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackViewModel 
          return (T) new SDTimelinePlaybackViewModel(singletonCImpl.provideDeviceRepositoryProvider.get(), singletonCImpl.provideLogManagerProvider.get(), singletonCImpl.providePathUtilsProvider.get(), singletonCImpl.providePreferencesProvider.get());

          case 19: // com.elneren.shomecam.feature.addDevice.appairing.SearchApPairingDeviceViewModel 
          // Same three inputs as case 3, including a separate, newly built ApPairingStrategy that
          // is not shared with ApPairingViewModel.
          return (T) new SearchApPairingDeviceViewModel(singletonCImpl.provideDeviceRepositoryProvider.get(), singletonCImpl.apPairingStrategy(), singletonCImpl.provideLogManagerProvider.get());

          case 20: // com.elneren.shomecam.feature.setting.alarm.SettingAlarmViewModel 
          // Uses httpRepositoryProvider4, the com.elneren.shomecam.http repository that also
          // serves ContactCompanyViewModel and PayCloudViewModel.
          return (T) new SettingAlarmViewModel(singletonCImpl.provideDeviceRepositoryProvider.get(), singletonCImpl.httpRepositoryProvider4.get(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideLogManagerProvider.get());

          case 21: // com.elneren.shomecam.feature.setting.general.SettingDeviceWifiViewModel 
          return (T) new SettingDeviceWifiViewModel(singletonCImpl.provideDeviceRepositoryProvider.get(), singletonCImpl.provideLogManagerProvider.get());

          case 22: // com.elneren.shomecam.feature.setting.general.SettingSDCardViewModel 
          // Takes only DeviceRepository; SettingSDCardActivity receives that same repository
          // directly through its injector.
          return (T) new SettingSDCardViewModel(singletonCImpl.provideDeviceRepositoryProvider.get());

          case 23: // com.elneren.shomecam.feature.setting.SettingViewModel 
          // Uses the core HttpRepository, like NUIMainViewModel, alongside CloudRepository, which
          // was itself built with that same core repository in case 22 of the singleton switch.
          return (T) new SettingViewModel(singletonCImpl.provideDeviceRepositoryProvider.get(), singletonCImpl.cloudRepositoryProvider.get(), singletonCImpl.provideLogManagerProvider.get(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.httpRepositoryProvider2.get());

          case 24: // com.elneren.shomecam.feature.setting.share.ShareUserManageViewModel 
          return (T) new ShareUserManageViewModel(singletonCImpl.provideDeviceRepositoryProvider.get(), singletonCImpl.provideLogManagerProvider.get());

          case 25: // com.elneren.shomecam.feature.album.recordvideo.ShowLocalVideoViewModel 
          // LogManager is the only input; no repository is involved.
          return (T) new ShowLocalVideoViewModel(singletonCImpl.provideLogManagerProvider.get());

          case 26: // com.elneren.shomecam.feature.splash.SplashViewModel 
          return (T) new SplashViewModel(singletonCImpl.providePreferencesProvider.get());

          case 27: // com.elneren.shomecam.feature.setting.timing.TimingManageViewModel 
          return (T) new TimingManageViewModel(singletonCImpl.provideDeviceRepositoryProvider.get(), singletonCImpl.provideLogManagerProvider.get());

          // Reached only when an id outside 0 to 27 was given to the constructor; the error
          // carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Parent of both activity and view-model components, holding one ActivityRetainedLifecycle. The
   * SavedStateHandleHolder passed in is handed to initialize and not stored.
   */
  private static final class ActivityRetainedCImpl extends CrashApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the lifecycle a per-component singleton: repeated
      // getActivityRetainedLifecycle calls on this component return one object, while another
      // retained component gets its own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each call makes a new builder bound to this retained component, so all activities built from
     * it share its lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same switching scheme as elsewhere but with a single case; any other id fails with
     * AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Has no inject methods or bindings, and the Service instance passed in is not kept.
   */
  private static final class ServiceCImpl extends CrashApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Owns every app-wide provider. The constructor sets all fields through initialize and
   * initialize2, each a DoubleCheck around a SwitchingProvider, so an object is built on first
   * get() and that instance is returned afterwards; the helper methods that follow build new,
   * uncached objects on each call.
   */
  private static final class SingletonCImpl extends CrashApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private final RemoteDeviceModule remoteDeviceModule;

    /**
     * Field order differs from the ids, as PathUtils is id 2 and LogManager id 1; the id alone
     * decides what the provider builds.
     */
    Provider<PathUtils> providePathUtilsProvider;

    Provider<LogManager> provideLogManagerProvider;

    /**
     * The Context produced through AppModule in case 3, separate from the raw application context
     * that many cases take straight from ApplicationContextModule; the push services and
     * OnLanLineDeviceRxManager use this one.
     */
    Provider<Context> provideContextProvider;

    Provider<PreferencesUtils> providePreferencesProvider;

    Provider<PushConfig> providePushConfigProvider;

    /**
     * The numbered suffixes tell apart classes that share a simple name. httpRepositoryProvider is
     * the pushcore one, 2 is core.http, 3 is cloudstorage.http and 4 is com.elneren.shomecam.http.
     * For RetrofitClient, the plain name is core.http, 2 is cloudstorage.http and 3 is
     * com.elneren.shomecam.http. Mixing up a suffix passes a different class and fails to compile
     * only when the types differ.
     */
    Provider<HttpRepository> httpRepositoryProvider;

    Provider<com.elneren.shomecam.core.http.HttpRepository> httpRepositoryProvider2;

    Provider<RetrofitClient> retrofitClientProvider;

    Provider<PushManager> providePushManagerProvider;

    Provider<PermissionUtil> providePermissionUtilProvider;

    Provider<P2PManager> provideP2PManagerProvider;

    Provider<CustomVideoRecord> provideCustomVideoRecordProvider;

    Provider<DecoderThreadFactory> provideDecoderThreadFactoryProvider;

    /**
     * The central repository, built through RemoteDeviceModule in case 10, handed to the
     * application, to SettingSDCardActivity and to 22 of the 28 view models.
     */
    Provider<DeviceRepository> provideDeviceRepositoryProvider;

    Provider<WifiRxManager> wifiRxManagerProvider;

    Provider<OnLanLineDeviceRxManager> onLanLineDeviceRxManagerProvider;

    Provider<CyCzWifiUtils> cyCzWifiUtilsProvider;

    /**
     * Although named a view model, this is an app-wide DoubleCheck singleton injected into
     * activities, not an entry in the view-model maps.
     */
    Provider<SharedMediaViewModel> sharedMediaViewModelProvider;

    Provider<BluetoothManagerKT> provideBluetoothRxManagerProvider;

    Provider<MediaRepository> provideMediaRepositoryProvider;

    /**
     * Singleton, so every BleCheckViewModel shares one strategy instance.
     */
    Provider<BluetoothNexusStrategy> bluetoothNexusStrategyProvider;

    Provider<BluetoothPairingStrategy> bluetoothPairingStrategyProvider;

    Provider<com.zw.cloudstorage.http.RetrofitClient> retrofitClientProvider2;

    Provider<com.zw.cloudstorage.http.HttpRepository> httpRepositoryProvider3;

    Provider<CloudStoragePlayer> cloudStoragePlayerProvider;

    Provider<CloudRepository> cloudRepositoryProvider;

    Provider<com.elneren.shomecam.http.RetrofitClient> retrofitClientProvider3;

    Provider<com.elneren.shomecam.http.HttpRepository> httpRepositoryProvider4;

    /**
     * Both modules are stored before initialize runs; the switching cases read them later through
     * singletonCImpl, so the fields must be set before any get(), which the constructor
     * guarantees.
     */
    SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        RemoteDeviceModule remoteDeviceModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.remoteDeviceModule = remoteDeviceModuleParam;
      initialize(applicationContextModuleParam, remoteDeviceModuleParam);
      initialize2(applicationContextModuleParam, remoteDeviceModuleParam);

    }

    /**
     * The five push services take the same six inputs in the same order: the AppModule Context,
     * preferences, LogManager, PushConfig, the pushcore HttpRepository and the core
     * HttpRepository. Each call constructs a new service.
     */
    HWPushService hWPushService() {
      return new HWPushService(provideContextProvider.get(), providePreferencesProvider.get(), provideLogManagerProvider.get(), providePushConfigProvider.get(), httpRepositoryProvider.get(), httpRepositoryProvider2.get());
    }

    /**
     * The module's factory method receives the concrete service and yields it typed as
     * IPushService for the map; this method too builds a new service on every call.
     */
    IPushService provideHuaweiPushService() {
      return MainlandPushModule_ProvideHuaweiPushServiceFactory.provideHuaweiPushService(hWPushService());
    }

    HonorPushService honorPushService() {
      return new HonorPushService(provideContextProvider.get(), providePreferencesProvider.get(), provideLogManagerProvider.get(), providePushConfigProvider.get(), httpRepositoryProvider.get(), httpRepositoryProvider2.get());
    }

    IPushService provideHonorPushService() {
      return MainlandPushModule_ProvideHonorPushServiceFactory.provideHonorPushService(honorPushService());
    }

    MiPushService miPushService() {
      return new MiPushService(provideContextProvider.get(), providePreferencesProvider.get(), provideLogManagerProvider.get(), providePushConfigProvider.get(), httpRepositoryProvider.get(), httpRepositoryProvider2.get());
    }

    IPushService provideXiaomiPushService() {
      return MainlandPushModule_ProvideXiaomiPushServiceFactory.provideXiaomiPushService(miPushService());
    }

    OPPOPushService oPPOPushService() {
      return new OPPOPushService(provideContextProvider.get(), providePreferencesProvider.get(), provideLogManagerProvider.get(), providePushConfigProvider.get(), httpRepositoryProvider.get(), httpRepositoryProvider2.get());
    }

    IPushService provideOppoPushService() {
      return MainlandPushModule_ProvideOppoPushServiceFactory.provideOppoPushService(oPPOPushService());
    }

    VIVOPushService vIVOPushService() {
      return new VIVOPushService(provideContextProvider.get(), providePreferencesProvider.get(), provideLogManagerProvider.get(), providePushConfigProvider.get(), httpRepositoryProvider.get(), httpRepositoryProvider2.get());
    }

    IPushService provideVivoPushService() {
      return MainlandPushModule_ProvideVivoPushServiceFactory.provideVivoPushService(vIVOPushService());
    }

    /**
     * Builds all five services on every call, keyed by five lowercase vendor strings. Only case 0
     * calls it, and because that result is cached by DoubleCheck, the map and its services are
     * made once per component. A new vendor needs a service method, a put here and a larger size
     * hint than 5.
     */
    Map<String, IPushService> mapOfStringAndIPushService() {
      return MapBuilder.<String, IPushService>newMapBuilder(5).put("huawei", provideHuaweiPushService()).put("honor", provideHonorPushService()).put("xiaomi", provideXiaomiPushService()).put("oppo", provideOppoPushService()).put("vivo", provideVivoPushService()).build();
    }

    /**
     * Not cached: each call constructs a new strategy. Its three callers, cases 3 and 19 of the
     * view-model switch and injectCrashApplication2, therefore each hold a separate instance,
     * though the managers inside are shared. It takes the raw application context, not
     * provideContextProvider.
     */
    ApPairingStrategy apPairingStrategy() {
      return new ApPairingStrategy(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), wifiRxManagerProvider.get(), provideLogManagerProvider.get(), onLanLineDeviceRxManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final RemoteDeviceModule remoteDeviceModuleParam) {
      // Only wrappers are created here and no SwitchingProvider.get runs, so assignment order does
      // not matter for dependencies. Example: retrofitClientProvider (id 8) is assigned before
      // httpRepositoryProvider2 (id 7), which needs it, and the reverse would work as well,
      // because the lookup happens at first get().
      this.providePathUtilsProvider = DoubleCheck.provider(new SwitchingProvider<PathUtils>(singletonCImpl, 2));
      this.provideLogManagerProvider = DoubleCheck.provider(new SwitchingProvider<LogManager>(singletonCImpl, 1));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 3));
      this.providePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesUtils>(singletonCImpl, 4));
      this.providePushConfigProvider = DoubleCheck.provider(new SwitchingProvider<PushConfig>(singletonCImpl, 5));
      this.httpRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HttpRepository>(singletonCImpl, 6));
      this.retrofitClientProvider = DoubleCheck.provider(new SwitchingProvider<RetrofitClient>(singletonCImpl, 8));
      this.httpRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<com.elneren.shomecam.core.http.HttpRepository>(singletonCImpl, 7));
      // PushManager is id 0 though assigned late; its first get() pulls in LogManager, PathUtils
      // and all five push services, along with their Context, preferences, config and both
      // HttpRepository instances they take.
      this.providePushManagerProvider = DoubleCheck.provider(new SwitchingProvider<PushManager>(singletonCImpl, 0));
      this.providePermissionUtilProvider = DoubleCheck.provider(new SwitchingProvider<PermissionUtil>(singletonCImpl, 9));
      this.provideP2PManagerProvider = DoubleCheck.provider(new SwitchingProvider<P2PManager>(singletonCImpl, 11));
      this.provideCustomVideoRecordProvider = DoubleCheck.provider(new SwitchingProvider<CustomVideoRecord>(singletonCImpl, 12));
      this.provideDecoderThreadFactoryProvider = DoubleCheck.provider(new SwitchingProvider<DecoderThreadFactory>(singletonCImpl, 13));
      // First get() of this provider runs case 10, which fetches P2PManager (11), LogManager (1,
      // which builds PathUtils, 2), PathUtils, PreferencesUtils (4), CustomVideoRecord (12),
      // DecoderThreadFactory (13) and the core HttpRepository (7, which builds RetrofitClient, 8),
      // each cached after.
      this.provideDeviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeviceRepository>(singletonCImpl, 10));
      this.wifiRxManagerProvider = DoubleCheck.provider(new SwitchingProvider<WifiRxManager>(singletonCImpl, 14));
      this.onLanLineDeviceRxManagerProvider = DoubleCheck.provider(new SwitchingProvider<OnLanLineDeviceRxManager>(singletonCImpl, 15));
      this.cyCzWifiUtilsProvider = DoubleCheck.provider(new SwitchingProvider<CyCzWifiUtils>(singletonCImpl, 16));
      this.sharedMediaViewModelProvider = DoubleCheck.provider(new SwitchingProvider<SharedMediaViewModel>(singletonCImpl, 17));
      this.provideBluetoothRxManagerProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothManagerKT>(singletonCImpl, 18));
      this.provideMediaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MediaRepository>(singletonCImpl, 19));
      this.bluetoothNexusStrategyProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothNexusStrategy>(singletonCImpl, 20));
      this.bluetoothPairingStrategyProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothPairingStrategy>(singletonCImpl, 21));
      // The cloudstorage RetrofitClient (24) and HttpRepository (23) are wrapped here, while
      // CloudRepository (22), which needs them, is assigned in initialize2; that split is harmless
      // since nothing is built until first get().
      this.retrofitClientProvider2 = DoubleCheck.provider(new SwitchingProvider<com.zw.cloudstorage.http.RetrofitClient>(singletonCImpl, 24));
      this.httpRepositoryProvider3 = DoubleCheck.provider(new SwitchingProvider<com.zw.cloudstorage.http.HttpRepository>(singletonCImpl, 23));
      this.cloudStoragePlayerProvider = DoubleCheck.provider(new SwitchingProvider<CloudStoragePlayer>(singletonCImpl, 25));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final RemoteDeviceModule remoteDeviceModuleParam) {
      // Wrapped last among the cloud types, but its case 22 reaches providers from both initialize
      // methods, all of which are set by the time the constructor returns.
      this.cloudRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CloudRepository>(singletonCImpl, 22));
      this.retrofitClientProvider3 = DoubleCheck.provider(new SwitchingProvider<com.elneren.shomecam.http.RetrofitClient>(singletonCImpl, 27));
      this.httpRepositoryProvider4 = DoubleCheck.provider(new SwitchingProvider<com.elneren.shomecam.http.HttpRepository>(singletonCImpl, 26));
    }

    /**
     * The public entry point discards the instance returned by the private method it forwards to.
     */
    @Override
    public void injectCrashApplication(CrashApplication crashApplication) {
      injectCrashApplication2(crashApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each call returns a new builder; every retained component built from it shares this
     * singleton.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Services get a builder bound only to this singleton, with no activity or retained parent.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Fields are written in this order, so on a first call the push-manager line builds
     * PushManager and, through it, LogManager, PathUtils, Context, preferences and the push
     * services; the later lines mostly return cached objects. apPairingStrategy() builds its own
     * OnLanLineDeviceRxManager singleton first, so the last line gets that same cached instance.
     */
    private CrashApplication injectCrashApplication2(CrashApplication instance) {
      CrashApplication_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      CrashApplication_MembersInjector.injectPreferencesUtils(instance, providePreferencesProvider.get());
      CrashApplication_MembersInjector.injectPermissionUtil(instance, providePermissionUtilProvider.get());
      CrashApplication_MembersInjector.injectPathUtils(instance, providePathUtilsProvider.get());
      CrashApplication_MembersInjector.injectDeviceRepository(instance, provideDeviceRepositoryProvider.get());
      CrashApplication_MembersInjector.injectLogManager(instance, provideLogManagerProvider.get());
      CrashApplication_MembersInjector.injectApPairingStrategy(instance, apPairingStrategy());
      CrashApplication_MembersInjector.injectOnLanLineRxManager(instance, onLanLineDeviceRxManagerProvider.get());
      return instance;
    }

    /**
     * Cases 0 to 27 each build one app-wide type without caching; the caching comes from the
     * DoubleCheck wrapper that initialize puts around every instance. A provider field still
     * unassigned would make a case throw NullPointerException, which cannot occur once the
     * constructor has returned.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.zw.pushcore.PushManager 
          // Uses the raw application context from the module rather than provideContextProvider,
          // while the push services inside the map receive the AppModule Context.
          return (T) PushModule_ProvidePushManagerFactory.providePushManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLogManagerProvider.get(), singletonCImpl.mapOfStringAndIPushService());

          case 1: // com.elneren.shomecam.core.utils.log.LogManager 
          // LogManager depends on PathUtils, so PathUtils must never come to depend on LogManager,
          // or the two get() calls would keep calling each other.
          return (T) UtilsModule_ProvideLogManagerFactory.provideLogManager(singletonCImpl.providePathUtilsProvider.get());

          case 2: // com.elneren.shomecam.core.utils.path.PathUtils 
          return (T) UtilsModule_ProvidePathUtilsFactory.providePathUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // android.content.Context 
          // The application context passed through AppModule's own provider;
          // OnLanLineDeviceRxManager in case 15 and the push services use this result.
          return (T) AppModule_ProvideContextFactory.provideContext(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.elneren.shomecam.core.utils.localsave.PreferencesUtils 
          return (T) UtilsModule_ProvidePreferencesFactory.providePreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.zw.pushcore.PushConfig 
          // Needs no inputs, so building it has no side effects on other providers.
          return (T) PushModule_ProvidePushConfigFactory.providePushConfig();

          case 6: // com.zw.pushcore.http.HttpRepository 
          return (T) new HttpRepository(singletonCImpl.provideLogManagerProvider.get());

          case 7: // com.elneren.shomecam.core.http.HttpRepository 
          // This one core instance is shared by DeviceRepository (case 10), CloudRepository (case
          // 22), the push services and the view models that take httpRepositoryProvider2.
          return (T) new com.elneren.shomecam.core.http.HttpRepository(singletonCImpl.provideLogManagerProvider.get(), singletonCImpl.retrofitClientProvider.get());

          case 8: // com.elneren.shomecam.core.http.RetrofitClient 
          return (T) new RetrofitClient(singletonCImpl.provideLogManagerProvider.get());

          case 9: // com.elneren.shomecam.core.utils.permission.PermissionUtil 
          // Requires PreferencesUtils, so a first PermissionUtil request builds the preferences
          // object first when it does not exist yet.
          return (T) UtilsModule_ProvidePermissionUtilFactory.providePermissionUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePreferencesProvider.get());

          case 10: // com.elneren.remotedevice.DeviceRepository 
          // Takes the stored RemoteDeviceModule instance along with seven singletons, so a custom
          // module set on Builder changes how the repository is created while its inputs stay the
          // shared objects.
          return (T) RemoteDeviceModule_ProvideDeviceRepositoryFactory.provideDeviceRepository(singletonCImpl.remoteDeviceModule, singletonCImpl.provideP2PManagerProvider.get(), singletonCImpl.provideLogManagerProvider.get(), singletonCImpl.providePathUtilsProvider.get(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideCustomVideoRecordProvider.get(), singletonCImpl.provideDecoderThreadFactoryProvider.get(), singletonCImpl.httpRepositoryProvider2.get());

          case 11: // com.elneren.shomecam.core.utils.p2p.P2PManager 
          // P2PManager takes the raw application context and LogManager; it reaches the rest of
          // the app only through DeviceRepository.
          return (T) UtilsModule_ProvideP2PManagerFactory.provideP2PManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLogManagerProvider.get());

          case 12: // com.elneren.shomecam.core.recorder.CustomVideoRecord 
          // The recorder shares PathUtils and LogManager with the rest of the graph and is used
          // only as a DeviceRepository input.
          return (T) VideoCoderModule_ProvideCustomVideoRecordFactory.provideCustomVideoRecord(singletonCImpl.providePathUtilsProvider.get(), singletonCImpl.provideLogManagerProvider.get());

          case 13: // com.elneren.shomecam.core.decoder.DecoderThreadFactory 
          // No inputs; it exists solely as an argument to DeviceRepository in case 10.
          return (T) VideoCoderModule_ProvideDecoderThreadFactoryFactory.provideDecoderThreadFactory();

          case 14: // com.elneren.shomecam.core.utils.wifi.WifiRxManager 
          return (T) new WifiRxManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLogManagerProvider.get());

          case 15: // com.elneren.shomecam.core.utils.onlanline.OnLanLineDeviceRxManager 
          // Takes provideContextProvider rather than the module's raw context, unlike
          // WifiRxManager in case 14.
          return (T) new OnLanLineDeviceRxManager(singletonCImpl.provideContextProvider.get());

          case 16: // com.elneren.shomecam.core.utils.wifi.CyCzWifiUtils 
          return (T) new CyCzWifiUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLogManagerProvider.get());

          case 17: // com.elneren.shomecam.feature.album.shared.SharedMediaViewModel 
          // Made with no arguments, so the shared instance starts with no injected state.
          return (T) new SharedMediaViewModel();

          case 18: // com.elneren.shomecam.core.utils.bluetooth.BluetoothManagerKT 
          return (T) UtilsModule_ProvideBluetoothRxManagerFactory.provideBluetoothRxManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLogManagerProvider.get());

          case 19: // com.elneren.shomecam.data.repository.MediaRepository 
          // The IO dispatcher is obtained from DispatcherModule's static call during construction;
          // because this case runs once under DoubleCheck, MediaRepository receives it once.
          return (T) RepositoryModule_ProvideMediaRepositoryFactory.provideMediaRepository(singletonCImpl.providePathUtilsProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 20: // com.zw.bluenexus.BluetoothNexusStrategy 
          // Shares the BluetoothManagerKT from case 18 with BluetoothPairingStrategy in case 21
          // and with AddDeviceViewModel.
          return (T) new BluetoothNexusStrategy(singletonCImpl.provideBluetoothRxManagerProvider.get(), singletonCImpl.provideLogManagerProvider.get());

          case 21: // com.zw.pairingnetwork.BluetoothPairingStrategy 
          return (T) new BluetoothPairingStrategy(singletonCImpl.provideBluetoothRxManagerProvider.get(), singletonCImpl.provideLogManagerProvider.get());

          case 22: // com.zw.cloudstorage.CloudRepository 
          // Seven inputs mixing two HTTP families: the cloudstorage repository from case 23 and
          // the core repository from case 7, plus the CloudStoragePlayer from case 25.
          return (T) new CloudRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLogManagerProvider.get(), singletonCImpl.providePathUtilsProvider.get(), singletonCImpl.httpRepositoryProvider3.get(), singletonCImpl.httpRepositoryProvider2.get(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.cloudStoragePlayerProvider.get());

          case 23: // com.zw.cloudstorage.http.HttpRepository 
          // Unlike the core repository, this one also takes PreferencesUtils, and it is bound to
          // the cloudstorage RetrofitClient from case 24.
          return (T) new com.zw.cloudstorage.http.HttpRepository(singletonCImpl.provideLogManagerProvider.get(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.retrofitClientProvider2.get());

          case 24: // com.zw.cloudstorage.http.RetrofitClient 
          return (T) new com.zw.cloudstorage.http.RetrofitClient(singletonCImpl.provideLogManagerProvider.get());

          case 25: // com.zw.cloudstorage.palyer.CloudStoragePlayer 
          return (T) new CloudStoragePlayer(singletonCImpl.provideLogManagerProvider.get(), singletonCImpl.providePathUtilsProvider.get());

          case 26: // com.elneren.shomecam.http.HttpRepository 
          // Once all three HTTP families are used, three RetrofitClient instances exist: one each
          // for core, cloudstorage and com.elneren.shomecam.http. The pushcore HttpRepository takes
          // only a LogManager.
          return (T) new com.elneren.shomecam.http.HttpRepository(singletonCImpl.provideLogManagerProvider.get(), singletonCImpl.retrofitClientProvider3.get(), singletonCImpl.providePreferencesProvider.get());

          case 27: // com.elneren.shomecam.http.RetrofitClient 
          // Takes only LogManager; the com.elneren.shomecam.http HttpRepository in case 26 is its
          // sole user.
          return (T) new com.elneren.shomecam.http.RetrofitClient(singletonCImpl.provideLogManagerProvider.get());

          // Reached only for an id outside 0 to 27; the error carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Requires a SavedStateHandleHolder before build(); ActivityRetainedCImpl receives it but keeps
   * no reference.
   */
  private static final class ActivityRetainedCBuilder implements CrashApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public CrashApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build makes a new retained component with its own lifecycle provider, sharing only
      // the singleton.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }
}
