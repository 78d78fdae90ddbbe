/*
 * Fills the injected fields of an ImagePagerActivity from four Dagger providers. create stores the
 * providers, and injectMembers reads one value from each and assigns it. The two base-activity
 * fields are set through BaseActivity_MembersInjector. The static setters let a single field be
 * assigned without a full injector.
 */
package com.elneren.shomecam.feature.album.screenshot;

import com.elneren.shomecam.BaseActivity_MembersInjector;
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils;
import com.elneren.shomecam.core.utils.path.PathUtils;
import com.elneren.shomecam.core.utils.permission.PermissionUtil;
import com.elneren.shomecam.feature.album.shared.SharedMediaViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ImagePagerActivity_MembersInjector implements MembersInjector<ImagePagerActivity> {
  /**
   * Providers are only resolved when injectMembers runs, so building the injector has no side
   * effects.
   */
  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<PathUtils> pathUtilsProvider;

  private final Provider<SharedMediaViewModel> sharedMediaViewModelProvider;

  private ImagePagerActivity_MembersInjector(Provider<PermissionUtil> permissionUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<PathUtils> pathUtilsProvider,
      Provider<SharedMediaViewModel> sharedMediaViewModelProvider) {
    this.permissionUtilProvider = permissionUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.pathUtilsProvider = pathUtilsProvider;
    this.sharedMediaViewModelProvider = sharedMediaViewModelProvider;
  }

  /**
   * Base-class fields are set first, then pathUtils and sharedMediaViewModel; each call queries
   * every provider again.
   */
  @Override
  public void injectMembers(ImagePagerActivity instance) {
    BaseActivity_MembersInjector.injectPermissionUtil(instance, permissionUtilProvider.get());
    BaseActivity_MembersInjector.injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectPathUtils(instance, pathUtilsProvider.get());
    injectSharedMediaViewModel(instance, sharedMediaViewModelProvider.get());
  }

  public static MembersInjector<ImagePagerActivity> create(
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<PathUtils> pathUtilsProvider,
      Provider<SharedMediaViewModel> sharedMediaViewModelProvider) {
    return new ImagePagerActivity_MembersInjector(permissionUtilProvider, preferencesUtilsProvider, pathUtilsProvider, sharedMediaViewModelProvider);
  }

  /**
   * The setter writes the field directly, so pathUtils in ImagePagerActivity must stay non-private
   * and in this package.
   */
  public static void injectPathUtils(ImagePagerActivity instance, PathUtils pathUtils) {
    instance.pathUtils = pathUtils;
  }

  /**
   * Sets the shared media view model, which AlbumActivity's injector also sets on its activity.
   */
  public static void injectSharedMediaViewModel(ImagePagerActivity instance,
      SharedMediaViewModel sharedMediaViewModel) {
    instance.sharedMediaViewModel = sharedMediaViewModel;
  }
}
