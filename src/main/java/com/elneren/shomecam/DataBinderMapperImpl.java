/*
 * Turns a layout resource id and the tag on an inflated root view into the matching binding
 * object, and answers the reverse and side lookups that the data binding library asks of a module.
 * getDataBinder first maps the R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to a small local
 * number (1 to 45). It then reads the root view's tag and picks the binding class whose exact tag
 * string matches. getLayoutId runs the other way, from tag string to R.layout id, and
 * convertBrIdToString turns a BR id into its name. All lookup tables are static, filled once when
 * their class is initialized and only read afterwards, so the mapper holds no per-instance state.
 */
package com.elneren.shomecam;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elneren.shomecam.databinding.ActAddDeviceBindingImpl;
import com.elneren.shomecam.databinding.ActAddShareUserBindingImpl;
import com.elneren.shomecam.databinding.ActApApiringBindingImpl;
import com.elneren.shomecam.databinding.ActBaseOfflineExitBindingImpl;
import com.elneren.shomecam.databinding.ActBleCheckBindingImpl;
import com.elneren.shomecam.databinding.ActBluetoothApiringBindingImpl;
import com.elneren.shomecam.databinding.ActBusinessBindingImpl;
import com.elneren.shomecam.databinding.ActCameraLiveBindingImpl;
import com.elneren.shomecam.databinding.ActCloudStorageSettingBindingImpl;
import com.elneren.shomecam.databinding.ActContactCompanyBindingImpl;
import com.elneren.shomecam.databinding.ActEditOwnerBindingImpl;
import com.elneren.shomecam.databinding.ActEditShareUserBindingImpl;
import com.elneren.shomecam.databinding.ActGeneralSettingBindingImpl;
import com.elneren.shomecam.databinding.ActGuideBindingImpl;
import com.elneren.shomecam.databinding.ActMainBindingImpl;
import com.elneren.shomecam.databinding.ActPayCloudBindingImpl;
import com.elneren.shomecam.databinding.ActPrivacyPolicyBindingImpl;
import com.elneren.shomecam.databinding.ActSdTimelinePlaybackBindingImpl;
import com.elneren.shomecam.databinding.ActSearchApPairingDeviceBindingImpl;
import com.elneren.shomecam.databinding.ActServiceTermsBindingImpl;
import com.elneren.shomecam.databinding.ActSettingBindingImpl;
import com.elneren.shomecam.databinding.ActSettingDeviceWifiBindingImpl;
import com.elneren.shomecam.databinding.ActShareUserManageBindingImpl;
import com.elneren.shomecam.databinding.ActShowLocalVideoBindingImpl;
import com.elneren.shomecam.databinding.ActShowLocalVideoBindingLandImpl;
import com.elneren.shomecam.databinding.ActSplashBindingImpl;
import com.elneren.shomecam.databinding.ActTimingManageBindingImpl;
import com.elneren.shomecam.databinding.ActivityAlbumBindingImpl;
import com.elneren.shomecam.databinding.ActivityCloudAllBindingImpl;
import com.elneren.shomecam.databinding.ActivityConnectWifiBindingImpl;
import com.elneren.shomecam.databinding.ActivityFilesplayBindingImpl;
import com.elneren.shomecam.databinding.ActivityImageDetailPagerBindingImpl;
import com.elneren.shomecam.databinding.ActivityScannerBindingImpl;
import com.elneren.shomecam.databinding.ActivitySettingAlarmBindingImpl;
import com.elneren.shomecam.databinding.ActivitySettingSdcardBindingImpl;
import com.elneren.shomecam.databinding.ActivityWxshowBindingImpl;
import com.elneren.shomecam.databinding.FragmentCameralistBindingImpl;
import com.elneren.shomecam.databinding.FrgUserinfoBindingImpl;
import com.elneren.shomecam.databinding.ItemCloudEventBindingImpl;
import com.elneren.shomecam.databinding.ItemCloudVideoBindingImpl;
import com.elneren.shomecam.databinding.ItemDeviceBindingImpl;
import com.elneren.shomecam.databinding.ItemFeatureBindingImpl;
import com.elneren.shomecam.databinding.ItemGoodBindingImpl;
import com.elneren.shomecam.databinding.ItemMoreBtnBindingImpl;
import com.elneren.shomecam.databinding.ItemSdPlayBindingImpl;
import com.elneren.shomecam.databinding.ItemShareUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout in this module must appear in four places that have to agree: a LAYOUT_ constant, a
 * put in the static block below, a case in getDataBinder with its tag string, and a tag entry in
 * InnerLayoutIdLookup. If the switch lacks a case, a known layout gets no binding. If a tag string
 * differs between the switch and the lookup, getDataBinder throws for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. So 0 is
   * kept to mean "not a layout of this module", and getDataBinder tests for it with
   * localizedLayoutId > 0.
   */
  private static final int LAYOUT_ACTADDDEVICE = 1;

  private static final int LAYOUT_ACTADDSHAREUSER = 2;

  private static final int LAYOUT_ACTAPAPIRING = 3;

  private static final int LAYOUT_ACTBASEOFFLINEEXIT = 4;

  private static final int LAYOUT_ACTBLECHECK = 5;

  private static final int LAYOUT_ACTBLUETOOTHAPIRING = 6;

  private static final int LAYOUT_ACTBUSINESS = 7;

  private static final int LAYOUT_ACTCAMERALIVE = 8;

  private static final int LAYOUT_ACTCLOUDSTORAGESETTING = 9;

  private static final int LAYOUT_ACTCONTACTCOMPANY = 10;

  private static final int LAYOUT_ACTEDITOWNER = 11;

  private static final int LAYOUT_ACTEDITSHAREUSER = 12;

  private static final int LAYOUT_ACTGENERALSETTING = 13;

  private static final int LAYOUT_ACTGUIDE = 14;

  private static final int LAYOUT_ACTMAIN = 15;

  private static final int LAYOUT_ACTPAYCLOUD = 16;

  private static final int LAYOUT_ACTPRIVACYPOLICY = 17;

  private static final int LAYOUT_ACTSDTIMELINEPLAYBACK = 18;

  private static final int LAYOUT_ACTSEARCHAPPAIRINGDEVICE = 19;

  private static final int LAYOUT_ACTSERVICETERMS = 20;

  private static final int LAYOUT_ACTSETTING = 21;

  private static final int LAYOUT_ACTSETTINGDEVICEWIFI = 22;

  private static final int LAYOUT_ACTSHAREUSERMANAGE = 23;

  /**
   * One local id serves two layout variants of act_show_local_video, a default one and a
   * layout-land one. The case for this id tells them apart by the view tag alone.
   */
  private static final int LAYOUT_ACTSHOWLOCALVIDEO = 24;

  private static final int LAYOUT_ACTSPLASH = 25;

  private static final int LAYOUT_ACTTIMINGMANAGE = 26;

  private static final int LAYOUT_ACTIVITYALBUM = 27;

  private static final int LAYOUT_ACTIVITYCLOUDALL = 28;

  private static final int LAYOUT_ACTIVITYCONNECTWIFI = 29;

  private static final int LAYOUT_ACTIVITYFILESPLAY = 30;

  private static final int LAYOUT_ACTIVITYIMAGEDETAILPAGER = 31;

  private static final int LAYOUT_ACTIVITYSCANNER = 32;

  private static final int LAYOUT_ACTIVITYSETTINGALARM = 33;

  private static final int LAYOUT_ACTIVITYSETTINGSDCARD = 34;

  private static final int LAYOUT_ACTIVITYWXSHOW = 35;

  private static final int LAYOUT_FRAGMENTCAMERALIST = 36;

  private static final int LAYOUT_FRGUSERINFO = 37;

  private static final int LAYOUT_ITEMCLOUDEVENT = 38;

  private static final int LAYOUT_ITEMCLOUDVIDEO = 39;

  private static final int LAYOUT_ITEMDEVICE = 40;

  private static final int LAYOUT_ITEMFEATURE = 41;

  private static final int LAYOUT_ITEMGOOD = 42;

  private static final int LAYOUT_ITEMMOREBTN = 43;

  private static final int LAYOUT_ITEMSDPLAY = 44;

  /**
   * This is the highest local id. It equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP, so
   * the 45 puts below fit without the array growing.
   */
  private static final int LAYOUT_ITEMSHAREUSER = 45;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. A lookup of any id
   * that is not put here yields 0, which callers treat as a miss.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Runs once at class initialization, before any getDataBinder call can read the table. Each
    // R.layout id is put exactly once. Putting the same key again would overwrite the earlier
    // value, so two layouts must never share an entry here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_device, LAYOUT_ACTADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_share_user, LAYOUT_ACTADDSHAREUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_ap_apiring, LAYOUT_ACTAPAPIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_base_offline_exit, LAYOUT_ACTBASEOFFLINEEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_ble_check, LAYOUT_ACTBLECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bluetooth_apiring, LAYOUT_ACTBLUETOOTHAPIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_business, LAYOUT_ACTBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_camera_live, LAYOUT_ACTCAMERALIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cloud_storage_setting, LAYOUT_ACTCLOUDSTORAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_contact_company, LAYOUT_ACTCONTACTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_edit_owner, LAYOUT_ACTEDITOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_edit_share_user, LAYOUT_ACTEDITSHAREUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_general_setting, LAYOUT_ACTGENERALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_guide, LAYOUT_ACTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pay_cloud, LAYOUT_ACTPAYCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_privacy_policy, LAYOUT_ACTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_sd_timeline_playback, LAYOUT_ACTSDTIMELINEPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search_ap_pairing_device, LAYOUT_ACTSEARCHAPPAIRINGDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_service_terms, LAYOUT_ACTSERVICETERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_setting, LAYOUT_ACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_setting_device_wifi, LAYOUT_ACTSETTINGDEVICEWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_share_user_manage, LAYOUT_ACTSHAREUSERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_show_local_video, LAYOUT_ACTSHOWLOCALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_splash, LAYOUT_ACTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_timing_manage, LAYOUT_ACTTIMINGMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_all, LAYOUT_ACTIVITYCLOUDALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_wifi, LAYOUT_ACTIVITYCONNECTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filesplay, LAYOUT_ACTIVITYFILESPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_detail_pager, LAYOUT_ACTIVITYIMAGEDETAILPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_alarm, LAYOUT_ACTIVITYSETTINGALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_sdcard, LAYOUT_ACTIVITYSETTINGSDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxshow, LAYOUT_ACTIVITYWXSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cameralist, LAYOUT_FRAGMENTCAMERALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_userinfo, LAYOUT_FRGUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_event, LAYOUT_ITEMCLOUDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_video, LAYOUT_ITEMCLOUDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device, LAYOUT_ITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature, LAYOUT_ITEMFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_btn, LAYOUT_ITEMMOREBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sd_play, LAYOUT_ITEMSDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_user, LAYOUT_ITEMSHAREUSER);
  }

  /**
   * Returns null when layoutId is not one of this module's layouts, which lets the caller go on to
   * other mappers. It throws when the layout is known but the view has no tag, or a tag that no
   * case accepts. Example: for R.layout.act_main the lookup gives 15. With the tag
   * "layout/act_main_0" this returns an ActMainBindingImpl; with any other tag it throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_device maps to 40. A resource id from another module is absent from
    // the table and maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips straight to returning null, so the view's tag is never read for foreign
    // layouts.
    if(localizedLayoutId > 0) {
      // The tag is the only thing that tells which layout variant was inflated, so a known layout
      // cannot be bound without it.
      final Object tag = view.getTag();
      // A missing tag is reported as a plain RuntimeException. A tag that is present but unmatched
      // is reported below as an IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case from 1 to 45 either returns a binding or throws. Control therefore never falls
      // out of this switch for a known local id, and the final return null serves only the
      // unknown-layout path.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTADDDEVICE: {
          // equals is called on the string literal, so a tag of any non-String type fails the
          // comparison and reaches the throw instead of raising a ClassCastException. The tag must
          // match exactly, including the folder prefix and the _0 suffix.
          if ("layout/act_add_device_0".equals(tag)) {
            return new ActAddDeviceBindingImpl(component, view);
          }
          // The received tag is put in the message, so a mismatch shows what was actually set on
          // the view.
          throw new IllegalArgumentException("The tag for act_add_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTADDSHAREUSER: {
          if ("layout/act_add_share_user_0".equals(tag)) {
            return new ActAddShareUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_add_share_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAPAPIRING: {
          if ("layout/act_ap_apiring_0".equals(tag)) {
            return new ActApApiringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_ap_apiring is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBASEOFFLINEEXIT: {
          if ("layout/act_base_offline_exit_0".equals(tag)) {
            return new ActBaseOfflineExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_base_offline_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBLECHECK: {
          if ("layout/act_ble_check_0".equals(tag)) {
            return new ActBleCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_ble_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBLUETOOTHAPIRING: {
          if ("layout/act_bluetooth_apiring_0".equals(tag)) {
            return new ActBluetoothApiringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bluetooth_apiring is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBUSINESS: {
          if ("layout/act_business_0".equals(tag)) {
            return new ActBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_business is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCAMERALIVE: {
          if ("layout/act_camera_live_0".equals(tag)) {
            return new ActCameraLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_camera_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCLOUDSTORAGESETTING: {
          if ("layout/act_cloud_storage_setting_0".equals(tag)) {
            return new ActCloudStorageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_cloud_storage_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCONTACTCOMPANY: {
          if ("layout/act_contact_company_0".equals(tag)) {
            return new ActContactCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_contact_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEDITOWNER: {
          if ("layout/act_edit_owner_0".equals(tag)) {
            return new ActEditOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_edit_owner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEDITSHAREUSER: {
          if ("layout/act_edit_share_user_0".equals(tag)) {
            return new ActEditShareUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_edit_share_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGENERALSETTING: {
          if ("layout/act_general_setting_0".equals(tag)) {
            return new ActGeneralSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_general_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGUIDE: {
          if ("layout/act_guide_0".equals(tag)) {
            return new ActGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAIN: {
          if ("layout/act_main_0".equals(tag)) {
            return new ActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPAYCLOUD: {
          if ("layout/act_pay_cloud_0".equals(tag)) {
            return new ActPayCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pay_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPRIVACYPOLICY: {
          if ("layout/act_privacy_policy_0".equals(tag)) {
            return new ActPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSDTIMELINEPLAYBACK: {
          if ("layout/act_sd_timeline_playback_0".equals(tag)) {
            return new ActSdTimelinePlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_sd_timeline_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCHAPPAIRINGDEVICE: {
          if ("layout/act_search_ap_pairing_device_0".equals(tag)) {
            return new ActSearchApPairingDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search_ap_pairing_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSERVICETERMS: {
          if ("layout/act_service_terms_0".equals(tag)) {
            return new ActServiceTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_service_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSETTING: {
          if ("layout/act_setting_0".equals(tag)) {
            return new ActSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSETTINGDEVICEWIFI: {
          if ("layout/act_setting_device_wifi_0".equals(tag)) {
            return new ActSettingDeviceWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_setting_device_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSHAREUSERMANAGE: {
          if ("layout/act_share_user_manage_0".equals(tag)) {
            return new ActShareUserManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_share_user_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSHOWLOCALVIDEO: {
          // The layout-land tag is tested first, but the two tests are exclusive, so the order
          // does not change the result. The view's tag decides which binding class is built,
          // whatever the current screen orientation.
          if ("layout-land/act_show_local_video_0".equals(tag)) {
            return new ActShowLocalVideoBindingLandImpl(component, view);
          }
          // The default-folder variant gets its own binding class, so the two variants here do not
          // share one implementation.
          if ("layout/act_show_local_video_0".equals(tag)) {
            return new ActShowLocalVideoBindingImpl(component, view);
          }
          // A tag from any other folder, for example a layout-port prefix, matches neither test
          // and throws. Supporting one more variant needs another test here and another entry in
          // InnerLayoutIdLookup.
          throw new IllegalArgumentException("The tag for act_show_local_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSPLASH: {
          if ("layout/act_splash_0".equals(tag)) {
            return new ActSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTIMINGMANAGE: {
          if ("layout/act_timing_manage_0".equals(tag)) {
            return new ActTimingManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_timing_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUM: {
          if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOUDALL: {
          if ("layout/activity_cloud_all_0".equals(tag)) {
            return new ActivityCloudAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTWIFI: {
          if ("layout/activity_connect_wifi_0".equals(tag)) {
            return new ActivityConnectWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connect_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILESPLAY: {
          if ("layout/activity_filesplay_0".equals(tag)) {
            return new ActivityFilesplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filesplay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEDETAILPAGER: {
          if ("layout/activity_image_detail_pager_0".equals(tag)) {
            return new ActivityImageDetailPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_detail_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNER: {
          if ("layout/activity_scanner_0".equals(tag)) {
            return new ActivityScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGALARM: {
          if ("layout/activity_setting_alarm_0".equals(tag)) {
            return new ActivitySettingAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSDCARD: {
          if ("layout/activity_setting_sdcard_0".equals(tag)) {
            return new ActivitySettingSdcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_sdcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXSHOW: {
          if ("layout/activity_wxshow_0".equals(tag)) {
            return new ActivityWxshowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wxshow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERALIST: {
          if ("layout/fragment_cameralist_0".equals(tag)) {
            return new FragmentCameralistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cameralist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGUSERINFO: {
          if ("layout/frg_userinfo_0".equals(tag)) {
            return new FrgUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOUDEVENT: {
          if ("layout/item_cloud_event_0".equals(tag)) {
            return new ItemCloudEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cloud_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOUDVIDEO: {
          if ("layout/item_cloud_video_0".equals(tag)) {
            return new ItemCloudVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cloud_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICE: {
          if ("layout/item_device_0".equals(tag)) {
            return new ItemDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATURE: {
          if ("layout/item_feature_0".equals(tag)) {
            return new ItemFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREBTN: {
          if ("layout/item_more_btn_0".equals(tag)) {
            return new ItemMoreBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSDPLAY: {
          if ("layout/item_sd_play_0".equals(tag)) {
            return new ItemSdPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sd_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREUSER: {
          if ("layout/item_share_user_0".equals(tag)) {
            return new ItemShareUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_user is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every known local id returns or throws inside
    // the switch.
    return null;
  }

  /**
   * This overload handles a layout inflated into several root views and reads the tag from the
   * first view only. Its switch has no cases, so every call that gets past the tag check returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, so views[0] is never indexed on an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table as the single-view overload, so a known layout id still reaches the
    // tag check below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws here, just as in the single-view
      // overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no cases, so a known layout with a tagged first view falls through to return
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag string back to its R.layout id, and returns 0 for a null tag or a tag
   * it does not know. Example: both "layout/act_show_local_video_0" and
   * "layout-land/act_show_local_video_0" return R.layout.act_show_local_video. The first call
   * causes InnerLayoutIdLookup to be initialized.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup so that a null tag gives 0 directly, the same value as an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before unboxing, because returning a null Integer as an int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId, and null for any id outside 0 to 5, since SparseArray.get
   * gives null for a missing key. Example: 4 gives "model" and 6 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts this module relies on, so the library can look up
   * bindings from them as well. The list is freshly built, with three new mapper instances on
   * every call, and the capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // This is the mapper from the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The other two entries are mappers from separate packages, each handling its own layouts and
    // BR ids.
    result.add(new com.elneren.remotedevice.DataBinderMapperImpl());
    result.add(new com.zw.cloudstorage.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder for BR id names. As a nested static class it is initialized only on first access
   * to sKeys, which here means the first convertBrIdToString call. Ids run from 0 to 5 with no
   * gaps, so the capacity of 6 holds all of them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is "_all", the data binding library's id for a change to every bound property. The
      // other names keep the ids given to them here and must not be reordered, because BR ids are
      // matched by number.
      sKeys.put(0, "_all");
      sKeys.put(1, "act");
      sKeys.put(2, "dm");
      sKeys.put(3, "frg");
      sKeys.put(4, "model");
      sKeys.put(5, "vm");
    }
  }

  /**
   * Static holder from tag string to R.layout id, initialized on the first getLayoutId call. There
   * are 46 entries against 45 layouts because act_show_local_video has two tags. A HashMap built
   * with 46 gets a table of 64 buckets and a resize threshold of 48 at the default load factor of
   * 0.75, so all 46 puts fit without a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key has the form folder/layoutname_0 and must equal, character for character, the
      // string that the matching case in getDataBinder tests. Otherwise a tag that getLayoutId
      // accepts would make getDataBinder throw.
      sKeys.put("layout/act_add_device_0", R.layout.act_add_device);
      sKeys.put("layout/act_add_share_user_0", R.layout.act_add_share_user);
      sKeys.put("layout/act_ap_apiring_0", R.layout.act_ap_apiring);
      sKeys.put("layout/act_base_offline_exit_0", R.layout.act_base_offline_exit);
      sKeys.put("layout/act_ble_check_0", R.layout.act_ble_check);
      sKeys.put("layout/act_bluetooth_apiring_0", R.layout.act_bluetooth_apiring);
      sKeys.put("layout/act_business_0", R.layout.act_business);
      sKeys.put("layout/act_camera_live_0", R.layout.act_camera_live);
      sKeys.put("layout/act_cloud_storage_setting_0", R.layout.act_cloud_storage_setting);
      sKeys.put("layout/act_contact_company_0", R.layout.act_contact_company);
      sKeys.put("layout/act_edit_owner_0", R.layout.act_edit_owner);
      sKeys.put("layout/act_edit_share_user_0", R.layout.act_edit_share_user);
      sKeys.put("layout/act_general_setting_0", R.layout.act_general_setting);
      sKeys.put("layout/act_guide_0", R.layout.act_guide);
      sKeys.put("layout/act_main_0", R.layout.act_main);
      sKeys.put("layout/act_pay_cloud_0", R.layout.act_pay_cloud);
      sKeys.put("layout/act_privacy_policy_0", R.layout.act_privacy_policy);
      sKeys.put("layout/act_sd_timeline_playback_0", R.layout.act_sd_timeline_playback);
      sKeys.put("layout/act_search_ap_pairing_device_0", R.layout.act_search_ap_pairing_device);
      sKeys.put("layout/act_service_terms_0", R.layout.act_service_terms);
      sKeys.put("layout/act_setting_0", R.layout.act_setting);
      sKeys.put("layout/act_setting_device_wifi_0", R.layout.act_setting_device_wifi);
      sKeys.put("layout/act_share_user_manage_0", R.layout.act_share_user_manage);
      // Two distinct keys share one value, so this map is not one-to-one. A reverse lookup from
      // R.layout.act_show_local_video could not recover which variant was inflated, and that is
      // why getDataBinder checks the tag itself.
      sKeys.put("layout-land/act_show_local_video_0", R.layout.act_show_local_video);
      sKeys.put("layout/act_show_local_video_0", R.layout.act_show_local_video);
      sKeys.put("layout/act_splash_0", R.layout.act_splash);
      sKeys.put("layout/act_timing_manage_0", R.layout.act_timing_manage);
      sKeys.put("layout/activity_album_0", R.layout.activity_album);
      sKeys.put("layout/activity_cloud_all_0", R.layout.activity_cloud_all);
      sKeys.put("layout/activity_connect_wifi_0", R.layout.activity_connect_wifi);
      sKeys.put("layout/activity_filesplay_0", R.layout.activity_filesplay);
      sKeys.put("layout/activity_image_detail_pager_0", R.layout.activity_image_detail_pager);
      sKeys.put("layout/activity_scanner_0", R.layout.activity_scanner);
      sKeys.put("layout/activity_setting_alarm_0", R.layout.activity_setting_alarm);
      sKeys.put("layout/activity_setting_sdcard_0", R.layout.activity_setting_sdcard);
      sKeys.put("layout/activity_wxshow_0", R.layout.activity_wxshow);
      sKeys.put("layout/fragment_cameralist_0", R.layout.fragment_cameralist);
      sKeys.put("layout/frg_userinfo_0", R.layout.frg_userinfo);
      sKeys.put("layout/item_cloud_event_0", R.layout.item_cloud_event);
      sKeys.put("layout/item_cloud_video_0", R.layout.item_cloud_video);
      sKeys.put("layout/item_device_0", R.layout.item_device);
      sKeys.put("layout/item_feature_0", R.layout.item_feature);
      sKeys.put("layout/item_good_0", R.layout.item_good);
      sKeys.put("layout/item_more_btn_0", R.layout.item_more_btn);
      sKeys.put("layout/item_sd_play_0", R.layout.item_sd_play);
      // This is the last entry. Any layout added to INTERNAL_LAYOUT_ID_LOOKUP also needs its tag
      // here, or getLayoutId returns 0 for it.
      sKeys.put("layout/item_share_user_0", R.layout.item_share_user);
    }
  }
}
