/*
 * Loads a teacher's profile once when the view is created and shows it in an expandable list.
 * onCreate reads the session and the school and teacher ids; onCreateView builds the four group
 * ids, takes the personal details from TeacherDtlInfoService, and fetches addresses, education and
 * experience as JSON arrays through JsonteachergeneralService. Each JSON element is converted by
 * its retriever, each list is stored in a map under its group id, and all of it goes to
 * MyPersonalInfoAdapter. An exception at any step hides the list rather than showing partial
 * sections.
 */
package com.calsalio.gsp.ui.personalinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.FragmentMyPersonalInfoBinding;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.dataretriever.AddressDataRetrieverImpl;
import com.calsalio.gsp.mobile.api.dataretriever.teacher.EducationDataRetriever;
import com.calsalio.gsp.mobile.api.dataretriever.teacher.ExperienceDataRetriever;
import com.calsalio.gsp.mobile.api.starapi.JsonteachergeneralService;
import com.calsalio.gsp.model.api.ext.Address;
import com.calsalio.gsp.model.api.ext.teacher.TeacherAddress;
import com.calsalio.gsp.model.api.ext.teacher.TeacherDetails;
import com.calsalio.gsp.model.api.ext.teacher.TeacherEducation;
import com.calsalio.gsp.model.api.ext.teacher.TeacherExperience;
import com.calsalio.gsp.service.teacher.TeacherDtlInfoService;
import com.calsalio.gsp.util.GSPSession;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This fragment display Personal information of Teacher
 */
public class MyPersonalInfoFragment extends Fragment {

    private final String LOG_TAG_LOG = getClass().getSimpleName() + " GSP Log";
    private final String LOG_TAG_Err = getClass().getSimpleName() + " GSP Err";
    private FragmentMyPersonalInfoBinding binding;
    /**
     * Built in onCreate and used to create the remote service in onCreateView.
     */
    private Session sessionFromCurrentSession = null;
    private long schoolId;
    private long teacherId;
    private MyPersonalInfoAdapter adapter;
    private int start;
    private int end;
    private ExpandableListView expandableListView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionFromCurrentSession = SessionContext.createSessionFromCurrentSession(getContext());
        // Both ids fall back to 0 when nothing has been stored under their keys.
        schoolId = GSPSession.getLong(getContext().getString(R.string.varCurrentSchoolId), 0);
        teacherId = GSPSession.getLong(getString(R.string.varTeacherId), 0);
        start = getResources().getInteger(R.integer.pagination_start);
        end = getResources().getInteger(R.integer.pagination_end_no_increment);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // The root view from this binding is what the method returns for the fragment to display.
        binding = FragmentMyPersonalInfoBinding.inflate(getLayoutInflater());
        // Kept in a local reference so the catch block can hide the list on failure.
        expandableListView = binding.myPersonalInfoExpandListView;
        try {
            ArrayList<Integer> listGroupMain = new ArrayList<>();
            // Holding Each Header with their values
            HashMap<Integer, ArrayList<TeacherDetails>> teacherHashMap = new
                    HashMap<Integer, ArrayList<TeacherDetails>>();
            HashMap<Integer, ArrayList<Address>> addressHashMap = new
                    HashMap<Integer, ArrayList<Address>>();
            HashMap<Integer, ArrayList<TeacherEducation>> educationHashMap = new
                    HashMap<Integer, ArrayList<TeacherEducation>>();

            HashMap<Integer, ArrayList<TeacherExperience>> experienceHashMap = new
                    HashMap<Integer, ArrayList<TeacherExperience>>();

            // This order must match the adapter's position numbering (0 details, 1 address, 2
            // education, 3 experience); reordering would pair a header with the wrong section.
            listGroupMain.add(R.string.teacher_details_info);
            listGroupMain.add(R.string.lbl_address);
            listGroupMain.add(R.string.lbl_education);
            listGroupMain.add(R.string.lbl_experience);

            // Teacher Details
            ArrayList<TeacherDetails> teacherDetailsArrayList = new ArrayList<>();

            // The details section always holds this one entry, so group 0 has exactly one child.
            teacherDetailsArrayList.add(TeacherDtlInfoService.getTeacherDtlInfo(getContext()));
            // Each list is stored under its group id because the adapter reads the maps with the
            // ids taken from listGroupMain.
            teacherHashMap.put(listGroupMain.get(0), teacherDetailsArrayList);

            // Teacher Address Details
            JsonteachergeneralService jsonteachergeneralService = new
                    JsonteachergeneralService(sessionFromCurrentSession);
            // Remote call using the ids from onCreate; each array element is one address record.
            JSONArray jsonAddressArray = jsonteachergeneralService.getTeacherAddresses(schoolId, teacherId);

            ArrayList<Address> addressArrayList = new ArrayList<>();

            JSONObject jsonObject;
            AddressDataRetrieverImpl addressDataRetriever = new AddressDataRetrieverImpl();

            // An empty array leaves the list empty, so the Address header still shows but has no
            // children.
            for (int i = 0; i < jsonAddressArray.length(); i++) {
                jsonObject = jsonAddressArray.getJSONObject(i);
                // TeacherAddress objects go into a list of Address, so each is used through the
                // Address type.
                TeacherAddress address = addressDataRetriever.getTeacherAddress(jsonObject);
                addressArrayList.add(address);
            }
            addressHashMap.put(listGroupMain.get(1), addressArrayList);

            //Teacher Education Details
            JSONArray educationJsonArr = jsonteachergeneralService.getTeacherEducation(schoolId, teacherId);

            ArrayList<TeacherEducation> educationArrayList = new ArrayList<>();

            TeacherEducation teacherEducation;
            EducationDataRetriever educationDataRetriever = new EducationDataRetriever();

            // Same conversion pattern as for addresses, with one TeacherEducation per JSON
            // element.
            for (int i = 0; i < educationJsonArr.length(); i++) {
                jsonObject = educationJsonArr.getJSONObject(i);
                teacherEducation = educationDataRetriever.getJsonData(jsonObject);
                educationArrayList.add(teacherEducation);
            }

            educationHashMap.put(listGroupMain.get(2), educationArrayList);

            //Teacher Experience Details
            JSONArray experienceJsonArr = jsonteachergeneralService.getTeacherExperiences(schoolId,teacherId);

            ArrayList<TeacherExperience> experienceArrayList = new ArrayList<>();
            TeacherExperience teacherExperience;
            ExperienceDataRetriever experienceDataRetriever = new ExperienceDataRetriever();

            // One TeacherExperience per JSON element, in the order the service returned them.
            for (int i = 0; i < experienceJsonArr.length(); i++) {
                jsonObject = experienceJsonArr.getJSONObject(i);
                teacherExperience = experienceDataRetriever.getJsonData(jsonObject);
                experienceArrayList.add(teacherExperience);
            }

            experienceHashMap.put(listGroupMain.get(3), experienceArrayList);

            // The adapter is created only after all four maps are filled, so a failure in any
            // fetch or parse leaves the list without an adapter.
            adapter = new MyPersonalInfoAdapter(getContext(), listGroupMain, teacherHashMap, addressHashMap,
                    educationHashMap,experienceHashMap);
            expandableListView.setAdapter(adapter);
        } catch (Exception e) {
            // The list is hidden, but the root view is still returned, so the rest of the layout
            // stays visible.
            e.printStackTrace();
            expandableListView.setVisibility(View.GONE);
        }
        return binding.getRoot();

    }
}
