/*
 * Gives typed access to the activity_album layout. The static inflate and bind methods create a
 * binding through ViewDataBinding or attach one to an existing view, and the constructor stores
 * the views it is handed as final fields, so callers reach them without lookups.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.album.AlbumActivity;

/**
 * Base binding for R.layout.activity_album. It exposes the three id-bearing views and the
 * AlbumActivity variable; ActivityAlbumBindingImpl supplies setAct and the bound expressions.
 */
public abstract class ActivityAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView assetGrid;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEmpshow;

  /**
   * Backing field for the layout variable. getAct returns it unchanged, so it reads null until a
   * subclass assigns it.
   */
  @Bindable
  protected AlbumActivity mAct;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its per-binding tracking of
   * observed values from it.
   */
  protected ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView assetGrid, LinearLayout llDelete, LinearLayout llEmpshow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetGrid = assetGrid;
    this.llDelete = llDelete;
    this.llEmpshow = llEmpshow;
  }

  public abstract void setAct(@Nullable AlbumActivity act);

  @Nullable
  public AlbumActivity getAct() {
    return mAct;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; a non-null root also supplies
   * layout params either way.
   */
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is never attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from activity_album, using the app-wide default
   * binding component.
   */
  public static ActivityAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is activity_album, whose binding type extends
    // this class.
    return (ActivityAlbumBinding)bind(component, view, R.layout.activity_album);
  }
}
