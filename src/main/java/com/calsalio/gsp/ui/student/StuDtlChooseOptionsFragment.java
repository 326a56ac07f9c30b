/*
 * Shows a student's profile picture above three option rows (student info, guardians, classes),
 * each made of an image, a label and an arrow that all open the same screen. The student comes in
 * as the "student" parcelable argument in onCreateView. onClick copies it into a new bundle
 * through viewDetailsInfo and passes that bundle to the navigation action of the tapped row.
 * Listeners are attached in onViewCreated, once the binding exists, and the binding is dropped in
 * onDestroyView.
 */
package com.calsalio.gsp.ui.student;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentStudtlChooseOptionsBinding;
import com.calsalio.gsp.model.api.ext.Student;
import com.calsalio.gsp.util.GSPUtil;

@SuppressWarnings("FieldCanBeLocal")
public class StuDtlChooseOptionsFragment extends Fragment implements View.OnClickListener {

    private FragmentStudtlChooseOptionsBinding binding;

    private Student student;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentStudtlChooseOptionsBinding.inflate(inflater, container, false);

        // With no arguments, student stays null; the picture call below then throws, and the catch
        // leaves the ImageView as the layout defines it.
        if (getArguments() != null) {
            student = getArguments().getParcelable("student");
        }
        // display image in ImageView
        try {
            binding.imgStuDtlOptionsStudentView.setImageBitmap(GSPUtil.getBitMapForImageView(student.getProfilePic()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.studentInfoImageView.setOnClickListener(this);
        binding.studentInfoTextView.setOnClickListener(this);
        binding.studentInfoRightArrow.setOnClickListener(this);

        binding.guardianInfoImageView.setOnClickListener(this);
        binding.guardianInfoTextView.setOnClickListener(this);
        binding.guardianInfoRightArrow.setOnClickListener(this);

        binding.studentClassImageView.setOnClickListener(this);
        binding.studentClassTextView.setOnClickListener(this);
        binding.studentClassRightArrow.setOnClickListener(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are rebuilt if the fragment returns from the back stack, so the old binding must
        // not be held past this point.
        binding = null;
    }

    @Override
    public void onClick(View view) {
        // Built before the switch, so every tapped view forwards the same student that was read
        // from the arguments.
        Bundle bundle = viewDetailsInfo();
        // All nine views share this listener; the three ids of a row fall through to one navigate
        // call.
        switch (view.getId()) {

            case R.id.studentInfoImageView:
            case R.id.studentInfoRightArrow:
            case R.id.studentInfoTextView:
                NavHostFragment.findNavController(this).navigate(R.id.action_StuDtlChooseOptions_to_StudentDetails, bundle);
                break;

            case R.id.guardianInfoImageView:
            case R.id.guardianInfoRightArrow:
            case R.id.guardianInfoTextView:
                NavHostFragment.findNavController(this).navigate(R.id.action_StuDtlChooseOptions_to_StudentGuardians, bundle);
                break;

            case R.id.studentClassImageView:
            case R.id.studentClassRightArrow:
            case R.id.studentClassTextView:
                NavHostFragment.findNavController(this).navigate(R.id.action_StuDtlChooseOptions_to_StudentClasses, bundle);
                Toast.makeText(getContext(), "Click Student Class Info", Toast.LENGTH_SHORT);
                break;
        }
    }


    /**
     * Uses the "student" key, which is the key StudentClassInfoFragment reads from its arguments.
     */
    private Bundle viewDetailsInfo() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("student", student);
        return bundle;
    }

}
