package com.calsalio.gsp.ui.attendance;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calsalio.gsp.ui.qr.QrCameraChooserFragment;

/**
 * Pager adapter for the three QR roll call tabs. Their order must match the qrRollCallCategory
 * titles that RollCallQrFragment uses as tab labels.
 */
public class RollCallQrAdapter extends FragmentStateAdapter {

    private Fragment[] mFragments;

    public RollCallQrAdapter(Fragment fragment) {
        super(fragment);

        mFragments = new Fragment[]{
                QrCameraChooserFragment.newInstance(null, null), RollCallQrTodayFragment.newInstance(null, null), RollCallQrTodayPendingFragment.newInstance(null, null)
        };
    }

    @Override
    public Fragment createFragment(int position) {
        return mFragments[position];
    }

    @Override
    public int getItemCount() {
        return mFragments.length;
    }
}
