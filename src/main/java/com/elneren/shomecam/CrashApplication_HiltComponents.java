/*
 * Declares the Dagger component tree for the application: a root singleton component and its chain
 * of subcomponents for retained activity state, activities, fragments, views, views inside
 * fragments, ViewModels and services. Each parent installs a small module that names a child
 * subcomponent and binds the Hilt builder interface to that child's Builder. The parent also
 * implements the matching builder entry point, so Hilt's component managers can ask the parent for
 * a builder and create the child. Feature modules are spread by level: app-wide modules on the
 * root, ViewModel key modules on the retained component, ViewModel binding modules on the
 * ViewModel component, and activity injector interfaces on the activity component.
 */
package com.elneren.shomecam;

import com.google.zxing.activity.CaptureActivity_GeneratedInjector;
import com.google.zxing.activity.CaptureViewModel_HiltModules;
import com.elneren.remotedevice.di.RemoteDeviceModule;
import com.elneren.shomecam.core.di.AppModule;
import com.elneren.shomecam.core.di.UtilsModule;
import com.elneren.shomecam.core.di.VideoCoderModule;
import com.elneren.shomecam.di.DispatcherModule;
import com.elneren.shomecam.di.RepositoryModule;
import com.elneren.shomecam.feature.addDevice.AddDeviceActivity_GeneratedInjector;
import com.elneren.shomecam.feature.addDevice.AddDeviceViewModel_HiltModules;
import com.elneren.shomecam.feature.addDevice.ConnectWifiActivity_GeneratedInjector;
import com.elneren.shomecam.feature.addDevice.ConnectWifiViewModel_HiltModules;
import com.elneren.shomecam.feature.addDevice.appairing.ApPairingActivity_GeneratedInjector;
import com.elneren.shomecam.feature.addDevice.appairing.ApPairingViewModel_HiltModules;
import com.elneren.shomecam.feature.addDevice.appairing.SearchApPairingDeviceActivity_GeneratedInjector;
import com.elneren.shomecam.feature.addDevice.appairing.SearchApPairingDeviceViewModel_HiltModules;
import com.elneren.shomecam.feature.addDevice.bluetooth.BluetoothPairingActivity_GeneratedInjector;
import com.elneren.shomecam.feature.addDevice.bluetooth.BluetoothPairingViewModel_HiltModules;
import com.elneren.shomecam.feature.album.AlbumActivity_GeneratedInjector;
import com.elneren.shomecam.feature.album.AlbumViewModel_HiltModules;
import com.elneren.shomecam.feature.album.downloadvideo.FilesPlayActivity_GeneratedInjector;
import com.elneren.shomecam.feature.album.recordvideo.ShowLocalVideoActivity_GeneratedInjector;
import com.elneren.shomecam.feature.album.recordvideo.ShowLocalVideoViewModel_HiltModules;
import com.elneren.shomecam.feature.album.screenshot.ImagePagerActivity_GeneratedInjector;
import com.elneren.shomecam.feature.blecheck.BleCheckActivity_GeneratedInjector;
import com.elneren.shomecam.feature.blecheck.BleCheckViewModel_HiltModules;
import com.elneren.shomecam.feature.guide.GuideActivity_GeneratedInjector;
import com.elneren.shomecam.feature.live.CameraLiveActivity_GeneratedInjector;
import com.elneren.shomecam.feature.live.CameraLiveViewModel_HiltModules;
import com.elneren.shomecam.feature.main.NUIMainActivity_GeneratedInjector;
import com.elneren.shomecam.feature.main.NUIMainViewModel_HiltModules;
import com.elneren.shomecam.feature.main.userinfo.BusinessActivity_GeneratedInjector;
import com.elneren.shomecam.feature.pay.PayCloudActivity_GeneratedInjector;
import com.elneren.shomecam.feature.pay.PayCloudViewModel_HiltModules;
import com.elneren.shomecam.feature.pay.wxapi.WXPayEntryActivity_GeneratedInjector;
import com.elneren.shomecam.feature.playback.cloud.CloudAllOssActivity_GeneratedInjector;
import com.elneren.shomecam.feature.playback.cloud.CloudAllOssViewModel_HiltModules;
import com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackActivity_GeneratedInjector;
import com.elneren.shomecam.feature.playback.sd.SDTimelinePlaybackViewModel_HiltModules;
import com.elneren.shomecam.feature.privacyFiles.PrivacyPolicyActivity_GeneratedInjector;
import com.elneren.shomecam.feature.privacyFiles.ServiceTermsActivity_GeneratedInjector;
import com.elneren.shomecam.feature.setting.SettingActivity_GeneratedInjector;
import com.elneren.shomecam.feature.setting.SettingViewModel_HiltModules;
import com.elneren.shomecam.feature.setting.alarm.SettingAlarmActivity_GeneratedInjector;
import com.elneren.shomecam.feature.setting.alarm.SettingAlarmViewModel_HiltModules;
import com.elneren.shomecam.feature.setting.cloudstorage.CloudStorageSettingActivity_GeneratedInjector;
import com.elneren.shomecam.feature.setting.cloudstorage.CloudStorageSettingViewModel_HiltModules;
import com.elneren.shomecam.feature.setting.contact.ContactCompanyActivity_GeneratedInjector;
import com.elneren.shomecam.feature.setting.contact.ContactCompanyViewModel_HiltModules;
import com.elneren.shomecam.feature.setting.general.GeneralSettingActivity_GeneratedInjector;
import com.elneren.shomecam.feature.setting.general.GeneralSettingViewModel_HiltModules;
import com.elneren.shomecam.feature.setting.general.SettingDeviceWifiActivity_GeneratedInjector;
import com.elneren.shomecam.feature.setting.general.SettingDeviceWifiViewModel_HiltModules;
import com.elneren.shomecam.feature.setting.general.SettingSDCardActivity_GeneratedInjector;
import com.elneren.shomecam.feature.setting.general.SettingSDCardViewModel_HiltModules;
import com.elneren.shomecam.feature.setting.share.ShareUserManageActivity_GeneratedInjector;
import com.elneren.shomecam.feature.setting.share.ShareUserManageViewModel_HiltModules;
import com.elneren.shomecam.feature.setting.share.add.AddShareUserActivity_GeneratedInjector;
import com.elneren.shomecam.feature.setting.share.add.AddShareUserViewModel_HiltModules;
import com.elneren.shomecam.feature.setting.share.editowner.EditOwnerActivity_GeneratedInjector;
import com.elneren.shomecam.feature.setting.share.editowner.EditOwnerViewModel_HiltModules;
import com.elneren.shomecam.feature.setting.share.editshare.EditShareUserActivity_GeneratedInjector;
import com.elneren.shomecam.feature.setting.share.editshare.EditShareUserViewModel_HiltModules;
import com.elneren.shomecam.feature.setting.timing.TimingManageActivity_GeneratedInjector;
import com.elneren.shomecam.feature.setting.timing.TimingManageViewModel_HiltModules;
import com.elneren.shomecam.feature.splash.SplashActivity_GeneratedInjector;
import com.elneren.shomecam.feature.splash.SplashViewModel_HiltModules;
import com.zw.pushcore.di.PushModule;
import com.zw.pushmainland.di.MainlandPushModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

