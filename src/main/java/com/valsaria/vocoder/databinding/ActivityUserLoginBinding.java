/*
 * Declares the binding type for activity_user_login, giving callers its views as final fields and
 * two bindable variables, the hosting UserLoginActivity and a WeChatLoginViewModel. A subclass
 * implements the two setters, and the getters read back the protected fields those setters can
 * fill. Static bind and inflate factories fill in DataBindingUtil.getDefaultComponent() where no
 * component is given, hand off to ViewDataBinding with this layout's id, and cast the result to
 * this type.
 */
package com.valsaria.vocoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel;
import com.valsaria.vocoder.module.login.UserLoginActivity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.valsaria.vocoder.R;

/**
 * Binding for activity_user_login. It holds eight non-null views plus two bindable
 * variables, page and viewModel.
 */
public abstract class ActivityUserLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView appName;
  
  @NonNull
  public final QMUIRadiusImageView imgLogo;
  
  @NonNull
  public final ImageView ivCheckbox;
  
  @NonNull
  public final LinearLayout layoutLoginCont;
  
  /**
   * Protected, so only a subclass or this package can assign it; it stays null until then, and
   * getPage returns that null.
   */
  @Bindable
  protected UserLoginActivity mPage;
  
  /**
   * Same rule as mPage: null until a subclass or this package assigns it, which getViewModel then
   * reflects.
   */
  @Bindable
  protected WeChatLoginViewModel mViewModel;
  
  @NonNull
  public final QMUIRoundLinearLayout qqLogin;
  
  @NonNull
  public final TextView tvUser;
  
  @NonNull
  public final TextView tvWelcome;
  
  @NonNull
  public final QMUIRoundLinearLayout wechatLogin;
  
  /**
   * The view arguments are assigned to same-named fields; a caller must pass them in this exact
   * order, because adjacent parameters such as qqLogin and wechatLogin share a type and a swap
   * would still compile.
   */
  public ActivityUserLoginBinding(Object bindingComponent, View root, int localFieldCount, TextView appName, QMUIRadiusImageView imgLogo, ImageView ivCheckbox, LinearLayout layoutLoginCont, QMUIRoundLinearLayout qqLogin, TextView tvUser, TextView tvWelcome, QMUIRoundLinearLayout wechatLogin) {
    super(bindingComponent, root, localFieldCount);
    this.appName = appName;
    this.imgLogo = imgLogo;
    this.ivCheckbox = ivCheckbox;
    this.layoutLoginCont = layoutLoginCont;
    this.qqLogin = qqLogin;
    this.tvUser = tvUser;
    this.tvWelcome = tvWelcome;
    this.wechatLogin = wechatLogin;
  }
  
  @Deprecated
  public static ActivityUserLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view passed in must come from activity_user_login.
    return (ActivityUserLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_login);
  }
  
  public static ActivityUserLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when false, root only
    // supplies layout parameters.
    return (ActivityUserLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_login, root, attachToRoot, component);
  }
  
  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root stands alone until the
    // caller adds it somewhere.
    return (ActivityUserLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_login, null, false, component);
  }
  
  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Nullable
  public UserLoginActivity getPage() {
    // Only reads mPage; it triggers no binding pass and may return null.
    return this.mPage;
  }
  
  @Nullable
  public WeChatLoginViewModel getViewModel() {
    return this.mViewModel;
  }
  
  /**
   * Left abstract here; getPage only sees a new page once an implementation writes it into mPage.
   */
  public abstract void setPage(@Nullable UserLoginActivity page);
  
  public abstract void setViewModel(@Nullable WeChatLoginViewModel viewModel);
}
