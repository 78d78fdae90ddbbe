/*
 * Fills the injected fields of an AlbumActivity from five Dagger providers. create stores the
 * providers once, and injectMembers then pulls one value from each and writes it into the
 * activity. The permission and preference fields belong to the base activity, so their writes go
 * through BaseActivity_MembersInjector. The static inject methods assign one field each, so
 * callers can also set a single field without building an injector.
 */
package com.elneren.shomecam.feature.album;

import com.elneren.shomecam.BaseActivity_MembersInjector;
import com.elneren.shomecam.core.utils.localsave.PreferencesUtils;
import com.elneren.shomecam.core.utils.log.LogManager;
import com.elneren.shomecam.core.utils.path.PathUtils;
import com.elneren.shomecam.core.utils.permission.PermissionUtil;
import com.elneren.shomecam.feature.album.shared.SharedMediaViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AlbumActivity_MembersInjector implements MembersInjector<AlbumActivity> {
  /**
   * Each provider is queried only inside injectMembers, never at construction, so building the
   * injector does not create any dependency.
   */
  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<PathUtils> pathUtilsProvider;

  private final Provider<SharedMediaViewModel> sharedMediaViewModelProvider;

  private AlbumActivity_MembersInjector(Provider<PermissionUtil> permissionUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<LogManager> logManagerProvider, Provider<PathUtils> pathUtilsProvider,
      Provider<SharedMediaViewModel> sharedMediaViewModelProvider) {
    this.permissionUtilProvider = permissionUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.logManagerProvider = logManagerProvider;
    this.pathUtilsProvider = pathUtilsProvider;
    this.sharedMediaViewModelProvider = sharedMediaViewModelProvider;
  }

  /**
   * Base-class fields are written before the album-specific ones, and every call asks each
   * provider again; whether two activities get the same object depends on how that provider is
   * bound.
   */
  @Override
  public void injectMembers(AlbumActivity instance) {
    BaseActivity_MembersInjector.injectPermissionUtil(instance, permissionUtilProvider.get());
    BaseActivity_MembersInjector.injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectLogManager(instance, logManagerProvider.get());
    injectPathUtils(instance, pathUtilsProvider.get());
    injectSharedMediaViewModel(instance, sharedMediaViewModelProvider.get());
  }

  public static MembersInjector<AlbumActivity> create(
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<LogManager> logManagerProvider, Provider<PathUtils> pathUtilsProvider,
      Provider<SharedMediaViewModel> sharedMediaViewModelProvider) {
    return new AlbumActivity_MembersInjector(permissionUtilProvider, preferencesUtilsProvider, logManagerProvider, pathUtilsProvider, sharedMediaViewModelProvider);
  }

  /**
   * These setters assign the field directly from another class, so logManager, pathUtils and
   * sharedMediaViewModel in AlbumActivity must not be private.
   */
  public static void injectLogManager(AlbumActivity instance, LogManager logManager) {
    instance.logManager = logManager;
  }

  public static void injectPathUtils(AlbumActivity instance, PathUtils pathUtils) {
    instance.pathUtils = pathUtils;
  }

  public static void injectSharedMediaViewModel(AlbumActivity instance,
      SharedMediaViewModel sharedMediaViewModel) {
    instance.sharedMediaViewModel = sharedMediaViewModel;
  }
}