/**
 * The enclosing class has no fields or methods of its own; it only groups the nested modules and
 * components under one name.
 */
public final class CrashApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its nested types are used.
   */
  private CrashApplication_HiltComponents() {
  }

  /**
   * Listing ActivityRetainedC as a subcomponent here makes its Builder injectable in whichever
   * component installs this module, which is SingletonC; the same pattern repeats for each builder
   * module below.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets a request for Hilt's generic ActivityRetainedComponentBuilder receive
     * ActivityRetainedC.Builder; SingletonC exposes that binding through its
     * ActivityRetainedComponentBuilderEntryPoint, so dropping this module from SingletonC would
     * leave that entry point without a binding and Dagger would reject the graph.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC a child of the retained component, so
   * each activity component sees bindings from both the retained and singleton levels.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Backs ActivityComponentManager.ActivityComponentBuilderEntryPoint on ActivityRetainedC:
     * asking that entry point for an ActivityComponentBuilder yields ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragment components are children of an activity component and can
   * use its bindings; FragmentComponentBuilderEntryPoint on ActivityC resolves through the binding
   * below.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC next to ActivityCBuilderModule, so ViewModel components hang
   * off the retained component rather than off an activity component; ViewModelC therefore sees
   * retained-level and singleton bindings but not activity-level ones, since ActivityC is its
   * sibling.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only in SingletonC, so service components sit directly under the root and see only
   * singleton-level bindings.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC a child of an activity component; ActivityC's
   * ViewComponentBuilderEntryPoint resolves through this binding.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, so a view inside a fragment gets a component that sees fragment,
   * activity, retained and singleton bindings.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DispatcherModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MainlandPushModule.class,
          PushModule.class,
          RemoteDeviceModule.class,
          RepositoryModule.class,
          UtilsModule.class,
          VideoCoderModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements CrashApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Component that outlives an activity's configuration changes. Each KeyModule listed registers
   * one ViewModel as Hilt-managed, and each of these ViewModels also has its BindsModule in
   * ViewModelC, so the two lists must change together when a ViewModel is added or removed.
   * AppViewModel_HiltModules needs no import because it sits in this class's own package. The
   * component also installs the builder modules for ActivityC and ViewModelC, plus the retained
   * lifecycle and saved-state modules.
   */
  @Subcomponent(
      modules = {
          AddDeviceViewModel_HiltModules.KeyModule.class,
          AddShareUserViewModel_HiltModules.KeyModule.class,
          AlbumViewModel_HiltModules.KeyModule.class,
          ApPairingViewModel_HiltModules.KeyModule.class,
          AppViewModel_HiltModules.KeyModule.class,
          BleCheckViewModel_HiltModules.KeyModule.class,
          BluetoothPairingViewModel_HiltModules.KeyModule.class,
          CameraLiveViewModel_HiltModules.KeyModule.class,
          CaptureViewModel_HiltModules.KeyModule.class,
          CloudAllOssViewModel_HiltModules.KeyModule.class,
          CloudStorageSettingViewModel_HiltModules.KeyModule.class,
          ConnectWifiViewModel_HiltModules.KeyModule.class,
          ContactCompanyViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          EditOwnerViewModel_HiltModules.KeyModule.class,
          EditShareUserViewModel_HiltModules.KeyModule.class,
          GeneralSettingViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          NUIMainViewModel_HiltModules.KeyModule.class,
          PayCloudViewModel_HiltModules.KeyModule.class,
          SDTimelinePlaybackViewModel_HiltModules.KeyModule.class,
          SearchApPairingDeviceViewModel_HiltModules.KeyModule.class,
          SettingAlarmViewModel_HiltModules.KeyModule.class,
          SettingDeviceWifiViewModel_HiltModules.KeyModule.class,
          SettingSDCardViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          ShareUserManageViewModel_HiltModules.KeyModule.class,
          ShowLocalVideoViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TimingManageViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Reached through the singleton-level entry point that ActivityRetainedCBuilderModule backs;
    // every subcomponent below follows the same one-Builder-per-component pattern.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component. Each *_GeneratedInjector interface it implements adds the inject
   * method for one activity, so an activity needs its interface in this list for ActivityC to
   * offer that method. Its modules add the fragment and view builder bindings and the default
   * ViewModel factory setup. Its entry points let an activity fetch that factory and build
   * fragment and view components.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements CaptureActivity_GeneratedInjector,
      AddDeviceActivity_GeneratedInjector,
      ConnectWifiActivity_GeneratedInjector,
      ApPairingActivity_GeneratedInjector,
      SearchApPairingDeviceActivity_GeneratedInjector,
      BluetoothPairingActivity_GeneratedInjector,
      AlbumActivity_GeneratedInjector,
      FilesPlayActivity_GeneratedInjector,
      ShowLocalVideoActivity_GeneratedInjector,
      ImagePagerActivity_GeneratedInjector,
      BleCheckActivity_GeneratedInjector,
      GuideActivity_GeneratedInjector,
      CameraLiveActivity_GeneratedInjector,
      NUIMainActivity_GeneratedInjector,
      BusinessActivity_GeneratedInjector,
      PayCloudActivity_GeneratedInjector,
      WXPayEntryActivity_GeneratedInjector,
      CloudAllOssActivity_GeneratedInjector,
      SDTimelinePlaybackActivity_GeneratedInjector,
      PrivacyPolicyActivity_GeneratedInjector,
      ServiceTermsActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      SettingAlarmActivity_GeneratedInjector,
      CloudStorageSettingActivity_GeneratedInjector,
      ContactCompanyActivity_GeneratedInjector,
      GeneralSettingActivity_GeneratedInjector,
      SettingDeviceWifiActivity_GeneratedInjector,
      SettingSDCardActivity_GeneratedInjector,
      ShareUserManageActivity_GeneratedInjector,
      AddShareUserActivity_GeneratedInjector,
      EditOwnerActivity_GeneratedInjector,
      EditShareUserActivity_GeneratedInjector,
      TimingManageActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained from ActivityRetainedC through ActivityCBuilderModule's binding.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component and child of ActivityC. Its only module is the builder for views inside
   * fragments, and it adds the fragment's default ViewModel factory entry point, so every other
   * binding a fragment uses comes from its ancestors.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf component for views: it installs no modules and has no children, so a view can be
   * injected only with bindings from ActivityC and the levels above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Leaf component for views within fragments: it has no modules of its own, so it resolves
   * everything from FragmentC and upward.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-ViewModel component created under ActivityRetainedC. Each BindsModule adds its ViewModel
   * to the map that Hilt's ViewModel factory reads, and
   * HiltViewModelFactory.ViewModelFactoriesEntryPoint exposes that map.
   */
  @Subcomponent(
      modules = {
          AddDeviceViewModel_HiltModules.BindsModule.class,
          AddShareUserViewModel_HiltModules.BindsModule.class,
          AlbumViewModel_HiltModules.BindsModule.class,
          ApPairingViewModel_HiltModules.BindsModule.class,
          AppViewModel_HiltModules.BindsModule.class,
          BleCheckViewModel_HiltModules.BindsModule.class,
          BluetoothPairingViewModel_HiltModules.BindsModule.class,
          CameraLiveViewModel_HiltModules.BindsModule.class,
          CaptureViewModel_HiltModules.BindsModule.class,
          CloudAllOssViewModel_HiltModules.BindsModule.class,
          CloudStorageSettingViewModel_HiltModules.BindsModule.class,
          ConnectWifiViewModel_HiltModules.BindsModule.class,
          ContactCompanyViewModel_HiltModules.BindsModule.class,
          EditOwnerViewModel_HiltModules.BindsModule.class,
          EditShareUserViewModel_HiltModules.BindsModule.class,
          GeneralSettingViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          NUIMainViewModel_HiltModules.BindsModule.class,
          PayCloudViewModel_HiltModules.BindsModule.class,
          SDTimelinePlaybackViewModel_HiltModules.BindsModule.class,
          SearchApPairingDeviceViewModel_HiltModules.BindsModule.class,
          SettingAlarmViewModel_HiltModules.BindsModule.class,
          SettingDeviceWifiViewModel_HiltModules.BindsModule.class,
          SettingSDCardViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          ShareUserManageViewModel_HiltModules.BindsModule.class,
          ShowLocalVideoViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TimingManageViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Reached through ViewModelCBuilderModule's binding in ActivityRetainedC.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Leaf component for services: a child of SingletonC with no modules, so services see only
   * singleton-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }
}
