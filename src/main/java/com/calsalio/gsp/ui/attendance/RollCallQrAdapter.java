package com.calsalio.gsp.ui.attendance;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calsalio.gsp.ui.qr.QrCameraChooserFragment;

/**
 * Pager adapter for the three QR roll call tabs. Their order must match the qrRollCallCategory
 * titles that RollCallQrFragment uses as tab labels.
 */
public class RollCallQrAdapter extends FragmentStateAdapter {

    private static final int PAGE_COUNT = 3;

    public RollCallQrAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        // The pager asks again for a page that it dropped, and each call gets a new fragment.
        switch (position) {
            case 0:
                return QrCameraChooserFragment.newInstance(null, null);
            case 1:
                return RollCallQrTodayFragment.newInstance(null, null);
            default:
                return RollCallQrTodayPendingFragment.newInstance(null, null);
        }
    }

    @Override
    public int getItemCount() {
        return PAGE_COUNT;
    }
}
