/*
 * Holds typed references to the views of the act_pay_cloud layout and to the three bindable
 * variables it uses: a PayCloudActivity, a PayCloudViewModel and an ItemProductViewModel. Static
 * inflate and bind methods create or attach a binding through ViewDataBinding, using this layout
 * id and either a caller's component or DataBindingUtil's default. The class is abstract, so a
 * concrete subclass passes each view to the constructor, which stores it. That subclass also
 * implements the three abstract setters, which assign the protected fields the getters return.
 */
package com.elneren.shomecam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shomecam.R;
import com.elneren.shomecam.feature.pay.ItemProductViewModel;
import com.elneren.shomecam.feature.pay.PayCloudActivity;
import com.elneren.shomecam.feature.pay.PayCloudViewModel;
import com.elneren.view.TopBar;

/**
 * Public final view fields are fixed for the life of the binding, so callers can reach views
 * directly instead of looking them up by id.
 */
public abstract class ActPayCloudBinding extends ViewDataBinding {

  /**
   * Each view field is assigned once in the constructor from the argument of the same name, in
   * declaration order.
   */
  @NonNull
  public final ConstraintLayout clArea1Bg1;

  @NonNull
  public final ConstraintLayout clArea1Bg2;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clBuyArea;

  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final CardView cvArea1;

  @NonNull
  public final CardView cvArea2;

  @NonNull
  public final CardView cvArea3;

  @NonNull
  public final CardView cvArea4;

  @NonNull
  public final CardView cvArea5;

  @NonNull
  public final CardView cvBg21;

  @NonNull
  public final CardView cvBg22;

  @NonNull
  public final CardView cvBg23;

  @NonNull
  public final CardView cvBg24;

  @NonNull
  public final CardView cvBg2Tv1;

  @NonNull
  public final CardView cvBg2Tv3;

  @NonNull
  public final CardView cvBg2Tv4;

  @NonNull
  public final CardView cvWhyChooseIntroduce1;

  /**
   * Guideline references are held like the other views, though a Guideline is a layout helper that
   * draws nothing itself.
   */
  @NonNull
  public final Guideline glHorizontal10p;

  @NonNull
  public final Guideline glHorizontal30p;

  @NonNull
  public final Guideline glHorizontal50p;

  @NonNull
  public final Guideline glHorizontal75p;

  @NonNull
  public final Guideline glHorizontal95p;

  @NonNull
  public final Guideline glVertical25p;

  @NonNull
  public final Guideline glVertical50p;

  @NonNull
  public final Guideline glVertical70p;

  @NonNull
  public final Guideline glVertical80p;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivCloudArea2;

  @NonNull
  public final ImageView ivCloudArea3;

  @NonNull
  public final ImageView ivCloudArea4;

  @NonNull
  public final ImageView ivCloudArea5;

  @NonNull
  public final ImageView ivGoodsIntroduce;

  @NonNull
  public final ImageView ivRenew;

  /**
   * This class sets no adapter or items on rvGoods; that happens in code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvCloudArea2Content;

  @NonNull
  public final TextView tvCloudArea2Title;

  @NonNull
  public final TextView tvCloudArea3Content;

  @NonNull
  public final TextView tvCloudArea3Title;

  @NonNull
  public final TextView tvCloudArea4Content;

  @NonNull
  public final TextView tvCloudArea4Title;

  @NonNull
  public final TextView tvCloudArea5Content;

  @NonNull
  public final TextView tvCloudArea5Title;

  @NonNull
  public final TextView tvCloudGreatPoint2Introduce1;

  @NonNull
  public final TextView tvCloudGreatPoint2Introduce2;

  @NonNull
  public final TextView tvCloudGreatPoint3Introduce1;

  @NonNull
  public final TextView tvCloudGreatPoint3Introduce2;

  @NonNull
  public final TextView tvCloudGreatPoint4Introduce1;

  @NonNull
  public final TextView tvCloudGreatPoint4Introduce2;

  @NonNull
  public final TextView tvCloudGreatPointIntroduce1;

  @NonNull
  public final TextView tvCloudGreatPointIntroduce2;

  @NonNull
  public final TextView tvCloudMultipleScenariosContent;

  @NonNull
  public final TextView tvCloudMultipleScenariosTitle;

  @NonNull
  public final TextView tvCloudWhyChooseContent;

  @NonNull
  public final TextView tvCloudWhyChooseTitle;

  /**
   * No text or colour is set on these views from this class; whatever they show comes from the
   * layout or from callers.
   */
  @NonNull
  public final TextView tvDiscountTotal;

