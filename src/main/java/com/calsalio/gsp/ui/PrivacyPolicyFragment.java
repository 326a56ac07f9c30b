/*
 * A fragment that only inflates the layout fragment_privacy_policy and returns it as its view.
 */
package com.calsalio.gsp.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calsalio.gsp.R;

/**
 * Shows the privacy policy text of layout fragment_privacy_policy.
 */
public class PrivacyPolicyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_privacy_policy, container, false);
    }
}
