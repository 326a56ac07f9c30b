/*
 * Binds the premium-package layout, whose RelativeLayout root holds one required WebView. inflate
 * inflates the layout and passes it to bind, which looks the WebView up by id and either returns a
 * holder with both views or throws naming the missing id.
 */
package com.calsalio.gsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.gsp.R;

public final class FragmentPremiumPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView blogsWebview;

  private FragmentPremiumPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView blogsWebview) {
    this.rootView = rootView;
    this.blogsWebview = blogsWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_premium_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumPackageBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.blogs_webview;
      WebView blogsWebview = ViewBindings.findChildViewById(rootView, id);
      if (blogsWebview == null) {
        break missingId;
      }

      return new FragmentPremiumPackageBinding((RelativeLayout) rootView, blogsWebview);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id's package, type and entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