  @NonNull
  public final TextView tvDivide1;

  @NonNull
  public final TextView tvDivide11;

  @NonNull
  public final TextView tvDivide12;

  @NonNull
  public final TextView tvDivide13;

  @NonNull
  public final TextView tvGoodIntroduce;

  @NonNull
  public final TextView tvGoodsIntroduce;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvPayWechat;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvPriceTotalIcon;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvSmartDetectContent;

  @NonNull
  public final TextView tvSmartDetectTitle;

  @Bindable
  protected PayCloudActivity mAct;

  @Bindable
  protected PayCloudViewModel mVm;

  @Bindable
  protected ItemProductViewModel mModel;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass may register.
   * The view arguments are stored as given, with no null checks.
   */
  protected ActPayCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clArea1Bg1, ConstraintLayout clArea1Bg2, ConstraintLayout clBottom,
      ConstraintLayout clBuyArea, ConstraintLayout clConfirm, CardView cvArea1, CardView cvArea2,
      CardView cvArea3, CardView cvArea4, CardView cvArea5, CardView cvBg21, CardView cvBg22,
      CardView cvBg23, CardView cvBg24, CardView cvBg2Tv1, CardView cvBg2Tv3, CardView cvBg2Tv4,
      CardView cvWhyChooseIntroduce1, Guideline glHorizontal10p, Guideline glHorizontal30p,
      Guideline glHorizontal50p, Guideline glHorizontal75p, Guideline glHorizontal95p,
      Guideline glVertical25p, Guideline glVertical50p, Guideline glVertical70p,
      Guideline glVertical80p, ImageView ivBg1, ImageView ivCloudArea2, ImageView ivCloudArea3,
      ImageView ivCloudArea4, ImageView ivCloudArea5, ImageView ivGoodsIntroduce, ImageView ivRenew,
      RecyclerView rvGoods, TopBar topBar, TextView tvCloudArea2Content, TextView tvCloudArea2Title,
      TextView tvCloudArea3Content, TextView tvCloudArea3Title, TextView tvCloudArea4Content,
      TextView tvCloudArea4Title, TextView tvCloudArea5Content, TextView tvCloudArea5Title,
      TextView tvCloudGreatPoint2Introduce1, TextView tvCloudGreatPoint2Introduce2,
      TextView tvCloudGreatPoint3Introduce1, TextView tvCloudGreatPoint3Introduce2,
      TextView tvCloudGreatPoint4Introduce1, TextView tvCloudGreatPoint4Introduce2,
      TextView tvCloudGreatPointIntroduce1, TextView tvCloudGreatPointIntroduce2,
      TextView tvCloudMultipleScenariosContent, TextView tvCloudMultipleScenariosTitle,
      TextView tvCloudWhyChooseContent, TextView tvCloudWhyChooseTitle, TextView tvDiscountTotal,
      TextView tvDivide1, TextView tvDivide11, TextView tvDivide12, TextView tvDivide13,
      TextView tvGoodIntroduce, TextView tvGoodsIntroduce, TextView tvGoodsTitle, TextView tvPayWechat,
      TextView tvPriceTotal, TextView tvPriceTotalIcon, TextView tvRenew,
      TextView tvSmartDetectContent, TextView tvSmartDetectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clArea1Bg1 = clArea1Bg1;
    this.clArea1Bg2 = clArea1Bg2;
    this.clBottom = clBottom;
    this.clBuyArea = clBuyArea;
    this.clConfirm = clConfirm;
    this.cvArea1 = cvArea1;
    this.cvArea2 = cvArea2;
    this.cvArea3 = cvArea3;
    this.cvArea4 = cvArea4;
    this.cvArea5 = cvArea5;
    this.cvBg21 = cvBg21;
    this.cvBg22 = cvBg22;
    this.cvBg23 = cvBg23;
    this.cvBg24 = cvBg24;
    this.cvBg2Tv1 = cvBg2Tv1;
    this.cvBg2Tv3 = cvBg2Tv3;
    this.cvBg2Tv4 = cvBg2Tv4;
    this.cvWhyChooseIntroduce1 = cvWhyChooseIntroduce1;
    this.glHorizontal10p = glHorizontal10p;
    this.glHorizontal30p = glHorizontal30p;
    this.glHorizontal50p = glHorizontal50p;
    this.glHorizontal75p = glHorizontal75p;
    this.glHorizontal95p = glHorizontal95p;
    this.glVertical25p = glVertical25p;
    this.glVertical50p = glVertical50p;
    this.glVertical70p = glVertical70p;
    this.glVertical80p = glVertical80p;
    this.ivBg1 = ivBg1;
    this.ivCloudArea2 = ivCloudArea2;
    this.ivCloudArea3 = ivCloudArea3;
    this.ivCloudArea4 = ivCloudArea4;
    this.ivCloudArea5 = ivCloudArea5;
    this.ivGoodsIntroduce = ivGoodsIntroduce;
    this.ivRenew = ivRenew;
    this.rvGoods = rvGoods;
    this.topBar = topBar;
    this.tvCloudArea2Content = tvCloudArea2Content;
    this.tvCloudArea2Title = tvCloudArea2Title;
    this.tvCloudArea3Content = tvCloudArea3Content;
    this.tvCloudArea3Title = tvCloudArea3Title;
    this.tvCloudArea4Content = tvCloudArea4Content;
    this.tvCloudArea4Title = tvCloudArea4Title;
    this.tvCloudArea5Content = tvCloudArea5Content;
    this.tvCloudArea5Title = tvCloudArea5Title;
    this.tvCloudGreatPoint2Introduce1 = tvCloudGreatPoint2Introduce1;
    this.tvCloudGreatPoint2Introduce2 = tvCloudGreatPoint2Introduce2;
    this.tvCloudGreatPoint3Introduce1 = tvCloudGreatPoint3Introduce1;
    this.tvCloudGreatPoint3Introduce2 = tvCloudGreatPoint3Introduce2;
    this.tvCloudGreatPoint4Introduce1 = tvCloudGreatPoint4Introduce1;
    this.tvCloudGreatPoint4Introduce2 = tvCloudGreatPoint4Introduce2;
    this.tvCloudGreatPointIntroduce1 = tvCloudGreatPointIntroduce1;
    this.tvCloudGreatPointIntroduce2 = tvCloudGreatPointIntroduce2;
    this.tvCloudMultipleScenariosContent = tvCloudMultipleScenariosContent;
    this.tvCloudMultipleScenariosTitle = tvCloudMultipleScenariosTitle;
    this.tvCloudWhyChooseContent = tvCloudWhyChooseContent;
    this.tvCloudWhyChooseTitle = tvCloudWhyChooseTitle;
    this.tvDiscountTotal = tvDiscountTotal;
    this.tvDivide1 = tvDivide1;
    this.tvDivide11 = tvDivide11;
    this.tvDivide12 = tvDivide12;
    this.tvDivide13 = tvDivide13;
    this.tvGoodIntroduce = tvGoodIntroduce;
    this.tvGoodsIntroduce = tvGoodsIntroduce;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPayWechat = tvPayWechat;
    this.tvPriceTotal = tvPriceTotal;
    this.tvPriceTotalIcon = tvPriceTotalIcon;
    this.tvRenew = tvRenew;
    this.tvSmartDetectContent = tvSmartDetectContent;
    this.tvSmartDetectTitle = tvSmartDetectTitle;
  }

  /**
   * Abstract: the subclass decides which dirty bits to mark and when to rebind. Null is accepted.
   */
  public abstract void setAct(@Nullable PayCloudActivity Act);

  /**
   * Returns the last value passed to setAct, or null if it was never called.
   */
  @Nullable
  public PayCloudActivity getAct() {
    return mAct;
  }

  /**
   * Implemented by the subclass like setAct; the value is read back through getVm.
   */
  public abstract void setVm(@Nullable PayCloudViewModel Vm);

  /**
   * Returns the last value passed to setVm, or null before the first call.
   */
  @Nullable
  public PayCloudViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented by the subclass; the value is read back through getModel.
   */
  public abstract void setModel(@Nullable ItemProductViewModel Model);

  /**
   * Returns the last value passed to setModel, or null before the first call.
   */
  @Nullable
  public ItemProductViewModel getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component; root and attachToRoot keep their LayoutInflater
   * meanings.
   */
  @NonNull
  public static ActPayCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as an Object so a caller can supply its own binding adapters; inflation
   * runs through inflateInternal with this layout id.
   */
  @NonNull
  @Deprecated
  public static ActPayCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPayCloudBinding>inflateInternal(inflater, R.layout.act_pay_cloud, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent supplies layout params for the root
   * view.
   */
  @NonNull
  public static ActPayCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form, but with a caller-supplied component.
   */
  @NonNull
  @Deprecated
  public static ActPayCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPayCloudBinding>inflateInternal(inflater, R.layout.act_pay_cloud, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static ActPayCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPayCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to create for the view; the cast expects
    // that view to come from act_pay_cloud.
    return (ActPayCloudBinding)bind(component, view, R.layout.act_pay_cloud);
  }
}
