/*
 * Builds the tabbed QR roll call screen. onCreate loads the tab titles from the array
 * qrRollCallCategory, and then onCreateView inflates the layout, gives the ViewPager2 a
 * RollCallQrAdapter and links the pager to the TabLayout through a TabLayoutMediator. The mediator
 * names each tab by indexing the title array with the tab's position. The array must therefore
 * hold at least as many entries as the adapter has pages, or the lookup for a later tab throws.
 */
package com.calsalio.gsp.ui.attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentRollCallQrBinding;

/**
 * QR roll call: a tabbed pager with the scanner, today's QR attendance and today's pending entries.
 */
public class RollCallQrFragment extends Fragment {

    private String[] strQrRollCallCategoryList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Titles are looked up by tab position, in the order of RollCallQrAdapter's pages.
        strQrRollCallCategoryList = getResources().getStringArray(R.array.qrRollCallCategory);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentRollCallQrBinding binding = FragmentRollCallQrBinding.inflate(getLayoutInflater());

        final ViewPager2 viewPager = binding.attRollCallQrLotViewPager;

        final TabLayout tabLayout = binding.attRollCallQrLotTab;
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The adapter is built from this fragment, so its pages are child fragments tied to this
        // fragment's lifecycle.
        viewPager.setAdapter(new RollCallQrAdapter(RollCallQrFragment.this));

        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // For example, position 1 takes the second title, which labels the adapter's
                // second page.
                tab.setText(strQrRollCallCategoryList[position]);
            }
        }).attach();

        return binding.getRoot();
    }
}
