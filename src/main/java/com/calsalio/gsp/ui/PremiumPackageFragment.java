/*
 * A fragment that inflates its view binding and loads the address in the string resource
 * web_premium_url into the binding's WebView.
 */
package com.calsalio.gsp.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentPremiumPackageBinding;

/**
 * Shows the premium package page (web_premium_url) in a WebView.
 */
public class PremiumPackageFragment extends Fragment {

    private FragmentPremiumPackageBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPremiumPackageBinding.inflate(inflater, container, false);
        binding.blogsWebview.loadUrl(getString(R.string.web_premium_url));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding once the view is destroyed stops the fragment, which can outlive
        // its view, from holding the old view tree.
        binding = null;
    }
}
